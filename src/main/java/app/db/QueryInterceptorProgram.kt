package app.db

import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Used as the third argument type in the kind 0 branch of TaskRunnable.
 */
class QueryInterceptorProgram : SupportSQLiteProgram
