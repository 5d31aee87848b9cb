/*
 * Implements HistoryDao on history_table through the given RoomDatabase. Entity inserts, deletes
 * and updates go through adapters built once in the constructor. Deletes by tag name and full
 * clears reuse shared prepared statements, which are acquired and released around each call. Every
 * write sits between beginTransaction and endTransaction and is marked successful only after the
 * statement runs, so an exception rolls the write back. Reads acquire a RoomSQLiteQuery, copy
 * cursor columns into new HistoryEntity objects by column name, and close the cursor and release
 * the query in finally.
 */
package com.ralranix.commonlibrary.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.ralranix.commonlibrary.db.entity.HistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for history_table. Writes run in their own transaction, reads as plain queries.
 */
@SuppressWarnings("unchecked")
public class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  /**
   * Binds each entity's id, tag_name and content to placeholders 1 to 3, in that order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHistoryEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHistoryEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHistoryEntity;

  /**
   * Shared statements are compiled once and reused, so each acquire must be matched by a release,
   * as the finally blocks below do.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemByName;

  private final SharedSQLiteStatement __preparedStmtOfClearAllRecords;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so a new tag gets the next id.
        return "INSERT OR REPLACE INTO `history_table`(`id`,`tag_name`,`content`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        // With INSERT OR REPLACE, a nonzero id that already exists replaces that row. For example,
        // id 5 overwrites the tag and content of row 5.
        stmt.bindLong(1, value.getId());
        // Null strings are sent as SQL NULL through bindNull instead of being passed to
        // bindString.
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    this.__deletionAdapterOfHistoryEntity = new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `history_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        // Only the id is bound, so the tag and content of the passed entity play no part in which
        // row is deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHistoryEntity = new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by id (placeholder 4), so an entity whose id is unset updates nothing.
        return "UPDATE OR REPLACE `history_table` SET `id` = ?,`tag_name` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteItemByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from history_table where tag_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from history_table";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(HistoryEntity... entities) {
    // All the entities share one transaction, so an exception before setTransactionSuccessful
    // leaves none of them stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(HistoryEntity entity) {
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded.
      __deletionAdapterOfHistoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(HistoryEntity... entities) {
    __db.beginTransaction();
    try {
      __updateAdapterOfHistoryEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItemByName(String name) {
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemByName.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null name binds NULL, and tag_name = NULL is never true in SQL, so a null name deletes
      // nothing.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemByName.release(_stmt);
    }
  }

  @Override
  public void clearAllRecords() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllRecords.acquire();
    __db.beginTransaction();
    try {
      // Rows are removed but the AUTOINCREMENT counter is kept, so the next insert continues past
      // the highest id ever used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllRecords.release(_stmt);
    }
  }

  @Override
  public HistoryEntity queryByTag(String tag) {
    // There is no ORDER BY, so when several rows share a tag, which one comes back is not fixed. A
    // null tag matches no row.
    final String _sql = "select * from history_table where tag_name = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up by name once, before any row is read, and a missing column
      // throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTagName = _cursor.getColumnIndexOrThrow("tag_name");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final HistoryEntity _result;
      // An empty result leaves moveToFirst false, and the method then returns null.
      if(_cursor.moveToFirst()) {
        _result = new HistoryEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTagName;
        _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _result.setTagName(_tmpTagName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryEntity> queryTableAll() {
    // Returns the newest 30 rows by id. For example, ids 1 to 45 give 45 down to 16. Fewer rows
    // give a shorter list, and an empty table gives an empty list rather than null.
    final String _sql = "select * from history_table order by id desc limit 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTagName = _cursor.getColumnIndexOrThrow("tag_name");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryEntity _item;
        _item = new HistoryEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTagName;
        _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the query returned.
      _cursor.close();
      _statement.release();
    }
  }
}
