package ui.lineup

import androidx.lifecycle.map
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
            owner.matchRepository.localSource.databaseProvider.getDatabase(false)
                .shooterDao().shootersFrom(teamId)
                .map(ShooterListMapper(owner, it))
        }
    }
}
