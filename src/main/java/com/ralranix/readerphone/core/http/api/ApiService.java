/*
 * Describes the HTTP endpoints as Retrofit method annotations, from which Retrofit builds the
 * requests and the RxJava Observables. Two styles sit side by side: form-encoded posts to fixed
 * paths using @FieldMap, and posts whose path is passed per call with @Url and whose body is a
 * ready RequestBody. HttpHelperImpl calls the GET methods and the @Url ones. Paths and query names
 * come from HttpConstants, whose compile-time constants the annotations require.
 */
package com.ralranix.readerphone.core.http.api;

import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.core.http.domain.BaseResponse;
import com.ralranix.readerphone.core.http.domain.FeedbackRecordBean;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.core.http.domain.VersionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Each argument becomes a query parameter under its HttpConstants key, giving a URL such as
     * products/latest?api_version=...&type=... in declared order. A null argument is left out.
     */
    @GET(HttpConstants.VERSION_CHECKOUT_URL)
    Observable<BaseResponse<VersionBean>> checkoutVersion(@Query(HttpConstants.PARAM_APP_VERSION) String app_version,
                                                          @Query(HttpConstants.PARAM_APP_PLATFORM) String type,
                                                          @Query(HttpConstants.PARAM_APP_PRODUCT_ID) String product_id,
                                                          @Query(HttpConstants.PARAM_SERIAL_NO) String serial_no,
                                                          @Query(HttpConstants.PARAM_LANGUAGE) String language);

    /**
     * Same path as the GET above, but sent as a POST in which each map entry becomes one
     * url-encoded form field.
     */
    @FormUrlEncoded
    @POST(HttpConstants.VERSION_CHECKOUT_URL)
    Observable<BaseResponse<VersionBean>> checkoutVersion(@FieldMap Map<String, String> map);

    @GET(HttpConstants.GET_CURRENT_URL)
    Observable<BaseResponse<Long>> requestTime(@Query(HttpConstants.PARAM_APP_PLATFORM) String platform,
                                               @Query(HttpConstants.PARAM_APP_PRODUCT_ID) String productId);

    @FormUrlEncoded
    @POST(HttpConstants.ACCOUNT_MESSAGE_CODE_URL)
    Observable<BaseResponse<String>> getMessageCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpConstants.ACCOUNT_CHECK_CODE_URL)
    Observable<BaseResponse<String>> accountCheckCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpConstants.ACCOUNT_REGISTER_URL)
    Observable<BaseResponse<String>> accountRegister(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpConstants.ACCOUNT_LOGIN_URL)
    Observable<BaseResponse<UserBean>> accountLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpConstants.ACCOUNT_PASSWORD_RESET_URL)
    Observable<BaseResponse<String>> accountResetPwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpConstants.ACCOUNT_MODIFY_USER_INFO_URL)
    Observable<BaseResponse<String>> modifyUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpConstants.FEEDBACK_SUBMIT_INFO_URL)
    Observable<BaseResponse<String>> submitFeedback(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpConstants.FEEDBACK_QUERY_INFO_URL)
    Observable<BaseResponse<java.util.List<FeedbackRecordBean>>> queryFeedback(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(HttpConstants.ACCOUNT_QUERY_USER_INFO_URL)
    Observable<BaseResponse<UserBean>> queryUserInfo(@FieldMap Map<String, String> map);

    /**
     * The path comes from the url argument and is resolved against Retrofit's base URL. The body
     * is sent as given, with its own content type, so the caller decides whether it is JSON.
     */
    @POST
    Observable<BaseResponse<String>> requestForString(@Url String url, @Body RequestBody requestBody);

    /**
     * Overloads the form-encoded accountLogin. Java tells the two apart by parameter types, and
     * only this one takes a per-call URL and a raw body.
     */
    @POST
    Observable<BaseResponse<UserBean>> accountLogin(@Url String url, @Body RequestBody requestBody);

    @POST
    Observable<BaseResponse<List<FeedbackRecordBean>>> queryFeedback(@Url String url, @Body RequestBody requestBody);

    @POST
    Observable<BaseResponse<UserBean>> queryUserInfo(@Url String url, @Body RequestBody requestBody);

}
