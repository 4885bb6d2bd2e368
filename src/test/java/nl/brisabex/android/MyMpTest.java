/*
 * Robolectric tests drive the app's My MP hub and its pages (ads, drafts, bids, favourites, saved
 * searches, alerts, favourite sellers, bundles and seller payments) against a back end whose
 * shared StubStore they both seed and inspect. Each test signs in through AppRun.prepare, opens a
 * screen by intent, deep link or an intent captured from an earlier screen, and polls the main
 * looper in bounded rounds until the view tree or the store reaches the expected state. Asserts
 * then read view texts, positions and drawables, or the store's records. Tests that change the
 * store put it back in finally blocks, since later tests start from the same seeded data. The
 * helpers at the end tap at view centres through the root's touch dispatch, find list rows by
 * their text, find the action-mode menu and wait for started activities.
 */
package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import org.robolectric.shadows.ShadowLooper;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.feature.mympvertical.MyMpVerticalActivity;
import nl.brisabex.android.features.placing.mymp.core.MyMpActivity;
import androidx.lifecycle.Lifecycle;
import com.evtetec.android.core.designsystem.view.HzNavigationRow;
import com.evtetec.android.core.designsystem.view.input.HzCheckbox;
import com.evtetec.android.core.designsystem.view.input.HzEditText;
import com.evtetec.android.core.navigation.feature.sellerpayments.NavigationActionsSellersPayments;
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiPreferencesActivity;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import com.evtetec.android.feature.sellerpayments.overview.pro.view.ProInvoicesFragment;
import com.evtetec.android.feature.sellerpayments.overview.core.view.TabsWidget;
import com.evtetec.android.feature.sellerpayments.overview.direct.months.view.DirectPaymentsFragment;
import com.google.android.material.tabs.TabLayout;
import nl.brisabex.android.payment.PaymentActivity;
import nl.brisabex.android.payment.PaymentActivityParams;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDownloadManager;
import stubserver.StubBackend;
import stubserver.StubStore;

