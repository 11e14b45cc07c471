/*
 * A renamable, growable list of shared players; name starts empty.
 */
package app.melrivex.shared

data class SharedListComplete(var name: String = "", val players: MutableList<SharedPlayer> = mutableListOf())
