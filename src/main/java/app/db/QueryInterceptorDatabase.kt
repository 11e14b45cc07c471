/*
 * SupportSQLiteDatabase implementation that several runnables here cast to for kind 0.
 */
package app.db

import sqlite.SupportSQLiteDatabase

class QueryInterceptorDatabase : SupportSQLiteDatabase