/**
 * The My MP hub and its pages for the stand-in's seeded user 1001 (ads m2001 and m2002, favourites m2003 and m2004, a saved
 * search for "bike"), signed in through its stored id and token.
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyMpTest {

    /** The drawer's "My ads" opens the My MP hub, which lists the user's own ads from the back end. */
    @Test
    public void drawerOpensMyAdsInTheHub() throws Exception {
        // The key/value pairs passed to prepare store the user id and access token that sign the
        // app in as user 1001; the returned backend gives the asserts below direct access to the
        // store the app talks to.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // A one-element array lets the lambda run by onActivity hand the captured intent back out,
        // since a lambda may only capture effectively final locals.
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> scenario = DrawerTest.launchAfterStartUp(context)) {
            scenario.onActivity(activity -> {
                // The drawer is opened before its list is read, then its groups are expanded, then
                // it is opened again so the click below acts on an open drawer whose child rows
                // now exist.
                DrawerTest.openDrawer(activity);
                ExpandableListView list = activity.findViewById(R.id.left_drawer);
                // An expandable list only lays out a group's children while that group is
                // expanded, so every group is opened to make the My ads child item reachable for
                // clickItem.
                for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
                    list.expandGroup(group);
                }
                DrawerTest.openDrawer(activity);
                DrawerTest.clickItem(activity, NavigationDrawerItem.NAVIGATION_MY_MP_MY_ADS);
                // getNextStartedActivity pops the intent the click asked for instead of running
                // it; the test resolves and launches that intent itself below.
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // resolveActivity maps the captured intent, explicit or by action, to the component that
        // would handle it, so the check holds whichever way the drawer addressed the hub.
        assertEquals(MyMpVerticalActivity.class.getName(),
                context.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
            // Waiting for m2001 first means the list has loaded before the other titles are
            // checked; m2002 is the user's other ad, while m2003 is a favourite, so its absence
            // shows only own ads are listed.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(backend.store().ad("m2001").title));
            assertTrue(texts.toString(), texts.contains(backend.store().ad("m2002").title));
            assertFalse(texts.toString(), texts.contains(backend.store().ad("m2003").title));
            // The toolbar menu must not carry the stray search item; see assertNoStrayMenuItem.
            assertNoStrayMenuItem(scenario);
        }
    }

    /** The hub's landing names each of its pages; a row opens its page under the page's title. */
    @Test
    public void hubLandingNamesItsPages() throws Exception {
        // Only the sign-in matters here; the landing's rows come from string resources, not from
        // store data.
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        String myAds = context.getString(R.string.navigationMyMpMyAds);
        // With no page named, the intent opens the hub's landing; the second argument is passed as
        // true here as in every other openMyMp call in this class.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp(null, true))) {
            // Waiting for the My ads label means the landing's rows are drawn before each page
            // name is looked up.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(myAds));
            // Each listed string resource must appear among the landing's texts; the failure
            // message names the missing one.
            for (int page : new int[] {R.string.navigationMyMpFavorites, R.string.myMpFavoriteSellersTitle, R.string.navigationMyMpMyAds,
                    R.string.navigationMyMpBids, R.string.navigationMyMpPayment, R.string.myExperiences,
                    R.string.navigationMyMpRecentlyViewed, R.string.navigationMyMpSearchHistory}) {
                assertTrue(texts + " lacks " + context.getString(page), texts.contains(context.getString(page)));
            }
            scenario.onActivity(activity -> {
                // Before any row is touched the window title is the account title, which shows
                // that the landing, not a page, is on screen.
                assertEquals(context.getString(R.string.myAccount), activity.getTitle().toString());
                // performClick calls the row's listener directly, without hit-testing, so this
                // step does not depend on the consent layer that other tests dismiss first.
                activity.findViewById(R.id.myMpVertMyAds).performClick();
            });
            // Running the main looper lets the click's navigation finish, after which the title
            // must be the My ads page's own label.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> assertEquals(myAds, activity.getTitle().toString()));
        }
    }

    /**
     * Of the hub's rows only "My experiences" shows stars: the seller's score, five stars side by side that a touch
     * leaves as they are; a touch at that row's left end opens the seller's reviews.
     */
    @Test
    public void hubShowsTheScoreOnlyOnMyExperiences() throws Exception {
        // The extra pair stores a user name too, next to the id and token.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001", "current_user_name", "Sam Seller");
        // The expected count of filled stars: the average is rounded to the nearest half, then
        // floored to whole stars. Average 3.8 gives 7.6, rounded 8, halved 4.0, floored 4; average
        // 3.6 gives 7.2, rounded 7, halved 3.5, floored 3.
        double score = Math.floor(Math.round(backend.store().averageScore("1001") * 2) / 2.0);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp(null, true))) {
            // The consent choice covers the hub until made, so its Accept all is tapped before
            // rows are measured or touched.
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains("Accept all"));
            scenario.onActivity(activity -> tapWords(activity, "Accept all"));
            boolean[] rated = new boolean[1];
            // Up to 50 rounds of idling and a 100 ms sleep, about five seconds, until the reviews
            // row exists and its rating bar is shown.
            for (int i = 0; i < 50 && !rated[0]; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> rated[0] = activity.findViewById(R.id.myMpVertMyReviews) != null
                        && activity.findViewById(R.id.myMpVertMyReviews).findViewById(R.id.ratingBar).isShown());
            }
            scenario.onActivity(activity -> {
                // The hub's rows are the siblings of the reviews row, so its parent lists every
                // row to check.
                ViewGroup hub = (ViewGroup) activity.findViewById(R.id.myMpVertMyReviews).getParent();
                for (int i = 0; i < hub.getChildCount(); i++) {
                    View stars = hub.getChildAt(i).findViewById(R.id.ratingBar);
                    // For each row the rating bar must be shown exactly when the row is the
                    // reviews row; a missing bar counts as not shown.
                    assertEquals(hub.getChildAt(i).getId() == R.id.myMpVertMyReviews, stars != null && stars.isShown());
                }
                View reviews = activity.findViewById(R.id.myMpVertMyReviews);
                List<Integer> lefts = new ArrayList<>();
                int full = 0;
                // Each of the five star views is tapped first and read afterwards, so its position
                // and drawable are those left after a touch.
                for (int star : new int[] {R.id.ratingView1, R.id.ratingView2, R.id.ratingView3, R.id.ratingView4, R.id.ratingView5}) {
                    android.widget.ImageView view = reviews.findViewById(star);
                    tapAt(view);
                    int[] at = new int[2];
                    view.getLocationOnScreen(at);
                    lefts.add(at[0]);
                    // A star counts as full when its drawable was made from the filled star
                    // resource; Robolectric's shadow records that resource id.
                    full += Shadows.shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.star_filled_action_bar ? 1 : 0;
                }
                // Five distinct left edges on screen mean the stars stand side by side rather than
                // stacked at one x.
                assertEquals(lefts.toString(), 5, lefts.stream().distinct().count());
                // The filled stars must match the floored score from above, compared with no
                // tolerance.
                assertEquals(score, full, 0);
                // The row's start icon lies at its left end; the tap goes through hit-testing like
                // a finger.
                tapAt(reviews.findViewById(R.id.startIcon));
                Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
                // The started intent is resolved to its component, whose class name must contain
                // Review.
                assertTrue(String.valueOf(opened), activity.getPackageManager().resolveActivity(opened, 0).activityInfo.name.contains("Review"));
            });
        }
    }

    /** The drawer's drafts item opens the hub's ads page, which lists each of the user's ads once. */
    @Test
    public void draftsItemListsEachAdOnce() throws Exception {
        // Same sign-in as above; m2001 and m2002 are the user's two ads.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> scenario = DrawerTest.launchAfterStartUp(context)) {
            scenario.onActivity(activity -> {
                DrawerTest.openDrawer(activity);
                ExpandableListView list = activity.findViewById(R.id.left_drawer);
                for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
                    list.expandGroup(group);
                }
                DrawerTest.openDrawer(activity);
                // The drafts item is reached like My ads: groups expanded, drawer reopened, then
                // the click.
                DrawerTest.clickItem(activity, NavigationDrawerItem.NAVIGATION_MY_MP_CONCEPTS);
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        String title = backend.store().ad("m2001").title;
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
            // Waiting for the first title makes sure the list has loaded before it is counted.
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(title));
            // A predicate that never holds keeps waitForTexts polling until its wait runs out, so
            // the texts returned are taken after any later reload has had time to add rows.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> false);
            // Each own ad title must occur exactly once; a row added twice by a second load would
            // count two.
            assertEquals(texts.toString(), 1, texts.stream().filter(title::equals).count());
            assertEquals(texts.toString(), 1, texts.stream().filter(backend.store().ad("m2002").title::equals).count());
        }
    }

    /**
     * A draft stored as the app stores it shows in My MP's drafts (the drawer's drafts item) with its title and
     * price on the window; a tap on its row opens the ad form on the draft.
     */
    @Test
    public void draftShowsInMyMpAndOpensTheAdForm() throws Exception {
        // Same sign-in; the draft below gets m2001's category from the store.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The draft is built with the app's own data classes and saved through its data model, the
        // same path the ad form uses for drafts.
        nl.brisabex.android.datamodel.PartialSyiAd draft = new nl.brisabex.android.datamodel.PartialSyiAd();
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> scenario = DrawerTest.launchAfterStartUp(context)) {
            draft.setCategoryId(backend.store().ad("m2001").categoryId);
            draft.setTitle("Oak dining table");
            // A fixed price of 12500 cents; the row must show 125, the euro amount.
            draft.setPrice(nl.brisabex.android.capi.json.UpdateAdData.PriceUpdate.forFields(
                    com.evtetec.android.core.datamodel.PriceType.FIXED, 12500L, false, null));
            // The draft is stored before the drawer click, so the drafts page reads it when it
            // loads.
            nl.brisabex.android.datamodel.MpDataModel.getInstance().storePartialSyiAd(draft);
            scenario.onActivity(activity -> {
                DrawerTest.openDrawer(activity);
                ExpandableListView list = activity.findViewById(R.id.left_drawer);
                for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
                    list.expandGroup(group);
                }
                DrawerTest.openDrawer(activity);
                DrawerTest.clickItem(activity, NavigationDrawerItem.NAVIGATION_MY_MP_CONCEPTS);
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(draft.getTitle()));
            scenario.onActivity(activity -> {
                // The consent layer is dismissed so the row's views can be seen and tapped on the
                // window.
                AccountTest.acceptConsent(activity);
                View row = rowOf(activity, draft.getTitle());
                TextView price = row.findViewById(R.id.preview_price);
                // 12500 cents formats to an amount containing 125, whatever the separators around
                // it.
                assertTrue(price.getText().toString(), price.getText().toString().contains("125"));
                for (View shown : new View[] {row.findViewById(R.id.preview_title), price}) {
                    // isShown checks the visibility of the view and its ancestors;
                    // getGlobalVisibleRect returns true only if part of the view lies inside the
                    // window.
                    assertTrue(shown + " shows on the window", shown.isShown() && shown.getGlobalVisibleRect(new android.graphics.Rect()));
                }
                // tapAt goes through hit-testing, so the row gets the touch only if nothing covers
                // its centre.
                tapAt(row);
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The ad form is launched from the intent the row's tap started; after one idle its title
        // field must carry the draft's title.
        try (ActivityScenario<Activity> form = ActivityScenario.launch(started[0])) {
            ShadowLooper.idleMainLooper();
            form.onActivity(activity -> assertEquals(draft.getTitle(),
                    ((TextView) activity.findViewById(R.id.titleValue)).getText().toString()));
        }
    }

    /**
     * A draft in a version 27 database, whose drafts table still has its preferred_contact column, is kept when the
     * app's database helper upgrades the file.
     */
    @Test
    public void draftOfAVersion27DatabaseOutlastsTheUpgrade() throws Exception {
        // No sign-in is needed; only the local database is exercised.
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        // The file is deleted first so the create below builds a fresh database holding only the
        // old table.
        context.deleteDatabase("tenant.db");
        try (android.database.sqlite.SQLiteDatabase old = context.openOrCreateDatabase("tenant.db", Context.MODE_PRIVATE, null)) {
            // The old drafts table keeps the preferred_contact column, with one row to survive the
            // upgrade.
            old.execSQL("CREATE TABLE partial_syi_ads (_rowid_ integer primary key, title text, preferred_contact text)");
            old.execSQL("INSERT INTO partial_syi_ads (title, preferred_contact) VALUES ('Oak dining table', 'email')");
            // setVersion writes SQLite's user_version, which Android's open helpers compare with
            // their own version on open to decide whether to run an upgrade.
            old.setVersion(27);
        }
        // Opening the adapter is what runs the upgrade on the old file; the row count is then read
        // through the adapter's own database.
        nl.brisabex.android.persistence.BrisabexDbAdapter adapter = new nl.brisabex.android.persistence.BrisabexDbAdapter(context).open();
        try {
            // Exactly one draft row must remain after the upgrade.
            assertEquals(1, android.database.DatabaseUtils.queryNumEntries(adapter.getDb(), "partial_syi_ads"));
        } finally {
            // Closed in finally so a failed count still releases the database.
            adapter.close();
        }
    }

    /** The app's my-ads link opens My MP on its My ads tab, which lists the seller's ads from the back end, with the place-ad button. */
    @Test
    public void myAdsLinkListsTheSellersAds() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // followLink opens the app's my-ads deep link and expects MyMpActivity to handle it.
        try (ActivityScenario<Activity> scenario = SearchTest.followLink(ApplicationProvider.getApplicationContext(),
                "tweedehands://mymp/myads", MyMpActivity.class)) {
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(backend.store().ad("m2001").title));
            assertTrue(texts.toString(), texts.contains(backend.store().ad("m2001").title));
            assertTrue(texts.toString(), texts.contains(backend.store().ad("m2002").title));
            // myAdsPage finds the My ads fragment's view; its floating place-ad button must be
            // shown.
            scenario.onActivity(activity -> assertTrue(myAdsPage(activity).findViewById(R.id.placeAdsFab).isShown()));
        }
    }

    /** The seller's ad on My ads shows its first photo and the highest of the bids on it. */
    @Test
    public void myAdShowsItsPhotoAndHighestBid() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Bids are placed on m2001 by two other users, 9000 and then 12500 cents.
        StubStore.Ad ad = backend.store().ad("m2001");
        backend.store().placeBid("1002", ad.urn, 9000);
        backend.store().placeBid("1003", ad.urn, 12500);
        try (ActivityScenario<Activity> scenario = SearchTest.followLink(ApplicationProvider.getApplicationContext(),
                "tweedehands://mymp/myads", MyMpActivity.class)) {
            // Waiting for the title means the row is bound before its texts are read.
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(ad.title));
            scenario.onActivity(activity -> {
                List<String> row = new ArrayList<>();
                // collectTexts gathers every text under the row into the list.
                StartUpTest.collectTexts(rowOf(myAdsPage(activity), ad.title), row);
                // The expected amount is formatted by the app's own cents-to-euro utility, so
                // 12500 must show as that string, the higher of the two bids.
                assertTrue(row.toString(), row.contains(com.evtetec.android.core.utils.PriceUtils.centsToEuroString(12500L)));
            });
            // The row's image must show the ad's first stored picture; see assertShowsPicture.
            assertShowsPicture(scenario, backend, ad.pictures.get(0), activity -> rowOf(myAdsPage(activity), ad.title).findViewById(R.id.preview_image));
        } finally {
            // Both bids are retracted in finally so later tests see m2001 without them.
            backend.store().retractBid("1002", ad.urn);
            backend.store().retractBid("1003", ad.urn);
        }
    }

    /** A bid deleted on My MP's bids tab (the app's bids link) is gone when the link opens the tab again; the other stays. */
    @Test
    public void bidDeletedFromMyMpIsGoneOnReopening() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // Copies of user 1001's bids map and favourites list are taken before anything changes,
        // and put back in finally; LinkedHashMap keeps the bids in their order.
        java.util.Map<String, Long> bids = new java.util.LinkedHashMap<>(backend.store().bids.get("1001"));
        // The favourites are restored as well as the bids.
        List<String> favourites = new ArrayList<>(backend.store().favorites.get("1001"));
        // m2004 carries the user's seeded bid; that row is deleted.
        String deleted = backend.store().ad("m2004").title;
        String other = backend.store().ad("m2003").title;
        // A second bid, on m2003, gives the page another row that must outlast the deletion.
        backend.store().placeBid("1001", "m2003", 4000);
        try {
            try (ActivityScenario<Activity> scenario = SearchTest.followLink(context, "tweedehands://mymp/mybids", MyMpActivity.class)) {
                // bidsPageTexts waits until the deleted ad's title shows; the other ad must be
                // listed by then too.
                assertTrue(bidsPageTexts(scenario, deleted).contains(other));
                scenario.onActivity(activity -> {
                    // A long click starts the list's action mode, whose delete action is invoked
                    // through the menu found in the window.
                    rowOf(bidsPage(activity), deleted).performLongClick();
                    ShadowLooper.idleMainLooper();
                    findActionMenu(activity.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.delete, 0);
                    ShadowLooper.idleMainLooper();
                    // The delete confirmation is a dialog fragment found by its tag; its positive
                    // button confirms.
                    DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                            .findFragmentByTag("delete_ads_fragment");
                    ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                });
                // Up to about five seconds for the back end to drop m2004 from the user's bids.
                for (int i = 0; i < 50 && backend.store().bids.get("1001").containsKey("m2004"); i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
            }
            // A second visit by the same deep link loads the page afresh from the back end.
            try (ActivityScenario<Activity> scenario = SearchTest.followLink(context, "tweedehands://mymp/mybids", MyMpActivity.class)) {
                List<String> texts = bidsPageTexts(scenario, other);
                assertTrue(texts.toString(), texts.contains(other));
                // The deleted ad must be gone while the other one stays.
                assertFalse(texts.toString(), texts.contains(deleted));
            }
        } finally {
            // m2003's bid is retracted, then the saved bids map and favourites replace whatever
            // the test left.
            backend.store().retractBid("1001", "m2003");
            backend.store().bids.put("1001", bids);
            backend.store().favorites.put("1001", favourites);
        }
    }

    /** The texts of My MP's bids tab, once they hold {@code title}. */
    private static List<String> bidsPageTexts(ActivityScenario<Activity> scenario, String title) throws Exception {
        // The list is cleared before each read, so it always holds one snapshot of the page's
        // texts; if the title never shows within the 50 rounds, the last snapshot is returned and
        // the caller's assert fails.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 50 && !texts.contains(title); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            texts.clear();
            scenario.onActivity(activity -> StartUpTest.collectTexts(bidsPage(activity), texts));
        }
        return texts;
    }

    /**
     * The first attached fragment of the bids class gives the page's view; get() throws when no
     * such fragment is attached.
     */
    private static View bidsPage(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof nl.brisabex.android.features.placing.mymp.mybids.MyBidsFragment).findFirst().get().getView();
    }

    /** The hub's favourite ads page lists the ads the user saved. */
    @Test
    public void favouriteAdsListsTheSavedAds() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The page key opens the favourite ads page directly instead of the landing.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("favoriteads", true))) {
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(backend.store().ad("m2003").title));
            // m2003 and m2004 are the user's seeded favourites.
            assertTrue(texts.toString(), texts.contains(backend.store().ad("m2003").title));
            assertTrue(texts.toString(), texts.contains(backend.store().ad("m2004").title));
            assertNoStrayMenuItem(scenario);
        }
    }

    /** A saved ad's row shows the ad's first photo, its place and the day it was placed. */
    @Test
    public void favouriteShowsItsPhotoPlaceAndDate() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // m2003 is a seeded favourite; it borrows m2001's picture list so its row has a photo to
        // show.
        StubStore.Ad ad = backend.store().ad("m2003");
        ad.pictures = backend.store().ad("m2001").pictures;
        // The expected date is formatted by the app's own formatter from the ad's posted instant,
        // so the row's text must match it exactly.
        String placed = com.evtetec.android.core.utils.formatter.HzDateFormatter.instance
                .getFormattedDateInDutch(java.util.Date.from(java.time.Instant.parse(ad.postedAt)));
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("favoriteads", true))) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(ad.title));
            scenario.onActivity(activity -> {
                List<String> row = new ArrayList<>();
                StartUpTest.collectTexts(rowOf(activity, ad.title), row);
                // The row must hold both the ad's city and the formatted date among its texts.
                assertTrue(row.toString(), row.contains(ad.city) && row.contains(placed));
            });
            assertShowsPicture(scenario, backend, ad.pictures.get(0), activity -> rowOf(activity, ad.title).findViewById(R.id.preview_image));
        } finally {
            // The borrowed picture list is dropped again in finally.
            ad.pictures = null;
        }
    }

    /** Waits until the image view that {@code imageView} finds shows the stored picture (its first pixel), and asserts that it does. */
    static void assertShowsPicture(ActivityScenario<Activity> scenario, StubBackend backend, String mediaId,
            java.util.function.Function<Activity, View> imageView) throws Exception {
        // The stored picture is decoded and its top-left pixel becomes the expected value.
        byte[] picture = backend.store().pictures.get(mediaId);
        int expected = android.graphics.BitmapFactory.decodeByteArray(picture, 0, picture.length).getPixel(0, 0);
        int[] pixel = new int[1];
        // Up to 50 rounds until the shown pixel matches; the image view is looked up afresh each
        // round since the list may rebind its rows.
        for (int i = 0; i < 50 && pixel[0] != expected; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            scenario.onActivity(activity -> {
                android.graphics.drawable.Drawable shown = ((android.widget.ImageView) imageView.apply(activity)).getDrawable();
                // Any drawable other than a bitmap counts as 0, so a placeholder keeps the loop
                // waiting.
                pixel[0] = shown instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) shown).getBitmap().getPixel(0, 0) : 0;
            });
        }
        // After the wait the top-left pixels must be equal.
        assertEquals(expected, pixel[0]);
    }

    /** The hub hosts the nl list pages: a long-pressed favourite starts their delete action mode. */
    @Test
    public void favouriteLongPressedInTheHubStartsTheActionMode() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String title = backend.store().ad("m2003").title;
        // The favourite ads page is opened directly by its key.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("favoriteads", true))) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(title));
            scenario.onActivity(activity -> {
                // A long click on the favourite's row starts the delete action mode.
                rowOf(activity, title).performLongClick();
                ShadowLooper.idleMainLooper();
                // findActionMenu returns non-null only once an action menu with a delete item is
                // in the window.
                assertTrue(findActionMenu(activity.getWindow().getDecorView()) != null);
            });
        }
    }

    /**
     * The hub's saved searches page lists the user's saved searches, and offers no compare (only favourites may); a
     * touched search opens its results, whose button offers its removal, and a touch on it has the back end drop it.
     */
    @Test
    public void savedSearchesListsTheUsersSearches() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The user's first saved search; its query is looked for in the page's texts.
        StubStore.SavedSearch saved = backend.store().savedSearchesOf("1001").get(0);
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("savedsearches", true))) {
            // The query is matched inside texts because the row's text may carry more than the
            // query alone.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.stream().anyMatch(text -> text.contains(saved.searchRequest.query)));
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains(saved.searchRequest.query)));
            // The page must not offer the compare button's label.
            assertFalse(texts.toString(), texts.contains(ApplicationProvider.getApplicationContext().getString(R.string.carCompareButton)));
            assertNoStrayMenuItem(scenario);
            scenario.onActivity(activity -> {
                AccountTest.acceptConsent(activity);
                // The touch goes through hit-testing, so the consent layer is dismissed just
                // before.
                tapWords(activity, saved.searchRequest.query);
                // A second of main-looper time lets the row's click run before the started intent
                // is read.
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The search's index is kept so the finally block can put it back where it was.
        int at = backend.store().savedSearches.indexOf(saved);
        // The home screen is started after start-up and kept open while the results screen runs.
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(ApplicationProvider.getApplicationContext());
             ActivityScenario<Activity> results = ActivityScenario.launch(opened[0])) {
            ReviewsTest.waitForTexts(results, shown -> shown.contains(backend.store().ad("m2001").title));
            results.onActivity(activity -> {
                TextView button = activity.findViewById(R.id.saveSearchButton);
                // The results of a saved search label their button with the remove text.
                assertEquals(activity.getString(R.string.searchOptionRemove), button.getText().toString());
                tapAt(button);
            });
            // Up to about five seconds for the back end to drop the search.
            for (int i = 0; i < 50 && backend.store().savedSearches.contains(saved); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertFalse(backend.store().savedSearches.contains(saved));
        } finally {
            // The search is put back at its old index, only if the test removed it.
            if (!backend.store().savedSearches.contains(saved)) {
                backend.store().savedSearches.add(at, saved);
            }
        }
    }

    /** The hub's saved searches page lists a search with a category too; removing a search has the back end delete it. */
    @Test
    public void savedSearchRemovedFromTheList() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // A second saved search, with a query and category 11, so the page lists one with a
        // category besides the seeded one.
        StubStore.SearchRequest lamp = new StubStore.SearchRequest();
        lamp.query = "lamp";
        lamp.categoryId = 11;
        // saveSearch returns the stored entry, which the asserts and the finally block use.
        StubStore.SavedSearch saved = backend.store().saveSearch("1001", lamp);
        // The seeded search comes first in the user's list and must still be first after the
        // removal.
        String bike = backend.store().savedSearchesOf("1001").get(0).searchRequest.query;
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("savedsearches", true))) {
            // Waiting for lamp means the new search's row has been drawn.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.stream().anyMatch(text -> text.contains("lamp")));
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("lamp")));
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains(bike)));
            scenario.onActivity(activity -> {
                ArrayList<View> found = new ArrayList<>();
                activity.getWindow().getDecorView().findViewsWithText(found, "lamp", View.FIND_VIEWS_WITH_TEXT);
                View row = found.get(0);
                // The row is the child of the list that holds the lamp text; unlike rowOf, either
                // a RecyclerView or an AbsListView counts as the list.
                while (!(row.getParent() instanceof RecyclerView) && !(row.getParent() instanceof android.widget.AbsListView)) {
                    row = (View) row.getParent();
                }
                // A long click starts the action mode; its delete item is invoked through the menu
                // found below.
                row.performLongClick();
                ShadowLooper.idleMainLooper();
                findActionMenu(activity.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.delete, 0);
                ShadowLooper.idleMainLooper();
                ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            });
            for (int i = 0; i < 50 && backend.store().savedSearchesOf("1001").contains(saved); i++) {
                // Each round also runs the app's scheduled jobs, so a removal the app queues as
                // background work gets carried out.
                AppRun.runScheduledJobs(context);
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // The removed search must be gone from the user's searches.
            assertFalse(backend.store().savedSearchesOf("1001").contains(saved));
            assertEquals(bike, backend.store().savedSearchesOf("1001").get(0).searchRequest.query);
        } finally {
            // The added search is removed in finally whether or not the app removed it.
            backend.store().savedSearches.remove(saved);
        }
    }

    /**
     * In My MP's saved searches the star of a recent search saves it (saved message, filled star) and the star of a
     * saved search removes it (empty star, snackbar), whose Undo saves it again; each answer closes the waiting dialog.
     */
    @Test
    public void savedSearchesStarSavesAndRemoves() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The seeded bike search and its index, so it can be put back as it was.
        StubStore.SavedSearch bike = backend.store().savedSearchesOf("1001").get(0);
        int at = backend.store().savedSearches.indexOf(bike);
        // A search intent aimed at the app's own package, with table as the query.
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(android.app.SearchManager.QUERY, "table");
        DrawerTest.newSearchController();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            // Running the table search makes it a recent search that the saved searches page lists
            // beside the saved one.
            try (ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
                ReviewsTest.waitForTexts(results, shown -> shown.contains(backend.store().ad("m2004").title));
                SearchTest.answerTheFirstQuestions(results);
            }
            try (ActivityScenario<Activity> page = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("savedsearches", true))) {
                // Both the recent table search and the saved bike search must be listed before
                // their stars are touched.
                ReviewsTest.waitForTexts(page, shown -> shown.stream().anyMatch(text -> text.contains("table"))
                        && shown.stream().anyMatch(text -> text.contains("bike")));
                // The star of the recent table search saves it.
                page.onActivity(activity -> tapAt(rowOf(activity, "table").findViewById(R.id.savedSearchIcon)));
                android.app.Dialog[] info = new android.app.Dialog[1];
                // Up to about five seconds for the info dialog, found by its tag, to appear.
                for (int i = 0; i < 50 && info[0] == null; i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                    info[0] = AccountTest.shownDialog(page, com.evtetec.android.core.ui.dialog.InfoDialogFragment.INFO_DIALOG_TAG);
                }
                // The table search is stored second for the user, after the seeded bike search at
                // index 0.
                assertEquals("table", backend.store().savedSearchesOf("1001").get(1).searchRequest.query);
                // The waiting dialog must be gone once the answer has come.
                assertEquals(null, AccountTest.shownDialog(page, com.evtetec.android.core.ui.dialog.WaitingDialogFragment.TAG));
                // The info dialog's message must be the saved message.
                assertEquals(context.getString(R.string.savingSearchSuccesMessage),
                        ((TextView) info[0].findViewById(android.R.id.message)).getText().toString());
                // The dialog's positive button closes it.
                tapAt(((AlertDialog) info[0]).getButton(DialogInterface.BUTTON_POSITIVE));
                page.onActivity(activity -> {
                    // The saved table search now shows the filled star.
                    assertStar(activity, "table", R.drawable.star_filled_action_bar);
                    // The star of the saved bike search removes it.
                    tapAt(rowOf(activity, "bike").findViewById(R.id.savedSearchIcon));
                });
                // The snackbar with Undo and the removed message appears once the removal has
                // happened.
                List<String> texts = ReviewsTest.waitForTexts(page, shown -> shown.contains("Undo"));
                assertTrue(texts.toString(), texts.contains(context.getString(R.string.savedSearchDeleteSuccesMessage)));
                // The bike search must be gone from the store by then.
                assertFalse(backend.store().savedSearches.contains(bike));
                assertEquals(null, AccountTest.shownDialog(page, com.evtetec.android.core.ui.dialog.WaitingDialogFragment.TAG));
                page.onActivity(activity -> {
                    // The removed search now shows the empty star.
                    assertStar(activity, "bike", R.drawable.star_action_bar);
                    // Undo saves the search again.
                    tapWords(activity, "Undo");
                });
                // The search comes back as a new entry, so the poll matches by query rather than
                // by the original object.
                for (int i = 0; i < 50 && backend.store().savedSearchesOf("1001").stream().noneMatch(saved -> "bike".equals(saved.searchRequest.query)); i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
                assertTrue(backend.store().savedSearchesOf("1001").stream().anyMatch(saved -> "bike".equals(saved.searchRequest.query)));
                assertEquals(null, AccountTest.shownDialog(page, com.evtetec.android.core.ui.dialog.WaitingDialogFragment.TAG));
            }
        } finally {
            // Both queries are removed, then the original bike entry goes back at its old index;
            // Undo made a new bike entry, so this restores the seeded list rather than doubling
            // it.
            backend.store().savedSearches.removeIf(saved -> "table".equals(saved.searchRequest.query) || "bike".equals(saved.searchRequest.query));
            backend.store().savedSearches.add(at, bike);
        }
    }

    private static void assertStar(Activity activity, String search, int star) {
        // The row's star icon is found by the saved search's text.
        android.widget.ImageView icon = rowOf(activity, search).findViewById(R.id.savedSearchIcon);
        // The shadow's record of the resource id the drawable was made from identifies the filled
        // or empty star.
        assertEquals(star, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** An alert long-pressed in the drawer's Notifications goes by the Delete on the action bar, and leaves the store. */
    @Test
    public void alertLongPressedIsDeletedByTheActionBarsDelete() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // A notification built in full and added to the store for user 1001; it is removed again
        // in finally.
        StubStore.Notification alert = new StubStore.Notification();
        alert.id = "n-lamp";
        alert.userId = "1001";
        alert.title = "Your lamp was viewed 5 times";
        alert.notificationType = "AD_VIEWS";
        // The creation date is given as an ISO instant string.
        alert.creationDate = "2026-12-15T10:00:00.000Z";
        backend.store().notifications.add(alert);
        Intent[] started = new Intent[1];
        try {
            try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
                home.onActivity(activity -> {
                    AccountTest.acceptConsent(activity);
                    DrawerTest.openDrawer(activity);
                    // Earlier starts (the permission request) are not the drawer's.
                    while (Shadows.shadowOf(activity).getNextStartedActivity() != null) { }
                    // After the drain above, the next started activity is the one the
                    // Notifications item asked for.
                    DrawerTest.clickItem(activity, NavigationDrawerItem.NAVIGATION_NOTIFICATIONS);
                    started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                });
            }
            // The alerts screen is launched from the captured intent.
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
                ReviewsTest.waitForTexts(scenario, shown -> shown.contains(alert.title));
                scenario.onActivity(activity -> {
                    AccountTest.acceptConsent(activity);
                    View row = rowOf(activity, alert.title);
                    // The row's centre in window coordinates is the point of the press.
                    int[] at = new int[2];
                    row.getLocationInWindow(at);
                    long now = android.os.SystemClock.uptimeMillis();
                    // Down and up are dispatched through the root view like a finger; after each
                    // the main looper runs a long-press timeout plus 100 ms, so the long-press
                    // callback fires while the finger is down.
                    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                        android.view.MotionEvent event = android.view.MotionEvent.obtain(now, android.os.SystemClock.uptimeMillis(),
                                action, at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f, 0);
                        row.getRootView().dispatchTouchEvent(event);
                        event.recycle();
                        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    }
                    // The action mode's delete item is tapped through hit-testing.
                    tapAt(findActionMenu(activity.getWindow().getDecorView()).findViewById(R.id.delete));
                });
                for (int i = 0; i < 50 && backend.store().notifications.contains(alert); i++) {
                    // Each round advances the looper by 200 ms so delayed work runs, up to 50
                    // rounds.
                    ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
                    Thread.sleep(100);
                }
                // The alert must have left the store.
                assertFalse(backend.store().notifications.contains(alert));
            }
        } finally {
            // Removed in finally in case the app did not remove it.
            backend.store().notifications.remove(alert);
        }
    }

    /**
     * An unread alert shows its mark; a touch on it performs its click-through link, which opens that ad's page;
     * a second visit shows it read. The seeded alert about the city bike shows the bike's first photo.
     */
    @Test
    public void alertTouchedOpensItsAd() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // m2002 is the ad the alert's click-through link names by its URN.
        StubStore.Ad ad = backend.store().ad("m2002");
        StubStore.Notification alert = new StubStore.Notification();
        alert.id = "n-racer";
        alert.userId = "1001";
        alert.title = "Your racing bike was viewed 25 times";
        alert.message = ad.title;
        alert.notificationType = "manyViews";
        alert.creationDate = "2026-12-16T10:00:00.000Z";
        // A clickThrough action whose link ends with the ad's URN; the started intent must carry
        // that URN.
        StubStore.Action open = new StubStore.Action();
        open.actionType = "clickThrough";
        open.link = "https://www.shop-one.example/link/ad/" + ad.urn;
        open.linkType = "ulink";
        alert.actions.add(open);
        // The alert comes to a user with nothing else unread, after the home screen counted nothing: with a positive
        // count the alerts screen fetches twice at once on opening, and the second reply, all read, may come first.
        List<Object> unread = new ArrayList<>();
        // Every unread notification and chat message is marked read and recorded; the list holds
        // both kinds, so finally can tell them apart by type when marking them unread again.
        backend.store().notifications.stream().filter(each -> !each.read).forEach(each -> { unread.add(each); each.read = true; });
        backend.store().conversations.forEach(each -> each.messages.stream().filter(message -> !message.isRead)
                .forEach(message -> { unread.add(message); message.isRead = true; }));
        Intent[] started = new Intent[1];
        try {
            // The alerts intent is captured before the new alert is added, so the home screen
            // counts nothing unread.
            Intent alerts = alertsFromDrawer(context);
            // The unread alert is added only after that count.
            backend.store().notifications.add(alert);
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(alerts)) {
                ReviewsTest.waitForTexts(scenario, shown -> shown.contains(alert.title));
                // The seeded alert row about the city bike must show m2001's first photo; its
                // top-left pixel is the expected value.
                byte[] photo = backend.store().pictures.get(backend.store().ad("m2001").pictures.get(0));
                int expected = android.graphics.BitmapFactory.decodeByteArray(photo, 0, photo.length).getPixel(0, 0);
                int[] pixel = new int[1];
                boolean[] marked = new boolean[1];
                // Up to 50 rounds until both the photo matches and the new alert's unread mark is
                // shown.
                for (int i = 0; i < 50 && (pixel[0] != expected || !marked[0]); i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                    scenario.onActivity(activity -> {
                        android.graphics.drawable.Drawable shown = ((android.widget.ImageView) rowOf(activity, "Your ad was viewed 10 times").findViewById(R.id.preview_image)).getDrawable();
                        pixel[0] = shown instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) shown).getBitmap().getPixel(0, 0) : 0;
                        View mark = rowOf(activity, alert.title).findViewById(R.id.unreadIndicator);
                        // The mark must be shown and laid out with a width, not just set visible.
                        marked[0] = mark.isShown() && mark.getWidth() > 0;
                    });
                }
                assertEquals(expected, pixel[0]);
                assertTrue(marked[0]);
                // The consent layer is dismissed before the row is tapped.
                scenario.onActivity(AccountTest::acceptConsent);
                scenario.onActivity(activity -> {
                    // Earlier started activities are drained so the next one read is the row's.
                    while (Shadows.shadowOf(activity).getNextStartedActivity() != null) { }
                    tapAt(rowOf(activity, alert.title));
                    started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                });
            }
            // The started intent must name the alert's ad by its URN.
            assertEquals(ad.urn, started[0].getStringExtra(nl.brisabex.android.activity.vip.SingleVipFragmentActivity.URN));
            try (ActivityScenario<Activity> vip = ActivityScenario.launch(started[0])) {
                // The ad page must show the ad's title.
                List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
                assertTrue(texts.toString(), texts.contains(ad.title));
            }
            // The same alerts intent opens the screen again; the alert must now show no unread
            // mark.
            try (ActivityScenario<Activity> again = ActivityScenario.launch(alerts)) {
                ReviewsTest.waitForTexts(again, shown -> shown.contains(alert.title));
                again.onActivity(activity -> assertFalse(rowOf(activity, alert.title).findViewById(R.id.unreadIndicator).isShown()));
            }
        } finally {
            backend.store().notifications.remove(alert);
            // Each recorded notification and message is marked unread again.
            unread.forEach(each -> {
                if (each instanceof StubStore.Notification) {
                    ((StubStore.Notification) each).read = false;
                } else {
                    ((StubStore.ChatMessage) each).isRead = false;
                }
            });
        }
    }

    /** An alert's menu icon, touched, opens its menu, whose "Save this ad" has the back end save the ad. */
    @Test
    public void alertsMenuSavesItsAd() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // m2005 is the ad the menu item saves as a favourite.
        StubStore.Ad ad = backend.store().ad("m2005");
        StubStore.Notification alert = new StubStore.Notification();
        alert.id = "n-touring";
        alert.userId = "1001";
        alert.title = "Price drop on a touring bicycle";
        alert.notificationType = "priceDrop";
        alert.creationDate = "2026-12-17T10:00:00.000Z";
        StubStore.Action open = new StubStore.Action();
        open.actionType = "clickThrough";
        open.link = "https://www.shop-one.example/link/ad/" + ad.urn;
        open.linkType = "ulink";
        // A menuItem action labelled Save this ad that makes a POST to the favourites path with a
        // JSON body listing the ad's URN.
        StubStore.Action save = new StubStore.Action();
        save.actionType = "menuItem";
        save.label = "Save this ad";
        save.link = "/bff/favorites/v2/favorite-ads";
        save.linkType = "apiCall";
        save.linkMethod = "POST";
        save.linkBody = "{\"adUrns\": [\"" + ad.urn + "\"]}";
        // The alert carries both actions: the click-through and the menu item.
        alert.actions.addAll(List.of(open, save));
        backend.store().notifications.add(alert);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(alertsFromDrawer(ApplicationProvider.getApplicationContext()))) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(alert.title));
            scenario.onActivity(activity -> {
                AccountTest.acceptConsent(activity);
                // The row's overflow icon opens its menu as a popup window.
                tapAt(rowOf(activity, alert.title).findViewById(R.id.overflowMenu));
                ArrayList<View> found = new ArrayList<>();
                // The popup's content is searched for the menu item's label.
                Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView()
                        .findViewsWithText(found, save.label, View.FIND_VIEWS_WITH_TEXT);
                tapAt(found.get(0));
                // A second of main-looper time lets the menu's click and its call start.
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            });
            // Up to about five seconds for the ad to appear in the user's favourites.
            for (int i = 0; i < 50 && !backend.store().favoritesOf("1001").contains(ad); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertTrue(backend.store().favoritesOf("1001").contains(ad));
        } finally {
            backend.store().notifications.remove(alert);
            // The favourite is dropped again through the store in finally, with the alert.
            backend.store().changeFavorites("1001", List.of(ad.urn), false);
        }
    }

    /** The hub's bids page lists the ads the user bid on, and offers no compare. */
    @Test
    public void myBidsListsTheAdsBidOn() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The bids page is opened directly by its key.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("mybids", true))) {
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(backend.store().ad("m2004").title));
            assertTrue(texts.toString(), texts.contains(backend.store().ad("m2004").title));
            // m2003 is a favourite the user has not bid on, so it must not show.
            assertFalse(texts.toString(), texts.contains(backend.store().ad("m2003").title));
            // The page must not offer the compare button's label.
            assertFalse(texts.toString(), texts.contains(ApplicationProvider.getApplicationContext().getString(R.string.carCompareButton)));
            assertNoStrayMenuItem(scenario);
        }
    }

    /**
     * Of the user's two bids, only the one that another user's bid on the same ad tops shows the outbid mark; a bid's
     * row shows its ad's first photo.
     */
    @Test
    public void onlyTheToppedBidShowsOutbid() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // A copy of the user's bids, put back in finally.
        java.util.Map<String, Long> bids = new java.util.LinkedHashMap<>(backend.store().bids.get("1001"));
        StubStore.Ad topped = backend.store().ad("m2003");
        StubStore.Ad highest = backend.store().ad("m2004");
        // The user bids 4000 cents on m2003 and another user bids 5000, so the user's bid there is
        // topped.
        backend.store().placeBid("1001", topped.urn, 4000);
        backend.store().placeBid("1003", topped.urn, 5000);
        // m2004 borrows m2001's picture list so its row has a photo to show.
        highest.pictures = backend.store().ad("m2001").pictures;
        try (ActivityScenario<Activity> scenario = SearchTest.followLink(ApplicationProvider.getApplicationContext(),
                "tweedehands://mymp/mybids", MyMpActivity.class)) {
            // bidsPageTexts waits for the topped ad's title; the other ad must be listed by then
            // too.
            assertTrue(bidsPageTexts(scenario, topped.title).contains(highest.title));
            scenario.onActivity(activity -> {
                // The topped bid's highest-bid label has the red background resource, the other's
                // the green one.
                assertEquals(com.evtetec.android.core.appresources.R.drawable.red_small_rounded_corner, Shadows.shadowOf(
                        rowOf(bidsPage(activity), topped.title).findViewById(R.id.preview_highest_bid).getBackground()).getCreatedFromResId());
                assertEquals(com.evtetec.android.core.appresources.R.drawable.green_small_rounded_corner, Shadows.shadowOf(
                        rowOf(bidsPage(activity), highest.title).findViewById(R.id.preview_highest_bid).getBackground()).getCreatedFromResId());
            });
            // The other row's image must show the borrowed first picture.
            assertShowsPicture(scenario, backend, highest.pictures.get(0),
                    activity -> rowOf(bidsPage(activity), highest.title).findViewById(R.id.preview_image));
        } finally {
            // The borrowed pictures, both added bids and the saved bids map are undone in finally.
            highest.pictures = null;
            backend.store().retractBid("1003", topped.urn);
            backend.store().retractBid("1001", topped.urn);
            backend.store().bids.put("1001", bids);
        }
    }

    /**
     * The search results' save button has the back end store the search for the user; the waiting dialog gives way to
     * the success message and the button turns to remove, whose touch has the back end drop the search, closes its waiting
     * dialog and turns it back.
     */
    @Test
    public void searchSavedFromTheResults() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // A search intent aimed at the app's own package, with table as the query.
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(android.app.SearchManager.QUERY, "table");
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
            ReviewsTest.waitForTexts(results, shown -> shown.contains(backend.store().ad("m2004").title));
            // answerTheFirstQuestions deals with the results screen's first questions before the
            // save button is touched.
            SearchTest.answerTheFirstQuestions(results);
            results.onActivity(activity -> {
                TextView button = activity.findViewById(R.id.saveSearchButton);
                // An unsaved search labels its button with the save text.
                assertEquals(context.getString(R.string.searchOptionSave), button.getText().toString());
                tapAt(button);
            });
            android.app.Dialog[] info = new android.app.Dialog[1];
            // Up to about five seconds for the info dialog to appear.
            for (int i = 0; i < 50 && info[0] == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                info[0] = AccountTest.shownDialog(results, com.evtetec.android.core.ui.dialog.InfoDialogFragment.INFO_DIALOG_TAG);
            }
            // The new search is stored second, after the seeded one at index 0.
            assertEquals("table", backend.store().savedSearchesOf("1001").get(1).searchRequest.query);
            assertEquals(null, AccountTest.shownDialog(results, com.evtetec.android.core.ui.dialog.WaitingDialogFragment.TAG));
            assertEquals(context.getString(R.string.savingSearchSuccesMessage),
                    ((TextView) info[0].findViewById(android.R.id.message)).getText().toString());
            // The dialog's positive button closes it.
            tapAt(((AlertDialog) info[0]).getButton(DialogInterface.BUTTON_POSITIVE));
            results.onActivity(activity -> {
                TextView button = activity.findViewById(R.id.saveSearchButton);
                // The button now reads remove, and its tap removes the search.
                assertEquals(context.getString(R.string.searchOptionRemove), button.getText().toString());
                tapAt(button);
            });
            String[] label = new String[1];
            // Up to about five seconds until the button's label is the save text again.
            for (int i = 0; i < 50 && !context.getString(R.string.searchOptionSave).equals(label[0]); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                results.onActivity(activity -> label[0] = ((TextView) activity.findViewById(R.id.saveSearchButton)).getText().toString());
            }
            assertEquals(context.getString(R.string.searchOptionSave), label[0]);
            assertEquals(null, AccountTest.shownDialog(results, com.evtetec.android.core.ui.dialog.WaitingDialogFragment.TAG));
            // Only the seeded search is left for the user.
            assertEquals(1, backend.store().savedSearchesOf("1001").size());
        } finally {
            // Any table search left over is removed in finally.
            backend.store().savedSearches.removeIf(saved -> "table".equals(saved.searchRequest.query));
        }
    }

    /**
     * A followed seller with a business profile, tapped in My MP's favourite sellers, opens its profile, where a
     * tap on "1 review" opens the seller's reviews.
     */
    @Test
    public void favouriteSellersListsTheFollowedSellers() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // A new user becomes the followed seller; it is removed in finally.
        StubStore.User seller = backend.store().createUser("Fenna Furniture", "fenna.furniture@example.test", "2026-01-05T10:00:00Z");
        // One review of the seller, with a single overall answer of score 5, so the profile shows
        // a one-review count.
        StubStore.Review review = new StubStore.Review();
        review.conversationId = "c394";
        review.reviewerId = "1002";
        review.revieweeId = seller.id;
        review.adUrn = "m2001";
        review.creationDate = "2026-12-16T12:00:00.000Z";
        review.details.add(new StubStore.ReviewAnswer());
        review.details.get(0).category = "overall";
        review.details.get(0).score = 5;
        backend.store().reviews.add(review);
        // A seller profile with a description gives the seller a business profile.
        backend.store().saveSellerProfile(seller.id, java.util.Map.of("description", "Tables made to measure."));
        backend.store().addFavoriteSeller("1001", seller.id);
        // The expected review label is the plural resource for a count of 1.
        String count = ApplicationProvider.getApplicationContext().getResources().getQuantityString(R.plurals.sellerProfileNumberOfUserReviews, 1, 1);
        // Two intents: the profile the row opens and the reviews the count opens.
        Intent[] opened = new Intent[2];
        try {
            // openFavouriteSellers returns once the seller's name is shown.
            try (ActivityScenario<Activity> scenario = openFavouriteSellers(seller.name)) {
                scenario.onActivity(activity -> {
                    tapWords(activity, seller.name);
                    opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                });
            }
            // The started intent must carry the seller's id under the seller id extra.
            assertTrue(String.valueOf(opened[0]), seller.id.equals(opened[0].getStringExtra("extra_seller_id")));
            try (ActivityScenario<Activity> profile = ActivityScenario.launch(opened[0])) {
                // Waiting for the count label means the profile has loaded.
                ReviewsTest.waitForTexts(profile, shown -> shown.contains(count));
                profile.onActivity(activity -> {
                    tapWords(activity, count);
                    opened[1] = Shadows.shadowOf(activity).getNextStartedActivity();
                });
            }
            try (ActivityScenario<Activity> reviews = ActivityScenario.launch(opened[1])) {
                // The reviews screen must show the name of the reviewer, user 1002.
                String reviewer = backend.store().user("1002").name;
                assertTrue(ReviewsTest.waitForTexts(reviews, shown -> shown.contains(reviewer)).contains(reviewer));
            }
        } finally {
            // The favourite, the review, the profile and the user are all removed in finally.
            backend.store().removeFavoriteSellers("1001", List.of(seller.id));
            backend.store().reviews.remove(review);
            backend.store().sellerProfiles.remove(seller.id);
            backend.store().users.remove(seller);
        }
    }

    /**
     * A followed seller without a profile shows in My MP's favourite sellers in one compact row, with its
     * ads' place and photo as a thumbnail beside its name, and no logo or verified badge, which a verified seller's row
     * with a profile logo shows; tapped, it opens the search of its ads, which lists its two ads
     * and no one else's; its menu's Unfollow has the back end drop the seller.
     */
    @Test
    public void favouriteSellerWithoutAProfileOpensItsAdsAndIsUnfollowed() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // A new seller without a profile, followed by user 1001.
        StubStore.User seller = backend.store().createUser("Bram Bikes", "bram.bikes@example.test", "2026-01-05T10:00:00Z");
        backend.store().addFavoriteSeller("1001", seller.id);
        StubStore.Ad seed = backend.store().ad("m2001");
        // Two ads for the new seller, priced and categorised like m2001.
        List<StubStore.Ad> own = List.of(backend.store().placeAd(seller.id, "Bram's red bike", "A bike.", seed.categoryId, seed.price, "1011"),
                backend.store().placeAd(seller.id, "Bram's blue bike", "A bike.", seed.categoryId, seed.price, "1011"));
        // Only the second ad gets a photo, a solid blue 640 by 480 picture.
        own.get(1).pictures = List.of(storePhoto(backend, 640, 480, android.graphics.Color.BLUE));
        // A second followed seller, marked verified, with a 64 by 64 green logo in its profile.
        StubStore.User verified = backend.store().createUser("Lotte Lamps", "lotte.lamps@example.test", "2026-01-05T10:00:00Z");
        verified.verified = true;
        String logo = storePhoto(backend, 64, 64, android.graphics.Color.GREEN);
        backend.store().saveSellerProfile(verified.id, java.util.Map.of("logoImageMediaId", logo));
        backend.store().addFavoriteSeller("1001", verified.id);
        Intent[] opened = new Intent[1];
        try {
            try (ActivityScenario<Activity> scenario = openFavouriteSellers(seller.name)) {
                // the seller's row shows the place of its ads and the photo of the one that has one
                scenario.onActivity(activity -> assertEquals(own.get(0).city,
                        ((TextView) rowOf(activity, seller.name).findViewById(R.id.location)).getText().toString()));
                // The new seller's thumbnail must show the second ad's picture, the only one with
                // a photo.
                assertShowsPicture(scenario, backend, own.get(1).pictures.get(0), activity -> rowOf(activity, seller.name).findViewById(R.id.listingImage1));
                // the verified seller's row shows its logo and the badge with its words and art; the other row neither
                assertShowsPicture(scenario, backend, logo, activity -> rowOf(activity, verified.name).findViewById(R.id.sellerLogo));
                scenario.onActivity(activity -> {
                    View row = rowOf(activity, verified.name);
                    TextView badge = row.findViewById(R.id.verifiedSellerBadge);
                    // The logo has a width in the window and the badge is shown with a height.
                    assertTrue(inWindow(row.findViewById(R.id.sellerLogo)).width() > 0 && badge.isShown() && badge.getHeight() > 0);
                    // The badge carries words and a drawable at its start.
                    assertTrue(badge.getText().length() > 0 && badge.getCompoundDrawablesRelative()[0] != null);
                    // The seller without a profile shows neither logo nor badge.
                    assertFalse(rowOf(activity, seller.name).findViewById(R.id.sellerLogo).isShown());
                    assertFalse(rowOf(activity, seller.name).findViewById(R.id.verifiedSellerBadge).isShown());
                });
                // one compact row: the photo a thumbnail inside the card, the name beside the card
                scenario.onActivity(activity -> {
                    View row = rowOf(activity, seller.name);
                    // The card and photo bounds are measured in window coordinates.
                    android.graphics.Rect card = inWindow(row.findViewById(R.id.listingImages));
                    android.graphics.Rect photo = inWindow(row.findViewById(R.id.listingImage1));
                    // The photo has a width and lies inside the card.
                    assertTrue(card + " holds " + photo, photo.width() > 0 && card.contains(photo));
                    // The name starts at or right of the card's right edge.
                    assertTrue(inWindow(row.findViewById(R.id.sellerName)).left >= card.right);
                    // 480 / 2 is 240 px, half the photo's height, so a shorter row shows the photo
                    // shrunk to a thumbnail.
                    assertTrue(row.getHeight() + " px", row.getHeight() < 480 / 2);
                });
                scenario.onActivity(activity -> {
                    tapWords(activity, seller.name);
                    // The name's tap starts the search of the seller's ads, captured here.
                    opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                    // The row's more actions icon opens a popup whose Unfollow seller item is
                    // tapped.
                    tapAt(rowOf(activity, seller.name).findViewById(R.id.moreActions));
                    ArrayList<View> found = new ArrayList<>();
                    Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView()
                            .findViewsWithText(found, "Unfollow seller", View.FIND_VIEWS_WITH_TEXT);
                    tapAt(found.get(0));
                    // the list's item click follows the touch once its pressed state has shown
                    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                });
                // Up to about five seconds for the back end to drop the seller.
                for (int i = 0; i < 50 && backend.store().favoriteSellersOf("1001").contains(seller); i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
                assertFalse(backend.store().favoriteSellersOf("1001").contains(seller));
            }
            // The captured intent's component class name must end with LrpActivity.
            assertTrue(String.valueOf(opened[0]), opened[0].getComponent().getClassName().endsWith("LrpActivity"));
            // the results list draws once the start-up has loaded the categories
            try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(ApplicationProvider.getApplicationContext());
                 ActivityScenario<Activity> results = ActivityScenario.launch(opened[0])) {
                // Waiting until both own ads are shown.
                List<String> texts = ReviewsTest.waitForTexts(results, shown -> own.stream().allMatch(ad -> shown.contains(ad.title)));
                for (StubStore.Ad ad : backend.store().ads) {
                    // For each ad in the store, its title is shown exactly when it is one of the
                    // seller's own ads.
                    assertEquals(texts.toString(), own.contains(ad), texts.contains(ad.title));
                }
            }
        } finally {
            // The ads, favourites, profile and users added here are removed in finally.
            backend.store().ads.removeAll(own);
            backend.store().removeFavoriteSellers("1001", List.of(seller.id, verified.id));
            backend.store().sellerProfiles.remove(verified.id);
            backend.store().users.removeAll(List.of(seller, verified));
        }
    }

    /** My MP's favourite sellers page, opened by a tap on its row in the hub once the consent choice is made. */
    private static ActivityScenario<Activity> openFavouriteSellers(String seller) throws InterruptedException {
        // The page's row label in the hub.
        String title = ApplicationProvider.getApplicationContext().getString(R.string.myMpFavoriteSellersTitle);
        // The caller owns the returned scenario and must close it.
        ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp(null, true));
        // The landing must show both the page's row and the consent layer before anything is
        // tapped.
        ReviewsTest.waitForTexts(scenario, shown -> shown.contains(title) && shown.contains("Accept all"));
        scenario.onActivity(activity -> {
            // The consent layer is dismissed first, since the row's tap goes through hit-testing.
            tapWords(activity, "Accept all");
            tapWords(activity, title);
        });
        // Returns only once the given seller's name shows.
        ReviewsTest.waitForTexts(scenario, shown -> shown.contains(seller));
        return scenario;
    }

    /** A long-pressed ad's delete, with a reason picked and confirmed, has the back end delete the ad. */
    @Test
    public void myAdDeletedThroughTheActionModeIsRemovedByTheBackEnd() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // m2002 is the ad deleted; the object is kept so it can be put back.
        StubStore.Ad ad = backend.store().ad("m2002");
        String title = ad.title;
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("myads", true))) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(title));
            scenario.onActivity(activity -> {
                // A long click starts the action mode before the consent layer is dismissed, then
                // its delete item is tapped.
                rowOf(activity, title).performLongClick();
                ShadowLooper.idleMainLooper();
                AccountTest.acceptConsent(activity);
                tapAt(findActionMenu(activity.getWindow().getDecorView()).findViewById(R.id.delete));
                // The delete dialog is found by its tag; a reason is checked in its radio group
                // before the positive button confirms.
                DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag("delete_ad_dialog");
                ((RadioGroup) dialog.getDialog().findViewById(R.id.deleteReasonsGroup)).check(R.id.soldOtherwise);
                ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            });
            // Up to about five seconds until the store no longer finds m2002.
            for (int i = 0; i < 50 && backend.store().ad("m2002") != null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals(null, backend.store().ad("m2002"));
            // The other own ad, m2001, must remain.
            assertTrue(backend.store().ad("m2001") != null);
        } finally {
            // The store is shared by the test classes of this run.
            if (backend.store().ad("m2002") == null) {
                // The ad is put back only if the app deleted it.
                backend.store().ads.add(ad);
            }
        }
    }

    /**
     * With the labs config's rating selection on, fetched after the signed-in start, an ad deleted as sold via the
     * app opens the buyer picker with the ad's buyers. The buyer picked there is reviewed in the review form of
     * their chat conversation, which names the sold ad; the back end stores the seller's review of the buyer.
     */
    @Test
    public void adSoldViaTheAppOpensTheBuyerPicker() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // An A/B switch served to the app through the store's labs config.
        backend.store().labs.abSwitches.put("BNL19632", "B");
        StubStore.Ad ad = backend.store().ad("m2001");
        Context context = ApplicationProvider.getApplicationContext();
        // The application's shadow records activities started from any activity, which
        // startedActivity reads.
        ShadowApplication app = Shadows.shadowOf((Application) context);
        // The home screen's signed-in start fetches the labs config before My ads opens.
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("myads", true))) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(ad.title));
            scenario.onActivity(activity -> {
                rowOf(activity, ad.title).performLongClick();
                ShadowLooper.idleMainLooper();
                // The delete item is invoked through the action menu found in the window.
                findActionMenu(activity.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.delete, 0);
            });
            DialogFragment[] dialog = new DialogFragment[1];
            // Up to about five seconds until the delete dialog is attached under its tag.
            for (int i = 0; i < 50 && dialog[0] == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> dialog[0] = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag("delete_ad_dialog"));
            }
            scenario.onActivity(activity -> {
                ((RadioGroup) dialog[0].getDialog().findViewById(R.id.deleteReasonsGroup)).check(R.id.soldViaTheApp);
                ((AlertDialog) dialog[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            });
            // The buyer picker is found by the action it was started with.
            Intent picker = startedActivity(app, "horizon.action.reviewselection.open");
            java.util.ArrayList<nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails> bidders =
                    picker.getParcelableArrayListExtra("extra_review_bidders");
            // The first listed bidder must be user 1002.
            assertEquals(backend.store().user("1002").name, bidders.get(0).getBidderName());
            try (ActivityScenario<Activity> buyers = ActivityScenario.launch(picker)) {
                // The buyer is chosen, then the write-a-review button.
                ReviewsTest.clickCompose(buyers, bidders.get(0).getBidderName());
                ReviewsTest.clickCompose(buyers, context.getString(R.string.reviewSelectionWriteAReviewCTA));
            }
            // The chosen bidder's conversation id identifies the review the store must hold.
            String conversation = bidders.get(0).getConversationId();
            // The review form is found by the action it was started with; it must name the sold
            // ad.
            try (ActivityScenario<Activity> review = ActivityScenario.launch(startedActivity(app, "horizon.action.reviews.submit.open"))) {
                assertTrue(ReviewsTest.waitForTexts(review, shown -> shown.contains(ad.title)).contains(ad.title));
                review.onActivity(activity -> {
                    for (androidx.fragment.app.Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof nl.brisabex.android.reviews.submit.ReviewScoreFragment) {
                            ((ViewGroup) fragment.requireView().findViewById(R.id.overallScoreView)).getChildAt(3).performClick();
                        }
                    }
                    // Next is pressed twice, with the main looper run in between, to move through
                    // the form to submitting it.
                    activity.findViewById(R.id.moveNext).performClick();
                    ShadowLooper.idleMainLooper();
                    activity.findViewById(R.id.moveNext).performClick();
                });
                // Up to about five seconds until the store records the review for the
                // conversation.
                for (int i = 0; i < 50 && !backend.store().hasReviewed("1001", conversation); i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
            }
            // The buyer's reviews are searched for the one from this conversation; orElseThrow
            // fails the test if it is missing.
            StubStore.Review stored = backend.store().reviewsOf("1002").stream()
                    .filter(review -> conversation.equals(review.conversationId)).findFirst().orElseThrow();
            assertEquals(4, stored.score());
        } finally {
            backend.store().reviews.removeIf(review -> "c1".equals(review.conversationId));
            backend.store().labs.abSwitches.remove("BNL19632");
            // m2001 is put back if the sold ad was deleted.
            if (backend.store().ad("m2001") == null) {
                backend.store().ads.add(ad);
            }
        }
    }

    /**
     * An ad in its last days is extended from its row's extend button; the back end moves its closing date, and the
     * dialog after it tells so and offers the features for sale.
     */
    @Test
    public void expiringAdExtendedFromMyAds() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2001");
        // Closing two days from now puts m2001 in its last days.
        ad.closesAt = java.time.Instant.now().plus(java.time.Duration.ofDays(2)).toString();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("myads", true))) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(ad.title));
            // The row's extend button is clicked directly.
            scenario.onActivity(activity -> rowOf(activity, ad.title).findViewById(R.id.extend).performClick());
            // The new closing time must lie beyond RUNTIME_DAYS minus one day from now, a margin
            // of one day under a full runtime.
            java.time.Instant due = java.time.Instant.now().plus(java.time.Duration.ofDays(StubStore.RUNTIME_DAYS - 1));
            Object[] dialog = new Object[1];
            // Up to about five seconds until the dialog fragment is attached under its tag.
            for (int i = 0; i < 50 && dialog[0] == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> dialog[0] = ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag("FeatureExtendDialogFragment"));
            }
            // The extension is checked once the dialog has appeared.
            assertTrue(StubStore.closesAt(ad).isAfter(due));
            AlertDialog extended = (AlertDialog) ((DialogFragment) dialog[0]).requireDialog();
            Context context = ApplicationProvider.getApplicationContext();
            assertEquals(context.getString(R.string.adExtendedBumpupDescription),
                    ((TextView) extended.findViewById(R.id.paragraph1)).getText().toString());
            assertEquals(context.getString(R.string.adExtendedBumpupSubtitle), ((TextView) extended.findViewById(R.id.subtitle)).getText().toString());
            // The positive button, which offers the features for sale, must be visible.
            assertEquals(View.VISIBLE, extended.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        } finally {
            // The closing date is reset in finally.
            ad.closesAt = null;
        }
    }

    /** An /extend link that names no ad opens the home page. */
    @Test
    public void extendLinkWithoutAnAdOpensTheHomePage() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // followLink asserts the home page's activity handled the link; the scenario is closed at
        // once.
        SearchTest.followLink(ApplicationProvider.getApplicationContext(), "tweedehands://mymp/extend", SpringboardActivity.class).close();
    }

    /** The /extend link of the user's expiring ad opens its ad page with the extension dialog; extending moves its closing date. */
    @Test
    public void extendLinkOpensTheAdPageThatExtendsTheAd() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2001");
        // Closing two days from now makes the ad expiring.
        ad.closesAt = java.time.Instant.now().plus(java.time.Duration.ofDays(2)).toString();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = SearchTest.followLink(context, "tweedehands://mymp/m2001/extend",
                nl.brisabex.android.activity.vip.SingleVipFragmentActivity.class)) {
            DialogFragment[] dialog = new DialogFragment[1];
            for (int i = 0; i < 50 && dialog[0] == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                // The extension dialog is attached under its class's name as the tag.
                scenario.onActivity(activity -> dialog[0] = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag(nl.brisabex.android.features.placing.mymp.myads.features.ExtensionDialogFragment.class.getName()));
            }
            // The same one-day margin under a full runtime as above.
            java.time.Instant due = java.time.Instant.now().plus(java.time.Duration.ofDays(StubStore.RUNTIME_DAYS - 1));
            scenario.onActivity(activity -> ((AlertDialog) dialog[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
            // Up to about five seconds until the store's closing date passes that point.
            for (int i = 0; i < 50 && !StubStore.closesAt(ad).isAfter(due); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertTrue(StubStore.closesAt(ad).isAfter(due));
            Object[] success = new Object[1];
            // Polled until the fragment under the tag is the success dialog.
            for (int i = 0; i < 50 && !(success[0] instanceof
                    nl.brisabex.android.features.placing.mymp.myads.features.ExtensionSuccessfulDialogFragment); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                // the success dialog is shown under the extension dialog's tag
                scenario.onActivity(activity -> success[0] = ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag(nl.brisabex.android.features.placing.mymp.myads.features.ExtensionDialogFragment.class.getName()));
            }
            assertTrue(success[0] instanceof nl.brisabex.android.features.placing.mymp.myads.features.ExtensionSuccessfulDialogFragment);
        } finally {
            ad.closesAt = null;
        }
    }

    /**
     * Past its free extensions, the ad page's extension dialog offers a paid extension; extending opens the payment
     * screen with the extension's order, unpaid, and the ad is extended once the provider says the order is paid.
     * My ads then shows the payment notice, whose link opens the seller payments.
     */
    @Test
    public void paidExtensionFromTheAdPageGoesToPayment() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2001");
        ad.closesAt = java.time.Instant.now().plus(java.time.Duration.ofDays(2)).toString();
        // Setting the extensions to the free number means the next extension must be paid.
        ad.extensions = StubStore.FREE_EXTENSIONS;
        // The closing date is kept to check it does not move before payment.
        String closes = ad.closesAt;
        Context context = ApplicationProvider.getApplicationContext();
        ShadowApplication app = Shadows.shadowOf((Application) context);
        try (ActivityScenario<Activity> scenario = SearchTest.followLink(context, "tweedehands://mymp/m2001/extend",
                nl.brisabex.android.activity.vip.SingleVipFragmentActivity.class)) {
            DialogFragment[] dialog = new DialogFragment[1];
            for (int i = 0; i < 50 && dialog[0] == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> dialog[0] = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag(nl.brisabex.android.features.placing.mymp.myads.features.ExtensionDialogFragment.class.getName()));
            }
            // The dialog shows the paid extension's benefits.
            assertEquals(View.VISIBLE, dialog[0].getDialog().findViewById(R.id.paidExtensionBenefits).getVisibility());
            scenario.onActivity(activity -> ((AlertDialog) dialog[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
            // The payment screen is found by its class name among started activities.
            Intent pay = startedActivity(app, PaymentActivity.class.getName());
            // The order id comes from the payment screen's parcelled params; the store must hold
            // that order for the user.
            StubStore.Order order = backend.store().orderOf("1001", ((PaymentActivityParams) pay.getParcelableExtra("params")).order.getId());
            assertEquals("EXTENSION", order.items.get(0).products.get(0).productType);
            // The closing date is unchanged while the order is unpaid.
            assertEquals(closes, ad.closesAt);

            // A controller, unlike a scenario, lets newIntent deliver the provider's return link
            // to the same payment screen below.
            ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup();
            ((ViewGroup) payment.get().findViewById(R.id.paymentsMethodsContainer)).getChildAt(0).performClick();
            payment.get().findViewById(R.id.paymentOrderPayButton).performClick();
            // Pay opens the provider's checkout as a view intent; its returnUrl query parameter is
            // the link back into the app.
            Uri checkout = startedActivity(app, Intent.ACTION_VIEW).getData();
            // The order stays open until the provider marks it paid.
            assertEquals("OPEN", order.orderStatus);
            backend.paymentProvider().markPaid(order.id);
            // The return link is delivered as a new intent, as the browser would hand it back.
            payment.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(checkout.getQueryParameter("returnUrl"))));
            // Up to about five seconds until the order is paid.
            for (int i = 0; i < 50 && !"PAID".equals(order.orderStatus); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // Once paid, the ad is extended past the margin.
            assertTrue(StubStore.closesAt(ad).isAfter(java.time.Instant.now().plus(java.time.Duration.ofDays(StubStore.RUNTIME_DAYS - 1))));

            String notice = context.getString(R.string.myAdsPaymentCompletedToastTitle);
            // My ads is found by the action of the hub's intent and must show the payment notice.
            try (ActivityScenario<Activity> myAds = ActivityScenario.launch(startedActivity(app,
                    NavigationActionsMyMp.INSTANCE.openMyMp("myads", true).getAction()))) {
                assertTrue(ReviewsTest.waitForTexts(myAds, shown -> shown.contains(notice)).contains(notice));
                myAds.onActivity(activity -> {
                    TextView description = activity.findViewById(R.id.paymentSuccessView).findViewById(R.id.feedbackDescription);
                    Spanned text = (Spanned) description.getText();
                    // The first clickable span in the notice's description is run directly, as a
                    // touch on its link would.
                    text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(description);
                });
                // startedActivity throws if the seller payments screen is not started within about
                // five seconds, so this line is the assertion.
                startedActivity(app, NavigationActionsSellersPayments.openSellerPayments().getAction());
            }
        } finally {
            // The closing date and extension count are reset in finally.
            ad.closesAt = null;
            ad.extensions = 0;
        }
    }

    /** The next activity started of that class or with that action, once the main thread has run. */
    private static Intent startedActivity(ShadowApplication app, String classOrAction) throws Exception {
        // Up to 50 rounds, about five seconds: each round runs the main looper, then drains every
        // started intent.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            for (Intent next = app.getNextStartedActivity(); next != null; next = app.getNextStartedActivity()) {
                // An intent matches by its action or by its component's class name; intents that
                // do not match are consumed and lost, so a caller sees only activities started
                // after its last call.
                if (classOrAction.equals(next.getAction())
                        || next.getComponent() != null && classOrAction.equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            Thread.sleep(100);
        }
        // Thrown as an assertion error, so a missing start fails the test.
        throw new AssertionError("no " + classOrAction + " started");
    }

    /** An ad page the user opened is listed on the hub's recently viewed page (from the local database). */
    @Test
    public void openedAdIsListedAsRecentlyViewed() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String title = backend.store().ad("m2003").title;
        Context context = ApplicationProvider.getApplicationContext();
        // The ad page for m2003 is opened and left once its title shows, which records the visit
        // locally.
        try (ActivityScenario<Activity> vip = ActivityScenario.launch(
                nl.brisabex.android.activity.vip.SingleVipFragmentActivity.createNewVipFor("m2003", context))) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(title));
        }
        // The recently viewed page is opened directly by its key.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("recentlyviewed", true))) {
            assertTrue(ReviewsTest.waitForTexts(scenario, shown -> shown.contains(title)).contains(title));
        }
    }

    /** With a request the buyer paid in the user's conversation, the hub's payments page says the user has payments. */
    @Test
    public void paidRequestShowsInMyPayments() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // A payment request of 5000 cents in the user's conversation c1, which the store then
        // marks paid.
        StubStore.PaymentRequest request = backend.store().addPaymentRequest(backend.store().conversationOf("1001", "c1"), "", 5000,
                false, false, "2026-12-15T10:00:00.000Z");
        backend.store().pay(request);
        String hasPayments = ApplicationProvider.getApplicationContext().getString(R.string.hasPayments);
        // The payments page is opened directly by its key.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("mypayments", true))) {
            assertTrue(ReviewsTest.waitForTexts(scenario, shown -> shown.contains(hasPayments)).contains(hasPayments));
        } finally {
            // The request is removed in finally.
            backend.store().paymentRequests.remove(request);
        }
    }

    /**
     * My ads offers the seller whom the stand-in marks the bundles; the offer opens the bundles screen (a card reads
     * title, price, features and Select; a FAQ answer opens below its question), where a bundle chosen becomes an order
     * at the billing stand-in, which leaves it unpaid; the payment screen it opens lists the payment methods, and Pay
     * goes to the provider's checkout of that order. Once the provider says it is paid, its return closes the payment,
     * and the bundles screen shows its success page; My ads then offers no bundle. The buyer, a business seller now, sets
     * up the business profile from the success page's button: the form loads and saves.
     */
    @Test
    public void chosenBundleIsPaidAndNoLongerOffered() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        String basic = context.getString(R.string.smbBundleTypeBasic);
        ShadowApplication app = Shadows.shadowOf((Application) context);
        // The number of orders before, so the new order is the one at that index.
        int before = backend.store().orders.size();
        // The buyer holds no business profile yet.
        java.util.Map<String, Object> sellerProfile = backend.store().sellerProfiles.remove("1001");
        try (ActivityScenario<Activity> myAds = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("myads", true))) {
            // bundleOffer waits up to 50 tenths, five seconds, for the offer dialog.
            DialogFragment offer = bundleOffer(myAds, 50);
            myAds.onActivity(activity -> {
                List<String> texts = new ArrayList<>();
                StartUpTest.collectTexts(offer.getDialog().getWindow().getDecorView(), texts);
                // The dialog must show its title and discount texts.
                assertTrue(texts.toString(), texts.containsAll(List.of(activity.getString(R.string.smbMarketingMyAdsDialogTitle),
                        activity.getString(R.string.smbMarketingMyAdsDialogDiscountPercent), activity.getString(R.string.smbMarketingMyAdsDialogDiscountText))));
                ((AlertDialog) offer.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            });
            ShadowLooper.idleMainLooper();
        }
        StubStore.Order order = null;
        // The bundles screen is found by its class name among started activities.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(startedActivity(app,
                nl.brisabex.android.features.smbbundles.view.SmbBundlesActivity.class.getName()))) {
            // The bundles and the consent layer must both be shown before any tap.
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains("Accept all") && shown.stream().anyMatch(text -> text.contains(basic)));
            // The second bundle's tab, touched, brings that bundle up under the tabs: its top near the list's top.
            scenario.onActivity(activity -> {
                tapWords(activity, "Accept all");
                // The second bundle's tab is tapped.
                tapAt(((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.smbBundlesTabs)).getTabAt(1).view);
                // The page scrolls as frames are drawn; Robolectric draws none by itself.
                View screen = activity.getWindow().getDecorView();
                // A bitmap canvas the size of the window; 30 draws, each after 50 ms of looper
                // time, give 1.5 seconds of frames for the scroll.
                android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                        android.graphics.Bitmap.Config.ARGB_8888));
                for (int i = 0; i < 30; i++) {
                    ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                    screen.draw(frame);
                }
                View list = activity.findViewById(R.id.smbBundlesScrollView);
                View second = ((ViewGroup) activity.findViewById(R.id.smbBundlesBundleList)).getChildAt(1);
                int[] top = new int[2];
                int[] row = new int[2];
                list.getLocationInWindow(top);
                second.getLocationInWindow(row);
                // The second card's top must lie at or below the list's top, by no more than the
                // list title's height plus 2 px.
                assertTrue(top[1] + " " + row[1], row[1] >= top[1] && row[1] - top[1] <= activity.findViewById(R.id.smbBundlesBundlesListTitle).getHeight() + 2);
                // That card reads its title, price, each feature's words, then Select.
                assertTrue(((TextView) second.findViewById(R.id.smbBundleCardTitle)).getText().length() > 0);
                View read = second.findViewById(R.id.smbBundleCardOriginalPrice);
                // assertBefore checks the title reads before the original price.
                ChatPayTest.assertBefore(second.findViewById(R.id.smbBundleCardTitle), read);
                // Pairs of a feature's view id and its expected string resource, in reading order.
                int[][] features = {{R.id.smbBundleCardFeatureFotoknaller, R.string.smbBundleCardFeatureImagesSnippet},
                        {R.id.smbBundleCardFeatureGallery, R.string.smbBundleCardFeatureGallery}, {R.id.smbBundleCardFeatureMicrotip, R.string.smbBundleCardFeatureMicrotip},
                        {R.id.smbBundleCardFeatureSellerPage, R.string.smbBundleCardFeatureSellerPage},
                        {R.id.smbBundleCardFeatureVerified, R.string.smbBundleCardFeatureVerifiedSticker}};
                for (int[] feature : features) {
                    TextView words = second.findViewById(feature[0]);
                    assertEquals(activity.getString(feature[1]), words.getText().toString());
                    ChatPayTest.assertBefore(read, words);
                    // Each feature must read after the previous one, starting from the price.
                    read = words;
                }
                // Select reads last.
                ChatPayTest.assertBefore(read, second.findViewById(R.id.smbBundleCardSelect));
            });
            // A FAQ answer, opened by a touch on its question's arrow, shows below the question and its arrow.
            scenario.onActivity(activity -> {
                View faq = activity.findViewById(R.id.smbBundlesFaq1);
                View arrow = faq.findViewById(R.id.accordionIcon);
                int[] at = new int[2];
                arrow.getLocationInWindow(at);
                // Up to 15 swipes while the arrow's bottom lies at or below the window's bottom
                // edge.
                for (int i = 0; i < 15 && at[1] + arrow.getHeight() >= activity.getWindow().getDecorView().getHeight(); i++) {
                    swipeUp(activity);
                    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                    arrow.getLocationInWindow(at);
                }
                tapAt(arrow);
                // 100 ms of looper time lets the answer open.
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                TextView answer = faq.findViewById(R.id.accordionDescription);
                // The answer is shown with the first question's description text.
                assertTrue(answer.isShown() && answer.getText().toString().equals(activity.getString(R.string.smbBundlesFaq1Description)));
                ChatPayTest.assertBefore(faq.findViewById(R.id.accordionTitle), arrow);
                // The answer reads after the arrow, which reads after the question.
                ChatPayTest.assertBefore(arrow, answer);
                // The "why" rows' icons show at their size.
                for (int icon : new int[] {R.id.smbBundlesWhyEasyIcon, R.id.smbBundlesWhyEffectiveIcon, R.id.smbBundlesWhyPersonalIcon}) {
                    // Each icon has a width and height.
                    assertTrue(activity.findViewById(icon).getWidth() > 0 && activity.findViewById(icon).getHeight() > 0);
                }
            });
            scenario.onActivity(activity -> activity.findViewById(R.id.smbBundleCardSelect).performClick());
            // Up to about five seconds until a new order appears in the store.
            for (int i = 0; i < 50 && backend.store().orders.size() == before; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            order = backend.store().orders.get(before);
            // The order is for the basic bundle, open, and not yet active.
            assertEquals("BASIC", order.items.get(0).products.get(0).productType);
            assertEquals("OPEN", order.orderStatus);
            assertFalse(backend.store().bundleActive("1001", "BASIC"));

            // The payment intent is found by its action, then pointed at the payment class so
            // Robolectric can build that screen directly.
            Intent pay = startedActivity(app, "horizon.action.paymentAdyen.open");
            ActivityController<PaymentActivity> paying = Robolectric.buildActivity(PaymentActivity.class,
                    new Intent(pay).setClass(context, PaymentActivity.class)).setup();
            PaymentActivity payment = paying.get();
            ViewGroup methods = payment.findViewById(R.id.paymentsMethodsContainer);
            // At least one payment method is listed; the first is chosen.
            assertTrue(methods.getChildCount() > 0);
            methods.getChildAt(0).performClick();
            payment.findViewById(R.id.paymentOrderPayButton).performClick();
            Uri checkout = startedActivity(app, Intent.ACTION_VIEW).getData();
            // The checkout address must name the new order.
            assertTrue(String.valueOf(checkout), checkout.toString().contains("/provider/checkout?orderId=" + order.id));
            assertEquals("OPEN", order.orderStatus);

            // The bundles screen is moved to created, stopped behind the payment screen, while the
            // order is paid.
            scenario.moveToState(Lifecycle.State.CREATED);
            backend.paymentProvider().markPaid(order.id);
            // The return link is delivered as a new intent.
            paying.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(checkout.getQueryParameter("returnUrl"))));
            // Up to about five seconds until the payment screen is finishing.
            for (int i = 0; i < 50 && !payment.isFinishing(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals("PAID", order.orderStatus);
            int result = Shadows.shadowOf(payment).getResultCode();
            // The payment screen's result code is handed to the bundles screen as the result for
            // the pay intent, then the screen is resumed to process it.
            scenario.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(pay, result, null));
            scenario.moveToState(Lifecycle.State.RESUMED);
            String success = context.getString(R.string.smbSuccessButtonEditSellersPage);
            // The success page's button must be shown.
            assertTrue(ReviewsTest.waitForTexts(scenario, shown -> shown.contains(success)).contains(success));
            // The page says what the bundle brings; the bundles screen opens it as PLUS's, with the verified-seller bullet.
            List<String> page = new ArrayList<>();
            scenario.onActivity(activity -> StartUpTest.collectTexts(activity.getWindow().getDecorView(), page));
            // The success page's heading, description, feature text and verified seller sticker
            // must all be shown.
            assertTrue(page.toString(), page.containsAll(List.of(context.getString(R.string.smbSuccessHeading), context.getString(R.string.smbSuccessDescription),
                    context.getString(R.string.smbSuccessFeatureText), context.getString(R.string.smbSuccessVerifiedSellerSticker))));

            // The device shows the offer once; counted afresh, My ads asks the back end whether to show it.
            nl.brisabex.android.datamodel.MpSettings.setCountForKey("myAdsSmbProductMarketingCount", 0);
            try (ActivityScenario<Activity> myAds = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("myads", true))) {
                ReviewsTest.waitForTexts(myAds, shown -> shown.contains(backend.store().ad("m2001").title));
                // A bundle offer must not appear within one second, 10 tenths.
                assertEquals(null, bundleOffer(myAds, 10));
            }
            // clickText returns whether a view with the text was clicked.
            scenario.onActivity(activity -> assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), success)));
            try (ActivityScenario<Activity> form = ActivityScenario.launch(startedActivity(app,
                    nl.brisabex.android.features.sellerprofileedit.SellerProfileEditActivity.class.getName()))) {
                assertTrue(ReviewsTest.waitForTexts(form, shown -> shown.contains("Sam Seller")).contains("Sam Seller"));
                form.onActivity(activity -> {
                    ((android.widget.EditText) ReviewsTest.field(activity, R.id.businessNameWidget, "Sam Seller")).setText("Bikes by Sam");
                    ReviewsTest.clickSave(activity);
                });
                // Up to about five seconds until the store holds a profile for the user.
                for (int i = 0; i < 50 && !backend.store().sellerProfiles.containsKey("1001"); i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
            }
            // The saved profile's title must be the new business name.
            assertEquals("Bikes by Sam", backend.store().sellerProfileOf("1001").get("title"));
        } finally {
            // The order is removed and the removed profile put back in finally.
            backend.store().orders.remove(order);
            backend.store().sellerProfiles.put("1001", sellerProfile);
        }
    }

    /** A FAQ answer opened on the bundles screen is open again when the screen comes back from its parcelled state. */
    @Test
    public void bundlesFaqAnswerStaysOpenAfterRestore() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Class<nl.brisabex.android.features.smbbundles.view.SmbBundlesActivity> bundles = nl.brisabex.android.features.smbbundles.view.SmbBundlesActivity.class;
        Intent open = new Intent(context, bundles);
        // setup runs the bundles screen through create, start and resume.
        ActivityController<?> first = Robolectric.buildActivity(bundles, open).setup();
        // The first question's arrow opens its answer.
        first.get().findViewById(R.id.smbBundlesFaq1).findViewById(R.id.accordionIcon).performClick();
        android.os.Bundle saved = new android.os.Bundle();
        // The screen is paused and stopped before its state is saved into the bundle.
        first.pause().stop().saveInstanceState(saved);
        // The saved state goes through a parcel, as when the process ends before the screen returns.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeBundle(saved);
        // The parcel is rewound to its start before the bundle is read back, with the app's class
        // loader.
        parcel.setDataPosition(0);
        android.os.Bundle restored = parcel.readBundle(context.getClassLoader());
        parcel.recycle();
        // The first screen is destroyed before the new one is built.
        first.destroy();
        // The new screen is set up from the restored bundle.
        Activity again = Robolectric.buildActivity(bundles, open).setup(restored).get();
        // The answer must be visible again.
        assertEquals(View.VISIBLE, again.findViewById(R.id.smbBundlesFaq1).findViewById(R.id.accordionDescription).getVisibility());
    }

    /** My ads' bundle offer, once shown within that many tenths of a second; else null. */
    private static DialogFragment bundleOffer(ActivityScenario<Activity> myAds, int tenths) throws Exception {
        DialogFragment[] offer = new DialogFragment[1];
        // Each tenth idles the main looper and sleeps 100 ms; the offer is looked up under the
        // GenericDialog tag.
        for (int i = 0; i < tenths && offer[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            myAds.onActivity(activity -> offer[0] = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentByTag("GenericDialog"));
        }
        // Null when the offer did not appear within the wait.
        return offer[0];
    }

    /** The seller payments action shows the user's paid orders by month, and a month opens its payments by day. */
    @Test
    public void sellerPaymentsListsThePaidOrdersByMonth() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsSellersPayments.openSellerPayments())) {
            // The months and amounts use a comma as the decimal mark.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains("November") && shown.contains("Accept all"));
            assertTrue(texts.toString(), texts.contains("October") && texts.toString().contains("14,90") && texts.toString().contains("1,95"));
            // An invoice row's month stands over its amount, and its status to the right of both.
            scenario.onActivity(activity -> {
                tapWords(activity, "Accept all");
                // The second tab is the invoices tab.
                tapAt(activity.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).view);
            });
            View[] invoice = new View[1];
            // Up to about five seconds until the invoices page's badge is shown.
            for (int i = 0; i < 50 && (invoice[0] == null || !invoice[0].isShown()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                        .filter(page -> page instanceof ProInvoicesFragment && page.getView() != null)
                        .forEach(page -> invoice[0] = page.getView().findViewById(R.id.badge)));
            }
            // The month title and amount are the badge's siblings under one parent.
            View title = ((View) invoice[0].getParent()).findViewById(R.id.title), value = ((View) invoice[0].getParent()).findViewById(R.id.description);
            int[] month = new int[2], amount = new int[2], status = new int[2];
            title.getLocationOnScreen(month);
            value.getLocationOnScreen(amount);
            invoice[0].getLocationOnScreen(status);
            // The month's bottom lies at or above the amount's top, and the status starts at or
            // right of the right edges of both.
            assertTrue(month[1] + title.getHeight() <= amount[1] && Math.max(month[0] + title.getWidth(), amount[0] + value.getWidth()) <= status[0]);
            scenario.onActivity(activity -> {
                // The first tab lists the months; October is tapped to open its payments by day.
                tapAt(activity.<TabLayout>findViewById(R.id.tabLayout).getTabAt(0).view);
                ArrayList<View> months = new ArrayList<>();
                activity.getWindow().getDecorView().findViewsWithText(months, "October", View.FIND_VIEWS_WITH_TEXT);
                tapAt(months.get(0));
            });
            texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains("DAG_TOPPER"));
            // The day page lists the product names and the ad's title.
            assertTrue(texts.toString(), texts.contains("ETALAGE") && texts.contains("City bike, 7 gears"));
        }
    }

    /** With the invoices tab alone, selecting the first tab reports the invoices tab. */
    @Test
    public void sellerPaymentsTabsReportTheShownTab() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsSellersPayments.openSellerPayments())) {
            List<TabsWidget.ViewState.Tab> reported = new ArrayList<>();
            scenario.onActivity(activity -> {
                // A standalone widget inside the seller payments screen, with a listener that
                // records each tab it reports; the Kotlin callback returns Unit.
                TabsWidget widget = new TabsWidget(activity);
                widget.init((FragmentActivity) activity, tab -> { reported.add(tab); return kotlin.Unit.INSTANCE; });
                // A view state holding only the invoices tab.
                widget.show(new TabsWidget.ViewState(true, List.of(TabsWidget.ViewState.Tab.PRO)));
                ShadowLooper.idleMainLooper();
                // Selecting the first tab must report the invoices tab, not the first tab of the
                // full set.
                widget.<TabLayout>findViewById(R.id.tabLayout).getTabAt(0).select();
            });
            assertEquals(List.of(TabsWidget.ViewState.Tab.PRO), reported);
        }
    }

    /**
     * The invoices tab, loaded, offers no reload and shows no spinner or success notice (nor does the direct tab); an
     * invoice's download icon queues the month's invoice at the back end's download address; fetched as the device's
     * download service would (with the request's headers), the finished download is shared.
     */
    @Test
    public void invoiceDownloadIsFetchedAndShared() throws Exception {
        AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Application context = ApplicationProvider.getApplicationContext();
        // The storage permission is granted so the download can be queued.
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadManager downloads = context.getSystemService(DownloadManager.class);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsSellersPayments.openSellerPayments())) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains("November"));
            scenario.onActivity(activity -> activity.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select());
            View[] icon = new View[1];
            // Up to about five seconds until the invoices page's download icon is found.
            for (int i = 0; i < 50 && icon[0] == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                        .filter(page -> page instanceof ProInvoicesFragment && page.getView() != null)
                        .forEach(page -> icon[0] = page.getView().findViewById(R.id.endIcon)));
            }
            String tryAgain = context.getString(R.string.tryAgain);
            // A predicate that holds on any texts returns the first non-empty snapshot.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> !shown.isEmpty());
            assertFalse(texts.toString(), texts.contains(tryAgain));
            scenario.onActivity(activity -> ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                    .filter(page -> page.getView() != null && (page instanceof ProInvoicesFragment || page instanceof DirectPaymentsFragment))
                    .forEach(page -> {
                        // The loading and success notice views are either absent or not visible on
                        // both pages.
                        for (int id : new int[] {R.id.loading, R.id.odiSuccessToast}) {
                            View view = page.getView().findViewById(id);
                            assertTrue(page + " shows " + id, view == null || view.getVisibility() != View.VISIBLE);
                        }
                    }));
            scenario.onActivity(activity -> icon[0].performClick());
            // The download service is queried for all downloads until a row appears, up to about
            // five seconds.
            Cursor queued = downloads.query(new DownloadManager.Query());
            for (int i = 0; i < 50 && !queued.moveToFirst(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                queued = downloads.query(new DownloadManager.Query());
            }
            long id = queued.getLong(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
            // Shadow.extract gives the shadow request, which holds the address and headers.
            ShadowDownloadManager.ShadowRequest request = Shadow.extract(Shadows.shadowOf(downloads).getRequest(id));
            java.net.HttpURLConnection fetch = (java.net.HttpURLConnection) new java.net.URL(request.getUri().toString()).openConnection();
            // The request's headers are copied to the connection as the download service would
            // send them.
            request.getRequestHeaders().forEach(header -> fetch.setRequestProperty(header.first, header.second));
            String invoice = new String(fetch.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            // The invoice text starts with INV and holds the user's id and a total.
            assertTrue(invoice, invoice.startsWith("INV") && invoice.contains("-1001\n") && invoice.contains("Total"));
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            // The download is marked successful and its completion broadcast with its id.
            context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            // The share intent is found by its send action and must carry a stream.
            Intent share = startedActivity(Shadows.shadowOf(context), Intent.ACTION_SEND);
            assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
        }
    }

    /** The ODI form refuses an opted-in form without an address, then stores the completed one and returns the opt-in. */
    @Test
    public void odiPreferencesOptInIsStored() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Launched for a result so the result code and data can be read.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launchActivityForResult(
                new Intent(ApplicationProvider.getApplicationContext(), OdiPreferencesActivity.class))) {
            ReviewsTest.waitForTexts(scenario, shown -> !shown.isEmpty());
            scenario.onActivity(activity -> {
                activity.<HzCheckbox>findViewById(R.id.emailOptIn).setChecked(true);
                activity.<HzEditText>findViewById(R.id.name).setText("Sam Bikes");
                // Opting in with a name and no address; the primary button must refuse it.
                activity.findViewById(R.id.primary).performClick();
            });
            // A predicate that always holds runs the main thread once before the store is checked.
            ReviewsTest.waitForTexts(scenario, shown -> true);
            // Nothing is stored for the refused form.
            assertFalse(backend.store().odiPreferences.containsKey("1001"));
            scenario.onActivity(activity -> {
                activity.<HzEditText>findViewById(R.id.street).setText("Kerkstraat");
                activity.<HzEditText>findViewById(R.id.houseNumber).setText("12");
                activity.<HzEditText>findViewById(R.id.postcode).setText("2000");
                activity.<HzEditText>findViewById(R.id.city).setText("Antwerpen");
                // The address is completed and the form submitted again.
                activity.findViewById(R.id.primary).performClick();
            });
            // Up to about five seconds until the screen is destroyed after finishing.
            for (int i = 0; i < 50 && scenario.getState() != Lifecycle.State.DESTROYED; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals("Sam Bikes", backend.store().odiPreferencesOf("1001").get("companyName"));
            assertEquals(Activity.RESULT_OK, scenario.getResult().getResultCode());
            // The result must report the opt-in.
            assertTrue(scenario.getResult().getResultData().getBooleanExtra(OdiPreferencesActivity.RESULT_KEY_OPTED_IN, false));
        }
    }

    /** On My MP's My ads tab (the app's my-ads link), a long-pressed own ad is selected; its Delete, confirmed, has the back end delete it. */
    @Test
    public void myAdLongPressedOnTheMyAdsTabIsDeleted() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2002");
        try (ActivityScenario<Activity> scenario = SearchTest.followLink(ApplicationProvider.getApplicationContext(),
                "tweedehands://mymp/myads", MyMpActivity.class)) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(ad.title));
            scenario.onActivity(activity -> {
                // The first attached My ads fragment gives the page's view.
                View page = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                        .filter(tab -> tab instanceof nl.brisabex.android.features.placing.mymp.myads.MyAdsFragment).findFirst().get().getView();
                rowOf(page, ad.title).performLongClick();
                ShadowLooper.idleMainLooper();
                List<String> texts = new ArrayList<>();
                StartUpTest.collectTexts(activity.getWindow().getDecorView(), texts);
                // The action mode's count shows one selected item.
                assertTrue(texts.toString(), texts.contains(activity.getResources().getQuantityString(R.plurals.actionModeItemCountFormat, 1, 1)));
                findActionMenu(activity.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.delete, 0);
                ShadowLooper.idleMainLooper();
                // The delete dialog is found under the ads tab's tag; a reason is checked before
                // confirming.
                DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag("delete_ads_fragment");
                ((RadioGroup) dialog.getDialog().findViewById(R.id.deleteReasonsGroup)).check(R.id.soldOtherwise);
                ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            });
            // Up to about five seconds until the store no longer finds m2002.
            for (int i = 0; i < 50 && backend.store().ad("m2002") != null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals(null, backend.store().ad("m2002"));
            assertTrue(backend.store().ad("m2001") != null);
        } finally {
            // The ad is put back only if the app deleted it.
            if (backend.store().ad("m2002") == null) {
                backend.store().ads.add(ad);
            }
        }
    }

    /**
     * With My MP's new layout served (the labs config's experiment AUR9230 in group B, fetched at the signed-in
     * start), the app's my-ads link opens the new ads page, which lists the seller's ads, and for a seller with none
     * shows its empty state's words. The drafts header, touched, folds its draft rows away, and a second touch shows them.
     */
    @Test
    public void myAdsLinkInTheNewLayoutListsTheAds() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // An A/B switch served to the app through the store's labs config.
        backend.store().labs.abSwitches.put("AUR9230", "B");
        Context context = ApplicationProvider.getApplicationContext();
        // A copy of all ads, restored in finally by clearing the store's list and adding the copy
        // back.
        List<StubStore.Ad> all = new ArrayList<>(backend.store().ads);
        List<StubStore.Ad> own = backend.store().adsOf("1001");
        // The home screen's signed-in start fetches the labs config first.
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            try (ActivityScenario<Activity> scenario = SearchTest.followLink(context, "tweedehands://mymp/myads",
                    nl.brisabex.android.features.placing.mymp.core.MyMpFragmentActivity.class)) {
                // Every own ad's title must be shown.
                List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> own.stream().allMatch(ad -> shown.contains(ad.title)));
                assertTrue(texts.toString(), own.stream().allMatch(ad -> texts.contains(ad.title)));
            }
            // Removing the user's ads gives the page its empty state.
            backend.store().ads.removeAll(own);
            String none = context.getString(R.string.myMpNoAds);
            try (ActivityScenario<Activity> scenario = SearchTest.followLink(context, "tweedehands://mymp/myads",
                    nl.brisabex.android.features.placing.mymp.core.MyMpFragmentActivity.class)) {
                List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(none));
                assertTrue(texts.toString(), texts.contains(none));
            }
            // A draft on the device is a row of My ads too.
            nl.brisabex.android.datamodel.PartialSyiAd draft = new nl.brisabex.android.datamodel.PartialSyiAd();
            // The draft takes the category of the first ad in the saved copy.
            draft.setCategoryId(all.get(0).categoryId);
            draft.setTitle("Oak dining table");
            nl.brisabex.android.datamodel.MpDataModel.getInstance().storePartialSyiAd(draft);
            try (ActivityScenario<Activity> scenario = SearchTest.followLink(context, "tweedehands://mymp/myads",
                    nl.brisabex.android.features.placing.mymp.core.MyMpFragmentActivity.class)) {
                // The consent platform's choice covers the screen until the user makes one.
                List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(draft.getTitle()) && shown.contains("Accept all"));
                assertTrue(texts.toString(), texts.contains(draft.getTitle()));
                scenario.onActivity(activity -> tapWords(activity, "Accept all"));
                // The drafts header is the count string formatted with one draft.
                String draftsHeader = context.getString(R.string.myAdsMyDraftsCount, 1);
                scenario.onActivity(activity -> tapWords(activity, draftsHeader));
                // Waiting until the draft's title is gone shows the draft rows have folded away.
                List<String> folded = ReviewsTest.waitForTexts(scenario, shown -> !shown.isEmpty() && !shown.contains(draft.getTitle()));
                assertTrue(folded.toString(), folded.contains(draftsHeader) && !folded.contains(draft.getTitle()));
                // A second touch shows the draft again.
                scenario.onActivity(activity -> tapWords(activity, draftsHeader));
                List<String> unfolded = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(draft.getTitle()));
                assertTrue(unfolded.toString(), unfolded.contains(draft.getTitle()));
            }
        } finally {
            // The ads list is restored and the switch removed in finally.
            backend.store().ads.clear();
            backend.store().ads.addAll(all);
            backend.store().labs.abSwitches.remove("AUR9230");
        }
    }

    /**
     * With My MP's new layout served, the my-ads link's page, recreated as on a rotation, still carries its title.
     */
    @Test
    public void myAdsPageInTheNewLayoutKeepsItsTitleWhenRecreated() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // An A/B switch served to the app through the store's labs config.
        backend.store().labs.abSwitches.put("AUR9230", "B");
        Context context = ApplicationProvider.getApplicationContext();
        String title = context.getString(R.string.navigationMyMpMyAds);
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = SearchTest.followLink(context, "tweedehands://mymp/myads",
                     nl.brisabex.android.features.placing.mymp.core.MyMpFragmentActivity.class)) {
            scenario.onActivity(activity -> assertEquals(title, activity.getTitle().toString()));
            // Recreating the activity as on a rotation must keep the page's title.
            scenario.recreate();
            scenario.onActivity(activity -> assertEquals(title, activity.getTitle().toString()));
        } finally {
            backend.store().labs.abSwitches.remove("AUR9230");
        }
    }

    /**
     * On My MP's My ads tab (the app's my-ads link) the filter strip stands above the rows. Its sort button, tapped
     * where it shows, offers the sorts; most viewed puts the ad whose page was seen more often first, each row showing
     * its ad's views. Words typed in its filter, tapped where it shows, leave only the matching rows.
     */
    @Test
    public void myAdsSortedByViewsAndFiltered() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        StubStore.Ad city = backend.store().ad("m2001");
        StubStore.Ad racer = backend.store().ad("m2002");
        // A copy of the store's view counts, restored in finally.
        java.util.Map<String, Integer> views = new java.util.LinkedHashMap<>(backend.store().adViews);
        try {
            // The racing bike's page is seen more often than the city bike's (the list shows the city bike first).
            int seen = backend.store().registerView(city.urn);
            while (backend.store().registerView(racer.urn) <= seen) {
                // one more view of the racing bike's page
            }
            try (ActivityScenario<Activity> scenario = SearchTest.followLink(context, "tweedehands://mymp/myads", MyMpActivity.class)) {
                // The consent platform's choice covers the screen until the user makes one.
                ReviewsTest.waitForTexts(scenario, shown -> shown.contains(city.title) && shown.contains(racer.title) && shown.contains("Accept all"));
                scenario.onActivity(activity -> assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), "Accept all")));
                // The sort button is tapped through hit-testing, where it shows.
                scenario.onActivity(activity -> tapAt(myAdsPage(activity).findViewById(R.id.sortButton)));
                ShadowLooper.idleMainLooper();
                // The sorts are offered in the latest popup window.
                android.widget.PopupWindow popup = Shadows.shadowOf((Application) context).getLatestPopupWindow();
                assertTrue(popup != null && SearchTest.clickText(popup.getContentView(), context.getString(R.string.sortOrderMostViewed)));
                ShadowLooper.idleMainLooper();
                scenario.onActivity(activity -> {
                    List<String> texts = new ArrayList<>();
                    StartUpTest.collectTexts(myAdsPage(activity), texts);
                    // In the page's texts the racing bike's title must come before the city
                    // bike's.
                    assertTrue(texts.toString(), texts.indexOf(racer.title) < texts.indexOf(city.title));
                    for (StubStore.Ad ad : new StubStore.Ad[] {city, racer}) {
                        List<String> row = new ArrayList<>();
                        StartUpTest.collectTexts(rowOf(myAdsPage(activity), ad.title), row);
                        // Each row must show its ad's view count as text.
                        assertTrue(row.toString(), row.contains(String.valueOf(backend.store().adViews.get(ad.urn))));
                    }
                    android.widget.EditText filter = myAdsPage(activity).findViewById(R.id.filterInput);
                    // The tap must give the filter focus before text is typed.
                    tapAt(filter);
                    assertTrue(filter.isFocused());
                    // The typed word matches the racing bike's ad and not the city bike's.
                    filter.setText("carbon");
                });
                // Waiting until only the racing bike is left.
                List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(racer.title) && !shown.contains(city.title));
                assertTrue(texts.toString(), texts.contains(racer.title) && !texts.contains(city.title));
            }
        } finally {
            // The saved view counts replace whatever the test added.
            backend.store().adViews.clear();
            backend.store().adViews.putAll(views);
        }
    }

    /** Favourites, opened by a tap on their row in My MP, list the saved ads without a place-ad button. */
    @Test
    public void favouritesFromTheHubShowNoPlaceAdButton() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        String title = backend.store().ad("m2003").title;
        String favourites = context.getString(R.string.navigationMyMpFavorites);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp(null, true))) {
            // The consent platform's choice covers the screen until the user makes one.
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(favourites) && shown.contains("Accept all"));
            scenario.onActivity(activity -> {
                tapWords(activity, "Accept all");
                tapWords(activity, favourites);
            });
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(title));
            // The favourites page must not show the place-ad button.
            scenario.onActivity(activity -> assertFalse(activity.findViewById(R.id.placeAdsFab).isShown()));
        }
    }

    /**
     * For a user with more ads than the screen holds, the hub's My ads shows its status pills above the list;
     * a tap on Expired lists the expired ads, and the place-ad button, with its icon, floats at the bottom end.
     */
    @Test
    public void hubMyAdsPillsStandAboveManyAds() throws Exception {
        // Preparing with no pairs signs nobody in; the store is used first to create a new user.
        StubBackend backend = AppRun.prepare();
        StubStore.Ad seed = backend.store().ad("m2001");
        StubStore.User user = backend.store().createUser("Many Ads", "many.ads@example.test", seed.postedAt);
        // The new user's tokens; the access token signs in below and both tokens are removed in
        // finally.
        java.util.Map<String, String> tokens = backend.store().issueTokens(user);
        List<StubStore.Ad> placed = new ArrayList<>();
        try {
            // Sixteen ads, the first 12 with no status and the last 4 expired, so the pill reads
            // Expired (4).
            for (int i = 0; i < 16; i++) {
                placed.add(backend.store().placeAd(user.id, "Lamp " + i, "A lamp.", seed.categoryId, seed.price, "1011"));
                placed.get(i).status = i < 12 ? null : "EXPIRED";
            }
            // A second prepare signs the app in as the new user.
            AppRun.prepare("current_user_id", user.id, "sso_token", tokens.get("accessToken"));
            Context context = ApplicationProvider.getApplicationContext();
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp(null, true))) {
                String myAds = context.getString(R.string.navigationMyMpMyAds);
                ReviewsTest.waitForTexts(scenario, shown -> shown.contains(myAds) && shown.contains("Accept all"));
                scenario.onActivity(activity -> {
                    tapWords(activity, "Accept all");
                    tapWords(activity, myAds);
                });
                // The first ad and the expired pill must be shown.
                ReviewsTest.waitForTexts(scenario, shown -> shown.contains("Lamp 0") && shown.contains("Expired (4)"));
                scenario.onActivity(activity -> {
                    View tabs = activity.findViewById(R.id.tabs);
                    assertTrue(tabs.isShown() && tabs.getHeight() > 0);
                    View fab = activity.findViewById(R.id.placeAdsFab);
                    int[] at = new int[2];
                    fab.getLocationInWindow(at);
                    View window = activity.getWindow().getDecorView();
                    assertTrue(fab.isShown() && ((android.widget.ImageView) fab).getDrawable() != null);
                    // The place-ad button lies in the window's bottom-right quarter, right of half
                    // the width and below half the height.
                    assertTrue(at[0] > window.getWidth() / 2 && at[1] > window.getHeight() / 2);
                    tapWords(activity, "Expired (4)");
                });
                // After the pill's tap, expired ads 12 to 15 are listed and the first ad is not.
                List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains("Lamp 12") && !shown.contains("Lamp 0"));
                assertTrue(texts.toString(), texts.contains("Lamp 15") && !texts.contains("Lamp 0"));
            }
        } finally {
            // The ads, the user and both tokens are removed in finally.
            backend.store().ads.removeAll(placed);
            backend.store().users.remove(user);
            backend.store().tokens.remove(tokens.get("accessToken"));
            backend.store().refreshTokens.remove(tokens.get("refreshToken"));
        }
    }

    /** A finger's tap on the shown view that carries these words. */
    static void tapWords(Activity activity, String words) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        // Only views that are shown are kept; the first match is tapped through hit-testing.
        found.removeIf(view -> !view.isShown());
        tapAt(found.get(0));
    }

    private static View myAdsPage(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof nl.brisabex.android.features.placing.mymp.myads.MyAdsFragment).findFirst().get().getView();
    }

    /** The view's bounds on its window. */
    static android.graphics.Rect inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's bounds are its window location and its size.
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A photo of one colour and the given size, stored in the back end as an uploaded picture; its media id. */
    static String storePhoto(StubBackend backend, int width, int height, int color) {
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        // A solid colour, so the top-left pixel read back equals the given colour; PNG is
        // lossless.
        picture.eraseColor(color);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // The store keeps the bytes and returns their media id.
        return backend.store().storePicture(png.toByteArray());
    }

    /** A finger's tap on the window where the view shows: it reaches whatever view lies uppermost there. */
    static void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch point is the view's centre in window coordinates.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The view must have a size and its centre must lie above the bottom of the window.
        assertTrue(view + " shows on the window", view.getWidth() > 0 && view.getHeight() > 0 && y < view.getRootView().getHeight());
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // Down and up share one time, so the gesture is a tap rather than a long press.
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            // Sent to the root view, so the uppermost view under the point gets the touch.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // The main looper runs so the click takes effect before the caller continues.
        ShadowLooper.idleMainLooper();
    }

    /** A finger's swipe up over the middle of the window, as a user scrolls a screen on. */
    static void swipeUp(Activity activity) {
        View root = activity.getWindow().getDecorView();
        float x = root.getWidth() / 2f;
        long start = android.os.SystemClock.uptimeMillis();
        // Eleven events 30 ms apart: down, nine moves, then up.
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? android.view.MotionEvent.ACTION_DOWN : step == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            // The finger moves from 80% of the window's height up by 6% per step to 20%; on a 1000
            // px window, from 800 to 200.
            android.view.MotionEvent event = android.view.MotionEvent.obtain(start, start + step * 30L, action, x, root.getHeight() * (0.8f - step * 0.06f), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        // The main looper runs so the scroll takes effect.
        ShadowLooper.idleMainLooper();
    }

    /** The intent that the drawer's Notifications starts on the home screen after the start-up. */
    private static Intent alertsFromDrawer(Context context) throws Exception {
        Intent[] started = new Intent[1];
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            home.onActivity(activity -> {
                AccountTest.acceptConsent(activity);
                DrawerTest.openDrawer(activity);
                // Earlier starts are drained so the next one read is the drawer's.
                while (Shadows.shadowOf(activity).getNextStartedActivity() != null) { }
                DrawerTest.clickItem(activity, NavigationDrawerItem.NAVIGATION_NOTIFICATIONS);
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The captured intent, which callers launch themselves.
        return started[0];
    }

    static View rowOf(Activity activity, String title) {
        return rowOf(activity.getWindow().getDecorView(), title);
    }

    private static View rowOf(View page, String title) {
        ArrayList<View> rows = new ArrayList<>();
        page.findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
        // The first view carrying the text is the starting point.
        View row = rows.get(0);
        // Climbs parents until the parent is a RecyclerView, so the row is the list's direct
        // child.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static ActionMenuView findActionMenu(View view) {
        // Depth-first search for the first action menu that holds a delete item; menus without it
        // are passed over.
        if (view instanceof ActionMenuView && ((ActionMenuView) view).getMenu().findItem(R.id.delete) != null) {
            return (ActionMenuView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ActionMenuView found = findActionMenu(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // Null when no such menu is in the tree.
        return null;
    }

    /** The page's toolbar menu shows only items that do something: no "Menu search" in the overflow. */
    private static void assertNoStrayMenuItem(ActivityScenario<Activity> scenario) {
        scenario.onActivity(activity -> {
            // The toolbar menu is found the same way, as the menu holding a delete item.
            android.view.Menu menu = findActionMenu(activity.getWindow().getDecorView()).getMenu();
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < menu.size(); i++) {
                // Only visible items are collected.
                if (menu.getItem(i).isVisible()) {
                    shown.add(String.valueOf(menu.getItem(i).getTitle()));
                }
            }
            // Menu search must not be among the visible items.
            assertFalse(shown.toString(), shown.contains("Menu search"));
        });
    }
}
