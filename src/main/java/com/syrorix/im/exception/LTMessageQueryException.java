/*
 * Checked exception raised when fetching messages from the server fails, carrying the reason as
 * its message.
 */
package com.syrorix.im.exception;

/**
 * Messages could not be fetched from the server.
 */
public class LTMessageQueryException extends Exception {

    public LTMessageQueryException(String message) {
        super(message);
    }
}
