/*
 * Generated Room subclass that connects BaseDatabase to SQLite. createOpenHelper passes a
 * RoomOpenHelper delegate to the configured open-helper factory, and that delegate creates, drops,
 * opens and validates the schema. createInvalidationTracker registers the four tables for change
 * notification. clearAllTables empties every table in one transaction, then checkpoints and
 * compacts the file. The four DAO accessors share one pattern: double-checked locking on the
 * database instance over volatile fields.
 */
package com.ralranix.commonlibrary.db.helper;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.ralranix.commonlibrary.db.dao.HistoryDao;
import com.ralranix.commonlibrary.db.dao.HistoryDao_Impl;
import com.ralranix.commonlibrary.db.dao.OcrLogDao;
import com.ralranix.commonlibrary.db.dao.OcrLogDao_Impl;
import com.ralranix.commonlibrary.db.dao.UserDataDao;
import com.ralranix.commonlibrary.db.dao.UserDataDao_Impl;
import com.ralranix.commonlibrary.db.dao.WifiDao;
import com.ralranix.commonlibrary.db.dao.WifiDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of BaseDatabase, loaded by Room.databaseBuilder under this name. The open
 * helper creates the four tables at version 1 and checks the stored identity hash on open; each
 * DAO is created once, on first use.
 */
@SuppressWarnings("unchecked")
public class BaseDatabase_Impl extends BaseDatabase {
  /**
   * volatile makes a DAO assigned inside the synchronized block visible, fully built, to threads
   * that read it on the unlocked fast path.
   */
  private volatile WifiDao _wifiDao;

  private volatile OcrLogDao _ocrLogDao;

  private volatile UserDataDao _userDataDao;

