/*
 * Provides a log tag from the class's simple name and a Room migration from version 1 to 2 that
 * changes nothing and only logs a warning.
 */
package com.valderia.db

import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("PrivatePropertyName")
class AssetDbLog {
    companion object {
        private val TAG = AssetDbLog::class.java.simpleName

        class Migration1To2 : androidx.room.migration.Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.w(tag, "migrate from version 1 to 2 ")
            }
        }

        val tag get() = TAG
    }
}
