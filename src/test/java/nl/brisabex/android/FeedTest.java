/*
 * Robolectric UI tests for the home screen's discovery feed, run against StubBackend. Each test
 * prepares the app through AppRun.prepare, giving a user id and token for the favourites tests,
 * and reads the expected feeds and ads from the store itself, so the assertions follow whatever
 * the store holds. It then launches the home screen and polls the main looper, gathering the
 * visible texts, until the wanted content appears, because the feed loads asynchronously. The
 * favourites tests change the store's favourites and bids, and their finally blocks put them back
 * so later tests in the same process find them unchanged. Two private helpers find a feed item's
 * heart and check that a view lies within its window.
 */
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
 * The discovery feed on the home screen, against the stand-in back end.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class FeedTest {

    /** The launcher's home screen shows the feed tabs and the first feed's ads with their prices and photos. */
    @Test
    public void homeScreenShowsTheFirstFeedsAds() throws Exception {
        StubBackend backend = AppRun.prepare();
        List<StubStore.Feed> feeds = backend.store().availableFeeds(null, 3);
        List<StubStore.Ad> ads = backend.store().feedAds(feeds.get(0).feedId, 0, 40);
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher)) {
            List<String> texts = new ArrayList<>();
            // Polls at most 50 rounds of 100 ms each. It stops once the last ad's title is shown,
            // because that ad is the last to appear. The list is cleared before each snapshot, so
            // it holds only the texts of the latest round.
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
            // The first ad that has pictures is chosen; get() throws if no ad in the feed has any.
            assertTrue(VipTest.showsFirstPhoto(scenario, backend, ads.stream().filter(ad -> ad.pictures != null).findFirst().get()));
        }
    }

    /** A tab shows its own feed: selecting the second feed's tab replaces the first feed's ads with the second's. */
    @Test
    public void selectedTabShowsThatFeedsAds() throws Exception {
        StubBackend backend = AppRun.prepare();
        List<StubStore.Feed> feeds = backend.store().availableFeeds(null, 3);
        List<StubStore.Ad> second = backend.store().feedAds(feeds.get(1).feedId, 0, 40);
        List<StubStore.Ad> onlyFirst = backend.store().feedAds(feeds.get(0).feedId, 0, 40);
        // Drops the first feed's ads whose titles also appear in the second feed. Otherwise the
        // later check that the first feed's ads are gone would fail on titles the second feed
        // shows too.
        onlyFirst.removeIf(ad -> second.stream().anyMatch(other -> other.title.equals(ad.title)));
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher)) {
            List<String> texts = new ArrayList<>();
            // Waits for the second feed's tab title, so the tab layout is filled before
            // getTabAt(1) is used.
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
            // isEmpty() keeps the loop going until a snapshot has been taken. The wait then ends
            // when the first remaining first-feed title is gone; onlyFirst.get(0) throws if every
            // first-feed ad also appears in the second feed.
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
     * Favourites on the feed: for a signed-in user, an ad saved before this start shows its heart filled; a tap on the heart
     * removes it from the user's favourites, and a tap on the snackbar's Undo saves it again.
     */
    @Test
    public void savedAdsHeartIsFilledAndATapRemovesIt() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        // Takes the first ad of the first feed that user 1001 has already saved; get() throws if
        // none is saved.
        StubStore.Ad saved = backend.store().feedAds(feedId, 0, 40).stream()
                .filter(ad -> backend.store().favoritesOf("1001").contains(ad)).findFirst().get();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            ReviewsTest.waitForTexts(home, shown -> shown.contains(saved.title));
            android.widget.ImageView[] heart = new android.widget.ImageView[1];
            home.onActivity(activity -> heart[0] = heartOf(activity, saved.title));
            // getCreatedFromResId tells which drawable resource the image was built from, so a
            // filled heart is told apart from an empty one.
            assertEquals(R.drawable.heart_filled, org.robolectric.Shadows.shadowOf(heart[0].getDrawable()).getCreatedFromResId());
            // As high as an empty heart, which wraps the heart drawable.
            assertEquals(context.getDrawable(R.drawable.heart).getIntrinsicHeight(), heart[0].getHeight());
            // Rules out a zero or one pixel heart, which could otherwise satisfy the equality
            // above with a tiny intrinsic height.
            assertTrue(heart[0].getHeight() > 1);
            // The snackbar lives until its timeout; the main looper goes task by task so that its Undo is caught on screen.
            Activity[] shown = new Activity[1];
            home.onActivity(activity -> {
                AccountTest.acceptConsent(activity);
                shown[0] = activity;
                MyMpTest.tapAt(heart[0]);
            });
            String undo = context.getString(R.string.undo);
            android.view.View undoButton = null;
            // Runs at most 5000 rounds. When the looper is idle it sleeps 10 ms so background work
            // can post; otherwise it runs a single task. Checking after each task catches the
            // snackbar before its timeout removes it. Undo counts only when the deleted message is
            // shown and a matching view is visible and fully inside the window.
            for (int i = 0; i < 5000 && undoButton == null; i++) {
                if (org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle()) {
                    Thread.sleep(10);
                } else {
                    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask();
                }
                List<String> texts = new ArrayList<>();
                StartUpTest.collectTexts(shown[0].getWindow().getDecorView(), texts);
                ArrayList<android.view.View> found = new ArrayList<>();
                shown[0].getWindow().getDecorView().findViewsWithText(found, undo, android.view.View.FIND_VIEWS_WITH_TEXT);
                found.removeIf(view -> !view.isShown() || !fullyOnWindow(view));
                undoButton = texts.contains(context.getString(R.string.vipFavoriteDeleted)) && !found.isEmpty() ? found.get(0) : null;
            }
            // The store has already dropped the favourite by the time Undo shows.
            assertFalse(backend.store().favoritesOf("1001").contains(saved));
            assertTrue(undo + " shows", undoButton != null);
            MyMpTest.tapAt(undoButton);
            // Polls until the store holds the ad again, at most 50 rounds of 100 ms.
            for (int i = 0; i < 50 && !backend.store().favoritesOf("1001").contains(saved); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertTrue(backend.store().favoritesOf("1001").contains(saved));
            // The store keeps the ad before the app has its answer; the heart fills once the answer is in.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                home.onActivity(activity -> heart[0] = heartOf(activity, saved.title));
                if (org.robolectric.Shadows.shadowOf(heart[0].getDrawable()).getCreatedFromResId() == R.drawable.heart_filled) break;
                Thread.sleep(100);
            }
            assertEquals(R.drawable.heart_filled, org.robolectric.Shadows.shadowOf(heart[0].getDrawable()).getCreatedFromResId());
        } finally {
            // Saves the ad again whatever the outcome, so later tests find it among user 1001's
            // favourites.
            backend.store().changeFavorites("1001", List.of(saved.urn), true);
        }
    }

    /**
     * Favourites on the feed: unsaving an ad the user has a bid on asks first; Ok removes the ad from the favourites and the
     * user's bid on it.
     */
    @Test
    public void unsavingAnAdWithABidAsksAndOkRemovesTheBidToo() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        // The ad must be both saved and bid on by user 1001. getOrDefault with an empty map keeps
        // the filter from failing when the user has no bids.
        StubStore.Ad bidOn = backend.store().feedAds(feedId, 0, 40).stream().filter(ad -> backend.store().favoritesOf("1001").contains(ad)
                && backend.store().bids.getOrDefault("1001", java.util.Map.of()).containsKey(ad.urn)).findFirst().get();
        // The bid amount is kept so the finally block can place the same bid again.
        long bid = backend.store().bids.get("1001").get(bidOn.urn);
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            ReviewsTest.waitForTexts(home, shown -> shown.contains(bidOn.title));
            home.onActivity(activity -> {
                AccountTest.acceptConsent(activity);
                // Swipes up at most five times until the heart lies wholly inside the window, so
                // the tap lands on it.
                for (int i = 0; i < 5 && !fullyOnWindow(heartOf(activity, bidOn.title)); i++) {
                    MyMpTest.swipeUp(activity);
                }
                MyMpTest.tapAt(heartOf(activity, bidOn.title));
            });
            String asked = context.getString(R.string.vipRemoveFromFavoritesRemoveBiddingsAlert);
            android.app.Dialog[] shown = new android.app.Dialog[1];
            for (int i = 0; i < 50 && shown[0] == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                // Only a showing dialog whose message matches the alert text is taken; any other
                // dialog leaves shown[0] null and polling goes on.
                android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                android.widget.TextView message = latest == null || !latest.isShowing() ? null : latest.findViewById(android.R.id.message);
                shown[0] = message != null && asked.contentEquals(message.getText()) ? latest : null;
            }
            assertTrue(asked + " shows", shown[0] != null);
            // Nothing is removed while the question is still open.
            assertTrue(backend.store().favoritesOf("1001").contains(bidOn));
            // The cast to the AndroidX AlertDialog gives access to its Ok button.
            MyMpTest.tapAt(((androidx.appcompat.app.AlertDialog) shown[0]).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            for (int i = 0; i < 50 && backend.store().favoritesOf("1001").contains(bidOn); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // Both the favourite and the bid must be gone once Ok is tapped.
            assertFalse(backend.store().favoritesOf("1001").contains(bidOn));
            assertFalse(backend.store().bids.get("1001").containsKey(bidOn.urn));
        } finally {
            backend.store().changeFavorites("1001", List.of(bidOn.urn), true);
            // Puts back the favourite and the saved bid, so the seeded data holds for later tests.
            backend.store().placeBid("1001", bidOn.urn, bid);
        }
    }

    /** Whether the whole view lies within its window. */
    private static boolean fullyOnWindow(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // at[1] is the view's top in window coordinates. Only the vertical extent is checked: the
        // view must start at or below the top and end at or above the root view's bottom.
        return at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /** The heart on the feed's item that shows the title. */
    private static android.widget.ImageView heartOf(Activity activity, String title) {
        ArrayList<android.view.View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, title, android.view.View.FIND_VIEWS_WITH_TEXT);
        // Uses the first view that shows the title; get(0) throws if there is none. It then climbs
        // the parents until it reaches one that contains the favourite button.
        android.view.View item = found.get(0);
        while (item.findViewById(R.id.preview_favorite_button) == null) {
            item = (android.view.View) item.getParent();
        }
        // The favourite button is a ViewGroup, and its first child is the heart image.
        return (android.widget.ImageView) ((android.view.ViewGroup) item.findViewById(R.id.preview_favorite_button)).getChildAt(0);
    }
}
