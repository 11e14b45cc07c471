package words

import java.util.Locale

/**
 * Word helpers of the player list's text filter.
 */
object WordUtils {

    /**
     * Italian articles, prepositions and conjunctions that carry no meaning on their own.
     */
    private val STOP_WORDS = setOf(
        "il", "lo", "la", "i", "gli", "le", "l", "un", "uno", "una",
        "di", "a", "da", "in", "con", "su", "per", "tra", "fra",
        "del", "della", "dei", "delle", "e", "o", "ma"
    )

    /**
     * True for a blank word or one of the stop words, whatever its case.
     */
    fun isStopWord(word: String): Boolean {
        val w = word.trim().lowercase(Locale.ITALIAN)
        return w.isEmpty() || w in STOP_WORDS
    }
}
