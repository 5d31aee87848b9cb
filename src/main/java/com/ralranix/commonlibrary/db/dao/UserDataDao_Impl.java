/*
 * Implements UserDataDao against user_info on a RoomDatabase. The constructor builds, once per
 * instance, an insertion adapter, delete and update adapters keyed on id, and two reusable
 * statements for the name delete and the table clear. Every write method runs inside a transaction
 * on __db that commits only if the work finishes without throwing. The two read methods run a
 * pooled query and copy each cursor row into a new UserDataEntity through its setters, releasing
 * cursor and query in finally.
 */
package com.ralranix.commonlibrary.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.ralranix.commonlibrary.db.entity.UserDataEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class UserDataDao_Impl implements UserDataDao {
  // Database every adapter and statement below is bound to; all transactions begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserDataEntity;

  // Deletes by id alone, so only getId() of the passed entity matters.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserDataEntity;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserDataEntity;

  // Reusable compiled statement; each use must pair acquire with release, as deleteUserByName
  // does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserByName;

  private final SharedSQLiteStatement __preparedStmtOfClearAllTable;

  public UserDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDataEntity = new EntityInsertionAdapter<UserDataEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id was never set is not written
        // with key 0. Any other id is written as given and, through OR REPLACE, overwrites a row
        // that conflicts on it.
        return "INSERT OR REPLACE INTO `user_info`(`id`,`area_code`,`account_name`,`user_vision`,`avatar_url`,`nick_name`,`user_age`,`user_address`,`rec_material`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDataEntity value) {
        // Indexes follow the column list: 1 id, 2 area_code, 3 account_name from getMobile, 4
        // user_vision from getVision, 5 avatar_url, 6 nick_name from getUserName, 7 user_age, 8
        // user_address from getRegion, 9 rec_material. Moving a column means renumbering every
        // later bind.
        stmt.bindLong(1, value.getId());
        // Null strings go through bindNull because Android's bindString rejects a null value; each
        // String field gets the same check.
        if (value.getAreaCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAreaCode());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobile());
        }
        // Vision and age go through bindLong with no null branch, the same as id.
        stmt.bindLong(4, value.getVision());
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        stmt.bindLong(7, value.getAge());
        if (value.getRegion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegion());
        }
        if (value.getMaterial() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMaterial());
        }
      }
    };
    this.__deletionAdapterOfUserDataEntity = new EntityDeletionOrUpdateAdapter<UserDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDataEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserDataEntity = new EntityDeletionOrUpdateAdapter<UserDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint on another row,
        // that other row is deleted so the update can proceed.
        return "UPDATE OR REPLACE `user_info` SET `id` = ?,`area_code` = ?,`account_name` = ?,`user_vision` = ?,`avatar_url` = ?,`nick_name` = ?,`user_age` = ?,`user_address` = ?,`rec_material` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDataEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getAreaCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAreaCode());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobile());
        }
        stmt.bindLong(4, value.getVision());
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        stmt.bindLong(7, value.getAge());
        if (value.getRegion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegion());
        }
        if (value.getMaterial() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMaterial());
        }
        // Binds the WHERE key with the same id as placeholder 1, so the id column never changes;
        // an entity whose id is absent from the table updates nothing.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUserByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from user_info where account_name = ?";
      }
    };
    this.__preparedStmtOfClearAllTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from user_info";
      }
    };
  }

  @Override
  public void insertElement(UserDataEntity... userInfo) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so all
    // entities in one call are stored together or none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDataEntity.insert(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(UserDataEntity userInfo) {
    __db.beginTransaction();
    try {
      // handle deletes this one entity; an id with no row changes nothing.
      __deletionAdapterOfUserDataEntity.handle(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateElement(UserDataEntity... userInfo) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity, all inside this one transaction.
      __updateAdapterOfUserDataEntity.handleMultiple(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserByName(String name) {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserByName.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null name binds SQL NULL, and account_name = NULL is never true, so nothing is deleted.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      // The affected row count is returned but ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserByName.release(_stmt);
    }
  }

  @Override
  public void clearAllTable() {
    // Same acquire, transaction, release order as deleteUserByName, with no arguments to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllTable.release(_stmt);
    }
  }

  @Override
  public List<UserDataEntity> queryTableAll() {
    final String _sql = "select * from user_info";
    // Pooled query object with zero arguments; it must be released in finally after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs outside any transaction, unlike the write methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAreaCode = _cursor.getColumnIndexOrThrow("area_code");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("account_name");
      final int _cursorIndexOfVision = _cursor.getColumnIndexOrThrow("user_vision");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatar_url");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("nick_name");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("user_age");
      final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("user_address");
      final int _cursorIndexOfMaterial = _cursor.getColumnIndexOrThrow("rec_material");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<UserDataEntity> _result = new ArrayList<UserDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDataEntity _item;
        _item = new UserDataEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAreaCode;
        _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        _item.setAreaCode(_tmpAreaCode);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        // account_name feeds setMobile, matching how insert binds getMobile to that column.
        _item.setMobile(_tmpMobile);
        final int _tmpVision;
        _tmpVision = _cursor.getInt(_cursorIndexOfVision);
        _item.setVision(_tmpVision);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.setAvatarUrl(_tmpAvatarUrl);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _item.setRegion(_tmpRegion);
        final String _tmpMaterial;
        _tmpMaterial = _cursor.getString(_cursorIndexOfMaterial);
        _item.setMaterial(_tmpMaterial);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserDataEntity queryUserByName(String name) {
    final String _sql = "select * from user_info where account_name = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which matches no row, so the method then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAreaCode = _cursor.getColumnIndexOrThrow("area_code");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("account_name");
      final int _cursorIndexOfVision = _cursor.getColumnIndexOrThrow("user_vision");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatar_url");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("nick_name");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("user_age");
      final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("user_address");
      final int _cursorIndexOfMaterial = _cursor.getColumnIndexOrThrow("rec_material");
      final UserDataEntity _result;
      // With limit 1 the cursor holds at most one row, and no row gives null. When several rows
      // share the name the query has no order, so which one comes back is unspecified.
      if(_cursor.moveToFirst()) {
        _result = new UserDataEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAreaCode;
        _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        _result.setAreaCode(_tmpAreaCode);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _result.setMobile(_tmpMobile);
        final int _tmpVision;
        _tmpVision = _cursor.getInt(_cursorIndexOfVision);
        _result.setVision(_tmpVision);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _result.setAvatarUrl(_tmpAvatarUrl);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _result.setRegion(_tmpRegion);
        final String _tmpMaterial;
        _tmpMaterial = _cursor.getString(_cursorIndexOfMaterial);
        _result.setMaterial(_tmpMaterial);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on success or exception.
      _cursor.close();
      _statement.release();
    }
  }
}
