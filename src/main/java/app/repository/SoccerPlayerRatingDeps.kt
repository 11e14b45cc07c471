/*
 * Bundles the StatsRepository used to reach the rating DAO.
 */
package app.repository

import app.data.local.StatsRepository

class SoccerPlayerRatingDeps(val local: StatsRepository)
