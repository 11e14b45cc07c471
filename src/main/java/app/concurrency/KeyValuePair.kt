/*
 * Generic interface over key and value types that declares no members.
 */
package app.concurrency

interface KeyValuePair<K, V> {

}
