/*
 * RSA helpers using PKCS#1 v1.5 padding, with Base64 text without line wrapping on both sides.
 * encrypt turns a UTF-8 string into ciphertext with a public key, and decrypt reverses it with a
 * PKCS#8 private key. Keys are parsed from Base64 on every call, and failures propagate as
 * exceptions.
 */
package com.example.innovation_sj.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAEncrypt {
    public static String encrypt(String plainString) throws Exception {
        // base64 编码公钥（设置了系统属性app.rsa.publicKey时用它）
        String PUBLIC_KEY = System.getProperty("app.rsa.publicKey", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCMlnSveASgvNzNnIa8j3j79j2lC3WF8dFHspGqmJuHjktEmcpNloc55OIj9t1BhP7nB9HD3L/sL0MwtsuEbds9RgzqoTHM6CSe5DeAYm7+8yacSekQ2PNFraYRC7pcM0lBQGXFF5iYmvNzvz6VvJbvBrfAUtqACpUhqqlH2RtzXwIDAQAB");
        // 将 base64 编码后的公钥转换成 PublicKey 对象
        byte[] pubBytes = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(pubBytes);
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo structure; anything else makes
        // generatePublic throw InvalidKeySpecException.
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKey publicKey = (RSAPublicKey)keyFactory.generatePublic(x509EncodedKeySpec);
        // 加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 padding allows a single block, so the UTF-8 plaintext may be at most the key size
        // in bytes minus 11 (for example, 245 bytes for a 2048-bit key), or doFinal throws.
        byte[] output = cipher.doFinal(plainString.getBytes("UTF-8"));
        return Base64.encodeToString(output, Base64.NO_WRAP);
    }

    public static String decrypt(String plainString) throws Exception {
        // base64 编码的加密串
        byte[] inputByte = Base64.decode(plainString.getBytes("UTF-8"), Base64.NO_WRAP);
        // base64 编码的私钥(PKCS#8)
        String PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY_BASE64";
        // 将 base64 编码后的私钥转换成 PrivateKey 对象
        byte[] priBytes = Base64.decode(PRIVATE_KEY, Base64.NO_WRAP);
        PKCS8EncodedKeySpec pkcS8EncodedKeySpec = new PKCS8EncodedKeySpec(priBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPrivateKey privateKey = (RSAPrivateKey)keyFactory.generatePrivate(pkcS8EncodedKeySpec);
        // 解密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] output = cipher.doFinal(inputByte);
        // The bytes are decoded with the platform default charset, which is UTF-8 on Android and
        // matches how encrypt encoded them.
        return new String(output);
    }
}
