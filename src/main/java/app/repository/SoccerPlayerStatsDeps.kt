/*
 * Bundles the player stats local store and remote source used by SoccerPlayerStatsFetch.
 */
package app.repository

import app.data.local.SoccerPlayerStatsDao
import app.data.remote.SoccerPlayerStatsRemoteDataSource

class SoccerPlayerStatsDeps(val local: SoccerPlayerStatsDao, val remote: SoccerPlayerStatsRemoteDataSource)
