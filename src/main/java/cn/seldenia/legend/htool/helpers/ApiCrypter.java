/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding and carries the ciphertext as
 * lowercase hex. encrypt turns UTF-8 bytes into a hex string through bytesToHex, and decrypt
 * reverses this through hexToBytes. The key and IV come from the caller's strings, so both ends
 * must use the same pair.
 */
package cn.seldenia.legend.htool.helpers;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApiCrypter {

    public static String encrypt(String request, String sKey, String iv) {
        byte[] encrypted = null;
        if (request == null || request.length() == 0) {
            return null;
        }
        try {
            // AES needs a 16-byte IV and a 16-, 24- or 32-byte key; other lengths make init throw.
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
            encrypted = cipher.doFinal(request.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.getMessage();
        }
        // If anything above throws, encrypted stays null, so the result is null.
        return bytesToHex(encrypted);
    }

    public static String decrypt(String request, String sKey, String iv) {
        if (request == null || request.length() == 0) {
            return null;
        }
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Any failure returns null.
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
            // The decrypted bytes become a String in the platform default charset.
            return new String(cipher.doFinal(hexToBytes(request)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking keeps values positive, so byte -1 becomes 255 and is written "ff", while 10
            // is written "0a" with a leading zero.
            int v = b & 255;
            if (v < 16) {
                sb.append("0").append(Integer.toHexString(v));
            } else {
                sb.append(Integer.toHexString(v));
            }
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        int len = hex.length();
        if (len < 2) {
            return null;
        }
        // Two hex characters per byte, so "0aff" gives {10, -1}; with an odd length the last
        // character is not read, and non-hex characters throw NumberFormatException.
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < bytes.length; i++) {
            int pos = i * 2;
            bytes[i] = (byte) Integer.parseInt(hex.substring(pos, pos + 2), 16);
        }
        return bytes;
    }
}
