package guide.view

import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid

/**
 * Bundles a goalkeepers grid row with both teams' display names, logos and goalkeeper strings.
 */
data class GoalkeepersGridView(
    val goalkeepersGrid: GoalkeepersGrid,
    val nameTeamA: String,
    val nameTeamB: String,
    val logoTeamA: String,
    val logoTeamB: String,
    val goalkeepersA: String,
    val goalkeepersB: String
) {
    /**
     * Declared outside the constructor, so these are left out of equals, hashCode, toString and
     * copy.
     */
    var firstPair: Pair<String, String>? = null
    var secondPair: Pair<String, String>? = null

    companion object {
        // Sorts the comma-separated "number:..." entries by their leading number, descending,
        // and returns the name (after the first colon) of the top two entries
        fun parseSortedPair(goalkeepers: String): Pair<String, String> {
            // Every entry must start with an integer before its first colon, or toInt throws
            // NumberFormatException. For example, "3:x,7:y" sorts to "7:y","3:x" and gives
            // Pair("y","x").
            val listGoalkeepers = goalkeepers.split(",").sortedWith { a: String, b: String ->
                b.split(":")[0].toInt() compareTo a.split(":")[0].toInt()
            }

            return if (listGoalkeepers.isEmpty()) {
                Pair("", "")
            } else {
                val first = listGoalkeepers[0].substringAfter(":")
                // With a single entry, the second value is empty.
                val second = if (listGoalkeepers.size > 1) {
                    listGoalkeepers[1].substringAfter(":")
                } else {
                    ""
                }
                Pair(first, second)
            }
        }


    }
}
