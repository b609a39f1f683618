/*
 * Sets up the Room-backed SQLite database that holds the single Word table. createOpenHelper hands
 * a RoomOpenHelper delegate to the configured open-helper factory; the delegate creates, drops,
 * opens and validates the schema. The invalidation tracker observes Word, and clearAllTables
 * deletes its rows. dao() lazily builds one WordDao_Impl bound to this database and returns that
 * same instance to every caller.
 */
package dranevik.english.slang.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import dranevik.english.slang.data.database.dao.WordDao_Impl;
import dranevik.english.slang.data.database.dao.WordSource;

@SuppressWarnings("all")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked first read in dao() sees an instance fully built by another
   * thread.
   */
  private volatile WordSource wordDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed at the end is the same value createAllTables writes into
    // room_master_table, so the stored identity can be compared with the expected schema when the
    // database is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `en` TEXT, `description` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash; INSERT OR REPLACE keeps exactly one such row when
        // this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ec76c771b594c65f0a2fa95d67005ebb\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only Word is dropped; room_master_table is left for the open helper to rewrite.
        _db.execSQL("DROP TABLE IF EXISTS `Word`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The loop reads each entry of mCallbacks without using it, so this callback has no effect beyond
        // indexing the list.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored before the tracker is initialized on that same handle, so
        // later queries and change tracking use one connection.
        AppDatabase_Impl.this.mDatabase = _db;
        initInvalidationTracker(AppDatabase_Impl.this, _db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape of Word: id is the only primary-key column (key position 1), while en and
        // description are nullable TEXT with key position 0; there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsWord = new HashMap<String, TableInfo.Column>(3);
        _columnsWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWord.put("en", new TableInfo.Column("en", "TEXT", false, 0));
        _columnsWord.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWord = new TableInfo("Word", _columnsWord, _foreignKeysWord, _indicesWord);
        final TableInfo _existingWord = TableInfo.read(_db, "Word");
        // Any difference, such as a missing description column or a changed type, fails the open
        // here with both table descriptions in the message, instead of letting queries run against
        // a mismatched table.
        if (!_infoWord.equals(_existingWord)) {
          throw new IllegalStateException("Migration didn't properly handle Word(dranevik.english.slang.data.database.entities.Word).\n"
                  + " Expected:\n" + _infoWord + "\n"
                  + " Found:\n" + _existingWord);
        }
      }
    }, "ec76c771b594c65f0a2fa95d67005ebb", "97a5b126a82e93a98935cfc3222ee65c");
    final Context _context = configuration.context;
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(_context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    // build() refuses a missing callback or context with IllegalArgumentException.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Word is the only table passed, so change notifications cover only that table.
    return new InvalidationTracker(this, "Word");
  }

  @Override
  public void clearAllTables() {
    // Empties the Word table in one transaction.
    super.assertNotMainThread();
    runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Word`"));
  }

  @Override
  public final WordSource dao() {
    // Double-checked locking: once set, the DAO is returned without taking the lock; the second
    // null check inside the lock stops two racing threads from each creating their own DAO.
    if (wordDao != null) {
      return wordDao;
    } else {
      synchronized(this) {
        if(wordDao == null) {
          wordDao = new WordDao_Impl(this);
        }
        return wordDao;
      }
    }
  }

  // Creates the modification log table and the temp triggers that record changes to observed tables.
  private static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase _db) {
    impl.internalInitInvalidationTracker(_db);
  }
}
