/*
 * Holds one user's profile fields; being Serializable, it can be put in an Intent or Bundle as an
 * extra.
 */
package com.ralranix.readerphone.core.http.domain;

import java.io.Serializable;

/**
 * The user as login and user-info queries return it; id is what later requests send as overUserId / id.
 */
public class UserBean implements Serializable {

    /**
     * Kept fixed so that serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the other fields it has no setter, so it keeps whatever value the object was filled
     * with, or 0.
     */
    private long id;

    private String mail;

    private String area;

    /**
     * The int fields read 0 and the String fields null when nothing has set them.
     */
    private int vision;

    private String headPic;

    private String name;

    private int age;

    private String region;

    private String material;

    public long getId() {
        return id;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getVision() {
        return vision;
    }

    public void setVision(int vision) {
        this.vision = vision;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
