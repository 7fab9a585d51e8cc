/*
 * Checks that DeviceInfo reports the version name carried by the Robolectric test application,
 * expected to be 1.0.0.
 */
package app.chat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void appVersionComesFromTheManifest() {
        assertEquals("1.0.0", DeviceInfo.getInstance().getAppVersion(RuntimeEnvironment.getApplication()));
    }
}
