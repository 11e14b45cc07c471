package infographic.teams

import com.lanrirel.guida.data.local.database.entity.Team
import ui.TeamMelriVexViewModel
import search.TeamsUseCase as TeamSearchUseCase

/**
 * Maps an input value depending on [kind] and its [owner].
 */
class TeamResultMapper(private val kind: Int, private val owner: Any) : (Any?) -> Any? {
    /**
     * Kind 0 needs a GetTeamsUseCase owner, 1 a TeamMelriVexViewModel, and any other kind a
     * TeamSearchUseCase; a wrong owner throws. Teams are updated in place, and null stays null.
     */
    override fun invoke(source: Any?): Any? = when (kind) {
        0 -> (owner as GetTeamsUseCase).let {
            (source as Team?)?.apply { this@apply.logo = it.teamsResourcesService.lock(this@apply.logo) }
        }
        1 -> {
            owner as TeamMelriVexViewModel
            owner.isNewEntry && (source as List<*>).isEmpty()
        }
        else -> (owner as TeamSearchUseCase).let {
            (source as Team?)?.apply { this@apply.logo = it.teamsResources.lock(this@apply.logo) }
        }
    }

}
