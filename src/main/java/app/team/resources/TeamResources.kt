package app.team.resources

import api.service.StringCipher

import app.repository.MatchDaysRepositoryContext

/**
 * Holds the repository and cipher service together and adds no behavior of its own.
 */
class TeamResources constructor(
    val repository: MatchDaysRepositoryContext,
    val teamResourcesService: StringCipher
)
