/*
 * Two message directions with fixed integer codes, and the ObjectBox converter that stores the
 * code.
 */
package com.syrorix.im.chat;

import io.objectbox.converter.PropertyConverter;

/**
 * Whether a message was received or sent by this user. Stored in the database as {@link #getType()}.
 */
public enum LTMDirection {
    IN(0),
    OUT(1);

    /**
     * The stored value is this code, not the ordinal, so constants may be reordered as long as
     * each keeps its code.
     */
    private final int type;

    LTMDirection(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * A code other than 0 or 1 gives null, which the converter passes on unchanged.
     */
    public static LTMDirection fromType(int type) {
        for (LTMDirection value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }

    public static class LTMDirectionConverter implements PropertyConverter<LTMDirection, Integer> {
        @Override
        public LTMDirection convertToEntityProperty(Integer databaseValue) {
            return databaseValue == null ? null : fromType(databaseValue);
        }

        @Override
        public Integer convertToDatabaseValue(LTMDirection entityProperty) {
            return entityProperty == null ? null : entityProperty.type;
        }
    }
}
