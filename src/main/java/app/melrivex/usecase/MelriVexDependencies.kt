/*
 * Bundles the user repository, player sources and string codec; SoccerPlayerItemMapper reads the
 * codec.
 */
package app.melrivex.usecase

import api.service.StringCodec
import app.repository.SoccerPlayerSources
import app.repository.UserStateHolder

class MelriVexDependencies(
    val userRepository: UserStateHolder,
    val melriVexRepository: SoccerPlayerSources,
    val melriVexResourcesService: StringCodec,
)
