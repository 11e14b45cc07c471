/*
 * Builds a player filter from slider min/max values, routes it by the view model's open mode, and
 * publishes it through live data; the second class turns doubt records into row views. The filter
 * is created first, then either handed to a list's own filter action or given extra ids by the
 * open mode. The toolbar title is set before the filter is published. Both classes return lambdas,
 * so their work happens when the caller invokes them.
 */
package app.resources

import androidx.lifecycle.MutableLiveData
import api.service.StringCodec
import app.di2.FormUtils
import app.melrivex.shared.FgListType as PlayerRole
import app.team.items.TeamDoubtRecyclableView
import com.lanrirel.guida.data.local.database.entity.Doubt
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import filter.FilterMinMaxValue
import guide.view.SoccerPlayerView
import java.util.Date
import selnetec.MelriVexViewModel

class MelriVexLoader {
    /**
     * Quotation bounds are truncated to Int, and the age bounds are derived by passing each
     * birth-date millis value through calculateAge.
     */
    fun create(
        resources: MelriVexViewModel,
        liveData: MutableLiveData<SoccerPlayerFilter>
    ): (FilterMinMaxValue) -> Unit = {
        val openMode = resources.openMode

        val sortType = openMode.sortType

        val fvmRange = Pair(it.fvmMin, it.fvmMax)
        val fvmMantraRange = Pair(it.fvmMantraMin, it.fvmMantraMax)
        val quotationsRange = Pair(it.quotationClassicMin.toInt(), it.quotationClassicMax.toInt())
        val firstStringRange = Pair(it.firstStringMin, it.firstStringMax)
        val ageRange = Pair(FormUtils.calculateAge(Date(it.dobMin)), FormUtils.calculateAge(Date(it.dobMax)))

        val filter = SoccerPlayerFilter(
            fvmRange = fvmRange,
            fvmMantraRange = fvmMantraRange,
            quotationRange = quotationsRange,
            fsIndexRange = firstStringRange,
            ageRange = ageRange,
            sortType = sortType
        )

        when {
            // Only the first branch with a nonzero id runs, so with byFgListId 4 the midfielders
            // filter is applied and any user-list or team id in the open mode is ignored.
            openMode.byFgListId != 0L -> {
                // Unknown list ids fall back to the goalkeepers list
                val fgList = when (openMode.byFgListId) {
                    3L -> PlayerRole.DIFENSORI
                    4L -> PlayerRole.CENTROCAMPISTI
                    5L -> PlayerRole.ATTACCANTI
                    6L -> PlayerRole.QUOTAZIONI
                    else -> PlayerRole.PORTIERI
                }
                fgList.applyFilter.invoke(filter)
            }
            // For this case and the fg list case, the filter is handed to other code before being
            // published below.
            openMode.byFgListSkillId != 0L -> resources.loadForFgListSkill(filter)
            // These three branches only set a field on the filter, so the observer of the live
            // data receives it with that id already in place.
            openMode.byUserListId != 0L -> filter.userListId = openMode.byUserListId
            openMode.addToUserListId != 0L -> filter.addToUserListId = openMode.addToUserListId
            openMode.byTeamId != 0L -> filter.teamIdsList = setOf(openMode.byTeamId)
        }

        resources.tracker.title.value = openMode.toolBarTitle

        liveData.value = filter
    }
}

/**
 * Resolves both players of each doubt against the given player list and encodes their thumbnails
 * through the codec.
 */
class TeamDoubtsMapper(private val soccerPlayerResources: StringCodec) {
    fun mapDoubts(melriVex: List<SoccerPlayerView>): (List<Doubt>) -> List<TeamDoubtRecyclableView> = { doubtsList ->
        val items = ArrayList<TeamDoubtRecyclableView>()
        for (doubt in doubtsList) {
            // Each lookup scans the whole list, so the work grows with doubts times players; if
            // two views share a player id, the first one wins.
            val playerA = melriVex.firstOrNull { it.player.id == doubt.idA }
            val playerB = melriVex.firstOrNull { it.player.id == doubt.idB }
            // A doubt is shown only when both players are known
            if (playerA != null && playerB != null) {
                items.add(
                    TeamDoubtRecyclableView(
                        playerA.userId,
                        playerA.player.id,
                        playerA.player.name,
                        soccerPlayerResources.encode(playerA.player.thumb),
                        doubt.percA,
                        playerB.player.id,
                        playerB.player.name,
                        soccerPlayerResources.encode(playerB.player.thumb),
                        doubt.percB
                    )
                )
            }
        }
        items
    }
}
