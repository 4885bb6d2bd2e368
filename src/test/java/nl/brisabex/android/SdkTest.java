package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.base.settings.HzConsentSettings;
import com.evtetec.android.core.tracking.config.TrackingConfig;
import com.evtetec.android.feature.consent.usecase.UpdateTrackersConsentUseCase;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubBackend;

/**
 * The in-tree SDKs where the program calls them, against the stand-in back end.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SdkTest {

    /** With the user's audience-measurement consent, the home page view reaches the hit collector. */
    @Test
    public void homePageViewIsMeasuredWithConsent() throws Exception {
        StubBackend backend = AppRun.prepare();
        int before = backend.store().audiencePageViewsOf("cim").size();
        List<String> views = launchHomeWithGemiusConsent(true, backend, before);

        assertTrue(views.toString(), views.subList(before, views.size()).contains("/HP"));
    }

    /** Without that consent no audience hit is sent. */
    @Test
    public void noPageViewIsMeasuredWithoutConsent() throws Exception {
        StubBackend backend = AppRun.prepare();
        int before = backend.store().audiencePageViewsOf("cim").size();
        List<String> views = launchHomeWithGemiusConsent(false, backend, before);

        assertEquals(views.toString(), before, views.size());
    }

    /**
     * A feature flag that the app reads (the GA360 kill switch, on in the stand-in's datafile) comes from
     * the experiments datafile that the start-up downloads from the running environment.
     */
    @Test
    public void featureFlagComesFromTheDownloadedDatafile() throws Exception {
        AppRun.prepare();
        ApplicationProvider.getApplicationContext();
        TrackingConfig config = KoinJavaComponent.get(TrackingConfig.class);
        for (int i = 0; i < 50 && config.isGa360Enabled(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }

        assertFalse(config.isGa360Enabled());
    }

    /** Stores the consent as the consent screen does, has the trackers apply it, then opens the home screen. */
    private static List<String> launchHomeWithGemiusConsent(boolean consent, StubBackend backend, int before)
            throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        KoinJavaComponent.<HzConsentSettings>get(HzConsentSettings.class).setGemiusConsent(consent);
        KoinJavaComponent.<UpdateTrackersConsentUseCase>get(UpdateTrackersConsentUseCase.class).update();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher)) {
            for (int i = 0; i < 30 && backend.store().audiencePageViewsOf("cim").size() == before; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
        }
        return backend.store().audiencePageViewsOf("cim");
    }
}
