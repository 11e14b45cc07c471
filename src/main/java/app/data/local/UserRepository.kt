package app.data.local

import database.DatabaseProvider

/**
 * The repository of the user.
 *
 */
class UserRepository(
        val databaseFactory: DatabaseProvider,
        val lastLoggedUser: LastLoggedUser
) {
}
