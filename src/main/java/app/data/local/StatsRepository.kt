package app.data.local

import database.DatabaseProvider

/**
 * The repository of stats.
 *
 */
class StatsRepository(val databaseFactory: DatabaseProvider) {
}
