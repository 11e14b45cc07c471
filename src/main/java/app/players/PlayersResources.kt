/*
 * Groups a context, a player data source and a string codec, where the first two may be null.
 */
package app.players

import android.content.Context
import api.service.StringCodec
import app.repository.SoccerPlayerSources

class PlayersResources(
    val context: Context?,
    val service: SoccerPlayerSources?,
    val melriVexResourcesService: StringCodec
)
