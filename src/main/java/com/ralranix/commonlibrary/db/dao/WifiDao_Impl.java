/*
 * Stores and reads Wi-Fi entries in the wifi_config table of the shared RoomDatabase, with one
 * column each for id, wifi_index, wifi_name, wifi_pwd and wifi_type. The constructor builds the
 * insert, delete and update adapters and two reusable delete statements once, and every write
 * method later runs one of them inside its own transaction on __db. The read methods each acquire
 * a fresh query, map cursor columns onto WifiEntity setters by name, and release the cursor and
 * query in finally. Callers need no setup beyond passing the database to the constructor.
 */
package com.ralranix.commonlibrary.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.ralranix.commonlibrary.db.entity.WifiEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class WifiDao_Impl implements WifiDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, so they
   * all share its transactions and connection.
   */
  private final RoomDatabase __db;

  /**
   * Built once with its SQL so each insertWifi call only binds values and executes.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWifiEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWifiEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWifiEntity;

  /**
   * A SharedSQLiteStatement hands out one compiled statement at a time and must get it back
   * through release, which deleteWifi(String) does in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWifi;

  private final SharedSQLiteStatement __preparedStmtOfClearAllWifi;

  public WifiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWifiEntity = new EntityInsertionAdapter<WifiEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never saved lets SQLite
        // pick its key when id is the rowid primary key. OR REPLACE means a row that clashes on a
        // unique key, such as the same id, is removed and the new one written in its place.
        return "INSERT OR REPLACE INTO `wifi_config`(`id`,`wifi_index`,`wifi_name`,`wifi_pwd`,`wifi_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WifiEntity value) {
        // Bind positions 1 to 5 follow the column order in the INSERT text, so adding a column
        // means changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIndex());
        if (value.getWifiName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWifiName());
        }
        if (value.getWifiPwd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWifiPwd());
        }
        stmt.bindLong(5, value.getWifiType());
      }
    };
    this.__deletionAdapterOfWifiEntity = new EntityDeletionOrUpdateAdapter<WifiEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so an entity whose other fields are stale still deletes its
        // row, and an id not in the table deletes nothing.
        return "DELETE FROM `wifi_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WifiEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWifiEntity = new EntityDeletionOrUpdateAdapter<WifiEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the WHERE key, so the row keeps its id. OR
        // REPLACE lets an update that breaks a unique constraint remove the clashing row instead
        // of failing.
        return "UPDATE OR REPLACE `wifi_config` SET `id` = ?,`wifi_index` = ?,`wifi_name` = ?,`wifi_pwd` = ?,`wifi_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WifiEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIndex());
        if (value.getWifiName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWifiName());
        }
        if (value.getWifiPwd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWifiPwd());
        }
        stmt.bindLong(5, value.getWifiType());
        // Position 6 feeds the WHERE clause; an entity whose id has no row updates nothing and
        // raises no error.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteWifi = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL equality never matches NULL, so a null name deletes no rows.
        final String _query = "delete from wifi_config where wifi_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllWifi = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from wifi_config";
        return _query;
      }
    };
  }

  @Override
  public void insertWifi(WifiEntity... wifiEntities) {
    // Wrapping the adapter call in a transaction makes a varargs insert all or nothing: if the
    // third of three entities throws, the first two are rolled back as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWifiEntity.insert(wifiEntities);
      // Only when this line is reached does endTransaction commit; an exception skips it and the
      // work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path so the transaction is always closed, whether committed or rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWifi(WifiEntity wifiEntity) {
    __db.beginTransaction();
    try {
      // handle binds the entity's id into the shared DELETE and runs it once.
      __deletionAdapterOfWifiEntity.handle(wifiEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWifi(WifiEntity... wifiEntities) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity, all inside this one transaction.
      __updateAdapterOfWifiEntity.handleMultiple(wifiEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWifi(String name) {
    // Acquired before the transaction and given back in finally, so a thrown bind or execute still
    // returns the statement for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWifi.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The null branch keeps the bind legal, but as the SQL compares with =, it removes nothing.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is free for the next caller only once this
      // delete is committed or rolled back.
      __preparedStmtOfDeleteWifi.release(_stmt);
    }
  }

  @Override
  public void clearAllWifi() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllWifi.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause every row of wifi_config is deleted, and the whole delete commits or
      // rolls back as one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllWifi.release(_stmt);
    }
  }

  @Override
  public List<WifiEntity> queryTableAll() {
    // No ORDER BY, so the list order is whatever SQLite returns, not a sorted order callers can
    // depend on.
    final String _sql = "select * from wifi_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("wifi_index");
      final int _cursorIndexOfWifiName = _cursor.getColumnIndexOrThrow("wifi_name");
      final int _cursorIndexOfWifiPwd = _cursor.getColumnIndexOrThrow("wifi_pwd");
      final int _cursorIndexOfWifiType = _cursor.getColumnIndexOrThrow("wifi_type");
      // getCount only sizes the list up front; an empty table gives an empty list, never null.
      final List<WifiEntity> _result = new ArrayList<WifiEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WifiEntity _item;
        _item = new WifiEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final String _tmpWifiName;
        _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
        _item.setWifiName(_tmpWifiName);
        final String _tmpWifiPwd;
        _tmpWifiPwd = _cursor.getString(_cursorIndexOfWifiPwd);
        _item.setWifiPwd(_tmpWifiPwd);
        final int _tmpWifiType;
        _tmpWifiType = _cursor.getInt(_cursorIndexOfWifiType);
        _item.setWifiType(_tmpWifiType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WifiEntity queryLastElement() {
    // Sorting by id descending and taking one row returns the entry with the highest id; with ids
    // 1, 4 and 7 it returns the row with id 7.
    final String _sql = "select * from wifi_config order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("wifi_index");
      final int _cursorIndexOfWifiName = _cursor.getColumnIndexOrThrow("wifi_name");
      final int _cursorIndexOfWifiPwd = _cursor.getColumnIndexOrThrow("wifi_pwd");
      final int _cursorIndexOfWifiType = _cursor.getColumnIndexOrThrow("wifi_type");
      final WifiEntity _result;
      // moveToFirst is false on an empty table, which is when this method returns null.
      if(_cursor.moveToFirst()) {
        _result = new WifiEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final String _tmpWifiName;
        _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
        _result.setWifiName(_tmpWifiName);
        final String _tmpWifiPwd;
        _tmpWifiPwd = _cursor.getString(_cursorIndexOfWifiPwd);
        _result.setWifiPwd(_tmpWifiPwd);
        final int _tmpWifiType;
        _tmpWifiType = _cursor.getInt(_cursorIndexOfWifiType);
        _result.setWifiType(_tmpWifiType);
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
  public WifiEntity queryWifiByIndex(int id) {
    // The id argument is compared with the wifi_index column, not the id column.
    final String _sql = "select * from wifi_config where wifi_index = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // LIMIT 1 without ORDER BY means that if several rows share this wifi_index, which one comes
    // back is not fixed by the query.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("wifi_index");
      final int _cursorIndexOfWifiName = _cursor.getColumnIndexOrThrow("wifi_name");
      final int _cursorIndexOfWifiPwd = _cursor.getColumnIndexOrThrow("wifi_pwd");
      final int _cursorIndexOfWifiType = _cursor.getColumnIndexOrThrow("wifi_type");
      final WifiEntity _result;
      // No match gives null rather than an empty entity, so callers must check the result.
      if(_cursor.moveToFirst()) {
        _result = new WifiEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final String _tmpWifiName;
        _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
        _result.setWifiName(_tmpWifiName);
        final String _tmpWifiPwd;
        _tmpWifiPwd = _cursor.getString(_cursorIndexOfWifiPwd);
        _result.setWifiPwd(_tmpWifiPwd);
        final int _tmpWifiType;
        _tmpWifiType = _cursor.getInt(_cursorIndexOfWifiType);
        _result.setWifiType(_tmpWifiType);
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
  public WifiEntity queryWifiByName(String name) {
    // With LIMIT 1 and no ordering, duplicate names return one of the matching rows; matching is
    // exact, not the partial match of queryFuzzByName.
    final String _sql = "select * from wifi_config where wifi_name = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and wifi_name = NULL is never true, so the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("wifi_index");
      final int _cursorIndexOfWifiName = _cursor.getColumnIndexOrThrow("wifi_name");
      final int _cursorIndexOfWifiPwd = _cursor.getColumnIndexOrThrow("wifi_pwd");
      final int _cursorIndexOfWifiType = _cursor.getColumnIndexOrThrow("wifi_type");
      final WifiEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new WifiEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final String _tmpWifiName;
        _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
        _result.setWifiName(_tmpWifiName);
        final String _tmpWifiPwd;
        _tmpWifiPwd = _cursor.getString(_cursorIndexOfWifiPwd);
        _result.setWifiPwd(_tmpWifiPwd);
        final int _tmpWifiType;
        _tmpWifiType = _cursor.getInt(_cursorIndexOfWifiType);
        _result.setWifiType(_tmpWifiType);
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
  public List<WifiEntity> queryFuzzByName(String name) {
    // The pattern wraps the argument in %. A null name makes the pattern NULL, so nothing matches
    // and the list is empty. Any % or _ inside name also act as wildcards.
    final String _sql = "select * from wifi_config where wifi_name like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("wifi_index");
      final int _cursorIndexOfWifiName = _cursor.getColumnIndexOrThrow("wifi_name");
      final int _cursorIndexOfWifiPwd = _cursor.getColumnIndexOrThrow("wifi_pwd");
      final int _cursorIndexOfWifiType = _cursor.getColumnIndexOrThrow("wifi_type");
      final List<WifiEntity> _result = new ArrayList<WifiEntity>(_cursor.getCount());
      // Each matching row becomes a new WifiEntity; column indexes were looked up once above, so
      // the loop only reads values.
      while(_cursor.moveToNext()) {
        final WifiEntity _item;
        _item = new WifiEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final String _tmpWifiName;
        _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
        _item.setWifiName(_tmpWifiName);
        final String _tmpWifiPwd;
        _tmpWifiPwd = _cursor.getString(_cursorIndexOfWifiPwd);
        _item.setWifiPwd(_tmpWifiPwd);
        final int _tmpWifiType;
        _tmpWifiType = _cursor.getInt(_cursorIndexOfWifiType);
        _item.setWifiType(_tmpWifiType);
        _result.add(_item);
      }
      // No matches, including a null name, give an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
