package dranevik.english.slang.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import androidx.j.a_2;
import androidx.j.b_2;
import androidx.j.f;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import dranevik.english.slang.data.database.dao.WordDao_Impl;
import dranevik.english.slang.data.database.dao.WordSource;

@SuppressWarnings("all")
public final class AppDatabase_Impl extends AppDatabase {
  private volatile WordSource wordDao;

  /**
   * Builds the open helper whose callback creates the Word table, records the schema hash and
   * checks on open that the Word table matches the expected columns.
   */
  @Override
  public final androidx.k.a.c b(a_2 configuration) {
    final f _openCallback = new f(configuration, new f.a() {
      @Override
      public void b(androidx.k.a.b _db) {
        // Column names and types here must match the set checked on open, or opening fails with
        // IllegalStateException.
        _db.c("CREATE TABLE IF NOT EXISTS `Word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `en` TEXT, `description` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash; INSERT OR REPLACE keeps exactly one row however
        // often creation runs.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ec76c771b594c65f0a2fa95d67005ebb\")");
      }

      @Override
      public void a(androidx.k.a.b _db) {
        // Destructive path: drops Word and every stored row with it.
        _db.c("DROP TABLE IF EXISTS `Word`");
      }

      @Override
      public void a() {
        // The loop reads each entry of f without using it, so this callback has no effect beyond
        // indexing the list.
        if (AppDatabase_Impl.this.f != null) {
          final int _size = AppDatabase_Impl.this.f.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.f.get(_i);
          }
        }
      }

      @Override
      public void c(androidx.k.a.b _db) {
        // Stored before the tracker setup so the database is available while triggers are created.
        AppDatabase_Impl.this.a_4 = _db;
        initInvalidationTracker(AppDatabase_Impl.this, _db);
        if (AppDatabase_Impl.this.f != null) {
          final int _size = AppDatabase_Impl.this.f.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.f.get(_i);
          }
        }
      }

      @Override
      public void d(androidx.k.a.b _db) {
        // Expected Word schema: id is the only primary-key column (position 1), en and description
        // are nullable text with no keys or indices.
        final HashMap<String, androidx.j.b.a.a_2> _columnsWord = new HashMap<String, androidx.j.b.a.a_2>(3);
        _columnsWord.put("id", new androidx.j.b.a.a_2("id", "INTEGER", true, 1));
        _columnsWord.put("en", new androidx.j.b.a.a_2("en", "TEXT", false, 0));
        _columnsWord.put("description", new androidx.j.b.a.a_2("description", "TEXT", false, 0));
        final HashSet<androidx.j.b.a.b> _foreignKeysWord = new HashSet<androidx.j.b.a.b>(0);
        final HashSet<androidx.j.b.a.d> _indicesWord = new HashSet<androidx.j.b.a.d>(0);
        final androidx.j.b.a _infoWord = new androidx.j.b.a("Word", _columnsWord, _foreignKeysWord, _indicesWord);
        final Map<String, androidx.j.b.a.a_2> _existingColumnsWord = androidx.j.b.a.b(_db, "Word");
        final Set<androidx.j.b.a.b> _existingForeignKeysWord = androidx.j.b.a.a(_db, "Word");
        final Set<androidx.j.b.a.d> _existingIndicesWord = androidx.j.b.a.c(_db, "Word");
        final androidx.j.b.a _existingWord = new androidx.j.b.a("Word", _existingColumnsWord, _existingForeignKeysWord, _existingIndicesWord);
        // Any difference in columns, foreign keys or indices between the expected and the on-disk
        // table aborts the open.
        if (!_infoWord.equals(_existingWord)) {
          throw new IllegalStateException("Migration didn't properly handle Word(dranevik.english.slang.data.database.entities.Word).\n"
                  + " Expected:\n" + _infoWord + "\n"
                  + " Found:\n" + _existingWord);
        }
      }
    }, "ec76c771b594c65f0a2fa95d67005ebb", "97a5b126a82e93a98935cfc3222ee65c");
    final Context _context = configuration.b;
    final androidx.k.a.c.b.a _sqliteConfigBuilder = new androidx.k.a.c.b.a(_context);
    _sqliteConfigBuilder.b = configuration.c;
    _sqliteConfigBuilder.c = _openCallback;
    // The callback was assigned just above, so this check only guards against a later change to
    // that assignment.
    if (_sqliteConfigBuilder.c == null) {
      throw new IllegalArgumentException("Must set a callback to create the configuration.");
    }
    if (_sqliteConfigBuilder.a == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.k.a.c.b _sqliteConfig = new androidx.k.a.c.b(_sqliteConfigBuilder.a, _sqliteConfigBuilder.b, _sqliteConfigBuilder.c);
    final androidx.k.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final b_2 a() {
    return new b_2(this, "Word");
  }

  @Override
  public final WordSource getWordDao() {
    // Double-checked lazy creation; wordDao is volatile so a fully built instance is seen without
    // locking on later calls.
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
  private static void initInvalidationTracker(AppDatabase_Impl impl, androidx.k.a.b _db) {
    // Runs under the tracker's monitor so two opens cannot both pass the already-initialized
    // check.
    final b_2 _tracker = impl.c_3;
    synchronized (_tracker) {
      if (_tracker.i) {
        Log.e("ROOM", "Invalidation tracker is initialized twice :/.");
        return;
      }
      _db.a();
      try {
        _db.c("PRAGMA temp_store = MEMORY;");
        _db.c("PRAGMA recursive_triggers='ON';");
        // Temp objects live only for this connection, so they are rebuilt each time the database
        // opens.
        _db.c("CREATE TEMP TABLE room_table_modification_log(version INTEGER PRIMARY KEY AUTOINCREMENT, table_id INTEGER)");
        _db.c();
      } finally {
        _db.b();
      }
      // Trigger syncing is skipped while a transaction is already active on this connection.
      if (!_db.d()) {
        try {
          // Repeats until k.a() returns null, applying each pending batch of add/remove requests
          // under the close lock.
          while (true) {
            final Lock _closeLock = _tracker.g.g;
            _closeLock.lock();
            try {
              final int[] _tablesToSync = _tracker.k.a();
              if (_tablesToSync == null) {
                break;
              }
              final int _limit = _tablesToSync.length;
              _db.a();
              try {
                for (int _tableId = 0; _tableId < _limit; _tableId++) {
                  // State 1 adds triggers for the table at this index, state 2 removes them,
                  // anything else is left alone.
                  switch (_tablesToSync[_tableId]) {
                    case 1: {
                      final String _tableName = _tracker.c[_tableId];
                      final StringBuilder _builder = new StringBuilder();
                      for (String _trigger : b_2.a) {
                        _builder.setLength(0);
                        _builder.append("CREATE TEMP TRIGGER IF NOT EXISTS ");
                        b_2.a(_builder, _tableName, _trigger);
                        _builder.append(" AFTER ");
                        _builder.append(_trigger);
                        _builder.append(" ON `");
                        _builder.append(_tableName);
                        // Each trigger logs the table's index, so the index into c must stay
                        // stable for the tracker's lifetime.
                        _builder.append("` BEGIN INSERT OR REPLACE INTO room_table_modification_log VALUES(null, ");
                        _builder.append(_tableId);
                        _builder.append("); END");
                        _db.c(_builder.toString());
                      }
                      break;
                    }
                    case 2:
                      _tracker.a(_db, _tableId);
                      break;
                    default:
                      break;
                  }
                }
                _db.c();
              } finally {
                _db.b();
              }
              final b_2.a _observedTables = _tracker.k;
              synchronized (_observedTables) {
                // Cleared under the same monitor as k so a concurrent request is not lost between
                // sync and reset.
                _observedTables.e = false;
              }
            } finally {
              _closeLock.unlock();
            }
          }
        } catch (IllegalStateException | SQLiteException e) {
          Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        }
      }
      // Compiled once; keeps only the newest log row per table_id.
      _tracker.j = _db.a("DELETE FROM room_table_modification_log WHERE version NOT IN( SELECT MAX(version) FROM room_table_modification_log GROUP BY table_id)");
      _tracker.i = true;
    }
  }
}
