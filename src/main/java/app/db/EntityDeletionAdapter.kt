/*
 * Base for deletion adapters, adding nothing beyond SharedSQLiteStatement.
 */
package app.db

abstract class EntityDeletionAdapter<T>(database: RoomDatabase) : SharedSQLiteStatement(database)
