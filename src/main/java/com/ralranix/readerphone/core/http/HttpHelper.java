/*
 * Declares the app's remote calls as one interface, each returning an RxJava Observable that emits
 * a BaseResponse wrapping the typed payload, so callers subscribe and read the result from the
 * wrapper. The version check comes in two forms: one takes a parameter map and one takes the five
 * values directly. The account and feedback calls all take a map of request fields.
 */
package com.ralranix.readerphone.core.http;

import com.ralranix.readerphone.core.http.domain.BaseResponse;
import com.ralranix.readerphone.core.http.domain.FeedbackRecordBean;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.core.http.domain.VersionBean;

import io.reactivex.Observable;

import java.util.Map;

public interface HttpHelper {

    Observable<BaseResponse<VersionBean>> checkoutVersion(Map<String, String> param);

    Observable<BaseResponse<VersionBean>> checkoutVersion(String appVer, String appType, String productId, String serialNo, String language);

    /**
     * The payload is the server time as a Long, requested with just the platform type and product
     * id.
     */
    Observable<BaseResponse<Long>> getServerTime(String appType, String productId);

    Observable<BaseResponse<String>> getMessageCode(Map<String, String> map);

    Observable<BaseResponse<String>> checkMessageCode(Map<String, String> map);

    Observable<BaseResponse<String>> accountRegister(Map<String, String> map);

    Observable<BaseResponse<UserBean>> accountLogin(Map<String, String> map);

    Observable<BaseResponse<String>> accountResetPwd(Map<String, String> map);

    Observable<BaseResponse<String>> modifyUserInfo(Map<String, String> map);

    Observable<BaseResponse<String>> submitFeedback(Map<String, String> map);

    Observable<BaseResponse<java.util.List<FeedbackRecordBean>>> queryFeedback(Map<String, String> map);

    Observable<BaseResponse<UserBean>> queryUserInfo(Map<String, String> map);
}
