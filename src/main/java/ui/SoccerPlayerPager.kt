package ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.data.local.SoccerPlayerRepository
import app.list2.ListItem
import app.melrivex.items.PlayerSortOrder
import app.melrivex.usecase.MelriVexDependencies
import app.melrivex.usecase.SoccerPlayerItemMapper
import com.lanrirel.guida.data.local.database.entity.Team
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import guide.view.SoccerPlayerView

/**
 * What the roster list of a team is filtered by: the names of the teams whose players it shows, and
 * the query's filter (sort, and new arrivals only).
 */
data class SoccerPlayerPagerSourceFilterValues(val teamNames: List<String>,
    val filter: SoccerPlayerFilter = SoccerPlayerFilter(sortType = PlayerSortOrder.BY_CLASSIC_ROLE))

/**
 * The team's name as the soccer players carry it.
 */
internal val Team.teamName: String
    get() = name

/**
 * The current user's soccer players of the teams in [values], sorted by classic role and mapped
 * to list rows; null values give no source.
 */
internal fun MelriVexDependencies.soccerPlayerPager(values: SoccerPlayerPagerSourceFilterValues?): LiveData<Any>? {
    values ?: return null
    val filter = values.filter
    return userRepository.userLiveData.switchMap { user ->
        melriVexRepository.localStore.databaseFactory.getDatabase(false).soccerPlayerViewDao()
            .observeMelriVex(SoccerPlayerRepository.buildPlayerQuery(user.id, filter, false))
            .map { players -> players.filter { it.player.teamName in values.teamNames } }
            .map(SoccerPlayerItemMapper(filter, this))
    }
}

internal object MappingUtil {

    /**
     * The rows of the roster; a missing page gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    fun mapSoccerPlayerData(pagingData: Any?): List<ListItem> = (pagingData as? List<ListItem>) ?: emptyList()
}
