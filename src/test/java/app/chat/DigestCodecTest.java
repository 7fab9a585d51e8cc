/*
 * Checks DigestCodec's two encodings: md5Hex yields lower-case 32-digit hex, and base64
 * round-trips UTF-8 bytes of mixed Chinese and ASCII text.
 */
package app.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DigestCodecTest {

    @Test
    public void md5HexIsThirtyTwoLowerCaseDigits() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DigestCodec.md5Hex("abc"));
    }

    @Test
    public void base64DecodeGivesTheEncodedBytesBack() {
        byte[] data = "红包 wallet".getBytes(StandardCharsets.UTF_8);
        String encoded = DigestCodec.getInstance().encodeBase64(data);
        // The encoded form must be a single line without newline characters.
        assertEquals(-1, encoded.indexOf('\n'));
        assertArrayEquals(data, DigestCodec.getInstance().decodeBase64(encoded));
    }
}
