/*
 * Open-helper type that also implements DelegatingOpenHelper and reports a null delegate, with a
 * nested WrappedDatabase that implements SupportSQLiteDatabase.
 */
package app.db

import sqlite.SupportSQLiteDatabase
import sqlite.SupportSQLiteOpenHelper
import java.io.IOException

class OpenHelperWrapper : SupportSQLiteOpenHelper, DelegatingOpenHelper {

    override val writableDatabase: SupportSQLiteDatabase
        get() = throw NullPointerException()
    override val delegate: SupportSQLiteOpenHelper?
        get() = null

    override val databaseName: String
        get() = throw NullPointerException()

    override fun close() {
        throw NullPointerException()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    class WrappedDatabase: SupportSQLiteDatabase {

        @Throws(IOException::class)
        override fun close() {
            throw NullPointerException()
        }
    }
}
