/*
 * Hands out the AppDatabase, with a flag that requests read-only access.
 */
package database

import com.lanrirel.guida.data.local.database.AppDatabase

interface DatabaseProvider {
    fun getDatabase(readOnly: Boolean): AppDatabase
}
