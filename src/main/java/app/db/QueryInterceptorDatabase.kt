package app.db

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Used as the payload type in the kind 0 branches of this package's runnables.
 */
class QueryInterceptorDatabase : SupportSQLiteDatabase
