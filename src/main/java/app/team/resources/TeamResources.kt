package app.team.resources

import api.service.StringCipher

import app.repository.MatchDaysRepositoryContext

/**
 * Holds the repository and cipher service together and adds no behavior of its own.
 */
class TeamResources constructor(
    val repository: MatchDaysRepositoryContext,
    val teamResourcesService: StringCipher
) {
    /** What the match-day list passes the team names through; they are shown as stored. */
    val nameFormatter = NameFormatter

    object NameFormatter {
        fun format(name: String): String = name
    }
}
