/*
 * Serves as one function object whose work is picked by kind. Its target and argument are cast
 * without checks, so a kind paired with the wrong target or input throws ClassCastException. Kind
 * 0 passes an Event to a BaseDialogFragment's handleEvent and returns Unit. Kind 1 turns a list of
 * GoalkeepersGridItem into display rows, using the GoalkeepersMapper target for its context and
 * formatter. Any other kind reads the MelriVexViewModel's open mode and returns true when the
 * SoccerPlayerFilter argument differs from that mode's defaults. The private extensions at the end
 * rename item and filter fields for this code.
 */
package app.ui.base

import android.content.Context
import androidx.core.content.ContextCompat
import guide.view.GoalkeepersGridView as GoalkeepersGridItem
import api.service.StringCipher as NumberFormatter
import goalkeepers.GoalkeepersGridHelper as GoalkeepersMapper
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import event.Event
import goalkeepers.GoalkeepersCrossingRecyclableView as GoalkeepersCrossing
import goalkeepers.GoalkeepersHeaderRecyclableView as GoalkeepersHeader
import selnetec.MelriVexViewModel
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity

class FunctionAdapter(private val kind: Int, private val target: Any) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as BaseDialogFragment).handleEvent(o as Event<*>)
                // handleEvent's Boolean result is dropped; this kind always yields Unit.
                Unit
            }
            1 -> {
                val mapper = target as GoalkeepersMapper
                @Suppress("UNCHECKED_CAST")
                val list = o as List<GoalkeepersGridItem>
                // Rows mix GoalkeepersHeader and GoalkeepersCrossing entries, so the list is typed
                // Any; an empty input gives an empty list with no headers.
                val rows = ArrayList<Any>()
                // half splits the items into a top group and a bottom group. Example: 5 items give
                // half 2, so headers precede index 0 and index 2, items 0 and 1 get the green
                // background and items 2 to 4 the red one.
                val half = list.size / 2
                list.forEachIndexed { index, item ->
                    val context = mapper.context as Context
                    // Section headers before the first row and before the second half
                    if (index == 0) {
                        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_top)!!
                        val title = context.getString(R.string.goalkeepersgrid_title_top)
                        val subtitle = context.getString(R.string.goalkeepersgrid_subtitle_top)
                        rows.add(GoalkeepersHeader(drawable, title, subtitle))
                    } else if (index == half) {
                        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)!!
                        val title = context.getString(R.string.goalkeepersgrid_title_bad)
                        val subtitle = context.getString(R.string.goalkeepersgrid_subtitle_bad)
                        rows.add(GoalkeepersHeader(drawable, title, subtitle))
                    }
                    // Any count other than 1, zero included, takes the plural label. For example,
                    // 1 yields "1 " plus the singular label, and 3 yields "3 " plus the plural
                    // one.
                    val plural = item.grid.crossings != 1
                    val grid = item.grid
                    val idTeamA = grid.idTeamA
                    val idTeamB = grid.idTeamB
                    val teamBValueText = (mapper.formatter as NumberFormatter).format(item.teamBValue)
                    val teamAValueText = (mapper.formatter as NumberFormatter).format(item.teamAValue)
                    val crossingsLabel = grid.crossings.toString() + " " + if (plural) {
                        context.getString(R.string.goalkeepersgrid_times_label)
                    } else {
                        context.getString(R.string.goalkeepersgrid_time_label)
                    }
                    val teamAName = item.teamAName
                    // Name parts are split once and stored back on the input item, so later
                    // mappings of the same item reuse them; reading a row therefore mutates the
                    // item.
                    if (item.teamANameParts == null) {
                        item.teamANameParts = GoalkeepersGridItem.splitName(teamAName)
                    }
                    val teamAFirst = item.teamANameParts!!.first
                    if (item.teamANameParts == null) {
                        item.teamANameParts = GoalkeepersGridItem.splitName(teamAName)
                    }
                    val teamASecond = item.teamANameParts!!.second
                    val teamBName = item.teamBName
                    if (item.teamBNameParts == null) {
                        item.teamBNameParts = GoalkeepersGridItem.splitName(teamBName)
                    }
                    val teamBFirst = item.teamBNameParts!!.first
                    if (item.teamBNameParts == null) {
                        item.teamBNameParts = GoalkeepersGridItem.splitName(teamBName)
                    }
                    val teamBSecond = item.teamBNameParts!!.second
                    // For a lone item, 0 < 0 fails, so it gets the red background.
                    val background = if (index < half) {
                        ContextCompat.getDrawable(context, R.drawable.bg_solid_corner_radius_lightgreen500)!!
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.bg_solid_corner_radius_red500)!!
                    }
                    // The crossing gets the item's index in the input list, not its position in
                    // rows, which is shifted by the headers added before it.
                    rows.add(
                        GoalkeepersCrossing(
                            index, idTeamA, teamAValueText, idTeamB, teamBValueText,
                            teamAFirst, teamASecond, teamBFirst, teamBSecond, crossingsLabel, background
                        )
                    )
                }
                rows
            }
            else -> {
                val viewModel = target as MelriVexViewModel
                val filter = o as SoccerPlayerFilter
                val openMode = viewModel.openMode
                // True when the filter still matches the defaults of the open mode
                val isDefault = run {
                    val teamId = openMode.teamId
                    // An open-mode id of 0 requires the filter to hold null. Example: byUserListId
                    // 0 passes with userListId null and fails with userListId 5; a nonzero mode id
                    // must be matched exactly.
                    if (filter.teamId != (if (teamId != 0L) teamId else null)) return@run false
                    val championshipId = openMode.championshipId
                    if (filter.championshipId != (if (championshipId != 0L) championshipId else null)) return@run false
                    // Each threshold check runs only when its bounds are set, and both ends of the
                    // range must equal the bounds. Example: bounds (1, 50) with range (1, 40) fail
                    // on the second end, so the filter is not default.
                    if (filter.priceBounds != null) {
                        val range = filter.priceRange
                        if (range.first != filter.priceBounds!!.first) return@run false
                        if (range.second != filter.priceBounds!!.second) return@run false
                    }
                    if (filter.ageBounds != null) {
                        // The age range falls back to the bounds here, inline, as the other ranges
                        // do through their extension getters.
                        val range = filter.ageRange ?: filter.ageThreshold
                        if (range.first != filter.ageBounds!!.first) return@run false
                        if (range.second != filter.ageBounds!!.second) return@run false
                    }
                    val matchesBounds = filter.matchesBounds
                    if (matchesBounds != null) {
                        val range = filter.matchesRange
                        if (range.first != matchesBounds.first || range.second != matchesBounds.second) return@run false
                    }
                    if (filter.averageBounds != null) {
                        val range = filter.averageRange
                        if (range.first != filter.averageBounds!!.first) return@run false
                        if (range.second != filter.averageBounds!!.second) return@run false
                    }
                    if (filter.fantaAverageBounds != null) {
                        val range = filter.fantaAverageRange
                        if (range.first != filter.fantaAverageBounds!!.first) return@run false
                        if (range.second != filter.fantaAverageBounds!!.second) return@run false
                    }
                    // Both flags must be false, and each of the four selections must compare equal
                    // to an empty LinkedHashSet; any selected entry makes the filter non-default.
                    !filter.onlyFavorites && !filter.onlyAvailable &&
                        filter.roles == LinkedHashSet<Any>() &&
                        filter.teams == LinkedHashSet<Any>() &&
                        filter.tags == LinkedHashSet<Any>() &&
                        filter.nationalities == LinkedHashSet<Any>()
                }
                // Negated, so the result is true when the filter departs from the open mode's
                // defaults and false when it matches them.
                !isDefault
            }
        }
    }
}

