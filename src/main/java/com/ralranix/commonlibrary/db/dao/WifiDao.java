package com.ralranix.commonlibrary.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.ralranix.commonlibrary.db.entity.WifiEntity;

import java.util.List;

/**
 * DAO for wifi_config. queryWifiByIndex matches wifi_index, while queryWifiByName and
 * deleteWifi(String) match wifi_name.
 * deleteWifi(WifiEntity) deletes by primary key.
 */
@Dao
public interface WifiDao {

    /**
     * insert multiple items, if one already exists,
     * replace it.
     *
     * @param wifiEntity
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWifi(WifiEntity... wifiEntity);

    /**
     * delete database item.
     *
     * @param wifiEntity
     */
    @Delete
    void deleteWifi(WifiEntity wifiEntity);

    /**
     * delete change database item.
     *
     * @param name
     */
    @Query("delete from wifi_config where wifi_name = :name")
    void deleteWifi(String name);

    /**
     * update change database item.
     *
     * @param wifiEntity
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateWifi(WifiEntity... wifiEntity);

    /**
     * clear database item.
     *
     */
    @Query("delete from wifi_config")
    void clearAllWifi();

    /**
     * query database item.
     *
     * @param id : wifi index.
     */
    @Query("select * from wifi_config where wifi_index = :id limit 1")
    WifiEntity queryWifiByIndex(int id);

    /**
     * query database item.
     *
     * @param name
     */
    @Query("select * from wifi_config where wifi_name = :name limit 1")
    WifiEntity queryWifiByName(String name);

    /**
     * query database item.
     */
    @Query("select * from wifi_config")
    List<WifiEntity> queryTableAll();

    /**
     * Query last element.
     */
    @Query("select * from wifi_config order by id desc limit 1")
    WifiEntity queryLastElement();

    /**
     * Substring match returning every matching row, in a list that is empty when nothing
     * matches. % and _ inside name act as LIKE wildcards, and ASCII letters match
     * case-insensitively.
     */
    @Query("select * from wifi_config where wifi_name like '%' || :name || '%'")
    List<WifiEntity> queryFuzzByName(String name);

}
