/*
 * SupportSQLiteProgram implementation, the type TaskRunnable expects as its third argument for
 * kind 0.
 */
package app.db

import sqlite.SupportSQLiteProgram

class QueryInterceptorProgram : SupportSQLiteProgram
