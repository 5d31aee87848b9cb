package com.ralranix.commonlibrary.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.ralranix.commonlibrary.db.entity.UserDataEntity;

import java.util.List;

/**
 * DAO for user_info. account_name is the key for name-based lookup and delete. queryUserByName
 * returns null when no row matches, and a null name matches nothing because SQL equality with NULL
 * is never true. Inserts replace a conflicting row rather than failing.
 */
@Dao
public interface UserDataDao {

    /**
     * insert multiple items, if one already exists,
     * replace it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertElement(UserDataEntity... userInfo);

    /**
     * delete database item.
     *
     * @param userInfo
     */
    @Delete
    void deleteUser(UserDataEntity userInfo);

    /**
     * update change database item.
     *
     * @param userInfo
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateElement(UserDataEntity... userInfo);

    /**
     * delete change database item.
     *
     * @param name
     */
    @Query("delete from user_info where account_name = :name")
    void deleteUserByName(String name);

    /**
     * clear database item.
     *
     */
    @Query("delete from user_info")
    void clearAllTable();

    /**
     * query database item.
     */
    @Query("select * from user_info")
    List<UserDataEntity> queryTableAll();

    /**
     * query database item.
     *
     * @param name
     */
    @Query("select * from user_info where account_name = :name limit 1")
    UserDataEntity queryUserByName(String name);

}
