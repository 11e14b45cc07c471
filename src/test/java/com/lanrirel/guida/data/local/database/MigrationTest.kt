package com.lanrirel.guida.data.local.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTest {

    @Test
    fun aVersion5FileOpensAtVersion6KeepingItsRows() {
        val context = RuntimeEnvironment.getApplication()
        // A version 5 file: lists still without is_imported, and no view or later table yet
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("guidafg-db").apply { parentFile!!.mkdirs() }, null).apply {
            execSQL("CREATE TABLE users (id INTEGER NOT NULL, username TEXT NOT NULL, PRIMARY KEY(id))")
            execSQL("CREATE TABLE soccer_players_lists (id INTEGER NOT NULL, user_id INTEGER NOT NULL, name TEXT NOT NULL, priority INTEGER NOT NULL, created_at INTEGER NOT NULL, PRIMARY KEY(id))")
            execSQL("INSERT INTO users VALUES (?, ?)", arrayOf(7L, "mario"))
            execSQL("INSERT INTO soccer_players_lists VALUES (?, ?, ?, ?, ?)", arrayOf(10L, 7L, "Attacco", 2, 1000L))
            version = 5
            close()
        }
        AppDatabase.instance = null
        val db = AppDatabaseProvider(context).getDatabase(false)
        val (user, list) = offMain { db.userDao().getById(7) to db.soccerPlayerListDao().getById(10) }
        assertEquals("mario", user.username)
        assertEquals("Attacco", list!!.name)
        assertEquals(false, list.isImported)
        db.close()
        AppDatabase.instance = null
    }
}
