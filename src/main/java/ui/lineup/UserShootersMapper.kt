package ui.lineup

import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.lanrirel.guida.data.local.database.entity.Team
import com.lanrirel.guida.data.local.database.entity.User

/**
 * Maps the user to the team's shooters, listed by shooter type.
 */
class UserShootersMapper(
    private val owner: LineupDependencies,
    private val teamId: Long
) : Function1<Any?, Any?> {

    /**
     * A null user gives null. Otherwise the result is the team's shooters for teamId, rebuilt for
     * this user on each change.
     */
    override fun invoke(it: Any?): Any? {
        return (it as User?)?.let {
            owner.matchRepository.database.db.getDatabase(false)
                .observableById().observeById(teamId)
                .map(ShooterListMapper(owner, it))
        }
    }
}

/**
 * The shooter rows of [team] for the current user, rebuilt on each user change; no team gives no
 * source.
 */
fun LineupDependencies.teamShooters(team: Team?): LiveData<Any?>? = team?.let {
    userRepository.userLiveData.switchMap { user -> UserShootersMapper(this, it.id)(user) as LiveData<Any?>? }
}
