/*
 * Plain value record of a player's name, team and roles.
 */
package app.melrivex.shared

data class SharedPlayer(val name: String, val team: String, val classicRole: String, val mantraRoles: String)
