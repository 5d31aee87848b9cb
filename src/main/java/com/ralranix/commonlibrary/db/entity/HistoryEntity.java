package com.ralranix.commonlibrary.db.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * 搜索历史记录（表 history_table），tag_name 为查找的标记
 */
@Entity(tableName = "history_table")
public class HistoryEntity {

    /**
     * Grows with each insert, so the highest id is the newest tag.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * queryByTag and deleteItemByName match rows on this column.
     */
    @ColumnInfo(name = "tag_name")
    private String tagName;

    @ColumnInfo(name = "content")
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
