/*
 * Declares one String-to-String conversion, leaving the mapping to implementations.
 */
package api.service

interface StringConverter {
    fun convert(value: String): String
}
