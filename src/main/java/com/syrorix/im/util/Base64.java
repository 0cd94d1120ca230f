/*
 * Keeps one small Base64 API for the library, built on java.util.Base64.
 */
package com.syrorix.im.util;

import java.nio.charset.StandardCharsets;

/**
 * Standard Base64 (RFC 4648 alphabet, with padding), as the IM protocol encodes ids and names.
 */
public class Base64 {

    public static String encodeBytes(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String s) {
        // The MIME decoder skips line breaks and other characters outside the alphabet, so wrapped
        // input still decodes. A null string throws.
        return java.util.Base64.getMimeDecoder().decode(s.getBytes(StandardCharsets.US_ASCII));
    }
}
