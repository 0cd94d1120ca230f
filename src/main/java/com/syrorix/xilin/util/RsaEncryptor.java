/*
 * Encrypts a string with the RSA public key from ServerConfig and returns the ciphertext encoded
 * by PushExtraDecoder.encode, or null if any step throws. The key is decoded and parsed on every
 * call.
 */
package com.syrorix.xilin.util;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密
 */
public class RsaEncryptor {

    public static String encrypt(String txt) {
        try {
            PublicKey key = parsePublicKey(ServerConfig.rsaPublicKey);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 padding puts the whole input in one block, so UTF-8 input longer than
            // the key size in bytes minus 11 makes doFinal throw and encrypt return null.
            byte[] byteCipher = cipher.doFinal(txt.getBytes("UTF-8"));
            return new String(PushExtraDecoder.encode(byteCipher));
        } catch (Exception e) {
            return null;
        }
    }

    private static PublicKey parsePublicKey(String publicKey) throws NoSuchAlgorithmException, Exception {
        byte[] keyBytes;
        keyBytes = PushExtraDecoder.decode(publicKey);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        KeyFactory fac = KeyFactory.getInstance("RSA");
        PublicKey pubKey = fac.generatePublic(spec);
        return pubKey;
    }
}
