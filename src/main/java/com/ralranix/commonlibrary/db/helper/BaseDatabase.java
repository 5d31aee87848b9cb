/*
 * Declares the Room database at schema version 1 over the four entity tables, with schema export
 * turned off. Room generates BaseDatabase_Impl, which creates the tables and backs each abstract
 * accessor with one DAO. Changing an entity therefore needs a version bump and a migration,
 * because the generated helper compares a stored schema hash when it opens the file.
 */
package com.ralranix.commonlibrary.db.helper;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.ralranix.commonlibrary.db.dao.HistoryDao;
import com.ralranix.commonlibrary.db.dao.OcrLogDao;
import com.ralranix.commonlibrary.db.dao.UserDataDao;
import com.ralranix.commonlibrary.db.dao.WifiDao;
import com.ralranix.commonlibrary.db.entity.HistoryEntity;
import com.ralranix.commonlibrary.db.entity.OcrLogEntity;
import com.ralranix.commonlibrary.db.entity.UserDataEntity;
import com.ralranix.commonlibrary.db.entity.WifiEntity;

/**
 * 应用数据库：Wi-Fi配置、OCR记录、用户数据和搜索历史
 */
@Database(entities = {WifiEntity.class, OcrLogEntity.class, UserDataEntity.class, HistoryEntity.class},
        version = 1, exportSchema = false)
public abstract class BaseDatabase extends RoomDatabase {

    public abstract WifiDao wifiDao();

    public abstract OcrLogDao ocrLogDao();

    public abstract UserDataDao userDataDao();

    public abstract HistoryDao historyDao();
}
