/*
 * Implements the remote calls by handing each one to the Retrofit ApiService injected at
 * construction. The version and server-time checks become GET requests with query parameters.
 * Every account and feedback call turns its map into a JSON body with parseToJson and posts it,
 * through ApiService's URL-plus-body methods, to a path constant from HttpConstants. No state is
 * kept besides the service reference, so the calls can be made in any order.
 */
package com.ralranix.readerphone.core.http;

import com.google.gson.Gson;
import com.ralranix.readerphone.core.http.api.ApiService;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.core.http.domain.BaseResponse;
import com.ralranix.readerphone.core.http.domain.FeedbackRecordBean;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.core.http.domain.VersionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpHelperImpl implements HttpHelper {
    /**
     * Set once by the injected constructor, and every call below goes through it.
     */
    private ApiService apiService;

    @Inject
    HttpHelperImpl(ApiService service) {
        this.apiService = service;
    }

    @Override
    public Observable<BaseResponse<VersionBean>> checkoutVersion(Map<String, String> param) {
        String app_version = param.get(HttpConstants.PARAM_APP_VERSION);
        String type = param.get(HttpConstants.PARAM_APP_PLATFORM);
        String product_id = param.get(HttpConstants.PARAM_APP_PRODUCT_ID);
        String serial_no = param.get(HttpConstants.PARAM_SERIAL_NO);
        String language = param.get(HttpConstants.PARAM_LANGUAGE);
        return apiService.checkoutVersion(app_version,type,product_id,serial_no,language);
    }

    @Override
    public Observable<BaseResponse<VersionBean>> checkoutVersion(String appVer, String appType, String productId, String serialNo, String language) {
        return apiService.checkoutVersion(appVer, appType, productId, serialNo,language);
    }

    @Override
    public Observable<BaseResponse<Long>> getServerTime(String appType, String productId) {
        return apiService.requestTime(appType, productId);
    }

    /**
     * Every map-based call follows this pattern: the URL constant picks the endpoint and the map
     * becomes the JSON body, so a map holding only PARAM_CHECK_CODE mapped to 1234 is posted as
     * {"code":"1234"}.
     */
    @Override
    public Observable<BaseResponse<String>> getMessageCode(Map<String, String> params) {
        return apiService.requestForString(HttpConstants.ACCOUNT_MESSAGE_CODE_URL, parseToJson(params));
    }

    @Override
    public Observable<BaseResponse<String>> checkMessageCode(Map<String, String> params) {
        return apiService.requestForString(HttpConstants.ACCOUNT_CHECK_CODE_URL, parseToJson(params));
    }

    @Override
    public Observable<BaseResponse<String>> accountRegister(Map<String, String> params) {
        return apiService.requestForString(HttpConstants.ACCOUNT_REGISTER_URL, parseToJson(params));
    }

    /**
     * Uses the URL-and-body overload of accountLogin rather than the form-encoded one, so the
     * login fields go out as JSON like the other account calls.
     */
    @Override
    public Observable<BaseResponse<UserBean>> accountLogin(Map<String, String> params) {
        return apiService.accountLogin(HttpConstants.ACCOUNT_LOGIN_URL, parseToJson(params));
    }

    @Override
    public Observable<BaseResponse<String>> accountResetPwd(Map<String, String> params) {
        return apiService.requestForString(HttpConstants.ACCOUNT_PASSWORD_RESET_URL, parseToJson(params));
    }

    @Override
    public Observable<BaseResponse<String>> modifyUserInfo(Map<String, String> params) {
        return apiService.requestForString(HttpConstants.ACCOUNT_MODIFY_USER_INFO_URL, parseToJson(params));
    }

    @Override
    public Observable<BaseResponse<String>> submitFeedback(Map<String, String> params) {
        return apiService.requestForString(HttpConstants.FEEDBACK_SUBMIT_INFO_URL, parseToJson(params));
    }

    @Override
    public Observable<BaseResponse<List<FeedbackRecordBean>>> queryFeedback(Map<String, String> params) {
        return apiService.queryFeedback(HttpConstants.FEEDBACK_QUERY_INFO_URL, parseToJson(params));
    }

    @Override
    public Observable<BaseResponse<UserBean>> queryUserInfo(Map<String, String> params) {
        return apiService.queryUserInfo(HttpConstants.ACCOUNT_QUERY_USER_INFO_URL, parseToJson(params));
    }

    /**
     * Gson writes the map as a JSON object string, which is wrapped in a request body labelled
     * application/json with UTF-8. A new Gson is built on each call.
     */
    private RequestBody parseToJson(Map<String, String> params) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(params);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonString);
    }
}
