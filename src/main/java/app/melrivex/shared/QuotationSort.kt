package app.melrivex.shared

/**
 * The list sorted by the value selector gives each element, ascending.
 */
fun <T, K : Comparable<K>> List<T>.sortQuotationsByValue(selector: (T) -> K): List<T> = sortedBy(selector)
