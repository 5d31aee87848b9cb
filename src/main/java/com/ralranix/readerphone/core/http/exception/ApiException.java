package com.ralranix.readerphone.core.http.exception;

/**
 * The error the presenters receive: a code (a server result code or one of HttpConstants.ERROR) and
 * the message to show, which ExceptionEngine sets.
 */
public class ApiException extends Exception {

    private int code;

    private String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The message given to setMessage, not the cause's text; null until one is set.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
