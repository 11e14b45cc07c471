package app.resources

import app.logging.Logger
import app.di2.FormUtils
import app.repository.ArticleSources
import app.repository.GoalkeepersGridDeps
import app.repository.MatchDaysRepositoryContext
import app.repository.ProbablesRepositoryContext
import app.repository.RemoteConfigRepository
import app.repository.RepositoryBundle
import app.repository.SoccerPlayerSources
import app.repository.StatesDeps
import app.repository.UserStateHolder
import com.lanrirel.guida.data.remote.model.StateSetterGetter

class ResourcesResetter(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val userRepository: UserStateHolder,
    private val statesRepository: StatesDeps,
    private val doubtsRepository: ArticleSources,

    private val users: SoccerPlayerSources,
    private val local: RepositoryBundle,
    private val players: ProbablesRepositoryContext,
    private val cache: GoalkeepersGridDeps,
    private val match: MatchDaysRepositoryContext
) {
    /**
     * Clears the config first, then the user state, then the global state, then each table.
     */
    fun doResetResources(caller: String) {
        Logger.debug(UC_RESET_RESOURCES_TAG, "reset invoked by $caller")

        localDbResetter()

        // The lock only keeps these three changes together with respect to other code that locks
        // the same object.
        synchronized(userRepository) {
            userRepository.needsReload = true
            userRepository.currentUser = null
            val userLiveData = userRepository.userLiveData
            // k is used only on the main thread, and i from any other thread.
            if (FormUtils.isMainThread()) {
                userLiveData.k(null)
            } else {
                userLiveData.i(null)
            }
        }

        // The cast below throws ClassCastException if the source holds a different type.
        statesRepository.globalState = null
        (statesRepository.remoteSource.stateSetterGetter as StateSetterGetter).reset()

        doubtsDbResetter()
        userDbResetter()
        remoteDbResetter()
        playersDbResetter()
        votesDbResetter()
        matchDbResetter()
    }

    private fun localDbResetter() {
        remoteConfigRepository.globalConfig = null
        val globalConfigLiveData = remoteConfigRepository.globalConfigLiveData
        if (FormUtils.isMainThread()) {
            globalConfigLiveData.k(null)
        } else {
            globalConfigLiveData.i(null)
        }
    }

    private fun doubtsDbResetter() {
        doubtsRepository.remote.dao().deleteAll()
    }

    private fun remoteDbResetter() {
        local.localStore.dao().deleteAll()
    }

    private fun playersDbResetter() {
        val dbPlayers = players.localStore

        // The four probables tables are emptied one after another, in this order.
        dbPlayers.databaseProvider.getDatabase(false).probablesDao().deleteAll()

        dbPlayers.databaseProvider.getDatabase(false).probablesTeamsDao().deleteAll()

        dbPlayers.databaseProvider.getDatabase(false).probablesPlayersDao().deleteAll()

        dbPlayers.databaseProvider.getDatabase(false).probablesDoubtsDao().deleteAll()
    }

    private fun votesDbResetter() {
        cache.localStore.databaseProvider.getDatabase(false).goalkeepersGridDao().deleteAll()
    }

    private fun userDbResetter() {
        users.localStore.melriVexDao().deleteAll()
    }

    private fun matchDbResetter() {
        match.localStore.databaseProvider.getDatabase(false).matchDaysDao().deleteAll()
    }

    companion object {
        private const val UC_RESET_RESOURCES_TAG = "UC_ResetResources"
    }
}
