/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode, building a new Cipher for every call from
 * the decoded key and IV.
 */
package com.taldetix.globalrandomvideocall.SocaketCall;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the base64 key and IV that remote config delivers. Text goes out and
 * comes in as base64 (no line wraps). A null or malformed key throws, which every caller catches.
 */
public class AESCBC {

    public static String encrypt(String plain, String keyB64, String ivB64) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, keyB64, ivB64).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String cipherText, String keyB64, String ivB64) throws Exception {
        // The input is trimmed before decoding, so surrounding whitespace or a trailing newline
        // never reaches the cipher. A wrong key or corrupted text usually fails the padding check
        // and throws.
        byte[] out = cipher(Cipher.DECRYPT_MODE, keyB64, ivB64).doFinal(Base64.decode(cipherText.trim(), Base64.DEFAULT));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String keyB64, String ivB64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The decoded key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws.
        cipher.init(mode, new SecretKeySpec(Base64.decode(keyB64, Base64.DEFAULT), "AES"),
                new IvParameterSpec(Base64.decode(ivB64, Base64.DEFAULT)));
        return cipher;
    }
}
