/* Stand-in for the Baidu Map SDK's SDKInitializer (com.baidu.mapapi), a host SDK not served here: nothing to start. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
