/*
 * Declares three String-to-String variants, leaving each mapping to implementations.
 */
package api.service

interface StringTransformer {
    fun transform(input: String): String

    fun transformAlt(input: String): String

    fun transformAlt2(input: String): String
}
