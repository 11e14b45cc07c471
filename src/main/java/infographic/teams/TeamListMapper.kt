package infographic.teams

import com.lanrirel.guida.data.local.database.entity.Team
import infographic.TeamInfographicRecyclableView

/**
 * Map an input [List] of [Team] to [TeamInfographicRecyclableView] ones.
 *
 * @param teams the original collection.
 */
class TeamListMapper(private val useCase: GetTeamsUseCase, private val selectedTeamId: Long) : (List<Team>) -> List<TeamInfographicRecyclableView> {
    override fun invoke(teams: List<Team>) : List<TeamInfographicRecyclableView> {
        val collection: MutableList<TeamInfographicRecyclableView> = ArrayList()
        for ((index, team) in teams.withIndex()) {

            // Selected when the id equals selectedTeamId, or, when selectedTeamId is 0, for the
            // first team. For example, 0 over [A, B] selects A. An unmatched nonzero id selects
            // none.
            collection.add(
                TeamInfographicRecyclableView(
                bindingId = team.id,
                title = team.name,
                logo = useCase.teamsResourcesService.lock(team.logo),
                selected = (selectedTeamId == 0L && index == 0) || selectedTeamId == team.id,
                position = index
            )
            )
        }
        return collection
    }
}

/**
 * An infographic team row under the names this mapper uses.
 */
private fun TeamInfographicRecyclableView(
    bindingId: Long,
    title: String,
    logo: String,
    selected: Boolean,
    position: Int
) = TeamInfographicRecyclableView(bindingId, title, logo, selected, position)
