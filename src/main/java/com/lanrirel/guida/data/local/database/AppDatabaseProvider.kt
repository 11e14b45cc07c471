/*
 * Hands out one shared AppDatabase, created lazily under a lock on the companion object.
 */
package com.lanrirel.guida.data.local.database

import android.content.Context
import database.DatabaseProvider

class AppDatabaseProvider(private val context: Context) : DatabaseProvider {
    override fun getDatabase(debugMode: Boolean) = AppDatabase.Builder.run {
        // debugMode only matters on the first call; later calls return the cached instance
        // whatever they pass.
        instance ?: synchronized(this) {
            instance ?: AppDatabase.Builder.create(context, debugMode).also { instance = it }
        }
    }
}
