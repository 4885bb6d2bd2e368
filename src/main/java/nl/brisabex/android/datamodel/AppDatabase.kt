/*
 * Keeps one Room database of Loco groups per process and hands out its DAO; getAppDatabase builds
 * it on the first call.
 */
package nl.brisabex.android.datamodel

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's Room database: the user's Loco groups. One instance per process.
 */
@Database(entities = [LocoGroup::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun locoGroupDAO(): LocoGroupDAO

    companion object {
        private const val DATABASE_NAME = "app_database"

        @Volatile
        private var INSTANCE: AppDatabase? = null

        @JvmStatic
        fun getAppDatabase(context: Context): AppDatabase {
            // The volatile field lets later calls skip the lock, and the second check inside the
            // lock keeps two threads from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .build().also { INSTANCE = it }
            }
        }
    }
}
