/*
 * Converts a map point to and from the "location" extra of a chat message. toExtra writes a name,
 * an address and a "lat,lng" string, and fromExtra returns those three values as an array in the
 * same order.
 */
package com.syrorix.xilin.bean;

import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.entity.LTMessage;

import java.util.Locale;

public class LocationMessageUtil {

    public static LTMExtra toExtra(GeoPoint geoPoint) {
        LTMExtra extra = new LTMExtra();
        extra.setType("location");
        // The point's address is stored as the location name, and its district is stored as the
        // location address.
        extra.put("location_name", geoPoint.address);
        extra.put("location_address", geoPoint.district);
        // %f gives six decimals, e.g. 32.05 becomes "32.050000"; Locale.US keeps the decimal
        // separator a dot.
        extra.put("location_lat_lng", String.format(Locale.US, "%f,%f", geoPoint.latitude, geoPoint.longitude));
        return extra;
    }

    /**
     * Returns null when the message has no extra or when the extra's type is not "location".
     */
    public static String[] fromExtra(LTMessage ltMessage) {
        LTMExtra extra = ltMessage.getExtra();
        if(extra != null && "location".equals(extra.getType())) {
            return new String[]{extra.get("location_name"), extra.get("location_address"), extra.get("location_lat_lng")};
        } else {
            return null;
        }
    }
}
