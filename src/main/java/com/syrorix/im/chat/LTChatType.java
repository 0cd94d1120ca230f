/*
 * Maps each chat type to its string code. toString returns that code, so string concatenation and
 * the ObjectBox converter both give "chat", "group" or "discuss", not the constant name.
 */
package com.syrorix.im.chat;

import io.objectbox.converter.PropertyConverter;

/**
 * Kind of conversation a message belongs to. {@link #toString()} is the value written on the wire
 * and stored in the database.
 */
public enum LTChatType {
    USER("chat"), GROUP("group"), DISCUSS("discuss");

    private final String value;

    LTChatType(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match; null or an unknown code gives null, so callers must handle a
     * missing type.
     */
    public static LTChatType fromString(String value) {
        for (LTChatType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return value;
    }

    public static class LTChatTypeConverter implements PropertyConverter<LTChatType, String> {
        @Override
        public LTChatType convertToEntityProperty(String databaseValue) {
            // An unknown stored code reads back as null, not as an error.
            return databaseValue == null ? null : fromString(databaseValue);
        }

        @Override
        public String convertToDatabaseValue(LTChatType entityProperty) {
            return entityProperty == null ? null : entityProperty.value;
        }
    }
}
