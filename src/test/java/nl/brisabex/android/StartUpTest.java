/*
 * Starts the app under Robolectric against the stub back end and checks what start-up produces:
 * the API endpoints taken from the stored settings, the production fallback when none are stored,
 * the category cache filled by the start-up jobs, and the launcher's home screen. Each test calls
 * AppRun.prepare() before the first getApplicationContext(), because with lazy application loading
 * that first call creates the Application. Anything prepare sets up, or a test deletes in between,
 * is therefore what the app sees when it starts. collectTexts gathers the visible TextView texts
 * that the home-screen test compares with string resources.
 */
package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.networking.CurrentApiConfig;
import ecg.horizon.android.HorizonApplication;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import nl.brisabex.android.utils.CategoryCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubBackend;

/**
 * The start of the program as the manifest joins it, against the stand-in back end.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartUpTest {

    /** The manifest's Application starts Koin and points the back ends at the stored LOCAL environment. */
    @Test
    public void applicationStartsOnTheStoredEnvironment() throws Exception {
        // The returned backend supplies the local address that the endpoints below are expected to
        // use.
        StubBackend backend = AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();

        // This is the first access to the context, so the check covers the manifest's Application
        // class.
        assertTrue(context instanceof HorizonApplication);
        assertEquals("http://" + backend.localIpAddress() + "/api3", CurrentApiConfig.INSTANCE.getApiConfig().getApiEndPoint());
        assertEquals("http://" + backend.localIpAddress() + "/bff",
                KoinJavaComponent.<com.evtetec.android.core.networking.MpApiConfig>get(
                        com.evtetec.android.core.networking.MpApiConfig.class).getBffEndPoint());
    }

    /** With no environment stored (a fresh install) the app runs on production, at the tenant's web domain. */
    @Test
    public void applicationWithoutStoredEnvironmentRunsOnProduction() throws Exception {
        AppRun.prepare();
        // The settings file is deleted after prepare and before the context is first fetched, so
        // the app starts as on a fresh install. Files.delete throws when the file is absent, so
        // the test also depends on prepare having written it.
        Files.delete(RuntimeEnvironment.getTempDirectory().createIfNotExists("nl.brisabex.android-dataDir")
                .resolve("shared_prefs").resolve("settings.xml"));
        Context context = ApplicationProvider.getApplicationContext();

        // Without stored settings the API endpoint is https on the domain from the webDomain
        // string resource, followed by /api3.
        assertEquals("https://" + context.getString(R.string.webDomain) + "/api3",
                CurrentApiConfig.INSTANCE.getApiConfig().getApiEndPoint());
    }

    /** The start-up jobs load the category tree from the back end into the cache. */
    @Test
    public void startUpWorkLoadsTheCategories() throws Exception {
        AppRun.prepare();
        // Fetching the context creates the Application, which also starts Koin, so the cache can
        // then be looked up through KoinJavaComponent.
        ApplicationProvider.getApplicationContext();
        CategoryCache cache = KoinJavaComponent.get(CategoryCache.class);
        // The jobs enqueue the categories job, whose reply reaches the cache through the event bus.
        for (int i = 0; i < 50 && cache.getCachedCategory(1) == null; i++) {
            // Each round runs the due jobs, drains the main looper and sleeps 100 ms. The loop
            // ends as soon as category 1 is cached, or after 50 rounds, about five seconds.
            AppRun.runScheduledJobs(ApplicationProvider.getApplicationContext());
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }

        // Category 12 must point to category 1 as its parent, so the cache keeps the tree's links
        // and not only the names.
        assertEquals("Bikes", cache.getCachedCategory(1).getName());
        assertEquals("Racing bikes", cache.getCachedCategory(12).getName());
        assertEquals(1, cache.getCachedCategory(12).getParentCategory().getCategoryId());
    }

    /** The launcher opens the home screen with its search box, Browse and the four tiles. */
    @Test
    public void launcherShowsTheHomeScreen() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        // The package manager's launch intent names the launcher activity, the one a tap on the
        // app icon opens.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher)) {
            // A single idle pass is enough here because the home texts come from string resources.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                assertEquals(SpringboardActivity.class, activity.getClass());
                List<String> texts = new ArrayList<>();
                collectTexts(activity.getWindow().getDecorView(), texts);
                // Each of the six string resources must be among the visible texts; a failure
                // message shows the whole list that was collected.
                for (int id : new int[] {R.string.homeSearchPlaceholder, R.string.homeBrowseBrowseTitle,
                        R.string.springboardMessages, R.string.springboardPersonalPage, R.string.alerts,
                        R.string.homepageSaleability}) {
                    assertTrue(texts + " lacks " + context.getString(id), texts.contains(context.getString(id)));
                }
            });
        }
    }

    static void collectTexts(View view, List<String> texts) {
        // A hidden view is skipped together with its subtree, since isShown depends on every
        // ancestor.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            // Every shown TextView is recorded, including empty ones, and String.valueOf turns a
            // null text into the string "null" so the list never holds null.
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
