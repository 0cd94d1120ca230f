/*
 * Plain value holder for a shared location, filled by its full constructor or by Gson. It is
 * stored in one ObjectBox column as JSON keyed by the field names lon, lat, address, city and
 * desc.
 */
package com.syrorix.im.chat;

import com.google.gson.Gson;

import io.objectbox.converter.PropertyConverter;

/**
 * A location that a message carries (longitude, latitude, address, city and a description).
 */
public class LTMLocation {

    /**
     * Coordinates are kept as strings exactly as given; nothing here parses or checks them.
     */
    private String lon;
    private String lat;
    private String address;
    private String city;
    private String desc;

    /**
     * No-arg constructor for Gson, which sets the fields by reflection.
     */
    public LTMLocation() {
    }

    public LTMLocation(String lon, String lat, String address, String city, String desc) {
        this.lon = lon;
        this.lat = lat;
        this.address = address;
        this.city = city;
        this.desc = desc;
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDesc() {
        return desc;
    }

    public static class LTMLocationConverter implements PropertyConverter<LTMLocation, String> {
        @Override
        public LTMLocation convertToEntityProperty(String databaseValue) {
            // A null column gives null, not an empty location.
            return databaseValue == null ? null : new Gson().fromJson(databaseValue, LTMLocation.class);
        }

        @Override
        public String convertToDatabaseValue(LTMLocation entityProperty) {
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }
    }
}
