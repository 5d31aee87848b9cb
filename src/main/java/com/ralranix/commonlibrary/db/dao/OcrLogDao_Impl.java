/*
 * Stores, updates, deletes and reads rows of the SQLite table log_table, and maps each row to and
 * from an OcrLogEntity through the Room persistence library. The constructor builds seven reusable
 * statement helpers on the one RoomDatabase it is given: three adapters that bind an entity's
 * fields for insert, delete-by-id and full update, and three shared statements for the fixed bulk
 * writes. Each write method runs inside a transaction on that database, so a failure part way
 * rolls back the whole call. Each read method binds its arguments to a pooled query, resolves
 * column positions by name, copies every row's nine columns into a new entity, and closes the
 * cursor and returns the query in a finally block.
 */
package com.ralranix.commonlibrary.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.ralranix.commonlibrary.db.entity.OcrLogEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The warnings are silenced because the adapter and statement fields below are declared with raw
 * types and cast at use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class OcrLogDao_Impl implements OcrLogDao {
  // The single database every statement and query in this class runs against; every transaction is
  // begun and ended on it.
  private final RoomDatabase __db;

  // Raw-typed holder for the insert adapter built in the constructor; it keeps one compiled INSERT
  // for reuse across calls to insertLog.
  private final EntityInsertionAdapter __insertionAdapterOfOcrLogEntity;

  // Deletes by primary key only: the adapter binds nothing but the entity's id, so the other
  // fields of the passed entity are not consulted.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOcrLogEntity;

  // Rewrites all nine columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOcrLogEntity;

  // Reusable compiled statement that appends text to log_content for one log_uid.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLogByUid;

  private final SharedSQLiteStatement __preparedStmtOfClearAllLog;

  // Reusable compiled statement that removes rows whose log_time is at least a given number of
  // days in the past.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLogByDay;

  public OcrLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOcrLogEntity = new EntityInsertionAdapter<OcrLogEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that would clash on a unique constraint and writes the
        // new one in its place. nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose
        // id is 0 does not store the literal 0; with id as the table's integer key, SQLite then
        // picks the next id itself.
        return "INSERT OR REPLACE INTO `log_table`(`id`,`create_time`,`log_uid`,`log_info`,`log_index`,`log_content`,`log_time`,`path`,`location`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OcrLogEntity value) {
        // Bind indexes must follow the column list in the query: 1 id, 2 create_time, 3 log_uid, 4
        // log_info from getLog, 5 log_index from getNo, 6 log_content, 7 log_time from getTime, 8
        // path from getImagePath, 9 location from getFingerLocation. Reordering either side
        // silently stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // String fields are checked for null because bindString does not accept null; a null field
        // is stored as SQL NULL instead.
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        // uid and the index number are primitives, so they are bound directly with no null branch.
        stmt.bindLong(3, value.getUid());
        if (value.getLog() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLog());
        }
        stmt.bindLong(5, value.getNo());
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImagePath());
        }
        if (value.getFingerLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFingerLocation());
        }
      }
    };
    this.__deletionAdapterOfOcrLogEntity = new EntityDeletionOrUpdateAdapter<OcrLogEntity>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled with the entity's id in bind below.
        return "DELETE FROM `log_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OcrLogEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOcrLogEntity = new EntityDeletionOrUpdateAdapter<OcrLogEntity>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE; both get the same value (binds 1 and 10), so the
        // key is left unchanged while every other column is overwritten. OR REPLACE means a
        // unique-constraint clash caused by the new values deletes the other row rather than
        // failing the update.
        return "UPDATE OR REPLACE `log_table` SET `id` = ?,`create_time` = ?,`log_uid` = ?,`log_info` = ?,`log_index` = ?,`log_content` = ?,`log_time` = ?,`path` = ?,`location` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OcrLogEntity value) {
        // Same column order as the insert binder for slots 1 to 9; slot 10 is the WHERE id.
        stmt.bindLong(1, value.getId());
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        stmt.bindLong(3, value.getUid());
        if (value.getLog() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLog());
        }
        stmt.bindLong(5, value.getNo());
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImagePath());
        }
        if (value.getFingerLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFingerLocation());
        }
        // Identifies the row to change; an entity whose id matches no row updates nothing and
        // raises no error.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfUpdateLogByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The || operator concatenates, so new text is appended to what is already stored, not
        // written over it. For example, log_content 'ab' with content 'cd' becomes 'abcd'. In
        // SQLite, concatenation with NULL gives NULL, so a null content, or a row whose
        // log_content is already NULL, leaves log_content NULL.
        final String _query = "update log_table set log_content = log_content || ? where log_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from log_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogByDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // julianday turns both the current time and log_time into fractional day numbers, so the
        // difference is the row's age in days. With day = 7, a row whose log_time is 10 days old
        // (10 >= 7) is deleted, while one 6.5 days old is kept. If log_time is NULL or in a form
        // julianday cannot parse, the result is NULL, the comparison is not true, and the row
        // survives.
        final String _query = "delete from log_table where julianday('now') - julianday(log_time) >= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertLog(OcrLogEntity... logs) {
    // All entities in the varargs array go through the same transaction, so if one insert throws,
    // none of them is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOcrLogEntity.insert(logs);
      // Marks the transaction to commit; if an exception skips this line, endTransaction in the
      // finally block rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLog(OcrLogEntity log) {
    __db.beginTransaction();
    try {
      // handle runs the delete-by-id statement for this one entity.
      __deletionAdapterOfOcrLogEntity.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLog(OcrLogEntity... logs) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity inside this one transaction, so the batch
      // commits or rolls back as a whole.
      __updateAdapterOfOcrLogEntity.handleMultiple(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLogByUid(long uid, String content) {
    // The shared statement is acquired before the transaction begins and released only after it
    // ends, so the compiled statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLogByUid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Slot 1 is the text to append; a null here makes the concatenation NULL for every matched
      // row.
      if (content == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, content);
      }
      _argIndex = 2;
      // Slot 2 selects the rows by log_uid; all rows sharing that uid are updated, and none if the
      // uid is absent.
      _stmt.bindLong(_argIndex, uid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the compiled statement to the shared holder for the
      // next call.
      __preparedStmtOfUpdateLogByUid.release(_stmt);
    }
  }

  @Override
  public void clearAllLog() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllLog.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in log_table in one statement, inside a transaction like the other
      // writes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllLog.release(_stmt);
    }
  }

  @Override
  public void deleteLogByDay(int day) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogByDay.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A day of 0 deletes every row whose parsable log_time is not in the future; a negative
      // value also deletes rows up to that many days ahead.
      _stmt.bindLong(_argIndex, day);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLogByDay.release(_stmt);
    }
  }

  @Override
  public List<OcrLogEntity> getAllLog() {
    // select * returns columns in table order, so positions are looked up by name below rather
    // than assumed.
    final String _sql = "select * from log_table";
    // Borrows a pooled query object sized for zero arguments; it must be released in the finally
    // block to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once before the loop; getColumnIndexOrThrow throws if the
      // table lacks a column of that name.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("log_uid");
      final int _cursorIndexOfLog = _cursor.getColumnIndexOrThrow("log_info");
      final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("log_index");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("log_content");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("log_time");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("path");
      final int _cursorIndexOfFingerLocation = _cursor.getColumnIndexOrThrow("location");
      // The list is presized to the row count, so no resizing happens while rows are added.
      final List<OcrLogEntity> _result = new ArrayList<OcrLogEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and an empty
      // table yields an empty list, never null.
      while(_cursor.moveToNext()) {
        final OcrLogEntity _item;
        _item = new OcrLogEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _item.setLog(_tmpLog);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _item.setNo(_tmpNo);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final String _tmpFingerLocation;
        _tmpFingerLocation = _cursor.getString(_cursorIndexOfFingerLocation);
        _item.setFingerLocation(_tmpFingerLocation);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, and closing the cursor does not affect
      // the entities already copied out of it.
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OcrLogEntity> getLogsAtPage(int pn, int pageSize) {
    // pn is a page number from 0. For example, pn = 2 with pageSize = 10 returns the 21st to 30th
    // rows, newest id first.
    final String _sql = "select * from log_table order by id desc limit ? * ?, ?";
    // Three arguments because pageSize is bound twice: once in the offset product and once as the
    // row count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // In SQLite, a negative offset acts as 0 and a negative limit means no upper bound, so a
    // negative pn returns the first page and a negative pageSize returns all rows from the offset.
    _statement.bindLong(_argIndex, pn);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("log_uid");
      final int _cursorIndexOfLog = _cursor.getColumnIndexOrThrow("log_info");
      final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("log_index");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("log_content");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("log_time");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("path");
      final int _cursorIndexOfFingerLocation = _cursor.getColumnIndexOrThrow("location");
      final List<OcrLogEntity> _result = new ArrayList<OcrLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OcrLogEntity _item;
        _item = new OcrLogEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _item.setLog(_tmpLog);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _item.setNo(_tmpNo);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final String _tmpFingerLocation;
        _tmpFingerLocation = _cursor.getString(_cursorIndexOfFingerLocation);
        _item.setFingerLocation(_tmpFingerLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OcrLogEntity> getLogAtTime(String startTime, String endTime) {
    // BETWEEN includes both ends. log_time is bound as text, so rows fall in range by string
    // order, which matches time order only when every stored value uses one fixed, zero-padded
    // format. A null start or end makes the comparison NULL and returns no rows.
    final String _sql = "select * from log_table where log_time between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 2;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("log_uid");
      final int _cursorIndexOfLog = _cursor.getColumnIndexOrThrow("log_info");
      final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("log_index");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("log_content");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("log_time");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("path");
      final int _cursorIndexOfFingerLocation = _cursor.getColumnIndexOrThrow("location");
      // Rows come back in no set order, because the query has no ORDER BY.
      final List<OcrLogEntity> _result = new ArrayList<OcrLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OcrLogEntity _item;
        _item = new OcrLogEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _item.setLog(_tmpLog);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _item.setNo(_tmpNo);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final String _tmpFingerLocation;
        _tmpFingerLocation = _cursor.getString(_cursorIndexOfFingerLocation);
        _item.setFingerLocation(_tmpFingerLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OcrLogEntity getLastElement() {
    // Picks the row with the highest id, which under automatic id assignment is the one inserted
    // most recently.
    final String _sql = "select * from log_table order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("log_uid");
      final int _cursorIndexOfLog = _cursor.getColumnIndexOrThrow("log_info");
      final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("log_index");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("log_content");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("log_time");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("path");
      final int _cursorIndexOfFingerLocation = _cursor.getColumnIndexOrThrow("location");
      final OcrLogEntity _result;
      // moveToFirst is false on an empty table, and the method then returns null instead of an
      // entity.
      if(_cursor.moveToFirst()) {
        _result = new OcrLogEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _result.setLog(_tmpLog);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _result.setNo(_tmpNo);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _result.setImagePath(_tmpImagePath);
        final String _tmpFingerLocation;
        _tmpFingerLocation = _cursor.getString(_cursorIndexOfFingerLocation);
        _result.setFingerLocation(_tmpFingerLocation);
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
  public OcrLogEntity[] getLogByUid(long uid) {
    // Matches on log_uid; several rows can share one uid, and all are returned.
    final String _sql = "select * from log_table where log_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("log_uid");
      final int _cursorIndexOfLog = _cursor.getColumnIndexOrThrow("log_info");
      final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("log_index");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("log_content");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("log_time");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("path");
      final int _cursorIndexOfFingerLocation = _cursor.getColumnIndexOrThrow("location");
      // The array is sized from the row count up front and filled in cursor order through _index;
      // an unknown uid gives an empty array, not null.
      final OcrLogEntity[] _result = new OcrLogEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final OcrLogEntity _item;
        _item = new OcrLogEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _item.setLog(_tmpLog);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _item.setNo(_tmpNo);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final String _tmpFingerLocation;
        _tmpFingerLocation = _cursor.getString(_cursorIndexOfFingerLocation);
        _item.setFingerLocation(_tmpFingerLocation);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OcrLogEntity queryLogByName(String name) {
    // The argument is compared with log_time for exact string equality, not with any name column.
    // limit 1 with no ORDER BY means that when several rows match, which one is returned is not
    // fixed.
    final String _sql = "select * from log_table where log_time = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes log_time = NULL, which is never true, so the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("log_uid");
      final int _cursorIndexOfLog = _cursor.getColumnIndexOrThrow("log_info");
      final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("log_index");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("log_content");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("log_time");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("path");
      final int _cursorIndexOfFingerLocation = _cursor.getColumnIndexOrThrow("location");
      final OcrLogEntity _result;
      // No matching row leaves moveToFirst false and the result null.
      if(_cursor.moveToFirst()) {
        _result = new OcrLogEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _result.setLog(_tmpLog);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _result.setNo(_tmpNo);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _result.setImagePath(_tmpImagePath);
        final String _tmpFingerLocation;
        _tmpFingerLocation = _cursor.getString(_cursorIndexOfFingerLocation);
        _result.setFingerLocation(_tmpFingerLocation);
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
  public OcrLogEntity queryLogByPath(String path) {
    // Exact match on the path column; as with the lookup above, a null path matches nothing and
    // yields null.
    final String _sql = "select * from log_table where path = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("log_uid");
      final int _cursorIndexOfLog = _cursor.getColumnIndexOrThrow("log_info");
      final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("log_index");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("log_content");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("log_time");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("path");
      final int _cursorIndexOfFingerLocation = _cursor.getColumnIndexOrThrow("location");
      final OcrLogEntity _result;
      // Only the first matching row is copied; any others are ignored because of limit 1.
      if(_cursor.moveToFirst()) {
        _result = new OcrLogEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _result.setLog(_tmpLog);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _result.setNo(_tmpNo);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _result.setImagePath(_tmpImagePath);
        final String _tmpFingerLocation;
        _tmpFingerLocation = _cursor.getString(_cursorIndexOfFingerLocation);
        _result.setFingerLocation(_tmpFingerLocation);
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
  public List<OcrLogEntity> queryFuzzByName(String content) {
    // The pattern wraps the argument in % wildcards, so it matches content anywhere inside
    // log_content. For example, 'bc' matches 'abcd'. SQLite LIKE ignores case for ASCII letters by
    // default, and any % or _ inside the argument also acts as a wildcard. At most 30 rows come
    // back, in no set order.
    final String _sql = "select * from log_table where log_content like '%' || ? || '%' limit 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the whole pattern NULL, so no row matches; an empty string gives '%%',
    // which matches up to 30 rows with non-null log_content.
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("log_uid");
      final int _cursorIndexOfLog = _cursor.getColumnIndexOrThrow("log_info");
      final int _cursorIndexOfNo = _cursor.getColumnIndexOrThrow("log_index");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("log_content");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("log_time");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("path");
      final int _cursorIndexOfFingerLocation = _cursor.getColumnIndexOrThrow("location");
      // Capacity is at most 30 here, because the query caps the row count.
      final List<OcrLogEntity> _result = new ArrayList<OcrLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OcrLogEntity _item;
        _item = new OcrLogEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _item.setLog(_tmpLog);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _item.setNo(_tmpNo);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final String _tmpFingerLocation;
        _tmpFingerLocation = _cursor.getString(_cursorIndexOfFingerLocation);
        _item.setFingerLocation(_tmpFingerLocation);
        _result.add(_item);
      }
      // The returned list may be empty but is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
