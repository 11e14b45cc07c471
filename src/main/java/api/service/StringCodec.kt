/*
 * Declares two String-to-String operations, encode and decode, without any implementation.
 */
package api.service

interface StringCodec {
    fun encode(text: String): String
    fun decode(text: String): String
}
