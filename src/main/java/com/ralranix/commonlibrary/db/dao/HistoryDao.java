/*
 * Room DAO for history_table. Inserts and updates replace conflicting rows, deletes go by entity
 * or by tag_name, and reads return either the first row for a tag or the 30 rows with the highest
 * id.
 */
package com.ralranix.commonlibrary.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.ralranix.commonlibrary.db.entity.HistoryEntity;

import java.util.List;

@Dao
public interface HistoryDao {

    /**
     * insert multiple items, if one already exists,
     * replace it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(HistoryEntity... entities);

    /**
     * Rows are matched to the passed entities by primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateItem(HistoryEntity... entities);

    /**
     * delete database item.
     */
    @Delete
    void deleteItem(HistoryEntity entity);

    /**
     * Delete database item by tag name.
     */
    @Query("delete from history_table where tag_name = :name")
    void deleteItemByName(String name);

    /**
     * query database item.
     */
    @Query("select * from history_table where tag_name = :tag limit 1")
    HistoryEntity queryByTag(String tag);

    /**
     * Highest id first, capped at 30 rows. Older rows stay in the table and can only be reached
     * through queryByTag.
     */
    @Query("select * from history_table order by id desc limit 30")
    List<HistoryEntity> queryTableAll();

    /**
     * clear database item.
     */
    @Query("delete from history_table")
    void clearAllRecords();
}
