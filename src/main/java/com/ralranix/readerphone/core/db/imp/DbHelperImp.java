/*
 * Implements DbHelper on the BaseDatabase from AppApplication.getDb(), working through its wifi,
 * OCR log, history and user DAOs. Most writes are upserts: a lookup by key (wifi name, image path,
 * tag, or the user's mail) decides between updating the found row and inserting a new one. New
 * wifi and OCR rows get a sequence number one past the last row's. insertWifi and updateConfigWifi
 * hand off to each other, as do insertUserData and updateUserData, each only in the case the other
 * handles.
 */
package com.ralranix.readerphone.core.db.imp;

import android.util.Log;

import com.ralranix.commonlibrary.db.entity.HistoryEntity;
import com.ralranix.commonlibrary.db.entity.OcrLogEntity;
import com.ralranix.commonlibrary.db.entity.UserDataEntity;
import com.ralranix.commonlibrary.db.entity.WifiEntity;
import com.ralranix.commonlibrary.db.helper.BaseDatabase;
import com.ralranix.commonlibrary.utils.TimeUtil;
import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.core.db.helper.DbHelper;
import com.ralranix.readerphone.core.http.domain.UserBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 与数据库交互实现代码
 */
public class DbHelperImp implements DbHelper {

    /**
     * Log tag for the info messages written on null input and missing rows.
     */
    private static final String TAG = "DbHelperImp";

    /**
     * Static, so every construction reassigns the one reference shared by all instances; since the
     * methods are instance methods, a constructor has always run before it is read.
     */
    private static BaseDatabase db;

    @Inject
    DbHelperImp() {
        db = AppApplication.getDb();
    }

    @Override
    public List<WifiEntity> queryTableAll() {
        return db.wifiDao().queryTableAll();
    }

    @Override
    public void insertWifi(String name, String password, int type) {
        // An existing name turns the insert into an update, so this method never adds a second row
        // for the same name.
        if (isExist(name)) {
            updateConfigWifi(name, password, type);
            return;
        }
        WifiEntity wifiEntity = new WifiEntity();
        wifiEntity.setWifiName(name);
        wifiEntity.setWifiPwd(password);
        wifiEntity.setWifiType(type);
        // The index is one past the last row's: a last index of 4 gives 5, and an empty table
        // gives 1.
        WifiEntity tempEntity = db.wifiDao().queryLastElement();
        if (null != tempEntity) {
            wifiEntity.setIndex(tempEntity.getIndex() + 1);
        } else {
            wifiEntity.setIndex(1);
        }
        db.wifiDao().insertWifi(wifiEntity);
    }

    @Override
    public String queryWifiPwd(String name) {
        WifiEntity entity = db.wifiDao().queryWifiByName(name);
        // A name with no row returns "" instead of null.
        if (null == entity) {
            return "";
        }
        return entity.getWifiPwd();
    }

    @Override
    public void updateConfigWifi(String wifiName, String wifiPwd, int wifiType) {
        WifiEntity tempEntity = db.wifiDao().queryWifiByName(wifiName);
        // An unknown name is inserted instead; insertWifi's isExist check then finds no row and
        // creates one, so the two methods hand off only once.
        if (tempEntity == null) {
            insertWifi(wifiName, wifiPwd, wifiType);
            return;
        }
        // Only the password is written back; the row keeps its existing index.
        tempEntity.setWifiPwd(wifiPwd);
        db.wifiDao().updateWifi(tempEntity);
    }

    /**
     * Uses the same name lookup as queryWifiPwd and updateConfigWifi, so all three agree on what
     * counts as existing.
     */
    private boolean isExist(String wifiName) {
        return db.wifiDao().queryWifiByName(wifiName) != null;
    }

    @Override
    public void insertOcrLog(String path, String time, String content) {
        // A path already logged only has its content replaced; the stored time, create time and
        // number stay as they were.
        if (db.ocrLogDao().queryLogByPath(path) != null) {
            updateOcrLog(path, content);
            return;
        }
        OcrLogEntity logEntity = new OcrLogEntity();
        // The create time comes from the clock at insert, separately from the time argument, which
        // is stored as given.
        logEntity.setCreateTime(TimeUtil.getCurrentTimeInString());
        logEntity.setImagePath(path);
        logEntity.setTime(time);
        logEntity.setContent(content);
        // Numbered like wifi rows: a last number of 7 gives 8, and an empty log gives 1.
        OcrLogEntity tempEntity = db.ocrLogDao().getLastElement();
        if (tempEntity != null) {
            logEntity.setNo(tempEntity.getNo() + 1);
        } else {
            logEntity.setNo(1);
        }
        db.ocrLogDao().insertLog(logEntity);
    }

    @Override
    public void insertOcrLog(String path, String time, String txtPath, String content) {
        OcrLogEntity logEntity = new OcrLogEntity();
        logEntity.setCreateTime(TimeUtil.getCurrentTimeInString());
        logEntity.setImagePath(path);
        logEntity.setTime(time);
        logEntity.setContent(content);
        // Same path check and numbering as the three-argument form, but the entity is filled
        // first; on an existing path it is dropped and only the content is updated.
        if (db.ocrLogDao().queryLogByPath(path) != null) {
            updateOcrLog(path, content);
            return;
        }
        OcrLogEntity tempEntity = db.ocrLogDao().getLastElement();
        if (tempEntity != null) {
            logEntity.setNo(tempEntity.getNo() + 1);
        } else {
            logEntity.setNo(1);
        }
        db.ocrLogDao().insertLog(logEntity);
    }

