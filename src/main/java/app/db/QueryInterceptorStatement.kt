package app.db

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Implements SupportSQLiteStatement and declares no members of its own.
 */
class QueryInterceptorStatement : SupportSQLiteStatement
