/*
 * Maps identifiers between two forms by appending or stripping "@" plus the configured app id, and
 * reads the device id when phone-state permission is granted. Both conversions return their input
 * unchanged when it is null, no configuration exists or the app id is blank.
 */
package com.syrorix.im.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.syrorix.im.logic.LTIMConfigure;
import com.syrorix.im.logic.LTRef;

public class LTUtil {

    public static String getIMEI(Context context){
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE this returns null before getDeviceId is reached.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return tm.getDeviceId();
    }

    public static String convertToIMId(String xinlinId) {
        if (xinlinId == null) {
            return xinlinId;
        }
        LTIMConfigure configure = LTRef.getConfigure();
        if (configure == null) {
            return xinlinId;
        }
        if (LTStringUtils.isBlank(configure.getAppId())) {
            return xinlinId;
        }
        // This check makes the call idempotent: with app id "a1", "bob" becomes "bob@a1", and a
        // second call leaves it as is.
        if (xinlinId.contains("@" + configure.getAppId())) {
            return xinlinId;
        }
        return xinlinId + "@" + configure.getAppId();
    }

    public static String convertToExtraId(String imId) {
        if (null == imId) {
            return imId;
        }

        LTIMConfigure token = LTRef.getConfigure();
        if (null == token) {
            return imId;
        }

        if (LTStringUtils.isBlank(token.getAppId())) {
            return imId;
        }

        if (!imId.contains("@" + token.getAppId())) {
            return imId;
        }

        // replaceAll treats its first argument as a regular expression and removes every match,
        // not only a trailing one.
        return imId.replaceAll("@" + token.getAppId(), "");
    }
}
