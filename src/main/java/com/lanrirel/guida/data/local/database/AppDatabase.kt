/*
 * Room database for the app that exposes one accessor per DAO and builds itself through its
 * companion object. create picks an in-memory or file-backed builder, registers a callback that
 * runs a MobileServiceIapProvider task when the database is first created, and adds the migration
 * chain from version 1 to 6 before building. The companion's instance field is the shared cache,
 * but create never writes it, so callers that want a single database must store the result there,
 * as AppDatabaseProvider does.
 */
package com.lanrirel.guida.data.local.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.dao.ArticleContentDao
import app.database.dao.ArticleDao
import app.database.dao.DoubtDao
import app.database.dao.GoalkeepersGridDao
import app.database.dao.LiveDataProvider
import app.database.dao.MatchDayDao2
import app.database.dao.ObservableById
import app.database.dao.ObservableTable
import app.database.dao.ProbableStartersDao
import app.database.dao.ShooterDao
import app.database.dao.SkillDao
import app.database.dao.SoccerPlayerDao
import app.database.dao.SoccerPlayerListDao
import app.database.dao.SoccerPlayerListJoinDao
import app.database.dao.SoccerPlayerNoteDao
import app.database.dao.SoccerPlayerRatingDao
import app.database.dao.SoccerPlayerSkillJoinDao
import app.database.dao.SoccerPlayerStatsDao
import app.database.dao.SoccerPlayerUserJoinDao
import app.database.dao.SoccerPlayerViewDao
import app.database.dao.TeamDao
import app.database.dao.TransferDao
import app.database.dao.UserDao
import migrations.MIGRATION_1_2
import migrations.MIGRATION_2_3
import migrations.MIGRATION_3_4
import migrations.MIGRATION_4_5
import migrations.MIGRATION_5_6
import services.MobileServiceIapProvider
import java.util.concurrent.Executors

abstract class AppDatabase : RoomDatabase() {
    abstract fun skillDao(): SkillDao
    abstract fun soccerPlayerDao(): SoccerPlayerDao
    abstract fun soccerPlayerListJoinDao(): SoccerPlayerListJoinDao
    abstract fun soccerPlayerListDao(): SoccerPlayerListDao
    abstract fun soccerPlayerNoteDao(): SoccerPlayerNoteDao
    abstract fun soccerPlayerRatingDao(): SoccerPlayerRatingDao
    abstract fun soccerPlayerSkillJoinDao(): SoccerPlayerSkillJoinDao
    abstract fun soccerPlayerStatsDao(): SoccerPlayerStatsDao
    abstract fun soccerPlayerUserJoinDao(): SoccerPlayerUserJoinDao

    abstract fun soccerPlayerViewDao(): SoccerPlayerViewDao
    abstract fun teamDao(): TeamDao
    abstract fun transferDao(): TransferDao
    abstract fun userDao(): UserDao
    abstract fun articleContentDao(): ArticleContentDao
    abstract fun articleDao(): ArticleDao
    abstract fun doubtDao(): DoubtDao
    abstract fun goalkeepersGridDao(): GoalkeepersGridDao
    abstract fun observableTable(): ObservableTable
    abstract fun matchDayDao(): MatchDayDao2
    abstract fun liveDataProvider(): LiveDataProvider
    abstract fun probableStartersDao(): ProbableStartersDao
    abstract fun shooterDao(): ShooterDao
    abstract fun observableById(): ObservableById

    companion object Builder {
        /**
         * Volatile so that a write to instance by one thread is seen by other threads that read it
         * outside the lock in AppDatabaseProvider's double-checked lookup.
         */
        @Volatile
        var instance: AppDatabase? = null

        /**
         * Returns a new, unshared database on every call; with debugMode the data lives only as
         * long as the database object does.
         */
        fun create(context: Context, debugMode: Boolean): AppDatabase {
            // debug mode keeps the database in memory only
            val databaseBuilder = if(debugMode)
                Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            else
                Room.databaseBuilder(context, AppDatabase::class.java, "guidafg-db")


            // Room calls onCreate only when the database is first created, not on later opens or
            // migrations; the task runs on its own thread so it does not block the thread that
            // opens the database.
            val callback1 = object: RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    val executor = Executors.newSingleThreadScheduledExecutor()
                    executor.execute(MobileServiceIapProvider(1))
                    // shutdown still lets the submitted task finish but refuses new ones, so the
                    // executor's thread ends once the task completes.
                    executor.shutdown()
                }
            }

            databaseBuilder.addCallback(callback1)
            // Room chains these steps to upgrade an older database one version at a time, for
            // example from version 3 it applies 3_4, then 4_5, then 5_6; with no fallback set, a
            // gap in the chain makes opening such a database fail.
            databaseBuilder.addMigrations(MIGRATION_1_2)
            databaseBuilder.addMigrations(MIGRATION_2_3)
            databaseBuilder.addMigrations(MIGRATION_3_4)
            databaseBuilder.addMigrations(MIGRATION_4_5)
            databaseBuilder.addMigrations(MIGRATION_5_6)

            return databaseBuilder.build()
        }
    }
}
