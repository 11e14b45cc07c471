package goalkeepers

import android.content.Context
import api.service.StringCipher

/**
 * What the goalkeepers grid screen maps its rows with: the context for labels and art, the
 * screen's repository component, and the cipher that turns a team logo into its image address.
 */
class GoalkeepersGridHelper(
    val context: Context,
    val component: Any,
    val formatter: StringCipher
)
