package app.melrivex.dialog

import androidx.appcompat.app.j0_2
import androidx.sqlite.db.SimpleSQLiteQuery
import app.data.local.SoccerPlayerRepository
import app.list2.ItemAdapter
import app.list2.ListItem
import app.melrivex.items.AddSkillRecyclableView
import app.melrivex.items.RoleClassicRecyclableView
import app.melrivex.items.RoleMantraRecyclableView
import app.melrivex.items.RoleRecyclableView
import app.melrivex.items.SkillRecyclableView
import app.melrivex.items.TeamFilterRecyclableView
import app.melrivex.usecase.GetTeamsUseCase
import com.lanrirel.guida.ui.features.melrivex.event.OpenFilterData
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import database.DatabaseProvider
import repository.SkillRepository

/*
 * The names the player filter dialog and its view model give the filter's sources.
 */

/**
 * One filter row per team, checked when the filter holds the team.
 */
internal suspend fun GetTeamsUseCase.getTeams(filter: SoccerPlayerFilter): List<ListItem> = invoke(filter)

/**
 * The skills the filter holds, one chip each, followed by the chip that adds one; [j0_2.a] must
 * be the SkillRepository.
 */
internal fun j0_2.f(filter: SoccerPlayerFilter): List<ListItem> {
    val skillDao = (a as SkillRepository).local.database.get(false).skillDao()
    val items = ArrayList<ListItem>()
    for (skillId in filter.skillIdsList) {
        items.add(SkillRecyclableView(skillDao.getById(skillId).value))
    }
    items.add(AddSkillRecyclableView())
    return items
}

/**
 * The skills the filter keeps players by.
 */
internal var SoccerPlayerFilter.skillIds: Set<Long>
    get() = skillIdsList
    set(value) {
        skillIdsList = value
    }

internal val SoccerPlayerRepository.local: DatabaseProvider
    get() = databaseFactory

internal val DatabaseProvider.database: DatabaseProvider
    get() = this

/**
 * The player list query for [userId] and [filter]; with countOnly it counts the players.
 */
internal fun SoccerPlayerRepository.Companion.buildQuery(
    userId: Long,
    filter: SoccerPlayerFilter,
    countOnly: Boolean
): SimpleSQLiteQuery = buildPlayerQuery(userId, filter, countOnly)

/**
 * The user whose players the filter counts.
 */
internal val OpenFilterData.id: Long
    get() = userId

/**
 * The filter's teams as a set the dialog adds to and removes from; it becomes the filter's own set.
 */
internal val SoccerPlayerFilter.teamIds: MutableSet<Long>
    get() = LinkedHashSet(teamIdsList).also { teamIdsList = it }

/**
 * The filter's classic roles as a set the dialog adds to and removes from; it becomes the filter's
 * own set.
 */
internal val SoccerPlayerFilter.classicRoles: MutableSet<String>
    get() = LinkedHashSet(roleClassicList).also { roleClassicList = it }

/**
 * The filter's Mantra roles; the filter builds this set as a LinkedHashSet, which the dialog edits
 * in place.
 */
internal val SoccerPlayerFilter.mantraRoles: MutableSet<String>
    get() = roleMantraList as MutableSet<String>

/**
 * Whether a filter row is selected, under the name the filter dialog gives it.
 */
internal var TeamFilterRecyclableView.cameozRecord: Boolean
    get() = checked
    set(value) {
        checked = value
    }

internal var RoleClassicRecyclableView.cameozRecord: Boolean
    get() = checked
    set(value) {
        checked = value
    }

internal var RoleMantraRecyclableView.cameozRecord: Boolean
    get() = checked
    set(value) {
        checked = value
    }

internal val TeamFilterRecyclableView.rowId: Long
    get() = id

/**
 * The role code a role row stands for.
 */
internal val RoleRecyclableView.role: String
    get() = name

/**
 * Redraws every row of the list.
 */
internal fun ItemAdapter.refresh() = notifyDataSetChanged()
