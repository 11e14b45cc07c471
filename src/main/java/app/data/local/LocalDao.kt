package app.data.local

import database.DatabaseProvider

/**
 * Holds the database provider for the holders built over it.
 */
class LocalDao(val databaseFactory: DatabaseProvider)
