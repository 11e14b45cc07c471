/*
 * Backs a soccer player detail screen for one user and one player. Both ids are read from the
 * SavedStateHandle and feed the rating query, the note query and the detail load, which is why
 * they are declared first. The init coroutine reads the player view and stats once and replaces
 * the placeholder in detail with a filled model. Buttons either post events to the EventDispatcher
 * that the fragment reaches through observe, or start a share chooser directly. The addRating and
 * deleteNote extensions reuse userId, soccerPlayerId, ratingRepository and localDatabase.
 */
package app.soccerplayer

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ratings.RatingRepositoryHolder as RatingDepsHolder
import app.di2.AppDispatchers
import app.di2.FormUtils
import app.list2.ItemAdapter
import app.domain.Preferences
import app.repository.RemoteConfigRepository
import app.repository.SoccerPlayerSources as SoccerPlayerDetailDeps
import app.repository.SoccerPlayerNoteDeps
import app.repository.SoccerPlayerRatingDeps
import api.service.StringCodec
import app.melrivex.items.SkillRecyclableView
import app.melrivex.usecase.RepositoryHolder
import app.ui.base.BaseViewModel
import com.google.android.gms.internal.ads.gc0
import com.google.android.gms.internal.ads.t71
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats
import event.EventDispatcher
import event.EventObserver
import event.EventSource
import guide.view.SoccerPlayerView
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Several dependencies arrive as broad types and are cast to concrete holders, a codec or a
 * Context where used. A failing cast throws at that point: during construction for ratings and
 * note, and inside the coroutine for the detail.
 */
