/* Stand-in for the Bukkit API: a place in a world. The stand-in keeps no coordinates. */
package org.bukkit;

public class Location {
}
