/*
 * Lists seven remote data kinds, each carrying a code string, and errorCode maps every constant to
 * a short tag.
 */
package com.lanrirel.guida.data.remote.model

enum class ServiceState(val code: String) {
    ARTICLES("Articoli"), MATCH_DAYS("Calendario"), GRIGLIA("Griglia"), TEAMS("Squadre"),
    SOCCER_PLAYERS("Calciatori"), SOCCER_PLAYER_STATS("Statistiche"),
    PROBABLE_STARTERS("Probabili");

    /**
     * The when expression must cover every constant, so a new constant without a branch fails to
     * compile.
     */
    fun errorCode(): String {
        return when (this) {
            ARTICLES -> "art"
            MATCH_DAYS -> "md"
            GRIGLIA -> "gr"
            TEAMS -> "tea"
            SOCCER_PLAYERS -> "sp"
            SOCCER_PLAYER_STATS -> "st"
            PROBABLE_STARTERS -> "ps"
        }
    }
}