class SoccerPlayerDetailViewModel(

     private val context : Context,
    deps: gc0,
    val localDatabase : RepositoryHolder,
    remoteConfigRepository: RemoteConfigRepository,
    noteDeps: t71,
    ratingDeps: RatingDepsHolder,
    state: SavedStateHandle,
    val ratingRepository: Preferences) : BaseViewModel(), EventSource {


    /**
     * Returned by getLogTag; the adapter below gets the same text as a literal, so a rename must
     * change both.
     */
    private val tag = "VMOD_SoccerPlayerStats"
    /**
     * One dispatcher is shared by the click handlers and observe, so each event posted here
     * reaches the handlers registered through observe.
     */
    private val bindingHelper: EventDispatcher = EventDispatcher()

    /**
     * The dispatcher the fragment's click listeners post their events to.
     */
    val events: EventDispatcher
        get() = bindingHelper
    /**
     * A missing userId falls back to -1 and a missing player id to 0, and the queries below then
     * run with those values.
     */
    val userId: Long = state.get<Long>("userId") ?: -1L
    val soccerPlayerId: Long = state.get<Long>("com.lanrirel.guida.extras.id") ?: 0L

    /**
     * Row views for skills and chart items come from SoccerPlayerItemFactory, which chooses them
     * by layout id.
     */
    val adapter = ItemAdapter(tag = "VMOD_SoccerPlayerStats", factory = SoccerPlayerItemFactory())
    /**
     * Placeholder shown until the load finishes. It has empty texts, -1 markers for ids, fvm, fvmm
     * and barColor, and both hide flags true, so skills and chart stay hidden until real data
     * arrives.
     */
    val detail = MutableLiveData<SoccerPlayerDetailUiModel?>(
        SoccerPlayerDetailUiModel(
            id = -1L,
            name = "",
            team = "",
            thumb = "",
            role = "",
            roleClassic = "",
            roleClassic1 = null,
            roleClassic2 = null,
            fvm = "-1",
            fvmm = "-1",
            age = "",
            height = "",
            foot = "",
            quotation = "",
            count = "",
            goal = "",
            yellowCards = "",
            redCards = "",
            barColor = -1,
            averageVote = "",
            averageFvm = "",
            description = "",
            rigori = "",
            carrozzato = "",
            fuoriRosa = "",
            skillsList = emptyList(),
            hideSkills = true,
            hideChart = true,
            fgArticle = false,
            votes = emptyList(),
            fantavotes = emptyList(),
            bonusMalus = emptyList(),
            goalSubiti = "",
            totalgoalSubiti = "",
            fgArticleId = -1L
        )
    )
    /**
     * Built once at construction from the localized label, a space and the remote config value for
     * stats_season. Later config changes do not update it.
     */
    val seasonTitle = MutableLiveData<String?>(
        "${context.getString(R.string.stats_season)} ${remoteConfigRepository.remoteConfig.getString(
            "stats_season"
        )}"
    )

    /**
     * Query for this user's rating of the player, read from the database returned by
     * getDatabase(false). It depends on userId and soccerPlayerId being initialized above it.
     */
    val ratings = (ratingDeps.repository as SoccerPlayerRatingDeps).dataSource.provider.getDatabase(false)
        .soccerPlayerRatingDao().getRating(
            user_id = userId,
            dboid = soccerPlayerId
        )

    val note = (noteDeps.b as SoccerPlayerNoteDeps).dataSource.provider.getDatabase(false)
        .soccerPlayerNoteDao().getNote(
            user_id = userId,
            dboid = soccerPlayerId
        )

    /**
     * Holds true when there is no note or its text is empty, and false otherwise.
     */
    val noteText = note.map(SoccerPlayerDetailMapper(0))


    init {
        // Runs once per view model on AppDispatchers.mainDispatcher. detail.value is set from this
        // coroutine, and LiveData.setValue must run on the main thread.
        viewModelScope.launch(AppDispatchers.mainDispatcher) {
                val result = (deps.a as SoccerPlayerDetailDeps).dataSource.provider.getDatabase(false)
                    .soccerPlayerViewDao().getDetail(
                        user_id = userId,
                        dboid = soccerPlayerId
                )
                // When this value is null the coroutine ends here, and detail keeps the
                // placeholder.
                val view = (result.c as SoccerPlayerView?) ?: return@launch

                // Skill names are split on semicolons, so "Speed;Shot" gives two items. A null
                // string gives none, while an empty string gives one item with an empty name.
                val skills = mutableListOf<SkillRecyclableView>().apply {
                    view.skillNames?.split(";")?.forEach {
                            add(SkillRecyclableView(it))
                    }
                }

                // Only the first stats row is used. An empty list leaves stats null, which empties
                // the chart and both vote lists.
                val stats = (result.b as List<SoccerPlayerStats>).getOrNull(0)
                // Builds one chart item per match day, pairing day i with bonus, malus and
                // gamesPlayed at index i. For example, days [3, 4] give two items. Those three
                // lists must be at least as long as days, or indexing throws.
                val chartData= mutableListOf<BonusMalusChartItem>().apply {
                    if (stats != null) {
                        val days = stats.matchDays().map { it.toInt() }
                        val bonus = stats.bonus()
                        val malus = stats.malus()
                        val grades= stats.gamesPlayed()
                        days.forEachIndexed { index, gameday ->
                            add(
                                BonusMalusChartItem(
                                    gameday = gameday,
                                    bonus = bonus[index],
                                    malus = malus[index],
                                    grade = grades[index]
                                )
                            )
                        }
                    }
                }

                val player = view.player
                // The thumb goes through the StringCodec. Up to three mantra roles fill the role
                // slots, and missing ones become null. quotation joins both formatted quotations
                // with a slash. barColor is firstStringIndex times ten, so 3 gives 30. For
                // classicRole "P" the penalty text is the blocked count; otherwise it is scored
                // over scored plus conceded, so 4 and 1 give "4/5". The goal value and both goal
                // labels also switch on "P". fgArticle is true for any nonzero article id.
                detail.value= SoccerPlayerDetailUiModel(
                            id = player.id,
                            name = player.name,
                            team = player.teamName,
                            thumb = (deps.c as StringCodec).encode(player.thumb),
                            role = player.classicRole,
                            roleClassic = player.mantraRoles().getOrNull(0),
                            roleClassic1 = player.mantraRoles().getOrNull(1),
                            roleClassic2 = player.mantraRoles().getOrNull(2),
                            fvm = player.fvm.toString(),
                            fvmm = player.fvmM.toString(),
                            age = FormUtils.calculateAge(Date(player.dobTimestamp)).toString(),
                            height = player.height,
                            foot = player.foot,
                            quotation = "${FormUtils.formatNumber(player.quotation)}/${FormUtils.formatNumber(
                                player.mantraQuotation)}",
                            count = "${player.matchesPlayed}",
                            yellowCards = "${player.yellowCards}",
                            redCards = "${player.redCards}",
                            barColor = player.firstStringIndex * 10,
                            averageVote = FormUtils.formatNumber(player.averageVote),
                            averageFvm = FormUtils.formatNumber(player.averageFantasyVote),
                            description = if (player.description.isNotEmpty()) player.description
                            else (deps.b as Context).resources.getString(R.string.melrivex_no_description),
                            rigori = if (player.classicRole == "P")
                                "${player.blockedPenalties}"
                            else "${player.scoredPenalties}/${player.scoredPenalties + player.concededPenalties}",
                            carrozzato = player.assist.toString(),
                            fuoriRosa = player.ownGoal.toString(),
                            skillsList = skills,
                            hideSkills = skills.isEmpty(),
                            hideChart =chartData.isEmpty(),
                            fgArticle = player.fgArticleId != 0L,
                            votes = stats?.votesForChart() ?: emptyList(),
                            fantavotes = stats?.fantaVotesForChart() ?: emptyList(),
                            bonusMalus = chartData,
                            goalSubiti = if (player.classicRole == "P")
                                (deps.b as Context).resources.getString(R.string.label_goalsubiti)
                            else (deps.b as Context).resources.getString(R.string.label_goal),
                            totalgoalSubiti = if (player.classicRole == "P")
                                (deps.b as Context).resources.getString(R.string.soccerplayerstats_parati)
                            else (deps.b as Context).resources.getString(R.string.soccerplayerstats_segnati_totali),
                            goal = if (player.classicRole == "P")
                                "${player.concededGoal}"
                            else "${player.scoredGoal}",
                            fgArticleId = player.fgArticleId
                        )



        }
    }


    /**
     * The add button: the fragment opens the list picker for this user and player.
     */
    fun addToListsClicked() {
        // Nothing is opened here; only a handler registered through observe acts on this event.
        bindingHelper.dispatch(SelectListsEvent(SelectListsTarget(userId, soccerPlayerId)))
    }

    /**
     * The share button: the system share chooser with the player's name, team and role, as the
     * app's other share paths hand a text to another app.
     */
    fun shareClicked() {
        // Returns without sharing while detail is null. The new-task flag lets startActivity run
        // from a Context that is not an Activity.
        val player = detail.value ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${player.name} (${player.teamName}, ${player.classicRole})")
        context.startActivity(Intent.createChooser(send, context.getString(R.string.all_share_capitalized))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The other-ratings button: the fragment opens the rating sheet the player list opens.
     */
    fun otherRatingsClicked() {
        // Carries the same two ids in a SelectListsTarget, as the add-to-lists event does.
        bindingHelper.dispatch(AddRatingEvent(SelectListsTarget(userId, soccerPlayerId)))
    }

    /**
     * This is the only route by which a fragment receives the click events.
     */
    override fun observe(lifecycleOwner: LifecycleOwner, handler: EventObserver<*>) {
        bindingHelper.observe(lifecycleOwner, handler)
    }

    override fun getLogTag():String{
        return tag
    }

}