  private volatile HistoryDao _historyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1. The two strings after the delegate are the identity
    // hash and a legacy hash, which RoomOpenHelper compares with the value stored in
    // room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns follow the entities: primitive fields get NOT NULL, String fields stay nullable,
        // and autoGenerate keys become INTEGER PRIMARY KEY AUTOINCREMENT. IF NOT EXISTS lets this
        // run on a file that already holds some of the tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wifi_index` INTEGER NOT NULL, `wifi_name` TEXT, `wifi_pwd` TEXT, `wifi_type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` TEXT, `log_uid` INTEGER NOT NULL, `log_info` TEXT, `log_index` INTEGER NOT NULL, `log_content` TEXT, `log_time` TEXT, `path` TEXT, `location` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `area_code` TEXT, `account_name` TEXT, `user_vision` INTEGER NOT NULL, `avatar_url` TEXT, `nick_name` TEXT, `user_age` INTEGER NOT NULL, `user_address` TEXT, `rec_material` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_name` TEXT, `content` TEXT)");
        // The schema identity lives in one row with a fixed id, so INSERT OR REPLACE overwrites
        // that row instead of adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must equal the identity hash passed to RoomOpenHelper below, or later opens
        // of the file fail the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"895e60f0815b100de8ac0537f6044ee4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table stays and is rewritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `wifi_config`");
        _db.execSQL("DROP TABLE IF EXISTS `log_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `history_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered no callbacks; otherwise each callback is
        // told in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the user callbacks run, so a
        // callback that queries or writes already goes through a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after a migration: each table must match the entity exactly, or opening fails.
        final HashMap<String, TableInfo.Column> _columnsWifiConfig = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type affinity, not-null flag and position in the primary key.
        // id is key column 1 and every other column is 0; for example, wifi_name is TEXT, nullable
        // and not a key.
        _columnsWifiConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWifiConfig.put("wifi_index", new TableInfo.Column("wifi_index", "INTEGER", true, 0));
        _columnsWifiConfig.put("wifi_name", new TableInfo.Column("wifi_name", "TEXT", false, 0));
        _columnsWifiConfig.put("wifi_pwd", new TableInfo.Column("wifi_pwd", "TEXT", false, 0));
        _columnsWifiConfig.put("wifi_type", new TableInfo.Column("wifi_type", "INTEGER", true, 0));
        // The expected foreign keys and indices are empty, so a migration that adds an index to
        // this table makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWifiConfig = new TableInfo("wifi_config", _columnsWifiConfig, _foreignKeysWifiConfig, _indicesWifiConfig);
        // Reads the schema that is actually on disk for this table. A missing table gives info
        // without columns, which does not equal the expected shape.
        final TableInfo _existingWifiConfig = TableInfo.read(_db, "wifi_config");
        // Any mismatch throws, so the database is not opened with a schema the DAOs do not expect.
        // The message prints both the expected and the found shape.
        if (! _infoWifiConfig.equals(_existingWifiConfig)) {
          throw new IllegalStateException("Migration didn't properly handle wifi_config(com.ralranix.commonlibrary.db.entity.WifiEntity).\n"
                  + " Expected:\n" + _infoWifiConfig + "\n"
                  + " Found:\n" + _existingWifiConfig);
        }
        // Of log_table's nine columns, only id, log_uid and log_index are NOT NULL, matching the
        // primitive fields of OcrLogEntity.
        final HashMap<String, TableInfo.Column> _columnsLogTable = new HashMap<String, TableInfo.Column>(9);
        _columnsLogTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLogTable.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0));
        _columnsLogTable.put("log_uid", new TableInfo.Column("log_uid", "INTEGER", true, 0));
        _columnsLogTable.put("log_info", new TableInfo.Column("log_info", "TEXT", false, 0));
        _columnsLogTable.put("log_index", new TableInfo.Column("log_index", "INTEGER", true, 0));
        _columnsLogTable.put("log_content", new TableInfo.Column("log_content", "TEXT", false, 0));
        _columnsLogTable.put("log_time", new TableInfo.Column("log_time", "TEXT", false, 0));
        _columnsLogTable.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsLogTable.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogTable = new TableInfo("log_table", _columnsLogTable, _foreignKeysLogTable, _indicesLogTable);
        final TableInfo _existingLogTable = TableInfo.read(_db, "log_table");
        if (! _infoLogTable.equals(_existingLogTable)) {
          throw new IllegalStateException("Migration didn't properly handle log_table(com.ralranix.commonlibrary.db.entity.OcrLogEntity).\n"
                  + " Expected:\n" + _infoLogTable + "\n"
                  + " Found:\n" + _existingLogTable);
        }
        // Besides id, user_vision and user_age are the only NOT NULL columns in user_info.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserInfo.put("area_code", new TableInfo.Column("area_code", "TEXT", false, 0));
        _columnsUserInfo.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0));
        _columnsUserInfo.put("user_vision", new TableInfo.Column("user_vision", "INTEGER", true, 0));
        _columnsUserInfo.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0));
        _columnsUserInfo.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0));
        _columnsUserInfo.put("user_age", new TableInfo.Column("user_age", "INTEGER", true, 0));
        _columnsUserInfo.put("user_address", new TableInfo.Column("user_address", "TEXT", false, 0));
        _columnsUserInfo.put("rec_material", new TableInfo.Column("rec_material", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          throw new IllegalStateException("Migration didn't properly handle user_info(com.ralranix.commonlibrary.db.entity.UserDataEntity).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // history_table holds only id and two nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsHistoryTable = new HashMap<String, TableInfo.Column>(3);
        _columnsHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHistoryTable.put("tag_name", new TableInfo.Column("tag_name", "TEXT", false, 0));
        _columnsHistoryTable.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryTable = new TableInfo("history_table", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
        final TableInfo _existingHistoryTable = TableInfo.read(_db, "history_table");
        if (! _infoHistoryTable.equals(_existingHistoryTable)) {
          throw new IllegalStateException("Migration didn't properly handle history_table(com.ralranix.commonlibrary.db.entity.HistoryEntity).\n"
                  + " Expected:\n" + _infoHistoryTable + "\n"
                  + " Found:\n" + _existingHistoryTable);
        }
      }
    }, "895e60f0815b100de8ac0537f6044ee4", "6b268a5b6254e719d86a2afc77b6fdbf");
    // The file name comes from the builder configuration, and the RoomOpenHelper callback above
    // receives the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory picks the SQLite open-helper implementation. Nothing is opened until
    // a readable or writable database is requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must cover every table the DAOs touch, because a write to a table left out here
    // would not reach observers.
    return new InvalidationTracker(this, "wifi_config","log_table","user_info","history_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so either every table is emptied or, on an
      // exception, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `wifi_config`");
      _db.execSQL("DELETE FROM `log_table`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `history_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. A full WAL checkpoint copies logged pages into the main
      // file, and the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller holds an outer transaction, the
      // deletes wait for it to commit and the file is not compacted here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WifiDao wifiDao() {
    // Fast path without locking once the DAO exists. The null check is repeated inside
    // synchronized, so two threads that both pass the first check still build only one instance.
    if (_wifiDao != null) {
      return _wifiDao;
    } else {
      synchronized(this) {
        if(_wifiDao == null) {
          _wifiDao = new WifiDao_Impl(this);
        }
        return _wifiDao;
      }
    }
  }

  @Override
  public OcrLogDao ocrLogDao() {
    // Same double-checked pattern as wifiDao, creating OcrLogDao_Impl.
    if (_ocrLogDao != null) {
      return _ocrLogDao;
    } else {
      synchronized(this) {
        if(_ocrLogDao == null) {
          _ocrLogDao = new OcrLogDao_Impl(this);
        }
        return _ocrLogDao;
      }
    }
  }

  @Override
  public UserDataDao userDataDao() {
    if (_userDataDao != null) {
      return _userDataDao;
    } else {
      synchronized(this) {
        if(_userDataDao == null) {
          _userDataDao = new UserDataDao_Impl(this);
        }
        return _userDataDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}
