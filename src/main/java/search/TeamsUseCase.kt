package search

import api.service.StringCipher

/**
 * Team lookups for the search; [teamsResources] resolves the team logos.
 */
class TeamsUseCase(val teamsResources: StringCipher)
