package com.soltelor.dapeng.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 记住密码时保存的账号、密码: AES 加密后 Base64 存入 SharedPreferences.
 * aj 加密; ak 与 decrypt 解密.
 */
public class CryptoUtil {

    private static final byte[] KEY = "dapeng.teacher.k".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "dapeng.teacher.v".getBytes(StandardCharsets.UTF_8);

    /** 加密, 返回 Base64 文本; null 返回 null. */
    public static String aj(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 解密 aj 的结果; null 或无法解密时返回 null. */
    public static String ak(String encrypted) {
        if (encrypted == null) {
            return null;
        }
        try {
            byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String encrypted) {
        return ak(encrypted);
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
