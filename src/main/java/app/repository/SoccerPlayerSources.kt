package app.repository

import app.data.local.SoccerPlayerRepository
import app.data.remote.SoccerPlayerRemoteSource

/**
 * Groups the local store and remote source that fetchMelriVex reads through its receiver.
 */
class SoccerPlayerSources(
    val localStore: SoccerPlayerRepository,
    val remoteSource: SoccerPlayerRemoteSource,
)
