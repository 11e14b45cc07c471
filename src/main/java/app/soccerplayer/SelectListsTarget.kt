package app.soccerplayer

/**
 * The user and the soccer player whose lists the list-selection dialog shows.
 */
data class SelectListsTarget(val userId: Long, val soccerPlayerId: Long)
