/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters, or null
 * if anything throws.
 */
package cn.seldenia.legend.htool.helpers;

import java.security.MessageDigest;

public class MD5Util {

    public static String toMd5(String src) {
        try {
            // Uses the platform default charset; a null src throws here, is caught below, and
            // makes the method return null.
            byte[] data = src.getBytes();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data);
            byte[] bytes = md5.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                int value = b & 0xFF;
                // Pads values below 16, so byte 5 becomes "05" and the output stays 32 characters
                // long.
                if (value < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(value));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
