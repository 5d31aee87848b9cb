package com.ralranix.commonlibrary.db.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * 已配置的Wi-Fi记录（表 wifi_config）
 */
@Entity(tableName = "wifi_config")
public class WifiEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Running number, one past that of the last stored entry.
     */
    @ColumnInfo(name = "wifi_index")
    private int index;

    @ColumnInfo(name = "wifi_name")
    private String wifiName;

    @ColumnInfo(name = "wifi_pwd")
    private String wifiPwd;

    /**
     * A bare int whose codes are chosen by callers. It is stored as 0 when never assigned.
     */
    @ColumnInfo(name = "wifi_type")
    private int wifiType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    public int getWifiType() {
        return wifiType;
    }

    public void setWifiType(int wifiType) {
        this.wifiType = wifiType;
    }
}
