package com.ralranix.commonlibrary.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.ralranix.commonlibrary.db.entity.OcrLogEntity;

import java.util.List;

/**
 * insertLog : add an element
 * updateLog : modify the element
 * logs : should be the database-table class
 */
@Dao
public interface OcrLogDao {

    /**
     * add elements.
     *
     * @param logs
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLog(OcrLogEntity... logs);

    /**
     * update elements.
     *
     * @param logs
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateLog(OcrLogEntity... logs);

    /**
     * query table, and turn the items to list.
     */
    @Query("select * from log_table")
    List<OcrLogEntity> getAllLog();

    /**
     * query all data by uid.
     *
     * @param uid : log uid.
     */
    @Query("select * from log_table where log_uid = :uid")
    OcrLogEntity[] getLogByUid(long uid);

    /**
     * update log content
     */
    @Query("update log_table set log_content = log_content || :text where log_uid = :uid")
    void updateLogByUid(long uid, String text);

    /**
     * query log item by path.
     *
     * @param path
     */
    @Query("select * from log_table where path = :path limit 1")
    OcrLogEntity queryLogByPath(String path);

    /**
     * query last element.
     */
    @Query("select * from log_table order by id desc limit 1")
    OcrLogEntity getLastElement();

    /**
     * query log contains special content.
     *
     * @param content
     */
    @Query("select * from log_table where log_content like '%' || :content || '%' limit 30")
    List<OcrLogEntity> queryFuzzByName(String content);

    /**
     * query log item by log time.
     *
     * @param name : the log time.
     */
    @Query("select * from log_table where log_time = :name limit 1")
    OcrLogEntity queryLogByName(String name);

    /**
     * delete single element.
     *
     * @param log
     */
    @Delete
    void deleteLog(OcrLogEntity log);

    /**
     * Deletes rows whose log_time is at least day days before now. For example, day 7 removes
     * anything 7 or more days old. SQLite reads 'now' as UTC. A log_time that julianday cannot
     * parse yields NULL, so that row is never deleted.
     */
    @Query("delete from log_table where julianday('now') - julianday(log_time) >= :day")
    void deleteLogByDay(int day);

    /**
     * Both bounds are inclusive. For text values the comparison follows string order, so log_time
     * and both bounds must share one format that sorts like time, e.g. yyyy-MM-dd HH:mm:ss.
     */
    @Query("select * from log_table where log_time between :startTime and :endTime")
    List<OcrLogEntity> getLogAtTime(String startTime, String endTime);

    /**
     * query a range of elements, newest first: page pageIndex (0 is the first) of maxNum rows.
     */
    @Query("select * from log_table order by id desc limit :pageIndex * :maxNum, :maxNum")
    List<OcrLogEntity> getLogsAtPage(int pageIndex, int maxNum);

    /***
     *  delete all the log.
     */
    @Query("delete from log_table")
    void clearAllLog();
}
