/*
 * Holds one value that may be null. It is immutable and offers no other operations.
 */
package com.syrorix.im.net.model;

/**
 * Carries a result value through an Rx stream, where a bare null is not allowed.
 */
public class LTOptinal<T> {

    private final T value;

    public LTOptinal(T value) {
        this.value = value;
    }

    /**
     * The value, which may be null.
     */
    public T getIncludeNull() {
        return value;
    }
}
