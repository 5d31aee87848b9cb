/*
 * Holds app-wide constants: SharedPreferences keys and values, file paths, request field names and
 * their fixed values, intent extra keys, request and result codes, password length limits, timing
 * values and minimum version strings. The path constants are computed when the class initializes.
 * PATH_DATA asks AppApplication.getInstance() for the cache directory, and three others call
 * FileManager.getAppRootFolder(). Loading this class therefore depends on getInstance already
 * returning the application.
 */
package com.ralranix.readerphone.app;

import com.ralranix.commonlibrary.utils.FileManager;

import java.io.File;

/**
 * 常量类
 */

public class AppConstants {
    
    /**
     * sp配置
     */
    
    public static final String SP_KEY_ACCOUNT_NAME = "account_name";
    public static final String SP_KEY_ACCOUNT_PWD = "account_pwd";
    public static final String SP_KEY_ACCOUNT_TOKEN = "user_token";
    public static final String SP_KEY_SERIAL_NO = "serial_no";
    public static final String SP_KEY_SELECT_DEVICE = "sp_key_select_device";
    /**
     * These two strings are the values stored under SP_KEY_SELECT_DEVICE, so a reader of that key
     * compares against them with equals.
     */
    public static final String SP_VALUE_SELECT_DEVICE_SMART_READER = "sp_value_select_device_smart_reader";
    public static final String SP_VALUE_SELECT_DEVICE_DESKTOPT_READER = "sp_value_select_device_desktop_reader";
    
    /***
     * file
     */
    
    public static final String PATH_DATA = AppApplication.getInstance().getCacheDir().getAbsolutePath() + File
            .separator + "data";
    /**
     * Network cache folder nested under PATH_DATA, giving the cache dir plus /data/NetCache.
     */
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";
    /**
     * The root folder string is joined with no separator added, so it must already end in one for
     * apkEnFile to become a subfolder.
     */
    public static final String DEFAULT_APK_PATH = FileManager.getAppRootFolder() + "apkEnFile/AngelReader.apk";
    /**
     * Both received-file paths end with a separator, so a file name can be appended directly.
     */
    public static final String RECEIVE_FILE_IMAGE_PATH = FileManager.getAppRootFolder() + "received" +
            File.separator + "image" + File.separator;
    public static final String RECEIVE_FILE_TXT_PATH = FileManager.getAppRootFolder() + "received" +
            File.separator + "txt" + File.separator;
    
    
    /**
     * data
     */
    
    public static final String APP_PACKAGE_NAME = "com.ralranix.readerEn";
    
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    
    public static final int PASSWORD_MIN_LENGTH = 4;
    public static final int PASSWORD_MAX_LENGTH = 12;
    
    public static final long CLICK_TIME_AREA = 1000;
    public static final long DOUBLE_INTERVAL_TIME = 2000;
    
    /**
     * These are dotted numeric strings in the form VersionUtils.compareVersion accepts; any
     * segment that is not digits would make that compare return 0 and so never count as newer.
     */
    public static final String SUPPORT_WIFI_STATUS_VERSION = "2.3.9";
    
    /**
     * 支持OCR记录的版本
     */
    public static final String SUPPORT_OCR_RECORDS_VERSION = "2.5.5";
    
    /**
     * 开机引导页配置
     */
    public static final String IS_FIRST_LAUNCHER = "first_launcher";
    public static final int IS_FIRST_LAUNCHER_RESULT = 1;
    
    
    /**
     * 协议类型
     */
    public static final String ACCOUNT_AGREEMENT = "agreement";
    
    /**
     * Together with "agreement" above, these are the agreement identifiers shared by the account
     * screens.
     */
    public static final String ACCOUNT_AGREEMENT_USER_STATEMENT = "statement";
    
    public static final String ACCOUNT_AGREEMENT_PRIVACY = "privacy";
    
    public static final String ACCOUNT_AGREEMENT_ANNOUNCEMENTS = "announcements";
    /**
     * 倒计时时间（秒）
     */
    public static final int SEND_CODE_COUNTDOWN_TIME = 60;
    
