/*
 * Combines the network and database layers behind one object: it implements both HttpHelper and
 * DbHelper and forwards each call to the matching delegate, httpHelper or dbHelper, both set in
 * the constructor. It holds no other state, so results come from the delegates unchanged. Only
 * checkoutVersion(Map) does work of its own, unpacking a parameter map into the positional version
 * request. Callers can therefore depend on one type for both remote requests and local storage.
 */
package com.ralranix.readerphone.core;

import com.ralranix.commonlibrary.db.entity.HistoryEntity;
import com.ralranix.commonlibrary.db.entity.OcrLogEntity;
import com.ralranix.commonlibrary.db.entity.UserDataEntity;
import com.ralranix.commonlibrary.db.entity.WifiEntity;
import com.ralranix.readerphone.core.db.helper.DbHelper;
import com.ralranix.readerphone.core.http.HttpHelper;
import com.ralranix.readerphone.core.http.domain.BaseResponse;
import com.ralranix.readerphone.core.http.domain.FeedbackRecordBean;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.core.http.domain.VersionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Model层-DataManager的实现本质上是整合代理类httpHelper和dbHelper的查询
 */
public class DataManager implements HttpHelper, DbHelper {

    /**
     * Receives every network call; assigned once in the constructor and never reassigned in this
     * class.
     */
    private HttpHelper httpHelper;

    /**
     * Receives every storage call; like httpHelper it is only set in the constructor.
     */
    private DbHelper dbHelper;

    /**
     * 初始化HttpHelper和DbHelper
     *
     * @param httpHelper 获取http的返回对象
     * @param dbHelper 获取db的返回对象
     */
    public DataManager(HttpHelper httpHelper, DbHelper dbHelper) {
        // Neither argument is checked here, so a null delegate surfaces only as a
        // NullPointerException on the first call forwarded to it.
        this.httpHelper = httpHelper;
        this.dbHelper = dbHelper;
    }

    @Override
    public Observable<BaseResponse<VersionBean>> checkoutVersion(Map<String, String> param) {
        // Reads the five keys api_version, type, product_id, serial_no and language, then calls
        // the positional overload of httpHelper rather than its Map overload. A key missing from
        // the map is passed on as null; for example, a map without serial_no produces serialNo ==
        // null in the request.
        String appVer = param.get("api_version");
        String appType = param.get("type");
        String productId = param.get("product_id");
        String serialNo = param.get("serial_no");
        String language = param.get("language");
        return httpHelper.checkoutVersion(appVer, appType, productId, serialNo, language);
    }

    @Override
    public Observable<BaseResponse<VersionBean>> checkoutVersion(String appVer, String appType,
                                                                 String productId, String serialNo, String language) {
        // Same final call as the Map overload, with the arguments already separated by the caller.
        return httpHelper.checkoutVersion(appVer, appType, productId, serialNo, language);
    }

    @Override
    public Observable<BaseResponse<Long>> getServerTime(String appType, String productId) {
        return httpHelper.getServerTime(appType, productId);
    }

    /**
     * The params maps in this group are handed to httpHelper as they are; this class neither reads
     * nor changes their entries.
     */
    @Override
    public Observable<BaseResponse<String>> getMessageCode(Map<String, String> params) {
        return httpHelper.getMessageCode(params);
    }

    @Override
    public Observable<BaseResponse<String>> checkMessageCode(Map<String, String> params) {
        return httpHelper.checkMessageCode(params);
    }

    @Override
    public Observable<BaseResponse<String>> accountRegister(Map<String, String> params) {
        return httpHelper.accountRegister(params);
    }

    @Override
    public Observable<BaseResponse<UserBean>> accountLogin(Map<String, String> params) {
        // Returns the login response only; storing the returned user is a separate call such as
        // insertUserData.
        return httpHelper.accountLogin(params);
    }

    @Override
    public Observable<BaseResponse<String>> accountResetPwd(Map<String, String> params) {
        return httpHelper.accountResetPwd(params);
    }

