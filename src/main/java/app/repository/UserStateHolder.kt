package app.repository

import androidx.lifecycle.MutableLiveData
import app.data.local.UserRepository
import app.di2.FormUtils
import app.logging.Logger
import app.result.FetchResult
import com.lanrirel.guida.data.local.database.entity.User

class UserStateHolder(val repository: UserRepository)  {
    // dati dell'utente attualmente connesso
    var currentUser: User? = null;
    // finché è vero l'utente in memoria non viene riusato
    var needsRefresh: Boolean = true;
    val userLiveData = MutableLiveData<User>()
    fun updateRepository(caller: String, user: User): FetchResult.Success<User> {
        Logger.debug("REPO_User", "updateRepository invoked by $caller")
        // Clearing needsRefresh lets the next get return this user without a database read.
        needsRefresh = false
        // memorizzo l'id dell'utente connesso
        repository.lastLoggedUser.id = user.id
        // aggiorno l'utente
        currentUser = user
        // aggiorno la livedata
        if (FormUtils.isMainThread()) {
            userLiveData.setValue(user)
        } else {
            userLiveData.postValue(user)
        }
        return FetchResult.Success(user)
    }

}
