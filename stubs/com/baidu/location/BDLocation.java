/*
 * Stand-in for the Baidu location SDK's BDLocation (com.baidu.location), a host SDK not served here.
 * A location fix; LocationClient fills it from the settings (system properties) xilin.location.*:
 * latitude, longitude, province, city, district, street, adCode, cityCode. Without a city the fix
 * failed (type 167) and its fields stay empty, as in a new BDLocation().
 */
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public class BDLocation implements Parcelable {
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType = TypeServerError;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String province;
    private String city;
    private String district;
    private String street;
    private String adCode;
    private String cityCode;

    public BDLocation() {
    }

    /** The fix that the settings describe. */
    static BDLocation fromSettings() {
        BDLocation location = new BDLocation();
        location.city = System.getProperty("xilin.location.city");
        if (location.city == null || location.city.isEmpty()) {
            location.city = null;
            return location;
        }
        location.locType = TypeNetWorkLocation;
        // A city with no latitude or longitude property gives 0 for each; a value that is not a
        // number makes parseDouble throw a NumberFormatException out of this method, and so out of
        // LocationClient's report on the main thread.
        location.latitude = Double.parseDouble(System.getProperty("xilin.location.latitude", "0"));
        location.longitude = Double.parseDouble(System.getProperty("xilin.location.longitude", "0"));
        location.province = System.getProperty("xilin.location.province");
        location.district = System.getProperty("xilin.location.district");
        location.street = System.getProperty("xilin.location.street");
        location.adCode = System.getProperty("xilin.location.adCode");
        location.cityCode = System.getProperty("xilin.location.cityCode");
        return location;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(locType);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeStringArray(new String[]{province, city, district, street, adCode, cityCode});
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel source) {
            BDLocation location = new BDLocation();
            location.locType = source.readInt();
            location.latitude = source.readDouble();
            location.longitude = source.readDouble();
            String[] texts = source.createStringArray();
            location.province = texts[0];
            location.city = texts[1];
            location.district = texts[2];
            location.street = texts[3];
            location.adCode = texts[4];
            location.cityCode = texts[5];
            return location;
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
