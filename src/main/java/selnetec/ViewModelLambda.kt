package selnetec

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.ui.base.BaseViewModel
import com.lanrirel.guida.data.local.database.entity.Team
import ui.TeamKickersViewModel
import ui.lineup.UserShootersMapper

// Shared lambda body; [variant] selects which view model and branch it serves.
class ViewModelLambda(val owner: BaseViewModel, val variant: Int): (Any?) -> Any? {

    /**
     * Variant 0 needs a MelriVexViewModel owner and a Boolean input. Any other variant needs
     * a TeamKickersViewModel and a Team or null. A mismatch throws ClassCastException.
     */
    override fun invoke(it: Any?): Any? {
        when(variant) {
            0 -> {
                val viewModel = owner as MelriVexViewModel
                val isTeamSelected = it as Boolean

                // True only when a team is selected and byUserListId is nonzero.
                return (isTeamSelected) && (viewModel.openMode.byUserListId != 0L)
            }
            else -> {
                val viewModel = owner as TeamKickersViewModel
                val team = it as Team?
                return if (team != null) {
                    val teamId = team.id
                    val repository = viewModel.repository
                    return repository.userRepository.userLiveData.switchMap { user -> UserShootersMapper(repository, teamId).invoke(user) as LiveData<Any?>? }
                } else {
                    // With no team, the result is null rather than a LiveData.
                    null
                }
            }
        }
    }

}
