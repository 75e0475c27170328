/*
 * Two string helpers: a lowercase hex SHA-256 digest of a string's bytes, and a Base64 encoding of
 * a user id.
 */
package kr.co.weltalio.amasia.util;

import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA256 {
    /**
     * SHA256으로 변환한값을 리턴한다.
     *
     * @param str 변환할 문자열
     * @return 변환된 SHA256 값만 리턴된다.
     */
    public static String createSH256(String str) {
        String SHA = "";
        try {
            MessageDigest sh = MessageDigest.getInstance("SHA-256");
            sh.update(str.getBytes());
            byte byteData[] = sh.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                // Adding 0x100 and dropping the first character gives exactly two hex digits per
                // byte, keeping a leading zero. For example, 0x0a becomes 0x10a, then "10a", then
                // "0a". The 32 digest bytes give 64 characters.
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }
            SHA = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Returns null, not the empty string, when the algorithm is unavailable.
            SHA = null;
        }
        return SHA;
    }

    public static String userIdToBase64(String userId) {
        Log.d("md5", Base64.encodeToString(userId.getBytes(), android.util.Base64.DEFAULT));
        // With the DEFAULT flag, Android's Base64 wraps long output and adds a trailing newline,
        // so the result carries line breaks.
        return Base64.encodeToString(userId.getBytes(), android.util.Base64.DEFAULT);
    }
}