    @Override
    public Observable<BaseResponse<String>> modifyUserInfo(Map<String, String> params) {
        return httpHelper.modifyUserInfo(params);
    }

    @Override
    public Observable<BaseResponse<String>> submitFeedback(Map<String, String> params) {
        return httpHelper.submitFeedback(params);
    }

    @Override
    public Observable<BaseResponse<UserBean>> queryUserInfo(Map<String, String> params) {
        return httpHelper.queryUserInfo(params);
    }

    @Override
    public Observable<BaseResponse<List<FeedbackRecordBean>>> queryFeedback(Map<String, String> params) {
        return httpHelper.queryFeedback(params);
    }


    /**
     * From here on every method forwards to dbHelper with the same arguments and returns its
     * result, so any upsert, numbering or missing-row handling comes from the db helper.
     */
    @Override
    public List<WifiEntity> queryTableAll() {
        return dbHelper.queryTableAll();
    }

    @Override
    public void insertWifi(String name, String password, int type) {
        dbHelper.insertWifi(name, password, type);
    }

    @Override
    public String queryWifiPwd(String name) {
        return dbHelper.queryWifiPwd(name);
    }

    @Override
    public void updateConfigWifi(String wifiName, String wifiPwd, int type) {
        dbHelper.updateConfigWifi(wifiName, wifiPwd, type);
    }

    @Override
    public void insertOcrLog(String path, String time, String content) {
        dbHelper.insertOcrLog(path, time, content);
    }

    @Override
    public void insertOcrLog(String path, String time, String txtPath, String content) {
        dbHelper.insertOcrLog(path, time, txtPath, content);
    }

    @Override
    public void updateOcrLog(String path, String content) {
        dbHelper.updateOcrLog(path, content);
    }

    @Override
    public OcrLogEntity queryOcrLogByPath(String path) {
        return dbHelper.queryOcrLogByPath(path);
    }

    @Override
    public OcrLogEntity queryOcrLogLastElement() {
        return dbHelper.queryOcrLogLastElement();
    }

    @Override
    public List<OcrLogEntity> queryLogAtPage(int pages, int logsPerPage) {
        // Arguments keep the DbHelper order, start page first and page size second, and are passed
        // through without checks.
        return dbHelper.queryLogAtPage(pages, logsPerPage);
    }

    @Override
    public List<OcrLogEntity> queryFuzzLog(String content) {
        return dbHelper.queryFuzzLog(content);
    }

    @Override
    public void deleteOcrLog(OcrLogEntity entity) {
        // Removes by entity, while deleteOcrLogByPath below locates the record by its image path
        // first.
        dbHelper.deleteOcrLog(entity);
    }

    @Override
    public void deleteOcrLogByPath(String path) {
        dbHelper.deleteOcrLogByPath(path);
    }

    @Override
    public List<HistoryEntity> queryHistoryTags() {
        return dbHelper.queryHistoryTags();
    }

    @Override
    public void insertSearchTag(String tag, String content) {
        dbHelper.insertSearchTag(tag, content);
    }

    @Override
    public void clearHistoryTags() {
        dbHelper.clearHistoryTags();
    }

    @Override
    public void insertUserData(UserBean userBean) {
        // userBean is forwarded without a null check; any null handling is left to the db helper.
        dbHelper.insertUserData(userBean);
    }

    @Override
    public void updateUserData(UserBean userBean) {
        dbHelper.updateUserData(userBean);
    }

    @Override
    public List<UserDataEntity> queryUserData() {
        return dbHelper.queryUserData();
    }

    @Override
    public UserDataEntity queryUserByName(String userName) {
        return dbHelper.queryUserByName(userName);
    }

    @Override
    public void deleteUserByName(String userName) {
        dbHelper.deleteUserByName(userName);
    }

    @Override
    public void clearUserDataTable() {
        // Clears the whole user table in one call, unlike deleteUserByName, which targets one
        // login name.
        dbHelper.clearUserDataTable();
    }

}
