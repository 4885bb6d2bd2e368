package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubBackend;
import stubserver.StubStore;

/**
 * The discovery feed on the home screen (J05), against the stand-in back end.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class FeedTest {

    /** J05: the launcher's home screen shows the feed tabs and the first feed's ads with their prices. */
    @Test
    public void homeScreenShowsTheFirstFeedsAds() throws Exception {
        StubBackend backend = AppRun.prepare();
        List<StubStore.Feed> feeds = backend.store().availableFeeds(null, 3);
        List<StubStore.Ad> ads = backend.store().feedAds(feeds.get(0).feedId, 0, 40);
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher)) {
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 50 && !texts.contains(ads.get(ads.size() - 1).title); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                texts.clear();
                scenario.onActivity(activity -> StartUpTest.collectTexts(activity.getWindow().getDecorView(), texts));
            }
            for (StubStore.Feed feed : feeds) {
                assertTrue(texts + " lacks " + feed.displayTitle, texts.contains(feed.displayTitle));
            }
            for (StubStore.Ad ad : ads) {
                assertTrue(texts + " lacks " + ad.title, texts.contains(ad.title));
                assertTrue(texts + " lacks " + ad.price.getPriceTypeLabel(), texts.contains(ad.price.getPriceTypeLabel()));
            }
        }
    }

    /** A tab shows its own feed: selecting the second feed's tab replaces the first feed's ads with the second's. */
    @Test
    public void selectedTabShowsThatFeedsAds() throws Exception {
        StubBackend backend = AppRun.prepare();
        List<StubStore.Feed> feeds = backend.store().availableFeeds(null, 3);
        List<StubStore.Ad> second = backend.store().feedAds(feeds.get(1).feedId, 0, 40);
        List<StubStore.Ad> onlyFirst = backend.store().feedAds(feeds.get(0).feedId, 0, 40);
        onlyFirst.removeIf(ad -> second.stream().anyMatch(other -> other.title.equals(ad.title)));
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher)) {
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 50 && !texts.contains(feeds.get(1).displayTitle); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                texts.clear();
                scenario.onActivity(activity -> StartUpTest.collectTexts(activity.getWindow().getDecorView(), texts));
            }
            scenario.onActivity(activity -> {
                TabLayout tabs = activity.findViewById(R.id.homeFeedsTabLayout);
                tabs.getTabAt(1).select();
            });
            for (int i = 0; i < 50 && (texts.isEmpty() || texts.contains(onlyFirst.get(0).title)); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                texts.clear();
                scenario.onActivity(activity -> StartUpTest.collectTexts(activity.getWindow().getDecorView(), texts));
            }
            for (StubStore.Ad ad : second) {
                assertTrue(texts + " lacks " + ad.title, texts.contains(ad.title));
            }
            for (StubStore.Ad ad : onlyFirst) {
                assertFalse(texts + " still has " + ad.title, texts.contains(ad.title));
            }
        }
    }

    /**
     * J23 on the feed: for a signed-in user, an ad saved before this start shows its heart filled; a tap on the heart
     * removes it from the user's favourites.
     */
    @Test
    public void savedAdsHeartIsFilledAndATapRemovesIt() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        StubStore.Ad saved = backend.store().feedAds(feedId, 0, 40).stream()
                .filter(ad -> backend.store().favoritesOf("1001").contains(ad)).findFirst().get();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            ReviewsTest.waitForTexts(home, shown -> shown.contains(saved.title));
            android.widget.ImageView[] heart = new android.widget.ImageView[1];
            home.onActivity(activity -> {
                ArrayList<android.view.View> found = new ArrayList<>();
                activity.getWindow().getDecorView().findViewsWithText(found, saved.title, android.view.View.FIND_VIEWS_WITH_TEXT);
                android.view.View item = found.get(0);
                while (item.findViewById(R.id.preview_favorite_button) == null) {
                    item = (android.view.View) item.getParent();
                }
                heart[0] = (android.widget.ImageView) ((android.view.ViewGroup) item.findViewById(R.id.preview_favorite_button)).getChildAt(0);
            });
            assertEquals(R.drawable.heart_filled, org.robolectric.Shadows.shadowOf(heart[0].getDrawable()).getCreatedFromResId());
            // As high as an empty heart, which wraps the heart drawable.
            assertEquals(context.getDrawable(R.drawable.heart).getIntrinsicHeight(), heart[0].getHeight());
            assertTrue(heart[0].getHeight() > 1);
            home.onActivity(activity -> {
                AccountTest.acceptConsent(activity);
                MyMpTest.tapAt(heart[0]);
            });
            for (int i = 0; i < 50 && backend.store().favoritesOf("1001").contains(saved); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertFalse(backend.store().favoritesOf("1001").contains(saved));
        } finally {
            backend.store().changeFavorites("1001", List.of(saved.urn), true);
        }
    }
}
