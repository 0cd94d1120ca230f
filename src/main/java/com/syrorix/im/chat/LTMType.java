/*
 * Nine message content kinds with fixed codes 0 to 8, and their ObjectBox converter.
 */
package com.syrorix.im.chat;

import io.objectbox.converter.PropertyConverter;

/**
 * Content kind of a message. Stored in the database as {@link #getType()}.
 */
public enum LTMType {
    TEXT(0),
    PICTURE(1),
    VOICE(2),
    VIDEO(3),
    FILE(4),
    LOCATION(5),
    SHAKE(6),
    NOTICE(7),
    DIR(8);

    /**
     * Persisted instead of the ordinal, so a new kind needs a new unused code and existing codes
     * stay as they are.
     */
    private final int type;

    LTMType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * A code outside 0 to 8 gives null, so a row with an unknown kind loads with a null type.
     */
    public static LTMType fromType(int type) {
        for (LTMType value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }

    public static class LTMTypeConverter implements PropertyConverter<LTMType, Integer> {
        @Override
        public LTMType convertToEntityProperty(Integer databaseValue) {
            return databaseValue == null ? null : fromType(databaseValue);
        }

        @Override
        public Integer convertToDatabaseValue(LTMType entityProperty) {
            return entityProperty == null ? null : entityProperty.type;
        }
    }
}
