/*
 * Eight attachment transfer states with fixed codes 0 to 7, and the ObjectBox converter that
 * stores the code.
 */
package com.syrorix.im.chat;

import io.objectbox.converter.PropertyConverter;

/**
 * Transfer state of a message's attachment. Stored in the database as {@link #getType()}.
 */
public enum LTMTransferState {
    NONE(0),
    START(1),
    PROGRESS(2),
    SUCCESS(3),
    FAILED(4),
    CONNECT_FAILED(5),
    CANCEL(6),
    FILE_LOSE(7);

    /**
     * The database holds this code, not the ordinal, so existing codes must not change or stored
     * rows would read back as another state.
     */
    private final int type;

    LTMTransferState(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Scans all constants; a code outside 0 to 7 read from the database becomes null.
     */
    public static LTMTransferState fromType(int type) {
        for (LTMTransferState value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }

    public static class LTMTransferStateConverter implements PropertyConverter<LTMTransferState, Integer> {
        @Override
        public LTMTransferState convertToEntityProperty(Integer databaseValue) {
            return databaseValue == null ? null : fromType(databaseValue);
        }

        @Override
        public Integer convertToDatabaseValue(LTMTransferState entityProperty) {
            return entityProperty == null ? null : entityProperty.type;
        }
    }
}
