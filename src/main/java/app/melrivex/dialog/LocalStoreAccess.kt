package app.melrivex.dialog

import androidx.lifecycle.LiveData
import app.data.local.ListRepository
import app.data.local.ListsLocal
import app.data.local.StatsRepository
import app.database.dao.SoccerPlayerListDao
import app.database.dao.SoccerPlayerListJoinDao
import app.database.dao.SoccerPlayerNoteDao
import app.database.dao.SoccerPlayerRatingDao
import app.di2.FormUtils
import app.melrivex.items.ListInfoUIModel
import app.melrivex.items.ListRecyclableView
import app.repository.ListsRepositoryContext
import app.repository.SoccerPlayerNoteCreateOrUpdate
import app.repository.SoccerPlayerNoteDeps
import com.lanrirel.guida.data.local.database.AppDatabase
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating
import database.DatabaseProvider

/*
 * The names the player list dialogs and their view models give the local stores they read: each
 * one is a plain call of the repository or DAO member that does the work.
 */

internal val ListRepository.databaseHolder: DatabaseProvider
    get() = databaseFactory

internal val ListRepository.database: DatabaseProvider
    get() = databaseFactory

internal val StatsRepository.databaseHolder: DatabaseProvider
    get() = databaseFactory

internal val ListsRepositoryContext.local: ListsLocal
    get() = dataSource

internal fun DatabaseProvider.database(readOnly: Boolean): AppDatabase = getDatabase(readOnly)

internal fun DatabaseProvider.get(readOnly: Boolean): AppDatabase = getDatabase(readOnly)

internal fun AppDatabase.noteDao(): SoccerPlayerNoteDao = soccerPlayerNoteDao()

internal fun AppDatabase.ratingDao(): SoccerPlayerRatingDao = soccerPlayerRatingDao()

/**
 * Emits null while the user has no note for this player.
 */
internal fun SoccerPlayerNoteDao.getNote(userId: Long, soccerPlayerId: Long): LiveData<SoccerPlayerNote?> =
    observeNote(userId, soccerPlayerId)

internal fun SoccerPlayerNoteDao.delete(userId: Long, soccerPlayerId: Long) =
    deleteNote(userId, soccerPlayerId)

@Suppress("UNCHECKED_CAST")
internal fun SoccerPlayerRatingDao.getRating(userId: Long, soccerPlayerId: Long): LiveData<SoccerPlayerRating> =
    observeRatings(userId, soccerPlayerId) as LiveData<SoccerPlayerRating>

internal fun SoccerPlayerListDao.getLists(userId: Long) = observeLists(userId)

/**
 * The join rows of one player, one per list that holds it.
 */
internal fun ListsLocal.soccerPlayerListDao(): SoccerPlayerListJoinDao = listJoinDao()

@Suppress("UNCHECKED_CAST")
internal fun SoccerPlayerListJoinDao.getListsForSoccerPlayer(userId: Long, soccerPlayerId: Long): LiveData<List<SoccerPlayerListJoin>> =
    observeByIds(userId, soccerPlayerId) as LiveData<List<SoccerPlayerListJoin>>

/**
 * Creates the note, or replaces the one the user already has for this player.
 */
internal suspend fun SoccerPlayerNoteDeps.createOrUpdateNote(userId: Long, soccerPlayerId: Long, text: String) =
    SoccerPlayerNoteCreateOrUpdate(this, userId, soccerPlayerId, text).execute()

/**
 * The list a row stands for.
 */
internal val ListRecyclableView.rowId: Long
    get() = id

/**
 * Combines two sources as FormUtils' combineAndCompute does; the result carries the merger's
 * value under the type the caller expects.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R, A, B> FormUtils.combineAndCompute(
    source1: LiveData<A>,
    source2: LiveData<B>,
    merger: (A, B) -> Any
): LiveData<R> = with(this) { source1.combineAndCompute(source2, merger) } as LiveData<R>

/**
 * The quotation totals and role counts of one of the user's lists. Roles are the classic codes
 * P, D, C and A; the Mantra total sums every player's Mantra quotation.
 */
internal fun ListsRepositoryContext.getListInfo(userId: Long, listId: Long): ListInfoUIModel {
    val joins = local.listJoinDao().getByIds(userId, listId)
    val players = joins.mapNotNull { local.soccerPlayerDao().getById(it.soccerPlayerId) }
    fun total(role: String) = players.filter { it.classicRole == role }.map { it.quotation }.sum()
    fun count(role: String) = joins.count { it.classicRole == role }
    return ListInfoUIModel(
        totQtMantra = players.map { it.mantraQuotation }.sum(),
        totQtGoalkeepers = total("P"),
        totQtDefenders = total("D"),
        totQtMidfields = total("C"),
        totQtStrikers = total("A"),
        goalkeepersCount = count("P"),
        defendersCount = count("D"),
        midfieldsCount = count("C"),
        strikersCount = count("A")
    )
}

/**
 * The filter dialog's view model, under the name the skills dialog and the filter dialog give it.
 */
typealias SoccerPlayerFilterViewModel = MelriVexFilterViewModel
