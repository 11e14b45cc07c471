/*
 * Holds an action and its string parameters, both null by default.
 */
package app.melrivex.shared

data class DynamicLink(val action: String? = null, val params: Map<String, String>? = null)
