/*
 * Hashes a string with MD5 over its UTF-8 bytes. Java platforms must provide MD5, so the checked
 * exception is rethrown unchecked.
 */
package com.syrorix.im.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LTMD5 {

    /**
     * MD5 of the string's UTF-8 bytes.
     */
    public static byte[] md5(String s) {
        try {
            return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
