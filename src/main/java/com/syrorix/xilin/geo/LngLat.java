/*
 * Immutable longitude/latitude pair; the constructor takes longitude first, the order
 * CoordinateConverter follows when it builds its result.
 */
package com.syrorix.xilin.geo;

public class LngLat {
    private double longitude;
    private double latitude;
    public LngLat(double lng,double lat){
        longitude=lng;
        latitude=lat;
    }
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "LngLat{" +
                "longitude=" + longitude +
                ", lantitude=" + latitude +
                '}';
    }
}
