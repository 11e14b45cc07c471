/*
 * Groups the probables repository context with the codec used to encode player thumbnails.
 */
package app.resources

import api.service.StringCodec
import app.repository.ProbablesRepositoryContext

class SoccerPlayerDependencies(
    val playersService: ProbablesRepositoryContext,
    val soccerPlayerResourcesService: StringCodec
)
