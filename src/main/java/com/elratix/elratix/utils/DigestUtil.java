/*
 * Computes MD5 and SHA-1 digests and returns them as lowercase hexadecimal text. The salted
 * variants decode the bytes with the platform charset, append the salt in braces, encode again,
 * and pass the result to the unsalted method. Two hex encoders give the same output of two
 * characters per byte: toHex pads Integer.toHexString output, and bytesToHex/byteToHex look digits
 * up in HEX_DIGITS. On failure, MD5 methods return null and SHA-1 returns an empty string.
 */
package com.elratix.elratix.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5、SHA1加密算法 工具类
 */
public class DigestUtil {

    /**
     * The 16-byte MD5 digest becomes 32 hex characters. Any exception is printed and null is
     * returned.
     */
    public static String md5Hex(byte[] src) {
        try {
            MessageDigest alg = MessageDigest.getInstance("MD5");
            alg.update(src);
            byte[] digest = alg.digest();
            return toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null or empty salt adds no braces, so the result equals md5Hex(src). With src "abc" and
     * salt "x", the text digested is "abc{x}".
     */
    public static String md5Hex(byte[] src, String salt) {
        StringBuffer sb = new StringBuffer(new String(src));

        if (salt != null && !"".equals(salt))
            sb.append("{").append(salt.toString()).append("}");

        return md5Hex(sb.toString().getBytes());
    }

    /**
     * sha1加密
     * @param src 源字节数组
     * @return  加密hex格式字符串
     */
    public static String sha1Hex(byte[] src) {
        try {
            // SHA-1 gives 20 bytes, so the result is 40 hex characters. Only
            // NoSuchAlgorithmException is caught here, and it yields "" rather than null.
            MessageDigest alg = MessageDigest.getInstance("SHA-1");
            byte[] digest = alg.digest(src);
            return toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * sha1加密
     * @param src  源字节数组
     * @param salt  盐值
     * @return  加密hex格式字符串
     */
    public static String sha1Hex(byte[] src, String salt) {
        StringBuffer sb = new StringBuffer(new String(src));

        // The salt is not checked here: a null salt gives "abc{null}", and an empty one gives
        // "abc{}".
        sb.append("{").append(salt).append("}");
        return sha1Hex(sb.toString().getBytes());
    }

    private static String toHex(byte input[]) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < input.length; i++) {
            // The mask turns a signed byte into 0..255, so -1 becomes 255 and then "ff". Without
            // it, toHexString would return "ffffffff".
            int value = input[i] & 0xFF;
            String str = Integer.toHexString(value);
            // Values below 16 produce one character, so 10 gives "a" and is padded to "0a".
            if (str.length() < 2)
                buf.append(0);
            buf.append(str);
        }

        return buf.toString();
    }

    // 十六进制字符
    static private final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    /************************* 以下为md5 16进制 ***********************/
    public static String md5HexString(String msg, String charset) {
        String result = null;
        try {
            // If an exception is thrown, null is returned: for example when msg is null or the
            // charset name is not supported.
            result = new String(msg);
            MessageDigest alg = MessageDigest.getInstance("MD5");
            // A null or empty charset falls back to the platform default encoding.
            if (charset != null && !"".equals(charset))
                result = bytesToHex(alg.digest(result.getBytes(charset)));
            else
                result = bytesToHex(alg.digest(result.getBytes()));
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    // 将字节数组转化为16进制数
    private static String bytesToHex(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            sb.append(byteToHex(b[i]));
        }
        return sb.toString();
    }

    // 将字节转化为16进制数
    private static String byteToHex(byte b) {
        int n = b;
        // For example, -86 becomes 170, which gives d1 = 10 and d2 = 10, and so "aa".
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }
}
