package app.pitch

/**
 * A soccer player shown on the pitch.
 */
data class PitchSoccerPlayer(
    val teamId: Long,
    val id: Long,
    val userId: Long,
    val name: String,
    val image: String
)
