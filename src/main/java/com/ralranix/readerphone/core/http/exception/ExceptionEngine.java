/*
 * Turns any Throwable from a network call into an ApiException that carries an error code and a
 * user-facing message. handleException runs the throwable through a chain of instanceof checks.
 * Each branch takes its code from HttpConstants.ERROR, from the server or from the message text,
 * and for known failures loads a localized string through getResourceById. The class keeps no
 * state, but its helpers read the application context from AppApplication, so that instance must
 * exist before any call. Branch order matters because several tested types are RuntimeExceptions
 * and would otherwise land in the generic RuntimeException branch.
 */
package com.ralranix.readerphone.core.http.exception;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.core.http.common.HttpConstants;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 异常引擎类（例如将异常转化为用户理解的语言）
 */

public class ExceptionEngine {

    /**
     * 对应HTTP的状态码
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final String TAG = "ExceptionEngine";

    /**
     * Reads the string through the application context, so messages can be built without an
     * Activity; an id missing from the app resources makes getString throw
     * Resources.NotFoundException.
     */
    private static String getResourceById(int stringId) {
        Context context = AppApplication.getInstance().getApplicationContext();
        return context.getResources().getString(stringId);
    }

    /**
     * Handle Throwable to ApiException
     *
     * @param throwable Throwable
     * @return ApiException
     */
    public static ApiException handleException(Throwable throwable) {
        ApiException resultException;
        // Retrofit's HttpException extends RuntimeException, so this check has to stay ahead of
        // the RuntimeException branch.
        if (throwable instanceof HttpException) {
            //http exception
            HttpException httpException = (HttpException) throwable;
            resultException = new ApiException(throwable, HttpConstants.ERROR.HTTP_ERROR);
            // Connectivity is checked before the status code, so with no active network the reply
            // is the disconnected message whatever code the server sent, and the code stays
            // HTTP_ERROR.
            if (!isNetworkConnected()) {
                resultException.setMessage(getResourceById(R.string.error_network_disconnected));
                return resultException;
            }
            // All listed statuses fall through to default, so a 404 and a 503 both get the generic
            // request-exception message; a status that needs its own text needs its own case
            // ending in break.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    resultException.setMessage(getResourceById(R.string.error_request_exception));
                    break;
            }
            return resultException;
        } else if (throwable instanceof ServerException) {
            //服务器返回的错误
            ServerException serverException = (ServerException) throwable;
            Log.e(TAG, "http-ServerException:" + serverException.toString());
            // The server's own code and message are kept rather than a local constant, so callers
            // see the value the backend reported.
            resultException = new ApiException(serverException, serverException.code);
            resultException.setMessage(serverException.message);
            return resultException;
        } else if (throwable instanceof SecurityException) {
            resultException = new ApiException(throwable, HttpConstants.ERROR.HTTP_ERROR);
            resultException.setMessage(getResourceById(R.string.error_security_exception));
            return resultException;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            //can't parse
            resultException = new ApiException(throwable, HttpConstants.ERROR.PARSE_ERROR);
            resultException.setMessage(getResourceById(R.string.error_parse_exception));
            return resultException;
        } else if (throwable instanceof ConnectException) {
            //到服务器的连接异常
            resultException = new ApiException(throwable, HttpConstants.ERROR.NETWORK_ERROR);
            resultException.setMessage(getResourceById(R.string.error_network_exception));
            return resultException;
        } else if (throwable instanceof SocketTimeoutException) {
            // Refused connections, timeouts and unresolved hosts all get NETWORK_ERROR; only the
            // message tells them apart.
            resultException = new ApiException(throwable, HttpConstants.ERROR.NETWORK_ERROR);
            resultException.setMessage(getResourceById(R.string.error_timeout_exception));
            return resultException;
        } else if (throwable instanceof UnknownHostException) {
            resultException = new ApiException(throwable, HttpConstants.ERROR.NETWORK_ERROR);
            resultException.setMessage(getResourceById(R.string.error_domain_exception));
            return resultException;
        } else if (throwable instanceof IllegalArgumentException) {
            resultException = new ApiException(throwable, HttpConstants.ERROR.HTTP_ERROR);
            resultException.setMessage(getResourceById(R.string.error_params_exception));
            return resultException;
        } else if (throwable instanceof SSLHandshakeException) {
            resultException = new ApiException(throwable, HttpConstants.ERROR.SSL_ERROR);
            resultException.setMessage(getResourceById(R.string.error_ssl_exception));
            return resultException;
        } else if (throwable instanceof RuntimeException) {
            Log.e(TAG, "http-RuntimeException");
            // The message is scanned like a URL query: for "...?a=1&code=42" the code becomes 42;
            // with no such parameter, or one that is not a number, 1003 is used.
            String code = getValueByName(throwable.getMessage(), "code");
            // TextUtils.isDigitsOnly returns true for an empty string, so the isEmpty test is what
            // keeps an empty value away from parseInt; a sign such as "-5" fails isDigitsOnly and
            // falls back to HTTP_ERROR.
            if (!TextUtils.isEmpty(code) && TextUtils.isDigitsOnly(code)) {
                resultException = new ApiException(throwable, Integer.parseInt(code));
            } else {
                resultException = new ApiException(throwable, HttpConstants.ERROR.HTTP_ERROR);
            }
            resultException.setMessage(throwable.getMessage());
            return resultException;
        } else {
            // Anything not matched above, such as an unlisted checked exception, gets UNKNOWN with
            // its own message, which can be null.
            resultException = new ApiException(throwable, HttpConstants.ERROR.UNKNOWN);
            resultException.setMessage(throwable.getMessage());
            return resultException;
        }
    }

    /**
     * Takes the text after the first '?', or the whole string when there is none (indexOf gives
     * -1, so substring starts at 0). It splits that text on '&' and returns the first piece
     * containing name, with "name=" removed. For "code=7&x=1" it returns "7", and a null input
     * returns an empty string.
     */
    private static String getValueByName(String url, String name) {
        String value = "";
        if (url == null) {
            return value;
        }
        int start = url.indexOf("?");
        String temp = url.substring(start + 1);
        String[] result = temp.split("&");

        for (String queryParam : result) {
            if (queryParam.contains(name)) {
                value = queryParam.replace(name + "=", "");
                break;
            }
        }
        return value;
    }

    /**
     * Determine the current state of the network
     *
     * @return true or false
     */
    private static boolean isNetworkConnected() {
        // The device counts as online whenever an active network record exists; a null record
        // means no default network.
        ConnectivityManager manager = (ConnectivityManager) AppApplication.getInstance().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null;
    }
}
