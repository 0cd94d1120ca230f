/*
 * Its one static transform shifts a longitude/latitude pair by fixed offsets, goes to polar form
 * with small sine and cosine corrections, converts back, and rounds each component.
 */
package com.syrorix.xilin.geo;

import java.math.BigDecimal;

/**
 * Converts Baidu (BD-09) coordinates to GCJ-02.
 */
public class CoordinateConverter {
    private static double factor=52.35987755982988;

    // always rounds to six decimal places
    static double round(int precision,double value){
        // new BigDecimal(double) keeps the exact binary value, and HALF_UP applies to that; for
        // example, 1.23456789 becomes 1.234568.
        BigDecimal bg = new BigDecimal(value);
        return bg.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static LngLat transform(LngLat lngLat){
        // An input of exactly (0.0065, 0.006) gives dlng = dlat = 0, hence rho 0 and an output of
        // (0, 0).
        double dlng=lngLat.getLongitude()-0.0065d;
        double dlat=lngLat.getLatitude()-0.006d;
        final double rho = Math.sqrt(dlng * dlng + dlat * dlat) - 0.00002d * Math.sin(dlat * factor);
        double theta = Math.atan2(dlat, dlng) - 0.000003 * Math.cos(dlng * factor);
        return new LngLat(round(6,rho * Math.cos(theta)),round(6,rho * Math.sin(theta)));
    }
}
