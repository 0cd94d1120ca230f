/*
 * Persists a uid together with a display name and a type that marks it as a user, group or discuss
 * entry; the type is stored as a one-letter code through LTNameTypeConverter and defaults to USER.
 */
package com.syrorix.im.entity;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.converter.PropertyConverter;

import java.util.HashMap;
import java.util.Map;

@Entity
public class LTNameEntity {
    @Id private long id;
    private String uid;
    private String name;

    public enum LTNameType {

        /**
         * These codes are what toString returns and what is written to the store, so they must
         * stay distinct and unchanged for rows already saved to read back.
         */
        USER("u"),GROUP("g"),DISCUSS("d");

        String type;

        /**
         * Keyed by toString().toLowerCase(), which gives the codes "u", "g" and "d". The constants
         * already exist when this static block runs, so values() is complete.
         */
        private static final Map<String, LTNameType> map = new HashMap<>();
        static {
            for (LTNameType t : LTNameType.values()) {
                map.put(t.toString().toLowerCase(), t);
            }
        }

        LTNameType(String type){
            this.type = type;
        }

        /**
         * A plain map lookup with no lowercasing: fromString("g") gives GROUP, while "G", an
         * unknown code or null all give null.
         */
        public static LTNameType fromString(String type){
            return map.get(type);
        }

        @Override
        public String toString() {
            return this.type;
        }
    }


    public static class LTNameTypeConverter implements PropertyConverter<LTNameType,String>{

        @Override
        public LTNameType convertToEntityProperty(String value) {
            return LTNameType.fromString(value);
        }

        @Override
        public String convertToDatabaseValue(LTNameType entityProperty) {
            return entityProperty.toString();
        }
    }

    /**
     * Defaults to USER, so a new entity saved without setType is stored with the code "u".
     */
    @Convert(converter = LTNameTypeConverter.class, dbType = String.class)
    private LTNameType type = LTNameType.USER;


    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LTNameType getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(LTNameType type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
