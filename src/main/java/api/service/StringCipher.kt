/*
 * Declares two String-to-String operations, lock and unlock, without any implementation.
 */
package api.service

interface StringCipher {
    fun lock(text: String): String
    fun unlock(text: String): String
}
