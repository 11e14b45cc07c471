/*
 * Function object that dispatches on kind: 0 passes an event to a BaseActivity's handleEvent and
 * returns Unit; any other value treats the target as an InfographicViewModel and maps a player
 * list to the repository's team-with-players result, or to an empty MutableLiveData when the list
 * is empty.
 */
package app.ui.base

import androidx.lifecycle.MutableLiveData
import core.EventHandler
import event.Event
import guide.view.SoccerPlayerView
import infographic2.InfographicViewModel

class DispatchFunction(private val target: EventHandler, private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as BaseActivity).handleEvent(p1 as Event<*>)
                Unit
            }
            else -> {
                val viewModel = target as InfographicViewModel
                val melriVex = p1 as List<SoccerPlayerView>
                if (melriVex.isNotEmpty()) {
                    // All players belong to the same team, so the first one tells which team to load
                    val teamId = melriVex[0].soccerPlayer.teamId
                    viewModel.repository.getTeamWithMelriVex(melriVex, teamId)
                } else {
                    MutableLiveData<Any>()
                }
            }
        }
    }
}
