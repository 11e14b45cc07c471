package app.repository

import app.di2.AppDispatchers
import app.logging.Logger
import app.maintenance.AppStatus
import app.result.FetchResult
import com.lanrirel.guida.data.local.database.entity.User
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerUserJoin
import kotlinx.coroutines.withContext

suspend fun UserGetCoroutine(tag: String, userState: UserStateHolder): FetchResult<User> {
    Logger.debug("REPO_User", "get invoked by $tag")
    // The held user is reused only when no refresh is pending and one is present.
    if (!userState.needsRefresh) {
        userState.currentUser?.let {
            return FetchResult.Success(it)
        }
    }
    // cerco l'utente connesso
    val r = userState.repository
    val id = r.lastLoggedUser.id
    // An id of 0 means nobody is logged in. A nonzero id that is missing from the database fails
    // with USER_NOT_LOGGED.
    if (id!=0L) {
        r.databaseFactory.getDatabase(false).userDao().getById(id)?.let { user ->
            return userState.updateRepository(tag, user)
        } ?: run {
            Logger.debug("REPO_User", "utente non trovato nel database app")
            return FetchResult.Failure(AppStatus.USER_NOT_LOGGED)
        }
    } else {
        // nessun utente connesso ne creo uno fittizio
        Logger.debug("REPO_User", "Sto creando l'utente anonimo")
        val anonymousUser = User.createAnonymousUser()
        // eseguo l'operazione sul database nello scheduler
        withContext(AppDispatchers.scheduler) {
            // The anonymous user is stored on the scheduler, unless a row with its id is already
            // there, before that user is cached.
            r.databaseFactory.getDatabase(false).userDao().insertOrIgnore(anonymousUser)
            // the new user sees the players stored so far (later syncs join every stored user)
            val database = r.databaseFactory.getDatabase(false)
            database.soccerPlayerDao().getAll().forEach { database.soccerPlayerUserJoinDao().insert(SoccerPlayerUserJoin(it.id, anonymousUser.id)) }
        }
        return userState.updateRepository(tag, anonymousUser)
    }
}
