/*
 * Gathers the fixed strings and numbers the network layer shares: server base addresses, endpoint
 * paths relative to a base URL, full web page addresses, request parameter names, and numeric
 * codes for responses and errors. Every value is static final with a literal initializer. That is
 * what lets ApiService use these Strings inside its Retrofit annotations, and turning one into a
 * computed value would stop those annotations from compiling.
 */
package com.ralranix.readerphone.core.http.common;

public class HttpConstants {

    //数据传输时是否使用json进行传输
    public static final boolean IS_JSON_FORMAT = true;

    // Server interface address
    public static final String BASE_URL = "https://api.vendor.example:9080/";
    /**
     * Plain HTTP on a different port than BASE_URL. The page addresses further down use this same
     * host and port.
     */
    public static final String BASE_URL_TEST = "http://api.vendor.example:9081/";

    // http で取得するURL
    public static final String VERSION_CHECKOUT_URL = "products/latest";
    /**
     * Relative paths without a leading slash, so they resolve under the path of whatever base URL
     * Retrofit is given.
     */
    public static final String GET_CURRENT_URL = "products/currentTime";
    public static final String GET_DOWNLOAD_URL = "products/download";
    public static final String DOWNLOAD_FILE_URL = "products/mobile/latest/android.apk";

    public static final String ACCOUNT_MESSAGE_CODE_URL = "register/overseas-user-info/sendEmail";
    public static final String ACCOUNT_CHECK_CODE_URL = "register/overseas-user-info/verifyCode";
    public static final String ACCOUNT_REGISTER_URL = "register/overseas-user-info/register";
    public static final String ACCOUNT_LOGIN_URL = "register/overseas-user-info/login";
    public static final String ACCOUNT_PASSWORD_RESET_URL = "register/overseas-user-info/resetPassword";
    public static final String ACCOUNT_MODIFY_USER_INFO_URL = "register/overseas-user-info/overUserInfo";

    public static final String FEEDBACK_SUBMIT_INFO_URL = "register/overseas-feedback-info/opinion";
    public static final String FEEDBACK_QUERY_INFO_URL = "/register/overseas-feedback-info/queryFeedbackInfo";
    public static final String ACCOUNT_QUERY_USER_INFO_URL = "register/overseas-user-info/queryUserInfo";

    /**
     * Complete addresses rather than relative paths, so they do not depend on any base URL.
     */
    public static final String FAQ_URL = "http://api.vendor.example:9081/dist/Overseas_Problem.html";
    public static final String FAQ_URL_JP = "http://api.vendor.example:9081/dist/Overseas_Problem2_jp.html";
    public static final String INSTRUCTION_URL = "http://api.vendor.example:9081/dist/Instruction_Manual.html";
    public static final String INSTRUCTION_URL_JP = "http://api.vendor.example:9081/dist/Instruction_Manual_jp.html";
    public static final String USER_AGREEMENT_PRIVACY_URL = "http://api.vendor.example:9081/dist/overseas_privacy.html";
    public static final String USER_AGREEMENT_USER_STATEMENT_URL = "http://api.vendor.example:9081/dist/overseas_Agreement.html";
    public static final String USER_AGREEMENT_JP_ANNOUNCEMENTS_URL = "http://api.vendor.example:9081/dist/overseas_privacy_jp.html";

    // http response
    public static final int RESPONSE_SUCCESS_CODE = 10000;

    /**
     * Error categories numbered from 1000, kept apart from the success code 10000 and from the
     * small result codes below. Its fields are compile-time constants, so they read as
     * HttpConstants.ERROR.UNKNOWN and so on without an instance, even though the class is not
     * static.
     */
    public class ERROR {
        // Error code definition
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORK_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
    }

    //--------------Json model-----------------
    //传输时json语言说明

    public static final String LANGUAGE_EN = "EN";
    /**
     * The query key actually sent for the version argument is api_version. Together with type and
     * product_id, these names are the query keys in ApiService.
     */
    public static final String PARAM_APP_VERSION = "api_version";
    /**
     * Holds the same string as PARAM_FEEDBACK_TYPE, so putting both into one map leaves a single
     * type entry holding whichever value was put last.
     */
    public static final String PARAM_APP_PLATFORM = "type";
    public static final String PARAM_APP_PRODUCT_ID = "product_id";
    public static final String PARAM_SERIAL_NO = "serial_no";
    public static final String PARAM_LANGUAGE = "language";

    /**
     * Field names for the account request maps. In a JSON body built from such a map each key
     * appears exactly as written here, for example mail.
     */
    public static final String PARAM_ACCOUNT_NAME = "mail";
    public static final String PARAM_VERSION_NUMBER = "versionNum";
    public static final String PARAM_ACCOUNT_PWD = "password";
    public static final String PARAM_CHECK_CODE = "code";
    public static final String PARAM_MINE_REGION = "region";
    public static final String PARAM_MINE_AGE = "age";
    public static final String PARAM_MINE_MATERIAL = "material";
    public static final String PARAM_MINE_NICK_NAME = "name";
    public static final String PARAM_SIGN_AREA = "area";
    public static final String PARAM_ACCOUNT_VISION = "vision";

    /**
     * Two distinct keys, overUserId and id, so a value stored under one is not found under the
     * other.
     */
    public static final String PARAM_USER_ID_OVER = "overUserId";

    public static final String PARAM_USER_ID = "id";

    public static final String PARAM_FEEDBACK_TYPE = "type";

    //check接口error
    public static final int RESULT_CODE_MAIL_ERR = 22;
    /**
     * The result codes in these groups all differ from one another and run from 5 to 27, so one
     * number identifies its case on its own.
     */
    public static final int RESULT_CODE_MAIL_ISNULL = 23;
    public static final int RESULT_CODE_MAIL_NAME_EXIST = 21;
    //write接口error
    public static final int RESULT_CODE_MAIL_NOT_NULL = 25;
    public static final int RESULT_CODE_TO_MAIL_ERR = 24;
    public static final int RESULT_CODE_PASSWORD_NULL = 27;
    public static final int RESULT_CODE_CODE_NULL = 26;
    //login error
    public static final int RESULT_CODE_USER_NO = 6;
    public static final int RESULT_CODE_USERNAME_PASSWORD_INCORRECT = 5;
    public static final int RESULT_CODE_NOT_REGISTERED = 10;
    public static final int RESULT_CODE_VERIFICATION_CODE_IS_WRONG = 12;
    public static final int RESULT_CODE_SECOND_ERR = 13;
    public static final int RESULT_CODE_HOUR_ERR = 14;
}
