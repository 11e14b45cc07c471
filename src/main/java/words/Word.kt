package words

/**
 * One word of a text, as the player list's word filter reads it.
 */
data class Word(val value: String)
