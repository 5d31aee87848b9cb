package com.ralranix.readerphone.core.db.helper;

import com.ralranix.commonlibrary.db.entity.HistoryEntity;
import com.ralranix.commonlibrary.db.entity.OcrLogEntity;
import com.ralranix.commonlibrary.db.entity.UserDataEntity;
import com.ralranix.commonlibrary.db.entity.WifiEntity;
import com.ralranix.readerphone.core.http.domain.UserBean;

import java.util.List;

/**
 * Storage for Wi-Fi entries, OCR logs, search history tags and user data. In DbHelperImp, each
 * insert becomes an update when a record with the same key already exists. The keys are the Wi-Fi
 * name, the OCR image path, the search tag and the user's mail. queryWifiPwd returns an empty
 * string, not null, for an unknown name. Null UserBean arguments are logged and ignored. Deleting
 * an OCR path that has no record only logs.
 */
public interface DbHelper {

    /**
     * 查询WIFI数据列表
     *
     * @return WIFI数据列表
     */
    List<WifiEntity> queryTableAll();

    /**
     * 插入wifi数据
     */
    void insertWifi(String name, String password, int type);


    /**
     * 根据wifi名查询其密码
     *
     * @param name wifi名
     * @return wifi的密码
     */
    String queryWifiPwd(String name);

    /**
     * 设置连接的wifi
     *
     * @param wifiName 配置的WIFI名
     * @param wifiPwd  配置的密码
     * @param wifiType 配置的WIFI类型
     */
    void updateConfigWifi(String wifiName, String wifiPwd, int wifiType);


    /**
     * OCR记录的插入方法
     *
     * @param path    保存的图片路径
     * @param time    转换过程的时间
     * @param content 转换结果的内容
     */
    void insertOcrLog(String path, String time, String content);

    /**
     * OCR记录的插入方法（含有文本路径参数）
     *
     * @param path    保存的图片路径
     * @param time    转换过程的时间
     * @param txtPath 文本文件路径
     * @param content 转换结果的内容
     */
    void insertOcrLog(String path, String time, String txtPath, String content);

    /**
     * 根据唯一的保存路径更新其内容记录
     *
     * @param imagePath 保存的OCR图片路径
     * @param content   更新后的文本内容
     */
    void updateOcrLog(String imagePath, String content);

    /**
     * 查询唯一路径的OCR记录
     *
     * @param path 保存的OCR图片路径
     * @return OCR记录项
     */
    OcrLogEntity queryOcrLogByPath(String path);

    /**
     * 获取上一个OCR记录
     *
     * @return 最后一个OCR记录
     */
    OcrLogEntity queryOcrLogLastElement();


    /**
     * 模糊查询满足条件的OCR记录列表
     *
     * @param content 模糊查询的关键内容
     * @return 多个OCR日志记录项
     */
    List<OcrLogEntity> queryFuzzLog(String content);

    /**
     * 查询第几页开始的日志记录
     *
     * @param pages       开始页
     * @param logsPerPage 单页可以加载的最大日志数
     * @return 多个OCR日志记录项
     */
    List<OcrLogEntity> queryLogAtPage(int pages, int logsPerPage);

    /**
     * 有选择的删除部分OCR日志
     *
     * @param entity 指定的OcrLogEntity数据项
     */
    void deleteOcrLog(OcrLogEntity entity);

    /**
     * 删除指定路径的OCR记录
     *
     * @param path 根据路径删除OcrLogEntity对象的记录
     */
    void deleteOcrLogByPath(String path);

    /**
     * 搜索所有的历史记录
     *
     * @return 搜索的历史记录列表
     */
    List<HistoryEntity> queryHistoryTags();

    /**
     * 插入新的搜索推荐项
     *
     * @param tag     搜索标记
     * @param content 搜索记录内容
     */
    void insertSearchTag(String tag, String content);

    /**
     * 删除所有的搜索记录项
     */
    void clearHistoryTags();


    /**
     * 插入一条新的用户数据
     */
    void insertUserData(UserBean userBean);

    /**
     * 更新一条已有的用户数据
     */
    void updateUserData(UserBean userBean);

    /**
     * 查询所有的用户数据列表
     * @return 返回用户数据列表
     */
    List<UserDataEntity> queryUserData();

    /**
     * 根据用户名完成对用户的查询
     * @param userName 查询的用户账户/电话名
     * @return 具体的用户账户信息
     */
    UserDataEntity queryUserByName(String userName);

    /**
     * 根据具体的用户登录名删除用户账户表的单项数据
     * @param userName 用户登录名
     */
    void deleteUserByName(String userName);

    /**
     * 刪除保存的用户數據庫表數據
     */
    void clearUserDataTable();
}
