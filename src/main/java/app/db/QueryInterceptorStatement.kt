/*
 * SupportSQLiteStatement implementation with no members of its own.
 */
package app.db

import sqlite.SupportSQLiteStatement

class QueryInterceptorStatement : SupportSQLiteStatement
