/*
 * Applies one function type to three jobs picked by kind. Kind 0 passes a View to a captured click
 * lambda, and kind 1 fills a DAO's stats map. Any other kind turns a user into LiveData of updated
 * players.
 */
package app.ui

import kotlinx.coroutines.launch
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lanrirel.guida.data.local.database.entity.User
import app.updates.SoccerPlayerUpdatedViewModel
import app.updates.UpdatedPlayersLoader
import app.database.dao.SoccerPlayerViewDaoImpl
import androidx.collection.LongSparseArray
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats
import app.di2.AppDispatchers
import app.list2.ListItem

class ActionFunction(kind: Int, obj: Any?) : (Any?) -> Any? {

    @JvmField
    val captured: Any?

    @JvmField
    val kind: Int

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Returns Unit so the result fits the (Any?) -> Any? signature.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda: (View) -> Unit = captured as (View) -> Unit
                val view: View = p1 as View
                lambda.invoke(view)
                return Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                (captured as SoccerPlayerViewDaoImpl).fillStats(p1 as LongSparseArray<ArrayList<SoccerPlayerStats>>)
                return Unit
            }

            else -> {
                // Returns null for a null user. Otherwise it returns a new LiveData right away and
                // hands it to an UpdatedPlayersLoader, launched in the view model on the
                // background dispatcher.
                val viewModel = captured as SoccerPlayerUpdatedViewModel
                val user = p1 as User?
                var liveData: MutableLiveData<List<ListItem>>? = null
                if (user != null) {
                    liveData = MutableLiveData()
                    viewModel.launch(AppDispatchers.background, block = UpdatedPlayersLoader(liveData, viewModel, user, null))
                }
                return liveData
            }
        }
    }

    init {
        this.kind = kind
        captured = obj
    }
}
