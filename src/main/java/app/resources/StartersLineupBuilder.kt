/*
 * Returns a function that turns probable starters into pitch data for one team. It splits the
 * semicolon-separated ids, requires exactly eleven, and resolves the module code to a ModuleType,
 * falling back to 4-3-3. It then looks up each id in the given player list to build pitch players.
 */
package app.resources

import app.pitch.PitchData
import app.pitch.PitchSoccerPlayer
import com.lanrirel.guida.data.local.database.entity.ProbableStarters
import guide.view.SoccerPlayerView

class StartersLineupBuilder {
    fun withMapper(
        melriVex: List<SoccerPlayerView>,
        teamId: Long,
        resources: SoccerPlayerDependencies
    ): (ProbableStarters?) -> PitchData? = {
        val starters = it

        when {
            starters == null -> null
            else -> {
                val ids = starters.melriVexIds.split(";")
                // "1;2;3;4;5;6;7;8;9;10;11" splits into 11 ids and is accepted; a trailing
                // semicolon adds an empty twelfth item, and the result is null.
                if (ids.size == 11) {
                    val modulePair =
                        pitch.ModuleType.values().firstOrNull { it.code == starters.module }
                            ?: pitch.ModuleType._433

                    val startingPlayers = ids.map {
                        // Each id is parsed with toLong, which throws on a non-numeric entry.
                        val starter =
                            melriVex.firstOrNull { v -> v.player.id == it.toLong() }

                        when {
                            starter != null -> PitchSoccerPlayer(
                                teamId,
                                starter.player.id,
                                starter.userId,
                                starter.player.name,
                                resources.soccerPlayerResourcesService.encode(starter.player.thumb)
                            )

                            else -> PitchSoccerPlayer(teamId, 0, 0, "", "")
                        }
                    }

                    PitchData(modulePair, startingPlayers)
                } else {
                    null
                }
            }
        }
    }
}
