package nl.brisabex.android;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Checks that the build's resources and manifest load under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void applicationStartsWithItsResources() {
        Application app = ApplicationProvider.getApplicationContext();
        assertNotNull(app.getPackageName());
        assertNotNull(app.getResources().getConfiguration());
    }
}
