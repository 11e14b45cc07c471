/*
 * Builds the detail screen state for one soccer player, chosen by userId and playerId from the
 * saved state. At construction, a coroutine on the default dispatcher loads the player with
 * details and stats. It turns the semicolon-separated roles and the first stats record into list
 * items, then posts a formatted SoccerPlayerDetailUiState over the placeholder held by uiState.
 * Rating and note are LiveData taken straight from database DAOs for the same user and player, so
 * they follow database changes. Stats updates required by PlayerStatsContract are passed on to a
 * StatsObserver.
 */
package com.lanrirel.guida.ui.dialogfragment.soccerplayerdetail

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import com.google.android.gms.internal.ads.uc2
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating
import c6.PlayerNoteHolder
import de.PlayerDetailSource
import de.PlayerNoteDataSource
import de.PlayerRatingDataSource
import de.RemoteConfigRepository
import ge.AppDispatchers
import ge.Formatters
import je.BaseViewModel
import java.util.Date
import kc.StatsRequest
import kd.ImageUrlProvider
import kotlinx.coroutines.launch
import l8.SoccerPlayerRepository
import oe.SoccerPlayerDetailUiState
import oe.SoccerPlayerMatchStat
import oe.SoccerPlayerStatsParams
import q8.DetailServices
import t1.PlayerRatingHolder
import te.PlayerStatsContract
import te.StatsCallback
import te.StatsObserver
import xg.SoccerPlayerRoleItem

