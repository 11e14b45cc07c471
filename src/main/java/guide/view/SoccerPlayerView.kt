/*
 * Holds a player with list membership, note, rating and skill data, and splits skillNames into a
 * list on first use.
 */
package guide.view

import com.lanrirel.guida.data.local.database.entity.SoccerPlayer

data class SoccerPlayerView(
    val player: SoccerPlayer,
    val inLists: Boolean,
    val note: String?,
    val rating: Float?,
    val userId: Long,
    val skillNames: String?,
    val skillCount: Int
) {
    private var skillList: List<String>? = null

    val skills: List<String>
        get() {
            if (skillList == null) {
                // Splits on semicolons once and caches the list; null skillNames gives an empty
                // list, and "a;b" gives [a, b].
                skillList = skillNames?.split(";") ?: emptyList()
            }
            return skillList!!
        }

    /** The player, under the name the infographic's mappers read it by. */
    val soccerPlayer: SoccerPlayer
        get() = player
}
