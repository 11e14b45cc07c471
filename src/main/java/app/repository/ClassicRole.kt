package app.repository

/**
 * A player's classic role, from the one-letter code the player rows keep (P, D, C, A).
 */
enum class ClassicRole(val code: String) {
    GOALKEEPER("P"),
    DEFENDER("D"),
    MIDFIELDER("C"),
    FORWARD("A");

    companion object {
        /**
         * Null for a code that is no classic role.
         */
        fun fromText(text: String): ClassicRole? = values().firstOrNull { it.code == text }
    }
}
