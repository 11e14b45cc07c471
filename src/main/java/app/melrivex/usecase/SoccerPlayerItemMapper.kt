/*
 * Turns a list of SoccerPlayerView into recycler rows: an optional header, then one
 * SoccerPlayerRecyclableView per player carrying its position, stats, flags and the filter's sort
 * type and list ids. As a Function1 it can be passed wherever a plain mapping function is
 * expected. The declared result is Any, but every return path gives a list.
 */
package app.melrivex.usecase

import android.text.TextUtils
import app.di2.FormUtils
import app.melrivex.shared.SoccerPlayerRecyclableView
import app.melrivex.shared.MelriVexHeaderRecyclableView
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import guide.view.SoccerPlayerView
import java.util.Date

class SoccerPlayerItemMapper(
    private val filter: SoccerPlayerFilter,
    private val dependencies: MelriVexDependencies,
) : Function1<List<SoccerPlayerView>, Any> {

    override fun invoke(melriVexList: List<SoccerPlayerView>): Any {
        // An empty input yields no rows at all, not even the header.
        if (melriVexList.isEmpty()) {
            return emptyList<Any>()
        }
        val finalMelriVex: MutableList<Any> = mutableListOf()

        // Sort types with ordinal 9 to 17 are listed without the header row
        if (filter.sortType.ordinal !in 9..17) {
            finalMelriVex.add(MelriVexHeaderRecyclableView())
        }

        // Each row takes its input index, counted without the header, so with a header present it
        // sits at index plus one in the result. Skills beyond the first two collapse into a label:
        // skillCount 5 gives "+3", while 2 or fewer gives null. A missing rating becomes 0f, team
        // names are cut to three characters, and a note counts only when it is non-empty.
        melriVexList.forEachIndexed { index, it ->
            finalMelriVex.add(
                SoccerPlayerRecyclableView(
                it.player.id,
                it.userId,
                index,
                dependencies.melriVexResourcesService.encode(it.player.thumb),
                it.player.classicRole,
                it.player.mantraRoles().getOrNull(0),
                it.player.mantraRoles().getOrNull(1),
                it.player.mantraRoles().getOrNull(2),
                it.player.name,
                it.player.teamName.take(3),
                it.player.aptIndex,
                it.rating ?: 0f,
                it.inLists,
                !it.note.isNullOrEmpty(),
                it.player.firstStringIndex,
                it.skills.getOrNull(0),
                it.skills.getOrNull(1),
                (it.skillCount - 2).takeIf { it > 0 }?.let { "+$it" },
                quotation = it.player.quotation,
                numClassic = it.player.scoredGoal,
                qAverageClassic = it.player.averageVote,
                qAverageFanta = it.player.averageFantasyVote,
                numAssists = it.player.assist,
                formationsPlayedNumber = it.player.matchesPlayed,

                numYellowCards = it.player.yellowCards,
                numRedCards = it.player.redCards,
                numPlayerSkills = it.player.skills,
                dob = FormUtils.calculateAge(Date(it.player.dobTimestamp)),
                isNew = !TextUtils.isEmpty(it.player.originTeam),
                linkToFgArticle = it.player.fgArticleId != 0L,
                sortableBy = filter.sortType,
                playerOut = it.player.isDeleted,
                sourceListId = filter.userListId,
                targetListId = filter.addToUserListId,
                fvm = it.player.fvm,
                fvmM = it.player.fvmM
            ))
        }
        return finalMelriVex
    }
}