class SoccerPlayerDetailViewModel(
    context: Context,
    source: uc2,
    val repository: SoccerPlayerRepository,
    remoteConfigRepository: RemoteConfigRepository,
    holder: PlayerNoteHolder,
    ratingHolder: PlayerRatingHolder,
    state: SavedStateHandle,
    val detailServices: DetailServices
) : BaseViewModel(), PlayerStatsContract {

    /**
     * Receives every updateStats call made on this view model.
     */
    val observer: StatsObserver = StatsObserver()

    override val tag: String = "VMOD_SoccerPlayerStats"

    /**
     * Falls back to -1 when the saved state has no userId, so every query then uses -1 as the user
     * key.
     */
    val userId: Long = state.get<Long>("userId") ?: -1L

    /**
     * Falls back to 0 when the id extra is missing; this id keys the rating, note and detail
     * queries.
     */
    val playerId: Long =
        state.get<Long>("com.lanrirel.guida.extras.id") ?: 0L

    val statsRequest: StatsRequest =
        StatsRequest(
            tag,
            SoccerPlayerStatsParams(),
            true,
            false
        )

    /**
     * Starts as a placeholder with empty strings, -1 ids and quotations, and empty lists;
     * observers see it until the init coroutine posts the loaded state.
     */
    val uiState: MutableLiveData<SoccerPlayerDetailUiState> = MutableLiveData(
        SoccerPlayerDetailUiState(
            playerId = -1L,
            playerName = "",
            playerTeamName = "",
            playerThumbUrl = "",
            playerTeamCode = "",
            playerMantraRole1 = "",
            playerMantraRole2 = null,
            playerMantraRole3 = null,
            playerFantaQuotation = "-1",
            playerFantaMantraQuotation = "-1",
            playerDateOfBirth = "",
            playerHeight = "",
            playerFoot = "",
            playerQuotations = "",
            playerMatchesPlayed = "",
            playerGoals = "",
            playerYellowCards = "",
            playerRedCards = "",
            playerFavoriteFormation = -1,
            playerAverageVote = "",
            playerAverageFantaVote = "",
            playerDescription = "",
            playerSpecialPenaltyLabel = "",
            playerAssist = "",
            playerOwnGoal = "",
            playerRoles = emptyList(),
            showRoles = true,
            showStats = true,
            showDescription = false,
            graphVoti = emptyList(),
            graphFantaVoti = emptyList(),
            matchStats = emptyList(),
            title1 = "",
            title2 = "",
            articleId = -1L
        )
    )

    /**
     * Joins the localized season label and the stats_season value from remote config with a space,
     * read once at construction.
     */
    val title: MutableLiveData<String> = MutableLiveData(
        "${context.getString(R.string.stats_season)} ${
            remoteConfigRepository.remoteConfig.getString(
                "stats_season"
            )
        }"
    )

    /**
     * The cast expects ratingHolder.a to be a PlayerRatingDataSource, otherwise construction
     * throws ClassCastException; the LiveData tracks the rating for userId and playerId.
     */
    val playerRating: LiveData<SoccerPlayerRating> =
        (ratingHolder.a as PlayerRatingDataSource).localDataSource.databaseHolder.getDatabase(false)
            .soccerPlayerRatingDao().getRating(userId, playerId)

    /**
     * Uses the same pattern as playerRating, with holder.b cast to PlayerNoteDataSource.
     */
    val note: LiveData<SoccerPlayerNote> =
        (holder.b as PlayerNoteDataSource).localDataSource.databaseHolder.getDatabase(false)
            .soccerPlayerNoteDao().getNote(userId, playerId)

    /**
     * True while the note is missing or its text is null or empty; it is recomputed on each note
     * emission.
     */
    val isNoteEmpty = Transformations.map(note) { it?.text.isNullOrEmpty() }

    init {

        /*
         * Lettura dello stato del giocatore e popolamento della view
         */
        launch(AppDispatchers.default) {

            // The database read runs inside the coroutine, so it stays off the main thread; the
            // cast expects source.b to be a PlayerDetailSource.
            val withDetailsAndStats =
                (source.b as PlayerDetailSource).database.soccerPlayerDao().getWithDetailsAndStats(
                    userId,
                    playerId
                )

            val view = withDetailsAndStats.view

            val rolesView: MutableList<SoccerPlayerRoleItem> = mutableListOf()

            // Each semicolon-separated part becomes one role item, so "A;B" yields two items. A
            // null roles string leaves the list empty, while an empty string yields one item with
            // empty text.
            view.roles?.split(";")?.forEach {
                rolesView.add(
                    SoccerPlayerRoleItem(it)
                )
            }

            val statsView = mutableListOf<SoccerPlayerMatchStat>()

            // Only the first stats record is used; with none, statsView stays empty and both chart
            // lists below become empty.
            val stats = withDetailsAndStats.stats.getOrNull(0)

            stats?.let {

                val matchDays = it.matchDays().map { it.toInt() }
                val bonus = it.bonus()
                val malus = it.malus()
                val gamesPlayed = it.gamesPlayed()

                // Entries are matched by position: the n-th match day pairs with the n-th bonus,
                // malus and games-played value. Those lists therefore need at least as many
                // entries as matchDays, or indexing throws.
                matchDays.forEachIndexed { index, i ->
                    statsView.add(
                        SoccerPlayerMatchStat(
                            i,
                            bonus[index],
                            malus[index],
                            gamesPlayed[index]
                        )
                    )
                }

            }

            // source.a must be a Context; its resources supply the fallback description and the
            // column titles.
            val resource = (source.a as Context).resources

            // postValue is needed on this background dispatcher; the whole state object replaces
            // the placeholder at once.
            uiState.postValue(
                with(view.player) {

                    // For role "P", goals show conceded goals and the penalty label shows blocked
                    // penalties. Otherwise they show scored goals and scored/attempted penalties,
                    // so 3 scored and 1 conceded give "3/4". Mantra roles 2 and 3 are null when
                    // fewer roles exist. Quotations read quotation/mantraQuotation, and favorite
                    // formation is firstStringIndex times ten, so 4 gives 40.
                    SoccerPlayerDetailUiState(
                        playerId = id,
                        playerName = name,
                        playerTeamName = teamName,
                        playerThumbUrl = (source.c as ImageUrlProvider).url(thumb),
                        playerTeamCode = classicRole,
                    playerMantraRole1 = mantraRoles().getOrNull(0),
                    playerMantraRole2 = mantraRoles().getOrNull(1),
                    playerMantraRole3 = mantraRoles().getOrNull(2),
                        playerFantaQuotation = "$fvm",
                        playerFantaMantraQuotation = "$fvmM",
                        playerDateOfBirth = Formatters.formatDate(Date(dobTimestamp)).toString(),
                        playerHeight = height,
                        playerFoot = foot,
                        playerQuotations = "${Formatters.formatVote(quotation)}/${
                            Formatters.formatVote(mantraQuotation)
                        }",
                        playerMatchesPlayed = "$matchesPlayed",
                        playerGoals = if (classicRole == "P") {
                            "$concededGoal"
                        } else {
                            "$scoredGoal"
                        },
                        playerYellowCards = "$yellowCards",
                        playerRedCards = "$redCards",
                        playerFavoriteFormation = firstStringIndex * 10,
                        playerAverageVote = Formatters.formatVote(averageVote),
                        playerAverageFantaVote = Formatters.formatVote(averageFantasyVote),
                        playerDescription = if (description.isEmpty()) {
                            // An empty description is replaced by a localized fallback text.
                            resource.getString(R.string.melrivex_no_description)
                        } else {
                            description
                        },
                        playerSpecialPenaltyLabel = if (classicRole == "P") {
                            "$blockedPenalties"
                        } else {
                            "$scoredPenalties/${scoredPenalties + concededPenalties}"
                        },
                        playerAssist = "$assist",
                        playerOwnGoal = "$ownGoal",
                        playerRoles = rolesView,
                        showRoles = rolesView.isEmpty(),
                        showStats = statsView.isEmpty(),
                        showDescription = fgArticleId != 0L,
                        graphVoti = stats?.votesForChart() ?: listOf(),
                        graphFantaVoti = stats?.fantaVotesForChart() ?: listOf(),
                        matchStats = statsView,
                        title1 = if (classicRole == "P") {
                            // These titles follow the same "P" check as the goals and penalty
                            // fields they head.
                            resource.getString(R.string.label_goalsubiti)
                        } else {
                            resource.getString(R.string.label_goal)
                        },
                        title2 = if (classicRole == "P") {
                            resource.getString(R.string.soccerplayerstats_parati)
                        } else {
                            resource.getString(R.string.soccerplayerstats_segnati_totali)
                        },
                        articleId = fgArticleId
                    )
                }

            )

        }

    }

    override fun updateStats(lifecycleOwner: LifecycleOwner, callback: StatsCallback) {
        observer.updateStats(lifecycleOwner, callback)
    }

}
