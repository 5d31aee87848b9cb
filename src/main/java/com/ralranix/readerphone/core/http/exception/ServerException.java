package com.ralranix.readerphone.core.http.exception;

/**
 * A response the server answered with a result code other than success; ExceptionEngine turns it
 * into an ApiException with the same code and message.
 */
public class ServerException extends RuntimeException {

    int code;

    String message;

    public ServerException(int code, String message) {
        super(code + ": " + message);
        this.code = code;
        this.message = message;
    }
}
