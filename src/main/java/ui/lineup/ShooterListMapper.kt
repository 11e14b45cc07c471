/*
 * Turns one user's list of ShooterView into list rows, in three sections. Each section is a header
 * followed by the shooters of type 1, 2 or 3, kept in input order. A header is added even when its
 * section is empty, and shooters of any other type are dropped. Every row carries the user's id,
 * an encoded thumb URI and colours chosen by sort. The private TeamShooterRecyclableView helper
 * takes named arguments and passes them to the constructor in its own order, with the user id
 * last.
 */
package ui.lineup

import app.list2.ListItem
import app.team.items.TeamShooterRecyclableView
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.entity.User
import androidx.core.content.ContextCompat
import guide.view.ShooterView
import headers.SectionHeaderItem

class ShooterListMapper(
    private val owner: LineupDependencies,
    private val user: User
) : Function1<Any?, Any?> {

    /**
     * The unchecked cast throws a ClassCastException on input that is not a list, and also on
     * null.
     */
    override fun invoke(shooterList: Any?): Any? {
        val shooters = shooterList as List<ShooterView>
        val result = mutableListOf<ListItem>()
        val context = owner.context
        val codec = owner.soccerPlayerResourcesService

        // Type 1 rows follow this header; sort 0 shows as position 1 with the primary background
        // and white text, and any other sort gets white_two and black.
        result.add(SectionHeaderItem(context.getString(R.string.shooter_penalty_taker_label)))
        result.addAll(
            shooters.filter { shooter ->
                shooter.shooter.type == 1
            }.map { playerShooter ->
                TeamShooterRecyclableView(
                    id = user.id,
                    shooterId = playerShooter.shooter.idSoccerPlayer,
                    label = playerShooter.name,
                    imageUri = codec.encode(playerShooter.thumb),
                    position = playerShooter.shooter.sort + 1,
                    type = playerShooter.shooter.type,
                    backgroundColor = ContextCompat.getColor(
                        context,
                        if (playerShooter.shooter.sort == 0) R.color.colorPrimary else R.color.white_two
                    ),
                    textColor = ContextCompat.getColor(
                        context,
                        if (playerShooter.shooter.sort == 0) R.color.white else R.color.black
                    )
                )
            }
        )
        // Type 2 rows follow, built exactly as the type 1 rows are.
        result.add(SectionHeaderItem(context.getString(R.string.shooter_punisher_label)))
        result.addAll(
            shooters.filter { shooter ->
                shooter.shooter.type == 2
            }.map { playerShooter ->
                TeamShooterRecyclableView(
                    id = user.id,
                    shooterId = playerShooter.shooter.idSoccerPlayer,
                    label = playerShooter.name,
                    imageUri = codec.encode(playerShooter.thumb),
                    position = playerShooter.shooter.sort + 1,
                    type = playerShooter.shooter.type,
                    backgroundColor = ContextCompat.getColor(
                        context,
                        if (playerShooter.shooter.sort == 0) R.color.colorPrimary else R.color.white_two
                    ),
                    textColor = ContextCompat.getColor(
                        context,
                        if (playerShooter.shooter.sort == 0) R.color.white else R.color.black
                    )
                )
            }
        )
        // Type 3 rows follow, with the same position and colour rules.
        result.add(SectionHeaderItem(context.getString(R.string.shooter_corner_taker_label)))
        result.addAll(
            shooters.filter { shooter ->
                shooter.shooter.type == 3
            }.map { playerShooter ->
                TeamShooterRecyclableView(
                    id = user.id,
                    shooterId = playerShooter.shooter.idSoccerPlayer,
                    label = playerShooter.name,
                    imageUri = codec.encode(playerShooter.thumb),
                    position = playerShooter.shooter.sort + 1,
                    type = playerShooter.shooter.type,
                    backgroundColor = ContextCompat.getColor(
                        context,
                        if (playerShooter.shooter.sort == 0) R.color.colorPrimary else R.color.white_two
                    ),
                    textColor = ContextCompat.getColor(
                        context,
                        if (playerShooter.shooter.sort == 0) R.color.white else R.color.black
                    )
                )
            }
        )
        // Always holds at least the three header rows.
        return result
    }
}

/**
 * A shooter row under the names this mapper uses: [id] is the user's id, [shooterId] the soccer
 * player's, [position] the place shown and the two colours are resolved colour values.
 */
private fun TeamShooterRecyclableView(
    id: Long,
    shooterId: Long,
    label: String,
    imageUri: String,
    position: Int,
    type: Int,
    backgroundColor: Int,
    textColor: Int
) = TeamShooterRecyclableView(shooterId, label, imageUri, position, type, backgroundColor, textColor, id)
