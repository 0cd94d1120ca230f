/*
 * Plain holder for a named place, with its address, district and coordinates.
 */
package com.syrorix.xilin.bean;

public class GeoPoint {
    public String address;
    public String district;
    public double latitude;
    public double longitude;
    public String name;
}
