package com.ralranix.readerphone.core.http.domain;

/**
 * Envelope of every server answer: when code is HttpConstants.RESPONSE_SUCCESS_CODE, data holds the
 * result; otherwise message tells what went wrong.
 */
public class BaseResponse<T> {

    private int code;

    private String message;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
