/*
 * Wraps transport and parsing failures, and sorts any throwable into one of the two exception
 * kinds.
 */
package com.syrorix.im.net.exception;

/**
 * A failure on the way to the server (network, parsing), as opposed to an error answer.
 */
public class LTSysException extends Exception {

    public LTSysException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * An LTApiException passes unchanged; anything else is wrapped.
     */
    public static Throwable handleException(Throwable e) {
        // An LTSysException also passes through as is, so wrapping never nests.
        if (e instanceof LTApiException || e instanceof LTSysException) {
            return e;
        }
        // The new exception takes its message from the cause, which may be null.
        return new LTSysException(e.getMessage(), e);
    }
}
