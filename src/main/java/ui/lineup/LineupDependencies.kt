package ui.lineup

import android.content.Context
import api.service.StringCodec
import app.repository.ProbablesRepositoryContext
import app.repository.UserStateHolder

/**
 * Carries the context, the two repositories and the codec that ShooterListMapper and teamShooters
 * read; it holds references only.
 */
class LineupDependencies(
    val context: Context,
    val matchRepository: ProbablesRepositoryContext,
    val userRepository: UserStateHolder,
    val soccerPlayerResourcesService: StringCodec
)
