/*
 * Converts between Base64 text and bytes with Android's Base64: decoding accepts line breaks, and
 * encoding writes one unbroken line.
 */
package com.syrorix.xilin.util;

import android.util.Base64;

/**
 * Base64 as the push extras and the RSA-encrypted login fields carry it.
 */
public class PushExtraDecoder {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
