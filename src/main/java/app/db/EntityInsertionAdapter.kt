/*
 * Inserts entities through one shared statement: acquire it, let the subclass bind each entity,
 * execute, and release it in finally even when an insert throws.
 */
package app.db

import sqlite.SupportSQLiteStatement

abstract class EntityInsertionAdapter<T>(database: RoomDatabase) : SharedSQLiteStatement(database) {

    fun insert(entity: T) {
        val stmt = acquire()
        try {
            bind(stmt, entity)
            stmt.executeInsert()
        } finally {
            release(stmt)
        }
    }

    fun insertAll(entities: Iterable<T>) {
        val stmt = acquire()
        try {
            // The statement is rebound per entity; a failure stops the loop, leaving earlier rows
            // inserted.
            for (entity in entities) {
                bind(stmt, entity)
                stmt.executeInsert()
            }
        } finally {
            release(stmt)
        }
    }

    abstract fun bind(statement: SupportSQLiteStatement, entity: T)
}
