/*
 * Builds team filter rows. Teams are loaded on the IO dispatcher, then each one becomes a
 * TeamFilterRecyclableView whose logo is passed through the cipher's lock and which carries a
 * selected flag.
 */
package app.melrivex.usecase

import api.service.StringCipher
import app.di2.AppDispatchers
import app.list2.ListItem
import app.repository.RepositoryBundle
import app.repository.TeamsGetCoroutine
import app.melrivex.items.TeamFilterRecyclableView
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import kotlinx.coroutines.withContext

class GetTeamsUseCase(
    private val teamsRepository: RepositoryBundle,
    private val teamsResourcesService: StringCipher
) {
    suspend operator fun invoke(filter: SoccerPlayerFilter): List<ListItem> =
        mutableListOf<ListItem>().apply {
            withContext(AppDispatchers.ioDispatcher) {
                TeamsGetCoroutine(teamsRepository)
            }.forEach {
                // A team is selected when its id appears in filter.teamIdsList, so an empty id
                // list leaves every row unselected.
                add(
                    TeamFilterRecyclableView(
                        it.id,
                        it.name,
                        teamsResourcesService.lock(it.logo),
                        filter.teamIdsList.any { teamId -> teamId == it.id }
                    )
                )
            }
        }
}
