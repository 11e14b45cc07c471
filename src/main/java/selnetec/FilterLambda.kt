package selnetec

import app.melrivex.items.PlayerSortOrder
import app.ui.base.BaseViewModel
import com.lanrirel.guida.data.local.database.entity.Team
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import ui.TeamMelriVexViewModel

// Shared lambda body; [variant] selects which view model and branch it serves.
class FilterLambda(val owner: BaseViewModel, val variant: Int): (Any?) -> Any? {

    /**
     * Variant 0 needs a MelriVexViewModel owner and a SoccerPlayerFilter input. Any other
     * variant needs a TeamMelriVexViewModel and a Team or null.
     */
    override fun invoke(it: Any?): Any? {
        when(variant) {
            0 -> {

                val viewModel = owner as MelriVexViewModel
                val filter = it as SoccerPlayerFilter
                // Mutates the incoming filter in place, replacing any skill ids with the single id
                // from openMode. Nothing new is returned.
                filter.skillIdsList = setOf(viewModel.openMode.byFgListSkillId)

                return Unit
            }
            else -> {
                val viewModel = owner as TeamMelriVexViewModel
                val team = it as Team?
                return if (team != null) {
                    val initialTeamId = team.id
                    val newEntry = viewModel.isNewEntry
                    val sortType = PlayerSortOrder.BY_CLASSIC_ROLE
                    val teamIdsList = setOf(initialTeamId)
                    // A fresh filter limited to the one selected team, sorted by classic role.
                    return SoccerPlayerFilter(sortType = sortType, teamIdsList = teamIdsList,
                        newEntry = newEntry)
                } else {
                    null
                }
            }
        }
    }

}
