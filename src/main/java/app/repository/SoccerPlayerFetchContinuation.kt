/*
 * Syncs soccer players and their skills from the remote source. The stored SOCCER_PLAYERS state
 * goes out with the player request, and a failure there returns at once. Otherwise skills are
 * fetched as well and kept only when flagged as updated. If the players are not updated, only the
 * skills are saved. If they are, players, drafts, skills and the new state are written in one
 * transaction. The returned MelriVexUpdated lists added players, changed apt indexes and drafts
 * that were still live locally.
 */
package app.repository

import app.data.local.MelriVexSaveTask
import app.di2.AppDispatchers
import app.network.ApiResult
import app.result.FetchResult
import com.lanrirel.guida.data.remote.model.ServiceState
import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.withContext

/**
 * Fetches the soccer players list and related skills from the remote source and
 * returns a [FetchResult] for the repository consumer.
 */
internal suspend fun SoccerPlayerSources.fetchMelriVex(): FetchResult<MelriVexUpdated?> {
    val previousState = localStore.stateSetterGetter.getState(ServiceState.SOCCER_PLAYERS)

    val apiResult = remoteSource.fetch("soccer_players") {
        remoteSource.service.getMelriVex(previousState)
    }

    // Any non-success ends the sync before skills are requested; the result is cast to the
    // expected type parameter.
    if (apiResult !is ApiResult.Success) {
        @Suppress("UNCHECKED_CAST")
        return apiResult.toResult() as FetchResult<MelriVexUpdated?>
    }

    // Skills are requested with 0L rather than a stored state, and a failed skills call does not
    // fail the player sync.
    val skillsResult = remoteSource.fetch("soccer_players_skills") {
        remoteSource.service.getSkills(0L)
    }

    val skills =
        if (skillsResult is ApiResult.Success) {
            val skillsPayload = skillsResult.value
            // Skills are kept only when the payload is non-null and its update flag is set; in
            // every other case nothing about skills is written.
            if (skillsPayload != null && skillsPayload.update) {
                skillsPayload.data
            } else {
                null
            }
        } else {
            null
        }

    // This throws if a Success carries no value.
    val payload = apiResult.value!!

    // No new players — persist skills if available and return
    if (!payload.update) {
        skills?.let { it ->
            withContext(AppDispatchers.scheduler) {
                localStore.databaseFactory.getDatabase(false).skillDao().insertAll2(
                    it.map {
                        it.asLocalDataModel()
                    }
                )
            }
        }
        // Null means no player changes to report, even when skills were just saved.
        return FetchResult.Success(null)
    }

    // Remote date strings are parsed as UTC whatever the device time zone is.
    val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }

    // When update is set, data must be non-null or this throws.
    val remotePlayers = payload.data!!.published.map {
        it.asLocalDataModel(dateFormat)
    }

    val updatedResult = withContext(AppDispatchers.scheduler) {
        val playerState = localStore.stateSetterGetter.getState(ServiceState.SOCCER_PLAYERS)

        // Changes are only computed when a previous state was stored.
        val melriVexUpdated = if (playerState != 0L) {
            // A player counts as added when it has no local row or its row is flagged deleted: a
            // missing row gives null != false, which is true.
            val addedIds = remotePlayers
                .map { it.id }
                .filter { playerId ->
                    localStore.createPlayerDao().getById(playerId)?.isDeleted != false
                }

            // For players already present, this records the local aptIndex where it differs from
            // the remote one; for example local 3 against remote 5 yields id to 3.
            val aptUpdates = remotePlayers
                .filter { it.id !in addedIds }
                .associate { it.id to it.aptIndex }
                .mapNotNull { (playerId, remoteIndex) ->
                    val localIndex = localStore.createPlayerDao().getById(playerId)!!.aptIndex
                    if (localIndex != remoteIndex) playerId to localIndex else null
                }
                .toMap()

            // This keeps draft ids whose local row exists and is not flagged deleted.
            val deletedDrafts = payload.data!!.drafts.mapNotNull { draftId ->
                localStore.createPlayerDao().getById(draftId)
                    ?.takeIf { !it.isDeleted }
                    ?.let { draftId }
            }

            // When nothing was added, reindexed or removed, no update is reported, but the save
            // below still runs.
            if (aptUpdates.isEmpty() && deletedDrafts.isEmpty() && addedIds.isEmpty()) {
                null
            } else {
                MelriVexUpdated(addedIds, aptUpdates, deletedDrafts)
            }
        } else {
            null
        }

        val mappedSkills = skills?.map { it.asLocalDataModel() }

        // The save runs after the diff, so the diff compares against the local data as it was
        // before this fetch.
        localStore.databaseFactory.getDatabase(false).runInTransaction(
            MelriVexSaveTask(
                localStore,
                remotePlayers,
                payload.data!!.drafts,
                mappedSkills,
                payload.state,
            )
        )

        // Success is returned once the save completes, holding null when there were no changes or
        // no previous state.
        FetchResult.Success(melriVexUpdated)
    }

    return updatedResult
}
