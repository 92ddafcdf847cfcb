/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as a 32-character lowercase
 * hexadecimal string.
 */
package com.example.innovation_sj.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    /*
    获取MD5加密
     */
    public static String getMD5(String str) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(str.getBytes("utf-8"));
        byte[] bytes = md5.digest();
        return getString(bytes);
    }

    private static String getString(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Java bytes are signed, so adding 256 maps, for example, -1 to 255, which prints as
            // "ff". Values below 16, such as 10, get a leading zero to give "0a", which keeps two
            // hex digits per byte.
            int value = bytes[i];
            if (value < 0) {
                value += 256;
            }
            if (value < 16) {
                buffer.append("0");
            }
            buffer.append(Integer.toHexString(value));
        }
        return buffer.toString();
    }
}
