/*
 * Returns a function that, given a user, observes that user's soccer player views for the fixed
 * team id, or returns null when there is no user.
 */
package app.resources

import app.repository.SoccerPlayerSources
import com.lanrirel.guida.data.local.database.entity.User

class UserScopedQuery(private val soccerPlayerSources: SoccerPlayerSources) {
    fun fetchForTeam(teamId: Long) = { user: User? ->
        when {
            user != null -> soccerPlayerSources.localStore.databaseFactory.getDatabase(false)
                .soccerPlayerViewDao().observeByUserAndTeam(user.id, teamId)
            else -> null
        }
    }
}
