/*
 * Reads every row of the Word table into WordEntry objects. getWords queries through the
 * RoomDatabase given to the constructor, with no bind arguments, copies id, en and description
 * from each cursor row into id, word and meaning, and returns the list. An empty table yields an
 * empty list.
 */
package dranevik.english.slang.data.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import dranevik.english.slang.data.database.entity.WordEntry;

@SuppressWarnings("all")
public final class WordDao_Impl implements WordSource {
  private final RoomDatabase __db;

  public WordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public final List<WordEntry> getWords() {
    final String _sql = "SELECT * FROM Word ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks main-thread reads unless the database allows them.
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each lookup throws IllegalArgumentException if its column is absent, so a schema mismatch
      // fails before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("en");
      final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("description");
      // The cursor's row count is used as the initial capacity, so the list does not grow while
      // rows are added.
      final List<WordEntry> _result = new ArrayList<WordEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordEntry _item;
        _item = new WordEntry();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpWord;
        // en and description are nullable in the table, so word and meaning can end up empty of a
        // value for such rows.
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.word = _tmpWord;
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _item.meaning = _tmpMeaning;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws: the cursor is closed and the query object is
      // released back to Room.
      _cursor.close();
      _statement.release();
    }
  }
}
