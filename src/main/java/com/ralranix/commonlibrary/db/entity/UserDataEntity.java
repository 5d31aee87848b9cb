/*
 * Room entity for user_info, and several fields map to differently named columns: mobile to
 * account_name, userName to nick_name, region to user_address and material to rec_material. The
 * primitive int fields vision and age become NOT NULL INTEGER columns and read back as 0 when
 * never set, while every String field is nullable TEXT. toString prints all nine fields.
 */
package com.ralranix.commonlibrary.db.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * 用户账户数据（表 user_info），account_name 为登录账户（邮箱）
 */
@Entity(tableName = "user_info")
public class UserDataEntity {

    /**
     * Left at 0 before insert, so Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "area_code")
    private String areaCode;

    /**
     * Raw queries must name the column account_name, because the field name mobile is not used in
     * SQL.
     */
    @ColumnInfo(name = "account_name")
    private String mobile;

    @ColumnInfo(name = "user_vision")
    private int vision;

    @ColumnInfo(name = "avatar_url")
    private String avatarUrl;

    @ColumnInfo(name = "nick_name")
    private String userName;

    @ColumnInfo(name = "user_age")
    private int age;

    @ColumnInfo(name = "user_address")
    private String region;

    @ColumnInfo(name = "rec_material")
    private String material;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getVision() {
        return vision;
    }

    public void setVision(int vision) {
        this.vision = vision;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    @Override
    public String toString() {
        // Concatenation prints a null String field as the word null inside quotes, e.g.
        // mobile='null', so a null value and the literal text "null" look the same.
        return "UserDataEntity{" +
                "id=" + id +
                ", areaCode='" + areaCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", vision=" + vision +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", userName='" + userName + '\'' +
                ", age=" + age +
                ", region='" + region + '\'' +
                ", material='" + material + '\'' +
                '}';
    }
}
