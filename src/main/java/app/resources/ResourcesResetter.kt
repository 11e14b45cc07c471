/*
 * Clears cached app data: the remote config and current user in memory, the stored state, and
 * several database tables. The config is cleared first. The user is then cleared under a lock on
 * its holder, then the state is reset. After that the article, player, team, probables-related,
 * goalkeepers-grid and match-day tables are emptied, in the order the calls appear. Live data is
 * set directly on the main thread and posted otherwise, so off the main thread observers see null
 * only after the post is delivered.
 */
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
     * The caller string is only logged and does not change what gets reset.
     */
    fun doResetResources(caller: String) {
        Logger.debug(UC_RESET_RESOURCES_TAG, "reset invoked by $caller")

        localDbResetter()

        // Locking the holder keeps the refresh flag, current user and live data update together
        // for any other code that locks the same object.
        synchronized(userRepository) {
            userRepository.needsRefresh = true
            userRepository.currentUser = null
            val userLiveData = userRepository.userLiveData
            // setValue is used only on the main thread, and postValue from any other thread.
            if (FormUtils.isMainThread()) {
                userLiveData.setValue(null)
            } else {
                userLiveData.postValue(null)
            }
        }

        // The cast and reset run before any table is emptied; if the cast fails, the deletions
        // below do not run.
        statesRepository.state = null
        (statesRepository.local.b as StateSetterGetter).reset()

        doubtsDbResetter()
        userDbResetter()
        remoteDbResetter()
        playersDbResetter()
        votesDbResetter()
        matchDbResetter()
    }

    private fun localDbResetter() {
        remoteConfigRepository.latestConfig = null
        val globalConfigLiveData = remoteConfigRepository.configLiveData
        if (FormUtils.isMainThread()) {
            globalConfigLiveData.setValue(null)
        } else {
            globalConfigLiveData.postValue(null)
        }
    }

    private fun doubtsDbResetter() {
        // Despite the method's name, this empties the article table.
        doubtsRepository.localStore.articleDao().deleteAll()
    }

    private fun remoteDbResetter() {
        // Empties the team table.
        local.localSource.createTeamDao().deleteAll()
    }

    private fun playersDbResetter() {
        val dbPlayers = players.database

        // The database is fetched again for each DAO, and the four tables are emptied one after
        // another: probable starters, transfers, shooters, doubts.
        dbPlayers.db.getDatabase(false).probableStartersDao().deleteAll()

        dbPlayers.db.getDatabase(false).transferDao().deleteAll()

        dbPlayers.db.getDatabase(false).shooterDao().deleteAll()

        dbPlayers.db.getDatabase(false).doubtDao().deleteAll()
    }

    private fun votesDbResetter() {
        // Empties the goalkeepers grid table.
        cache.dao.databaseFactory.getDatabase(false).goalkeepersGridDao().deleteAll()
    }

    private fun userDbResetter() {
        // Empties the player table reached through the player sources.
        users.localStore.createPlayerDao().deleteAll()
    }

    private fun matchDbResetter() {
        // Empties the match-day table.
        match.database.db.getDatabase(false).matchDayDao().deleteAll()
    }

    companion object {
        private const val UC_RESET_RESOURCES_TAG = "UC_ResetResources"
    }
}