    /**
     * 账号数据
     */
    public static final String ACCOUNT_KEY_NAME = "email";
    /**
     * Field names for account requests, alongside ACCOUNT_KEY_NAME.
     */
    public static final String ACCOUNT_KEY_PWD = "password";
    public static final String ACCOUNT_KEY_MSG_CODE = "code";
    public static final String ACCOUNT_KEY_MSG_TYPE = "type";
    
    public static final String ACCOUNT_KEY_DISTRICT_CODE = "areaCode";
    public static final String ACCOUNT_KEY_VISION = "vision";
    // type
    public static final String ACCOUNT_KEY_MSG_CODE_REGISTER = "1";
    /**
     * Values for the ACCOUNT_KEY_MSG_TYPE field are sent as the strings "1" and "2", not as ints.
     */
    public static final String ACCOUNT_KEY_MSG_CODE_RESET = "2";
    
    /**
     * 账户
     */
    public static final String SP_KEY_ACCOUNT_DISTRICT = "account_district";
    public static final String SP_KEY_DISTRICT_CODE = "district_code";
    public static final String SP_KEY_DISTRICT_COUNTRY = "district_country";
    
    /**
     * Request code paired with the result extra key "country", which carries the picked entry.
     */
    public static final int INTENT_REQUEST_CODE_PICKER = 10001;
    public static final String INTENT_RESULT_CODE_PICKER = "country";
    
    
    public static final String INTENT_IMAGE_PATH = "picture_path";
    
    /**
     * 搜索内容
     */
    public static final String INTENT_SEARCH_CONTENT = "search_content";
    
    
    /**
     * 公共WebView类型
     */
    public static final String INTENT_COMMON_WEB_TYPE = "web_type";
    /**
     * Values for the INTENT_COMMON_WEB_TYPE extra that choose which page the shared web screen
     * shows.
     */
    public static final String INTENT_COMMON_WEB_INSTRUCTION = "instruction";
    public static final String INTENT_COMMON_WEB_FAQ = "faq";
    /**
     * 跳转到什么页面
     */
    public static final String INTENT_ACTIVITY_TYPE = "activity_type";
    /**
     * Values for INTENT_ACTIVITY_TYPE are strings, so readers must compare them with equals.
     */
    public static final String INTENT_ACTIVITY_TYPE_GUIDE = "1";
    public static final String INTENT_ACTIVITY_TYPE_HOME = "2";
    public static final String INTENT_ACTIVITY_TYPE_REGISTER = "3";
    
    /**
     * 个人中心：修改类型
     */
    
    public static final String INTENT_USER_INFO = "user_info";// 账号信息model
    public static final String INTENT_MODIFY_TYPE = "modify_type";// 修改的类型
    /**
     * Values for INTENT_MODIFY_TYPE, one int per editable profile field, running from 1 to 5.
     */
    public static final int INTENT_MODIFY_NAME = 1;
    public static final int INTENT_MODIFY_AGE = 2;
    public static final int INTENT_MODIFY_DISTRICT = 3;
    public static final int INTENT_MODIFY_MATERIAL = 4;
    public static final int INTENT_MODIFY_PWD = 5;

    /**
     *
     * Wi-Fi
     */
    public static final int REQUEST_CONFIG_WIFI = 10001;
    /**
     * RESULT_CONFIG_WIFI and RESULT_CONFIG_EARPHONE share the value 1, so a result handler must
     * tell them apart by request code.
     */
    public static final int RESULT_CONFIG_WIFI = 1;
    
    public static final String INTENT_WIFI_NAME = "wifi_name";
    public static final String INTENT_WIFI_PWD = "wifi_password";
    public static final String INTENT_DEVICE_INFO = "device_info";
    public static final String READER_WIFI_STATUS = "reader_wifi_status";
    
    /**
     * 耳机
     */
    public static final int REQUEST_CONFIG_EARPHONE = 10002;
    public static final int RESULT_CONFIG_EARPHONE = 1;
    
    /**
     * Extra keys for an earphone's address and name.
     */
    public static final String INTENT_EARPHONE_ADDRESS = "earphone_address";
    public static final String INTENT_EARPHONE_NAME = "earphone_name";


    
}
