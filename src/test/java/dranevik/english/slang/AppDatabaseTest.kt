package dranevik.english.slang

import android.database.sqlite.SQLiteDatabase
import android.preference.PreferenceManager
import dranevik.english.slang.data.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    @Before
    fun closeOpenDatabase() {
        AppDatabase.instance = null
    }

    @Test
    fun firstStartCopiesTheBundledWordsAndALaterStartKeepsTheCopy() {
        assertFalse(prefs.getBoolean("instantiated", false))
        val database = AppDatabase.getDatabase(context)
        assertEquals(16, database.dao().words.size)
        assertTrue(prefs.getBoolean("instantiated", false))

        database.openHelper.writableDatabase.execSQL("DELETE FROM Word WHERE en = 'lit'")
        database.close()
        AppDatabase.instance = null
        assertEquals(15, AppDatabase.getDatabase(context).dao().words.size)
    }

    @Test
    fun aWordTableOfAnotherShapeFailsToOpen() {
        context.getDatabasePath("assets.db").parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("assets.db"), null).use {
            it.execSQL("CREATE TABLE Word (id INTEGER PRIMARY KEY, en TEXT)")
            it.version = 1
        }
        prefs.edit().putBoolean("instantiated", true).commit()

        val error = assertThrows(IllegalStateException::class.java) { AppDatabase.getDatabase(context).dao().words }
        assertTrue(error.message!!.startsWith("Migration didn't properly handle Word"))
    }
}
