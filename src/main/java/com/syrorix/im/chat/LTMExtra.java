/*
 * Holds a message's free-form string pairs and a type, stored in one ObjectBox column as Gson JSON
 * with the keys type and extras.
 */
package com.syrorix.im.chat;

import com.google.gson.Gson;

import io.objectbox.converter.PropertyConverter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Custom key/value pairs carried by a message (the ext element on the wire), with an optional
 * customer type.
 */
public class LTMExtra {

    private String type;
    /**
     * LinkedHashMap keeps insertion order, so the JSON lists pairs in the order they were put;
     * putting an existing key replaces its value.
     */
    private Map<String, String> extras = new LinkedHashMap<>();

    public String get(String key) {
        return extras.get(key);
    }

    public void put(String key, String value) {
        extras.put(key, value);
    }

    /**
     * The live map, not a copy, so changes through it change this object.
     */
    public Map<String, String> getExtras() {
        return extras;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Removes only the pairs; type is kept.
     */
    public void clear() {
        extras.clear();
    }

    public static class LTMExtraConverter implements PropertyConverter<LTMExtra, String> {
        @Override
        public LTMExtra convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            LTMExtra extra = new Gson().fromJson(databaseValue, LTMExtra.class);
            // JSON with extras null leaves the field null after parsing; an empty map is put back
            // so get and put never meet null.
            if (extra.extras == null) {
                extra.extras = new LinkedHashMap<>();
            }
            return extra;
        }

        @Override
        public String convertToDatabaseValue(LTMExtra entityProperty) {
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }
    }
}
