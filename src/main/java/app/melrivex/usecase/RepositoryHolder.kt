/*
 * Wraps one SoccerPlayerNoteDeps instance so it travels as one value.
 */
package app.melrivex.usecase

import app.repository.SoccerPlayerNoteDeps

class RepositoryHolder(val repository: SoccerPlayerNoteDeps)
