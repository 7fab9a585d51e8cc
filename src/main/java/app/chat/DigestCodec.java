/*
 * Gives the MD5 hex digest of a string, plus Base64 encoding and decoding through one shared
 * instance held by a lazily loaded Holder class.
 */
package app.chat;

import android.util.Base64;

import java.security.MessageDigest;

public class DigestCodec {

    public static String md5Hex(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform's default charset; a null value throws here, and the
            // catch then returns an empty string.
            byte[] digestBytes = digest.digest(value.getBytes());
            StringBuilder builder = new StringBuilder();
            for (byte item : digestBytes) {
                String hex = Integer.toHexString(item & 0xFF);
                // Pads each byte to two digits, so 0x0a gives "a", which is written as "0a"; a
                // successful digest is therefore 32 lowercase characters.
                if (hex.length() < 2) {
                    builder.append(0);
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private DigestCodec() {}

    public static DigestCodec getInstance() {
        return Holder.INSTANCE;
    }

    public String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public byte[] decodeBase64(String value) {
        return Base64.decode(value, Base64.NO_WRAP);
    }

    private abstract static class Holder {
        static final DigestCodec INSTANCE = new DigestCodec();
    }
}
