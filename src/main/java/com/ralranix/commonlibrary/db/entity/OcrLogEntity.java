package com.ralranix.commonlibrary.db.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * OCR识别记录（表 log_table）
 */
@Entity(tableName = "log_table")
public class OcrLogEntity {

    /**
     * Leave this at 0 before insert: autoGenerate treats 0 as unset and lets SQLite assign the
     * key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "create_time")
    private String createTime;

    /**
     * Stored in log_uid, which is NOT NULL, so an unset uid is written as 0 rather than NULL.
     */
    @ColumnInfo(name = "log_uid")
    private long uid;

    @ColumnInfo(name = "log_info")
    private String log;

    /**
     * Running number, one past that of the last stored record.
     */
    @ColumnInfo(name = "log_index")
    private int no;

    @ColumnInfo(name = "log_content")
    private String content;

    @ColumnInfo(name = "log_time")
    private String time;

    /**
     * The field name differs from the column name, so SQL must use path and location, not
     * imagePath and fingerLocation.
     */
    @ColumnInfo(name = "path")
    private String imagePath;

    @ColumnInfo(name = "location")
    private String fingerLocation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getFingerLocation() {
        return fingerLocation;
    }

    public void setFingerLocation(String fingerLocation) {
        this.fingerLocation = fingerLocation;
    }
}
