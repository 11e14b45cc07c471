/*
 * Holds quotation totals and player counts per role, with every field defaulting to zero, and
 * derives sums across the four roles.
 */
package app.melrivex.items

data class ListInfoUIModel(
        val totQtMantra: Float = 0f,
        val totQtGoalkeepers: Float = 0f,
        val totQtDefenders: Float = 0f,
        val totQtMidfields: Float = 0f,
        val totQtStrikers: Float = 0f,
        val goalkeepersCount: Int = 0,
        val defendersCount: Int = 0,
        val midfieldsCount: Int = 0,
        val strikersCount: Int = 0
) {
    /**
     * Sums only the four role totals and leaves out totQtMantra; for example, 1f+2f+3f+4f gives
     * 10f.
     */
    val totalQtPositions = (totQtGoalkeepers + totQtDefenders + totQtMidfields + totQtStrikers)
    val totalCount = (strikersCount + midfieldsCount + defendersCount + goalkeepersCount)
}