/*
 * The grid row (GoalkeepersGridView) under the names the mapping reads: each team's value is its
 * logo, each team's name the goalkeepers string whose top two names are split out once and kept.
 */

private val GoalkeepersGridItem.grid
    get() = goalkeepersGrid

/**
 * Passed to format to build the team A value text; team B's logo goes through the same call.
 */
private val GoalkeepersGridItem.teamAValue
    get() = logoTeamA

private val GoalkeepersGridItem.teamBValue
    get() = logoTeamB

private val GoalkeepersGridItem.teamAName
    get() = goalkeepersA

private val GoalkeepersGridItem.teamBName
    get() = goalkeepersB

/**
 * Settable, so the mapping can cache the split name pair on the item; teamBNameParts does the same
 * with secondPair.
 */
private var GoalkeepersGridItem.teamANameParts
    get() = firstPair
    set(value) {
        firstPair = value
    }

private var GoalkeepersGridItem.teamBNameParts
    get() = secondPair
    set(value) {
        secondPair = value
    }

/**
 * The mapping reads first and second of the returned pair.
 */
private fun GoalkeepersGridItem.Companion.splitName(name: String) = parseSortedPair(name)

/**
 * A logo becomes its image address.
 */
private fun NumberFormatter.format(logo: String) = lock(logo)

/*
 * The player filter and the open mode under the names the default check reads (compare
 * SoccerPlayerFilter.filterForMode): the list ids of the mode, each threshold with its range (a
 * range not set yet spans the whole threshold), the two flags and the four selections.
 */

private val MelriVexActivity.OpenMode.teamId
    get() = byUserListId

private val MelriVexActivity.OpenMode.championshipId
    get() = addToUserListId

/**
 * Compared with OpenMode.teamId, where 0 is treated as unset.
 */
private val SoccerPlayerFilter.teamId
    get() = userListId

private val SoccerPlayerFilter.championshipId
    get() = addToUserListId

private val SoccerPlayerFilter.priceBounds: Pair<Int, Int>?
    get() = fvmThreshold

private val SoccerPlayerFilter.priceRange
    get() = fvmRange ?: fvmThreshold

/**
 * No matching range getter exists here; the default check applies the ageRange fallback itself.
 */
private val SoccerPlayerFilter.ageBounds: Pair<Int, Int>?
    get() = ageThreshold

private val SoccerPlayerFilter.matchesBounds: Pair<Int, Int>?
    get() = quotationThreshold

private val SoccerPlayerFilter.matchesRange
    get() = quotationRange ?: quotationThreshold

private val SoccerPlayerFilter.averageBounds: Pair<Int, Int>?
    get() = fsIndexThreshold

private val SoccerPlayerFilter.averageRange
    get() = fsIndexRange ?: fsIndexThreshold

private val SoccerPlayerFilter.fantaAverageBounds: Pair<Int, Int>?
    get() = fvmMantraThreshold

private val SoccerPlayerFilter.fantaAverageRange
    get() = fvmMantraRange ?: fvmMantraThreshold

/**
 * Must be false, together with onlyAvailable, for the filter to count as default.
 */
private val SoccerPlayerFilter.onlyFavorites
    get() = newEntry

private val SoccerPlayerFilter.onlyAvailable
    get() = fgFilesArticle

/**
 * One of the four selections the default check compares with an empty LinkedHashSet.
 */
private val SoccerPlayerFilter.roles
    get() = roleClassicList

private val SoccerPlayerFilter.teams
    get() = teamIdsList

private val SoccerPlayerFilter.tags
    get() = roleMantraList

private val SoccerPlayerFilter.nationalities
    get() = skillIdsList
