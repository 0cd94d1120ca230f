/*
 * Six sending states with fixed integer codes 0 to 5, converted to and from the stored code for
 * ObjectBox.
 */
package com.syrorix.im.chat;

import io.objectbox.converter.PropertyConverter;

/**
 * Sending state of an outgoing message. Stored in the database as {@link #getType()}.
 */
public enum LTMState {
    NONE(0),
    SENDING(1),
    SEND_SUCCESS(2),
    SEND_FAILED(3),
    SEND_CANCEL(4),
    SEND_TIMEOUT(5);

    /**
     * Storage uses this code, not the ordinal; a new state needs a code not yet used, or old rows
     * would read back as it.
     */
    private final int type;

    LTMState(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * An unknown code, such as 6, gives null rather than an exception.
     */
    public static LTMState fromType(int type) {
        for (LTMState value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }

    public static class LTMStateConverter implements PropertyConverter<LTMState, Integer> {
        @Override
        public LTMState convertToEntityProperty(Integer databaseValue) {
            return databaseValue == null ? null : fromType(databaseValue);
        }

        @Override
        public Integer convertToDatabaseValue(LTMState entityProperty) {
            return entityProperty == null ? null : entityProperty.type;
        }
    }
}
