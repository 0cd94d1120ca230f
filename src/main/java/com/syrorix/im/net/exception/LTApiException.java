/*
 * Carries the server's numeric result code next to its message, so callers can branch on getCode.
 */
package com.syrorix.im.net.exception;

/**
 * The server answered with a non-success code.
 */
public class LTApiException extends Exception {

    private final int code;

    public LTApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
