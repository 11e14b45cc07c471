/*
 * Holds the database provider for list data and defines no queries of its own.
 */
package app.data.local

import database.DatabaseProvider

class ListRepository(val databaseFactory: DatabaseProvider) {
}
