/*
 * Holds the state of the player list screen, shaped by an open mode read from the saved state
 * handle. Each time the min/max statistics LiveData emits, a new SoccerPlayerFilter is built from
 * those ranges, narrowed by the open mode, and set on filterLive. switchMap then queries the
 * players for that filter, and map derives the empty, sort and default-filter flags from the
 * filter and the list. These derived values are computed only while they have active observers.
 */
package com.lanrirel.guida.ui.features.melrivex.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.d0_2
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import base.BaseListViewModel

import com.google.android.gms.internal.measurement.y3_2
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter

import core.AppSections
import core.UserSession

import data.PlayerSection
import data.SoccerPlayerItem

import java.util.Date

import prefs.Preferences

import presets.PresetFilterSetup

import repository.SoccerPlayersRepository

import services.FilterStore
import services.SectionService

import sorting.SortOrder

import stats.StatsRepository

import utils.DateUtils

class MelriVexViewModel(
    sections: AppSections,
    source: UserSession,
    settings: SoccerPlayersRepository,
    status: StatsRepository,
    private val titleHolder: y3_2,
    private val service: SectionService,
    private val preferences: Preferences,
    private val filterStore: FilterStore,
    private val appSettings: SectionService,
    private val state: d0_2,
    private val tracker: FilterStore,
    handle: SavedStateHandle
): BaseListViewModel(sections, source) {

    override val tag = "VMOD_MelriVex"

    /**
     * If the extra is missing, a default OpenMode() is used, and the when below compares its ids
     * against 0.
     */
    private val openMode = handle.get<MelriVexActivity.OpenMode>("com.lanrirel.guida.extras.openMode") ?: MelriVexActivity.OpenMode()
    private val filterLive = MediatorLiveData<SoccerPlayerFilter>().apply {
        // Each emission rebuilds the filter from scratch, replacing earlier edits. Value bounds
        // are truncated by toInt, and kickoff millis pass through Date into DateUtils.toInt.
        addSource(status.getMinMaxValues()) { minMaxValue ->
            val mode = openMode
            val filter = SoccerPlayerFilter(
                role = minMaxValue.minRole to minMaxValue.maxRole,
                team = minMaxValue.minTeam to minMaxValue.maxTeam,
                value = minMaxValue.minValue.toInt() to minMaxValue.maxValue.toInt(),
                assists = minMaxValue.minAssists to minMaxValue.maxAssists,
                kickoff = DateUtils.toInt(Date(minMaxValue.minKickoff)) to DateUtils.toInt(Date(minMaxValue.maxKickoff)),
                sortBy = mode.sortBy
            )
            // Only the first non-zero id applies, in the order section, preset, team, group,
            // player. For example, a mode with teamId 7 and groupId 2 sets only teamId.
            when {
                mode.sectionId != 0L -> {
                    // Unknown section ids fall back to goalkeepers
                    val section = when (mode.sectionId) {
                        3L -> PlayerSection.DIFENSORI
                        4L -> PlayerSection.CENTROCAMPISTI
                        5L -> PlayerSection.ATTACCANTI
                        6L -> PlayerSection.QUOTAZIONI
                        else -> PlayerSection.PORTIERI
                    }
                    section.filterSetup.invoke(filter)
                }
                // The preset setup gets this view model and changes the same filter object before
                // it is published.
                mode.presetId != 0L -> PresetFilterSetup(this@MelriVexViewModel).invoke(filter)
                mode.teamId != 0L -> filter.teamId = mode.teamId
                mode.groupId != 0L -> filter.groupId = mode.groupId
                mode.playerId != 0L -> filter.playerIds = mutableSetOf(mode.playerId)
            }
            (titleHolder.b as MutableLiveData<String>).value = mode.title
            value = filter
        }
    }
    /**
     * switchMap drops the previous query's LiveData when a new filter arrives, so only the results
     * for the latest filter reach playersLive.
     */
    val playersLive = filterLive.switchMap { filter -> settings.getPlayers(filter) }

    val isEmptyLive = playersLive.map { it.isEmpty() }

    /**
     * This is true only when the list is empty and the screen was opened for a team, for example
     * teamId 7 with zero players.
     */
    val hasOpenModeLive = isEmptyLive.map { it && openMode.teamId != 0L }
    /**
     * This is false only when the sort order is BY_FVM_DESC.
     */
    val notDescLive = filterLive.map { it.sortBy != SortOrder.BY_FVM_DESC }
    val isDefaultFilterLive = filterLive.map { filter ->
        val mode = openMode
        // takeIf turns a mode id of 0 into null, so with teamId 0 the filter's teamId must be null
        // to count as default. Each Limits check passes when the limit is null or equals the
        // current range. The outer negation makes the result true as soon as any part differs.
        !((filter.teamId == mode.teamId.takeIf { it != 0L }) &&
                (filter.groupId == mode.groupId.takeIf { it != 0L }) &&
                filter.roleLimits?.let { filter.role == it } != false &&
                filter.teamLimits?.let { filter.team == it } != false &&
                filter.valueLimits?.let { filter.value == it } != false &&
                filter.assistsLimits?.let { filter.assists == it } != false &&
                filter.kickoffLimits?.let { filter.kickoff == it } != false &&
                !filter.favoritesOnly && !filter.availableOnly && filter.playerIds.isEmpty() && filter.roleIds.isEmpty() && filter.teamIds.isEmpty() && filter.statusIds.isEmpty())
    }

    val resultsLive = MutableLiveData<List<SoccerPlayerItem>>()

}
