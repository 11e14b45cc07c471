package app.pitch

import pitch.ModuleType

/**
 * The soccer players placed on the pitch for a tactic.
 */
data class PitchData(
    val tactic: ModuleType,
    val melriVex: List<PitchSoccerPlayer>
)
