package qr.code.scanner;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void readsAppName() {
        assertEquals("QR Code Scanner", RuntimeEnvironment.getApplication().getString(qr.code.scanner.app.R.string.app_name));
    }
}
