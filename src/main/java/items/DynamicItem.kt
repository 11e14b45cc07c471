package items

/**
 * An entry the debug menu lists while its owner adds it; the store keys entries by [id].
 */
interface DynamicItem {
    val id: String
}