    @Override
    public void updateOcrLog(String imagePath, String content) {
        OcrLogEntity entity = db.ocrLogDao().queryLogByPath(imagePath);
        // A path with no record makes this a silent no-op; nothing is inserted.
        if (entity != null) {
            entity.setContent(content);
            db.ocrLogDao().updateLog(entity);
        }
    }

    @Override
    public OcrLogEntity queryOcrLogByPath(String path) {
        return db.ocrLogDao().queryLogByPath(path);
    }

    @Override
    public OcrLogEntity queryOcrLogLastElement() {
        return db.ocrLogDao().getLastElement();
    }

    @Override
    public List<OcrLogEntity> queryFuzzLog(String content) {
        return db.ocrLogDao().queryFuzzByName(content);
    }

    @Override
    public List<OcrLogEntity> queryLogAtPage(int pages, int logsPerPage) {
        // Paging arguments go to the DAO unchanged, so the page-to-offset rule is the DAO's.
        return db.ocrLogDao().getLogsAtPage(pages, logsPerPage);
    }

    @Override
    public void deleteOcrLog(OcrLogEntity entity) {
        db.ocrLogDao().deleteLog(entity);
    }

    @Override
    public void deleteOcrLogByPath(String path) {
        OcrLogEntity ocrLogEntity = db.ocrLogDao().queryLogByPath(path);
        // A missing path is only logged; nothing is deleted and no error is raised.
        if (ocrLogEntity != null) {
            db.ocrLogDao().deleteLog(ocrLogEntity);
        } else {
            Log.i(TAG, "deleteOcrLogByPath: the deleted item is null");
        }
    }

    @Override
    public List<HistoryEntity> queryHistoryTags() {
        return db.historyDao().queryTableAll();
    }

    @Override
    public void insertSearchTag(String tag, String content) {
        HistoryEntity entity = new HistoryEntity();
        entity.setTagName(tag);
        entity.setContent(content);
        // A stored tag is updated in its own row (its id); otherwise the new entity is inserted.
        HistoryEntity temp = db.historyDao().queryByTag(tag);
        if (temp != null) {
            entity.setId(temp.getId());
            db.historyDao().updateItem(entity);
        } else {
            db.historyDao().insertItem(entity);
        }
    }

    @Override
    public void clearHistoryTags() {
        db.historyDao().clearAllRecords();
    }

    @Override
    public void insertUserData(UserBean userBean) {
        if (userBean == null) {
            Log.i(TAG, "insertUserData: can not translate one null object");
            return;
        }
        // The bean's mail is the lookup key and is also written into the entity's mobile field, so
        // that value identifies the stored user.
        UserDataEntity tempEntity = db.userDataDao().queryUserByName(userBean.getMail());
        if (tempEntity == null) {
            // Mapping from bean to entity: area to areaCode, mail to mobile, headPic to avatarUrl
            // and name to userName, while vision, age, region and material keep their names;
            // updateUserData repeats this mapping, so a new field must be added in both places.
            UserDataEntity dataEntity = new UserDataEntity();
            dataEntity.setAreaCode(userBean.getArea());
            dataEntity.setMobile(userBean.getMail());
            dataEntity.setVision(userBean.getVision());
            dataEntity.setAvatarUrl(userBean.getHeadPic());
            dataEntity.setUserName(userBean.getName());
            dataEntity.setAge(userBean.getAge());
            dataEntity.setRegion(userBean.getRegion());
            dataEntity.setMaterial(userBean.getMaterial());
            Log.i(TAG, "insertUserData: new user = " + dataEntity.toString());
            db.userDataDao().insertElement(dataEntity);
        } else {
            // A user already stored under this mail is handled by updateUserData, which finds the
            // row and overwrites it.
            updateUserData(userBean);
        }
    }

    @Override
    public void updateUserData(UserBean userBean) {
        if (userBean == null) {
            Log.i(TAG, "updateUserData: can not translate one null object");
            return;
        }
        UserDataEntity dataEntity = db.userDataDao().queryUserByName(userBean.getMail());
        if (dataEntity == null) {
            // No stored row means insertUserData runs; its own lookup then also finds nothing and
            // inserts, so the hand-off happens once.
            insertUserData(userBean);
        } else {
            dataEntity.setAreaCode(userBean.getArea());
            dataEntity.setMobile(userBean.getMail());
            dataEntity.setVision(userBean.getVision());
            dataEntity.setAvatarUrl(userBean.getHeadPic());
            dataEntity.setUserName(userBean.getName());
            dataEntity.setAge(userBean.getAge());
            dataEntity.setRegion(userBean.getRegion());
            dataEntity.setMaterial(userBean.getMaterial());
            Log.i(TAG, "updateUserData: update user = " + dataEntity.toString());
            db.userDataDao().updateElement(dataEntity);
        }
    }

    @Override
    public List<UserDataEntity> queryUserData() {
        return db.userDataDao().queryTableAll();
    }

    @Override
    public UserDataEntity queryUserByName(String userName) {
        // Plain DAO lookup; insertUserData and updateUserData pass the bean's mail as the name
        // here.
        return db.userDataDao().queryUserByName(userName);
    }

    @Override
    public void deleteUserByName(String userName) {
        db.userDataDao().deleteUserByName(userName);
    }

    @Override
    public void clearUserDataTable() {
        // Deletes every user row, unlike deleteUserByName, which removes a single named entry.
        db.userDataDao().clearAllTable();
    }

}
