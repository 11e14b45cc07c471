package app.soccerplayer

import androidx.lifecycle.LiveData
import app.di2.AppDispatchers
import kotlinx.coroutines.withContext
import app.data.local.ListRepository
import app.data.local.SoccerPlayerRepository
import app.data.local.StatsRepository
import app.database.dao.SoccerPlayerNoteDao
import app.database.dao.SoccerPlayerRatingDao
import app.database.dao.SoccerPlayerViewDao
import app.repository.SoccerPlayerNoteDeps
import app.repository.SoccerPlayerRatingDeps
import app.repository.SoccerPlayerSources
import com.google.android.gms.internal.measurement.j0_2
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating
import database.DatabaseProvider

/*
 * The names the player detail gives the local stores it reads: each one is a plain call of the
 * repository or DAO member that does the work.
 */

internal val SoccerPlayerSources.dataSource: SoccerPlayerRepository
    get() = localStore

internal val SoccerPlayerRepository.provider: DatabaseProvider
    get() = databaseFactory

internal val SoccerPlayerNoteDeps.dataSource: ListRepository
    get() = local

internal val ListRepository.provider: DatabaseProvider
    get() = databaseFactory

internal val SoccerPlayerRatingDeps.dataSource: StatsRepository
    get() = local

internal val StatsRepository.provider: DatabaseProvider
    get() = databaseFactory

/**
 * The player as the user sees it (c) with its stats rows (b). With no such player the holder is
 * empty, and reading c throws UninitializedPropertyAccessException. Suspends like Room's suspend
 * queries: the read runs off the main thread, where the detail's view model calls it.
 */
internal suspend fun SoccerPlayerViewDao.getDetail(user_id: Long, dboid: Long): j0_2 =
    withContext(AppDispatchers.ioDispatcher) { getByUserAndId(user_id, dboid) ?: j0_2() }

internal fun SoccerPlayerNoteDao.getNote(user_id: Long, dboid: Long): LiveData<SoccerPlayerNote?> =
    observeNote(user_id, dboid)

internal fun SoccerPlayerNoteDao.delete(user_id: Long, dboid: Long) =
    deleteNote(user_id, dboid)

@Suppress("UNCHECKED_CAST")
internal fun SoccerPlayerRatingDao.getRating(user_id: Long, dboid: Long): LiveData<SoccerPlayerRating> =
    observeRatings(user_id, dboid) as LiveData<SoccerPlayerRating>
