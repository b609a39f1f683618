/*
 * Provides one shared Room database over a prebuilt SQLite file bundled as an asset. On the first
 * call, SQLiteAssetHelper copies the asset into place and a preference flag records this, so later
 * launches skip that step; Room then opens the same file by name.
 */
package dranevik.english.slang.data.database

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper
import com.valderia.db.AssetDbLog
import com.valderia.db.AssetDbLog.Companion.Migration1To2
import dranevik.english.slang.data.database.dao.WordSource

abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): WordSource

    companion object {
        var instance: AppDatabase? = null

        /**
         * Synchronized so concurrent first calls build a single instance; because instance is a
         * public var, setting it to null makes the next call build again.
         */
        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            if (instance == null) {
                val applicationContext = context.applicationContext
                val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
                // Copy the bundled asset database once before opening it
                if (!prefs.getBoolean("instantiated", false)) {
                    SQLiteAssetHelper(applicationContext, "assets.db", null, 1)
                            .writableDatabase.close()

                    prefs.edit().putBoolean("instantiated", true).apply()
                    Log.w(AssetDbLog.tag, "ValdeRia is ready ")
                }

                // The 1-to-2 migration only logs, other version gaps drop and recreate the tables,
                // and queries may run on the main thread.
                instance = Room
                        .databaseBuilder(applicationContext, AppDatabase::class.java, "assets.db")
                        .addMigrations(Migration1To2())
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
            }
            return instance as AppDatabase
        }
    }

}
