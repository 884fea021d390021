package com.privilin.cloud.mobile.sdk.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The response cipher of the country list and the splash page: AES/ECB/PKCS5Padding, Base64
 * text. The key is the UTF-8 bytes of the given key when they are 16, 24 or 32 bytes long,
 * otherwise the MD5 digest of them (an AES-128 key).
 */
public final class AESUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AESUtils() {
    }

    /** Base64 of the cipher text; null when the input is null or the cipher fails. */
    public static String encrypt(String key, String plainText) {
        if (plainText == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
            byte[] out = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            LogsAux.e("AESUtils encrypt failed: " + e);
            return null;
        }
    }

    /** The plain text of a Base64 cipher text; null when it is empty, not Base64 or not ours. */
    public static String decrypt(String key, String cipherText) {
        if (TextUtils.isEmpty(cipherText)) {
            return null;
        }
        try {
            byte[] in = Base64.decode(cipherText, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
            return new String(cipher.doFinal(in), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            LogsAux.e("AESUtils decrypt failed: " + e);
            return null;
        }
    }

    static SecretKeySpec keySpec(String key) throws GeneralSecurityException {
        byte[] raw = (key == null ? "" : key).getBytes(StandardCharsets.UTF_8);
        if (raw.length != 16 && raw.length != 24 && raw.length != 32) {
            raw = MessageDigest.getInstance("MD5").digest(raw);
        }
        return new SecretKeySpec(raw, "AES");
    }
}
