/*
 * Robolectric tests that drive the app's review and seller-profile screens against an in-process
 * back end, launching each screen from the intent its navigation helper builds and checking views
 * or Compose semantics against the values the back end's store holds. Each test begins with
 * AppRun.prepare, which signs user 1001 in and returns the StubBackend whose store supplies the
 * expected values and takes the test's own additions. Tests that add users, conversations, reviews
 * or profile changes undo them in finally blocks. Screens are polled, not awaited: waitForTexts
 * and waitForCompose idle the main looper and sleep up to fifty times, collecting shown texts
 * until a predicate holds. Screens opened from a screen are relaunched from the intent captured on
 * its shadow, and their results are handed back by hand with receiveResult.
 */
package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.labs.LabsConfig;
import com.evtetec.android.core.config.BaseModuleConfig;
import com.evtetec.android.core.labs.LabsController;
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews;
import com.evtetec.android.core.navigation.feature.sellerprofile.NavigationActionsSellerProfile;
import com.evtetec.android.feature.reviews.detail.ReviewsActivityCompose;
import com.evtetec.android.feature.reviews.submit.compose.SubmitReviewActivityCompose;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import nl.brisabex.android.reviews.submit.ReviewScoreFragment;
import nl.brisabex.android.reviews.submit.ThanksForReviewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubBackend;
import stubserver.StubStore;

/**
 * Reviews and the seller profile for the stand-in's seeded user 1001, started signed in through the
 * intents that the drawer, the chat, the ad page and the redirects send. The tests share one process, so each
 * signs in as the same user.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ReviewsTest {

    /**
     * The "my reviews" screen lists the reviews the back end holds for the signed-in user, with their count and the title of
     * the ad each is about, and no placeholder shows.
     */
    @Test
    public void myReviewsShowTheReviewsReceived() throws Exception {
        // Signs in as user 1001 with its token and returns the back end whose store both serves
        // the app and gives this test its expected values.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The result is discarded: with lazy application loading, this access is what creates the
        // application before the screen is launched.
        ApplicationProvider.getApplicationContext();
        // The first seeded review of user 1001; the test needs at least one, or get(0) throws
        // before anything is launched.
        StubStore.Review seeded = backend.store().reviewsOf("1001").get(0);
        // The expected reviewer name and ad title are read from the same store the screen loads
        // from, so the assertions follow the seeded data.
        String reviewer = backend.store().user(seeded.reviewerId).name;
        String reviewedAd = backend.store().ad(seeded.adUrn).title;
        // The try block closes the scenario at its end, which destroys the activity before the
        // next test launches its own.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsReviews.openReviews("1001", "Sam Seller"))) {
            // Returns the last texts collected whether or not the predicate held within about 5 s,
            // so the assertions below print what was actually on screen.
            List<String> texts = waitForTexts(scenario, shown -> shown.contains(reviewer));
            assertTrue(texts.toString(), texts.contains(reviewer));
            assertTrue(texts + " lacks the reviewed ad's title", texts.contains(reviewedAd));
            // The review count must show as a text of its own: with three reviews in the store,
            // the screen needs a text equal to "3".
            assertTrue(texts.toString(), texts.contains(String.valueOf(backend.store().reviewsOf("1001").size())));
            // A text that still holds "%1$s" is a format string shown without its argument filled
            // in.
            assertTrue(texts.toString(), texts.stream().noneMatch(text -> text.contains("%1$s")));
            scenario.onActivity(activity -> {
                // getSupportActionBar needs an AppCompatActivity, so the cast holds only while the
                // reviews screen extends it.
                assertEquals(activity.getString(R.string.myExperiences), ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().getTitle());
                // A row shows its one score, no second row of stars.
                ArrayList<android.view.View> name = new ArrayList<>();
                // FIND_VIEWS_WITH_TEXT matches any view whose text contains the name, ignoring
                // case; the first match is taken as the reviewer's name in the first row.
                activity.getWindow().getDecorView().findViewsWithText(name, reviewer, android.view.View.FIND_VIEWS_WITH_TEXT);
                // The name view's direct parent is taken as the row, so the score and star views
                // must be siblings under that parent.
                android.view.View row = (android.view.View) name.get(0).getParent();
                // isShown is false when the view or any ancestor is not visible, so a hidden
                // ratingBar passes even if its parent is shown.
                assertTrue(row.findViewById(R.id.scoreView).isShown() && !row.findViewById(R.id.ratingBar).isShown());
            });
        }
    }

    /**
     * The buyer of a conversation scores the seller on the stars above Next; the back end stores the review, the
     * thanks screen follows, and the seller's reviews then show it.
     */
    @Test
    public void leftReviewIsStoredAndShown() throws Exception {
        // Same sign-in as the other tests; here user 1001 acts as the buyer who leaves the review.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        ApplicationProvider.getApplicationContext();
        // The buyer's own conversation about seller 1002's ad.
        StubStore.ReviewConversation conversation = new StubStore.ReviewConversation();
        // A conversation id of its own, used again in the finally block to remove both the
        // conversation and any review stored for it.
        conversation.id = "c-left-review";
        conversation.adUrn = "m2003";
        conversation.sellerId = "1002";
        conversation.buyerId = "1001";
        // The conversation is added to the live store so the back end serves it when the form asks
        // for it by id.
        backend.store().reviewConversations.add(conversation);
        try {
            // Count of seller 1002's reviews before the form opens; the polling loop below ends
            // once this count changes.
            int before = backend.store().reviewsOf(conversation.sellerId).size();
            // Only the conversation id is given; the other six arguments are left null.
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsReviews.openSubmitReviews(conversation.id, null, null, null, null, null, null))) {
                String seller = backend.store().user(conversation.sellerId).name;
                // The seller's name on the form shows the conversation was loaded from the back
                // end.
                assertTrue(waitForTexts(scenario, shown -> shown.contains(seller)).contains(seller));
                // The consent platform's choice covers the screen until the user makes one.
                waitForTexts(scenario, shown -> shown.contains("Accept all"));
                scenario.onActivity(activity -> {
                    MyMpTest.tapWords(activity, "Accept all");
                    // Scans every attached fragment for the score fragment, so the star tap
                    // happens only while that fragment is shown.
                    for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof ReviewScoreFragment) {
                            android.view.View stars = fragment.requireView().findViewById(R.id.overallScoreView);
                            // placeOf gives window coordinates, so Next's top at or below the
                            // stars' bottom means the two do not overlap and Next lies lower.
                            assertTrue("Next lies below the stars", placeOf(activity.findViewById(R.id.moveNext)).top >= placeOf(stars).bottom);
                            // Child index 3 is the fourth star, which gives the score of 4 checked
                            // against the stored review below.
                            MyMpTest.tapAt(((ViewGroup) stars).getChildAt(3));
                        }
                    }
                    // Next is tapped twice inside the same callback; the store polling below shows
                    // whether these taps reached the back end.
                    MyMpTest.tapAt(activity.findViewById(R.id.moveNext));
                    MyMpTest.tapAt(activity.findViewById(R.id.moveNext));
                });
                // At most 50 rounds of idling plus 100 ms of sleep, about 5 s, for the seller's
                // review count to move from its value before launch.
                for (int i = 0; i < 50 && backend.store().reviewsOf(conversation.sellerId).size() == before; i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
                // Takes the first of seller 1002's reviews as the one just stored.
                StubStore.Review stored = backend.store().reviewsOf(conversation.sellerId).get(0);
                assertEquals("1001", stored.reviewerId);
                assertEquals(4, stored.score());
                // Waits for the form to finish and be destroyed, so that the thanks screen's start
                // has been recorded before it is read below.
                for (int i = 0; i < 50 && scenario.getState() != androidx.lifecycle.Lifecycle.State.DESTROYED; i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
            }
            // Pops the next intent recorded as started from the application; the form's start of
            // the thanks screen is expected to be that one.
            Intent thanks = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            assertEquals(ThanksForReviewActivity.class.getName(), thanks.getComponent().getClassName());
            // Opens seller 1002's reviews; the name passed is only the screen's label, the list
            // itself comes from the back end.
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsReviews.openReviews(conversation.sellerId, "Bo"))) {
                // User 1001's name is expected among the seller's reviews, since 1001 wrote the
                // review just stored.
                List<String> texts = waitForTexts(scenario, shown -> shown.contains("Sam Seller"));
                assertTrue(texts.toString(), texts.contains("Sam Seller"));
            }
        } finally {
            // Removes the added conversation and, by conversation id, every review stored for it,
            // so the seeded counts return for later tests.
            backend.store().reviewConversations.remove(conversation);
            backend.store().reviews.removeIf(review -> conversation.id.equals(review.conversationId));
        }
    }

    /** The review form shows the first photo of the ad that the conversation is about. */
    @Test
    public void reviewFormShowsTheAdsPhoto() throws Exception {
        // Signs in as user 1001, who is the seller in this conversation.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        ApplicationProvider.getApplicationContext();
        // The seller's own conversation with buyer 1002 about the seller's ad with photos.
        StubStore.ReviewConversation conversation = new StubStore.ReviewConversation();
        conversation.id = "c-review-photo";
        // The ad must have at least one picture in the store, since its first one is the expected
        // image.
        conversation.adUrn = "m2001";
        conversation.sellerId = "1001";
        conversation.buyerId = "1002";
        // Added to the live store so the form can load the conversation; removed in the finally
        // block.
        backend.store().reviewConversations.add(conversation);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsReviews.openSubmitReviews(conversation.id, null, null, null, null, null, null))) {
            String buyer = backend.store().user(conversation.buyerId).name;
            // The buyer's name on screen marks the form as loaded before the picture is checked.
            waitForTexts(scenario, shown -> shown.contains(buyer));
            // assertShowsPicture compares the adImageView with the ad's first picture as the back
            // end serves it.
            MyMpTest.assertShowsPicture(scenario, backend, backend.store().ad(conversation.adUrn).pictures.get(0),
                    activity -> activity.findViewById(R.id.adImageView));
        } finally {
            backend.store().reviewConversations.remove(conversation);
        }
    }

    /** A party reviews a conversation once: the form of one already reviewed ends in an error, and nothing is stored. */
    @Test
    public void reviewedConversationIsRefused() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        ApplicationProvider.getApplicationContext();
        // Seeded conversation c301, which user 1001 is allowed to review.
        StubStore.ReviewConversation conversation = backend.store().reviewConversation("c301");
        StubStore.ReviewAnswer answer = new StubStore.ReviewAnswer();
        answer.category = "overall";
        answer.score = 5;
        // Adds user 1001's review of c301 only if none exists yet, so the conversation is reviewed
        // exactly once however the store was left.
        if (!backend.store().hasReviewed("1001", conversation.id)) {
            backend.store().addReview(backend.store().user("1001"), conversation, List.of(answer), "2026-12-01T00:00:00.000Z");
        }
        // The total review count before the form opens; it must be the same afterwards, showing
        // the refused form stored nothing.
        int reviews = backend.store().reviews.size();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsReviews.openSubmitReviews(conversation.id, null, null, null, null, null, null))) {
            List<String> texts = new ArrayList<>();
            // Dialogs live in windows of their own, outside the activity's decor view, so the
            // latest dialog's texts are polled for up to about 5 s until any appear.
            for (int i = 0; i < 50 && texts.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                texts.clear();
                // getLatestDialog returns the most recent dialog shown in the process, or null
                // while none has been shown.
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                if (dialog != null) {
                    StartUpTest.collectTexts(dialog.getWindow().getDecorView(), texts);
                }
            }
            // Any text in a dialog counts as the error being shown; the dialog's wording itself is
            // not checked.
            assertFalse(texts.isEmpty());
        }
        // Read after the scenario closed: the count still equals the one taken before launch, so
        // no second review was added.
        assertEquals(reviews, backend.store().reviews.size());
    }

    /** An ad's scored reviews list the seller's reviews under a header that names the outside review platform. */
    @Test
    public void scoredReviewsListThePlatformsReviews() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // Platform reviews of seller 1001 as seeded; the screen must list each one's text.
        List<StubStore.PlatformReview> reviews = backend.store().platformReviewsOf("1001");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsReviews.openScoredReviews("m2001", "1001"))) {
            // Waits for the store's last review text, then checks that every review text is
            // listed.
            List<String> texts = waitForTexts(scenario, shown -> shown.contains(reviews.get(reviews.size() - 1).text));
            for (StubStore.PlatformReview review : reviews) {
                assertTrue(texts + " lacks " + review.text, texts.contains(review.text));
            }
            // The resource title and REVIEW_PLATFORM are joined with no separator, so the header
            // must be one text equal to both together.
            String header = context.getString(com.evtetec.android.core.appresources.R.string.reviewPlatformTitle) + StubBackend.REVIEW_PLATFORM;
            assertTrue(texts + " lacks " + header, texts.contains(header));
        }
    }

    /** A seller's profile shows the name and the business description the back end holds. */
    @Test
    public void sellerProfileShowsTheSellersInfo() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        ApplicationProvider.getApplicationContext();
        // The profile map holds the description under the key "description"; the cast assumes it
        // is a String.
        String description = (String) backend.store().sellerProfileOf("1001").get("description");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(
                NavigationActionsSellerProfile.INSTANCE.openSellerProfileForUser("1001"))) {
            List<String> texts = waitForTexts(scenario, shown -> shown.contains(description));
            assertTrue(texts.toString(), texts.contains(description));
            // A one-element array, because a lambda can only capture effectively final locals but
            // may still write into an array element.
            Intent[] opened = new Intent[1];
            scenario.onActivity(activity -> {
                // The action bar shows the seller's name as its title.
                assertEquals("Sam Seller", ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().getTitle());
                // performClick runs the click handler directly, with no touch and no check of the
                // view's place on screen.
                activity.findViewById(R.id.allDescription).performClick();
                // Robolectric records the started activity instead of running it; the intent is
                // taken here so the full-description screen can be launched from it below.
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
            // Launched inside the profile's try block, so both screens are alive while the
            // description is checked.
            try (ActivityScenario<Activity> screen = ActivityScenario.launch(opened[0])) {
                List<String> shown = waitForTexts(screen, onScreen -> onScreen.contains(description));
                assertTrue(shown.toString(), shown.contains(description));
            }
        }
    }

    /**
     * A followed business seller's page shows its follow item as followed, its active-since line, its trust indicator
     * from its approved payment account, its profile picture, and on its ads tab its ad's first photo.
     */
    @Test
    public void businessSellerShowsActiveSinceTrustAndPictures() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // A new seller whose account creation time falls in 2024; the active-since line below is
        // built from that year.
        StubStore.User seller = backend.store().createUser("Vera Velos", "vera.velos@example.test", "2024-02-01T10:00:00Z");
        String photo = backend.store().ad("m2001").pictures.get(0);
        // The seller's profile picture reuses the first photo of ad m2001, so the back end already
        // serves it.
        backend.store().saveSellerProfile(seller.id, Map.of("description", "Touring bikes from Vera.", "profileImageMediaId", photo));
        // A payment account in these states is what the test expects to produce the bank-verified
        // trust line.
        StubStore.PaymentAccount account = new StubStore.PaymentAccount();
        account.twoFactorVerificationState = "VERIFIED";
        account.bankAccountState = "APPROVED";
        account.contactVerificationState = "VERIFIED";
        account.merchantState = "CREATED";
        // Keyed by the new seller's id; removed again in the finally block.
        backend.store().paymentAccounts.put(seller.id, account);
        // User 1001 follows the new seller, so the follow menu item should show its followed icon.
        backend.store().addFavoriteSeller("1001", seller.id);
        StubStore.Ad seed = backend.store().ad("m2001");
        // Places an ad for the new seller with the seeded ad's category and price; "1011" is
        // passed as given.
        StubStore.Ad ad = backend.store().placeAd(seller.id, "Vera's touring bike", "A bike.", seed.categoryId, seed.price, "1011");
        // A plain assignment, so the new ad and m2001 share the same picture list object.
        ad.pictures = seed.pictures;
        // The expected line formats the resource with the year "2024", taken from the seller's
        // creation time.
        String activeSince = context.getString(com.evtetec.android.core.appresources.R.string.activeOnTenantLong, "2024");
        String bankVerified = context.getString(R.string.vipSellerBankVerified);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(
                NavigationActionsSellerProfile.INSTANCE.openSellerProfileForUser(seller.id))) {
            // Waits for both the description and the active-since line, since they may load at
            // different times.
            List<String> texts = waitForTexts(scenario, shown -> shown.contains("Touring bikes from Vera.") && shown.contains(activeSince));
            assertTrue(texts.toString(), texts.contains(activeSince) && texts.contains(bankVerified));
            scenario.onActivity(activity -> {
                // The first ActionMenuView found in the window is the toolbar's, whose menu holds
                // the follow item.
                android.view.MenuItem follow = DrawerTest.find(activity.getWindow().getDecorView(),
                        androidx.appcompat.widget.ActionMenuView.class).getMenu().findItem(R.id.menu_save);
                assertTrue(follow.isVisible());
                // The shadow drawable reports the resource id it was loaded from, which must be
                // the followed icon's.
                assertEquals(com.evtetec.android.core.designsystemtokens.R.drawable.followed, Shadows.shadowOf(follow.getIcon()).getCreatedFromResId());
            });
            MyMpTest.assertShowsPicture(scenario, backend, photo, activity -> activity.findViewById(R.id.sellerProfileLogo));
            // Tab index 1 is the second tab, the ads tab.
            scenario.onActivity(activity -> ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.sellerProfileTabs)).getTabAt(1).select());
            // The ad's title appearing means the ads list has loaded its rows.
            waitForTexts(scenario, shown -> shown.contains(ad.title));
            MyMpTest.assertShowsPicture(scenario, backend, photo, activity -> {
                ArrayList<android.view.View> titles = new ArrayList<>();
                activity.getWindow().getDecorView().findViewsWithText(titles, ad.title, android.view.View.FIND_VIEWS_WITH_TEXT);
                android.view.View row = titles.get(0);
                // Climbs from the title view until its parent is the RecyclerView; that ancestor
                // is the list row holding the preview image.
                while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                    row = (android.view.View) row.getParent();
                }
                return row.findViewById(R.id.preview_image);
            });
        } finally {
            // Removes everything the test added, ad first and user last, so the seeded store is
            // left as it was for later tests.
            backend.store().ads.remove(ad);
            backend.store().removeFavoriteSellers("1001", List.of(seller.id));
            backend.store().paymentAccounts.remove(seller.id);
            backend.store().sellerProfiles.remove(seller.id);
            backend.store().users.remove(seller);
        }
    }

    /**
     * The info tab of a business seller with two reviews on the outside platform shows the first-review block (the
     * count and the newest review); that of a business seller without any shows none.
     */
    @Test
    public void sellerProfileShowsTheFirstPlatformReview() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Two new sellers: one gets two platform reviews, the other none, so both sides of the
        // block's visibility can be checked.
        StubStore.User reviewed = backend.store().createUser("Tess Tables", "tess.tables@example.test", "2026-01-05T10:00:00Z");
        StubStore.User unreviewed = backend.store().createUser("Udo Upholstery", "udo.upholstery@example.test", "2026-01-05T10:00:00Z");
        List<StubStore.PlatformReview> added = new ArrayList<>();
        // Two reviews with the same author and score; only the texts and dates tell them apart.
        for (String text : new String[] {"Sturdy table, quick delivery.", "Chairs as pictured."}) {
            StubStore.PlatformReview review = new StubStore.PlatformReview();
            review.sellerId = reviewed.id;
            review.author = "Ans";
            review.score = 8;
            review.text = text;
            // The day digit is the list size plus one: the first review gets day 1, the second day
            // 2, so the second, at index 1, is the newest.
            review.date = "2026-11-0" + (added.size() + 1) + "T10:00:00.000Z";
            added.add(review);
        }
        // addAll and the later removeAll use the same objects, so cleanup removes exactly these
        // two.
        backend.store().platformReviews.addAll(added);
        backend.store().saveSellerProfile(reviewed.id, Map.of("description", "Tables of oak."));
        backend.store().saveSellerProfile(unreviewed.id, Map.of("description", "Sofas covered anew."));
        // The count line formatted for 2, the number of reviews added above.
        String count = ApplicationProvider.getApplicationContext().getString(R.string.sellerProfileInfoReviewsL, 2);
        try {
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(
                    NavigationActionsSellerProfile.INSTANCE.openSellerProfileForUser(reviewed.id))) {
                // Waits for the description and the newest review's text, which the first-review
                // block is expected to show.
                List<String> texts = waitForTexts(scenario, shown -> shown.contains("Tables of oak.") && shown.contains(added.get(1).text));
                assertTrue(texts.toString(), texts.contains(count) && texts.contains(added.get(1).text));
                // isShown confirms the first-review layout and all its ancestors are visible.
                scenario.onActivity(activity -> assertTrue(activity.findViewById(R.id.sellerProfileInfoFirstReviewLayout).isShown()));
            }
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(
                    NavigationActionsSellerProfile.INSTANCE.openSellerProfileForUser(unreviewed.id))) {
                // The unreviewed seller's description marks the profile as loaded before the
                // block's absence is checked.
                waitForTexts(scenario, shown -> shown.contains("Sofas covered anew."));
                // The layout must exist but not be shown; findViewById returning null here would
                // throw rather than pass.
                scenario.onActivity(activity -> assertFalse(activity.findViewById(R.id.sellerProfileInfoFirstReviewLayout).isShown()));
            }
        } finally {
            // Removes the reviews, both profiles and both users, so later tests see only the
            // seeded data.
            backend.store().platformReviews.removeAll(added);
            backend.store().sellerProfiles.remove(reviewed.id);
            backend.store().sellerProfiles.remove(unreviewed.id);
            backend.store().users.removeAll(List.of(reviewed, unreviewed));
        }
    }

    /** A business seller's profile links to the seller's terms and conditions, which the link shows from the back end. */
    @Test
    public void sellerProfileLinkShowsTheSellersTerms() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The link's label as the screen shows it, used both to wait for it and to click it.
        String link = ApplicationProvider.getApplicationContext().getString(R.string.sellerProfileInfoSeeTerms);
        // The terms text the dialog is expected to show, as the back end holds it.
        String terms = (String) backend.store().sellerProfileOf("1001").get("termsAndConditions");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(
                NavigationActionsSellerProfile.INSTANCE.openSellerProfileForUser("1001"))) {
            waitForTexts(scenario, shown -> shown.contains(link));
            // clickText returns whether a view with that text was found and clicked.
            scenario.onActivity(activity -> assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), link)));
            List<String> shown = new ArrayList<>();
            // The terms show in a dialog fragment's own window, so each round collects the texts
            // of every attached DialogFragment's dialog; shown is never cleared, so texts from all
            // rounds add up.
            for (int i = 0; i < 50 && !shown.contains(terms); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                        .filter(fragment -> fragment instanceof androidx.fragment.app.DialogFragment)
                        .forEach(dialog -> StartUpTest.collectTexts(((androidx.fragment.app.DialogFragment) dialog)
                                .requireDialog().getWindow().getDecorView(), shown)));
            }
            // The printed list shows every text collected if the terms never appeared.
            assertTrue(shown.toString(), shown.contains(terms));
        }
    }

    /** The profile's ads tab lists the ads that the seller has placed with the back end. */
    @Test
    public void sellerProfileAdsListTheSellersAds() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        ApplicationProvider.getApplicationContext();
        List<String> titles = new ArrayList<>();
        // Titles of every ad whose seller is 1001, read from the store the back end serves.
        backend.store().ads.stream().filter(ad -> "1001".equals(ad.sellerId)).forEach(ad -> titles.add(ad.title));
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(
                NavigationActionsSellerProfile.INSTANCE.openSellerProfileForUser("1001"))) {
            waitForTexts(scenario, shown -> shown.contains("Sam Seller"));
            // Tab index 1 is the ads tab.
            scenario.onActivity(activity -> ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.sellerProfileTabs)).getTabAt(1).select());
            List<String> texts = waitForTexts(scenario, shown -> shown.containsAll(titles));
            // Without this check an empty title list would pass, because containsAll of an empty
            // list is always true.
            assertFalse(titles.isEmpty());
            assertTrue(texts + " lacks " + titles, texts.containsAll(titles));
        }
    }

    /** The profile's ads tab of a seller without ads shows no all-ads button. */
    @Test
    public void sellerProfileWithoutAdsShowsNoAllAdsButton() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Seller 1003 must have no ads, or the test has nothing to show about the empty case.
        assertTrue(backend.store().adsOf("1003").isEmpty());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(
                NavigationActionsSellerProfile.INSTANCE.openSellerProfileForUser("1003"))) {
            // Waits for seller 1003's name, which marks the profile as loaded.
            waitForTexts(scenario, shown -> shown.contains("Tia Twofactor"));
            scenario.onActivity(activity -> ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.sellerProfileTabs)).getTabAt(1).select());
            // Starts as true, so the loop below runs at least once.
            boolean[] shown = {true};
            // Up to 30 rounds, about 3 s; a missing button counts as shown, so the loop only ends
            // once the button exists and is hidden.
            for (int i = 0; i < 30 && shown[0]; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> {
                    android.view.View button = activity.findViewById(R.id.sellerProfileAdsAlleButton);
                    shown[0] = button == null || button.isShown();
                });
            }
            // The button must exist, so a hidden button is not confused with one that was never
            // inflated.
            scenario.onActivity(activity -> assertTrue(activity.findViewById(R.id.sellerProfileAdsAlleButton) != null));
            assertFalse(shown[0]);
        }
    }

    /**
     * A touch on the stars of the profile's first-review block opens the seller's reviews with the score unchanged;
     * the screen lists the outside platform's reviews of the seller, its header and rows apart (no two texts overlap), a
     * row's visit reason under its header, and a touch on a row's stars leaves its score as stored.
     */
    @Test
    public void sellerReviewsListThePlatformsReviews() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        List<StubStore.PlatformReview> reviews = backend.store().platformReviewsOf("1001");
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(
                NavigationActionsSellerProfile.INSTANCE.openSellerProfileForUser("1001"))) {
            // Waits for both the consent choice and the first platform review text, so the tap
            // below finds both on screen.
            waitForTexts(scenario, shown -> shown.contains("Accept all") && shown.contains(reviews.get(0).text));
            scenario.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                // The star bar of the profile's first-review block.
                android.widget.RatingBar stars = activity.findViewById(R.id.sellerProfileInfoRating);
                int[] at = new int[2];
                stars.getLocationInWindow(at);
                // Swipes at most five times while the bar's vertical centre is at or below the
                // window's bottom; e.g. a bar at y 2650 and 60 px high has centre 2680, past a
                // 2673 px root (891 dp at xxhdpi's 3x), so the screen is swiped.
                for (int swipes = 0; swipes < 5 && at[1] + stars.getHeight() / 2 >= stars.getRootView().getHeight(); swipes++) {
                    MyMpTest.swipeUp(activity);
                    stars.getLocationInWindow(at);
                }
                // The rating before the tap; the tap must open the reviews, not change the score.
                float score = stars.getRating();
                MyMpTest.tapAt(stars);
                // A delta of 0 requires the rating to be exactly unchanged.
                assertEquals(score, stars.getRating(), 0f);
                // The reviews screen's start is recorded, not run; the intent is kept for
                // launching it after this scenario closes.
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The recorded intent must target the seller reviews activity.
        assertEquals(nl.brisabex.android.activity.seller.reviews.view.SellerReviewsActivity.class.getName(), opened[0].getComponent().getClassName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(opened[0])) {
            // Waits for the last review's text, then checks every review text is listed.
            List<String> texts = waitForTexts(scenario, shown -> shown.contains(reviews.get(reviews.size() - 1).text));
            for (StubStore.PlatformReview review : reviews) {
                assertTrue(texts + " lacks " + review.text, texts.contains(review.text));
            }
            // The count line formatted with the number of platform reviews in the store.
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.sellerProfileInfoReviewsL, reviews.size())));
            scenario.onActivity(activity -> {
                android.view.View row = ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.sellerReviewsList))
                        .findViewHolderForAdapterPosition(0).itemView;
                android.widget.RatingBar rowStars = row.findViewById(R.id.sellerReviewStars);
                MyMpTest.tapAt(rowStars);
                // The tap must leave the row's stars as stored: the review's score halved and
                // rounded up, e.g. a score of 8 gives 4 stars.
                assertEquals((float) Math.ceil(reviews.get(0).score / 2), rowStars.getRating(), 0f);
                android.widget.TextView reasonHeader = row.findViewById(R.id.visitReasonHeader);
                assertEquals(context.getString(R.string.sellerReviewsVisitReason), reasonHeader.getText().toString());
                // The reason header's bottom at or above the reason's top means the header sits
                // above it without overlap.
                assertTrue(placeOf(reasonHeader).bottom <= placeOf(row.findViewById(R.id.sellerReviewVisitReason)).top);
                List<android.widget.TextView> shown = new ArrayList<>();
                // Every shown, non-empty text view in the window, collected depth first.
                collectShown(activity.getWindow().getDecorView(), shown);
                // Checks each pair once: with n texts this is n(n-1)/2 intersection tests, any
                // overlap failing with both texts named.
                for (int i = 0; i < shown.size(); i++) {
                    for (int j = i + 1; j < shown.size(); j++) {
                        assertFalse(shown.get(i).getText() + " lies on " + shown.get(j).getText(),
                                android.graphics.Rect.intersects(placeOf(shown.get(i)), placeOf(shown.get(j))));
                    }
                }
            });
        }
    }

    /** The shown text views with some text under the view. */
    private static void collectShown(android.view.View view, List<android.widget.TextView> shown) {
        // Only TextViews with at least one character that are shown count; this includes
        // subclasses such as buttons and edit texts.
        if (view instanceof android.widget.TextView && view.isShown() && ((android.widget.TextView) view).length() > 0) {
            shown.add((android.widget.TextView) view);
        }
        // Recurses into every child, in child order, so the list comes out in pre-order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    /** The view's rectangle on the window. */
    private static android.graphics.Rect placeOf(android.view.View view) {
        // getLocationInWindow fills at with the view's left and top in window coordinates.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // e.g. a 100 by 40 view at window position (30, 200) gives Rect(30, 200, 130, 240).
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * The business seller edits the profile; a wrong website, saved, has the form scroll to the field with its
     * error and stores nothing; with a good website, saving stores it and the edited description with the back end.
     */
    @Test
    public void editedSellerProfileIsSaved() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The stored description and website before editing; the first must change after the good
        // save, the second must stay after the bad one.
        String description = (String) backend.store().sellerProfileOf("1001").get("description");
        String website = (String) backend.store().sellerProfileOf("1001").get("website");
        // The error text the website field should show after the bad save.
        String invalid = context.getString(com.evtetec.android.core.appresources.R.string.sellerProfileEditInvalidWebsiteFormatErrorMessage);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsSellerProfile.openSellerProfileEdit("1001"))) {
            assertTrue(waitForTexts(scenario, shown -> shown.contains(description)).contains(description));
            android.widget.EditText[] websiteField = new android.widget.EditText[1];
            scenario.onActivity(activity -> {
                // field finds the website EditText by the stored website it shows inside the
                // website widget.
                websiteField[0] = (android.widget.EditText) field(activity, R.id.websiteWidget, website);
                websiteField[0].setText("sara at cargo dot nl");
                // clickSave looks up the save button by its label and clicks the first match.
                clickSave(activity);
            });
            List<String> shown = waitForTexts(scenario, texts -> texts.contains(invalid));
            assertTrue(shown.toString(), shown.contains(invalid));
            // The stored website is unchanged after the refused save.
            assertEquals(website, backend.store().sellerProfileOf("1001").get("website"));
            scenario.onActivity(activity -> {
                ViewGroup scroll = activity.findViewById(R.id.scrollView);
                android.graphics.Rect shownField = new android.graphics.Rect();
                // The field's drawing rectangle starts in the field's own coordinates.
                websiteField[0].getDrawingRect(shownField);
                // Converts that rectangle into the scroll view's content coordinates, the same
                // ones getScrollY uses.
                scroll.offsetDescendantRectToMyCoords(websiteField[0], shownField);
                // The field lies within the visible band [scrollY, scrollY + height]; e.g. with
                // scrollY 600 and height 1500, a field spanning 1200 to 1350 passes.
                assertTrue(shownField.top >= scroll.getScrollY() && shownField.bottom <= scroll.getScrollY() + scroll.getHeight());
            });
            scenario.onActivity(activity -> {
                // The reused reference points at the website field found before the bad save.
                websiteField[0].setText("https://www.cargo.nl");
                ((android.widget.EditText) field(activity, R.id.descriptionWidget, description)).setText("Bikes and parts, serviced in our own shop.");
                clickSave(activity);
            });
            // Polls up to about 5 s until the stored description differs from the one before
            // editing.
            for (int i = 0; i < 50 && description.equals(backend.store().sellerProfileOf("1001").get("description")); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
        }
        // Checked after the scenario closed, against what the back end stored.
        assertEquals("Bikes and parts, serviced in our own shop.", backend.store().sellerProfileOf("1001").get("description"));
        assertEquals("https://www.cargo.nl", backend.store().sellerProfileOf("1001").get("website"));
    }

    /** The view showing that text in the widget with that id. */
    static android.view.View field(Activity activity, int widgetId, String text) {
        ArrayList<android.view.View> fields = new ArrayList<>();
        ((ViewGroup) activity.findViewById(widgetId)).findViewsWithText(fields, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when no view inside the widget shows that text.
        return fields.get(0);
    }

    /**
     * Clicks the first view in the window whose text contains the save button's label;
     * performClick runs its handler with no touch event.
     */
    static void clickSave(Activity activity) {
        ArrayList<android.view.View> save = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(save,
                activity.getString(com.evtetec.android.core.appresources.R.string.sellerProfileEditSaveButton),
                android.view.View.FIND_VIEWS_WITH_TEXT);
        save.get(0).performClick();
    }

    /**
     * The edit screen names the profile's dominant category from the back end's profile and category tree, also
     * when the tree loaded only after the screen was first shown.
     */
    @Test
    public void editedSellerProfileShowsItsDominantCategory() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The first entry of the profile's dominant categories, compared below as a string.
        Object category = ((List<?>) backend.store().sellerProfileOf("1001").get("dominantCategories")).get(0);
        // categoryId is turned into a string so equals can match the profile's entry; orElseThrow
        // fails the test if no category has that id.
        String name = backend.store().categories.stream().filter(c -> category.equals(String.valueOf(c.categoryId)))
                .map(c -> c.name).findFirst().orElseThrow();
        // Gets the CategoryCache from Koin, so the test can see when the category tree has loaded.
        nl.brisabex.android.utils.CategoryCache cache = org.koin.java.KoinJavaComponent.get(nl.brisabex.android.utils.CategoryCache.class);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsSellerProfile.openSellerProfileEdit("1001"))) {
            // The job scheduler runs the category tree's download that the screen asked for.
            waitForTexts(scenario, shown -> {
                try {
                    AppRun.runScheduledJobs(context);
                } catch (Exception e) {
                    // runScheduledJobs throws checked exceptions, which a Predicate cannot, so
                    // they are wrapped in an AssertionError.
                    throw new AssertionError(e);
                }
                return cache.isLoaded();
            });
        }
        // A fresh launch after the tree is loaded; the category's name must now show on the form.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsSellerProfile.openSellerProfileEdit("1001"))) {
            List<String> texts = waitForTexts(scenario, shown -> shown.contains(name));
            assertTrue(texts.toString(), texts.contains(name));
        }
    }

    /**
     * On the profile form, the dominant category, touched, opens the category picker; a category's row there,
     * touched, returns that category, which the form then names; a subcategory found with the picker's search, touched,
     * returns the top category it is under.
     */
    @Test
    public void pickedDominantCategoryShowsOnTheForm() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // The profile's current dominant category id, which the first pick must replace.
        Object category = ((List<?>) backend.store().sellerProfileOf("1001").get("dominantCategories")).get(0);
        StubStore.Category current = backend.store().categories.stream().filter(c -> category.equals(String.valueOf(c.categoryId)))
                .findFirst().orElseThrow();
        // Categories that have children and are not the current one; the test needs at least two
        // of these.
        List<StubStore.Category> others = backend.store().categories.stream().filter(c -> c != current && !c.children.isEmpty()).toList();
        // The first one is picked by tapping its row in the picker.
        StubStore.Category row = others.get(0);
        // The second one is reached through its first child, found with the picker's search.
        StubStore.Category searched = others.get(1);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsSellerProfile.openSellerProfileEdit("1001"))) {
            // The job scheduler runs the category tree's download that the screen asked for.
            waitForTexts(scenario, shown -> {
                try {
                    AppRun.runScheduledJobs(context);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return shown.contains(current.name) && shown.contains("Accept all");
            });
            // Taps the consent choice away so it does not cover the form's category widget.
            scenario.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
            // the consent's view leaves the window after the choice
            waitForTexts(scenario, shown -> !shown.isEmpty() && !shown.contains("Accept all"));
            // Taps the picked category's row and hands the picker's result back to the form.
            Activity picked = pickCategory(scenario, picker -> SearchTest.tapRow(picker, row.name));
            // The picker finishes once a row is picked.
            assertTrue(picked.isFinishing());
            List<String> texts = waitForTexts(scenario, shown -> shown.contains(row.name));
            // The form must name the picked category and no longer the previous one.
            assertTrue(texts.toString(), texts.contains(row.name) && !texts.contains(current.name));
            StubStore.Category child = searched.children.get(0);
            pickCategory(scenario, picker -> {
                // Searches with the child's first four characters, so the child's name must be at
                // least four characters long.
                picker.onActivity(activity -> ((android.widget.EditText) activity.findViewById(R.id.searchEditText)).setText(child.name.substring(0, 4)));
                SearchTest.tapRow(picker, child.name);
            });
            // Picking a child must make the form name the top category it belongs to.
            texts = waitForTexts(scenario, shown -> shown.contains(searched.name));
            assertTrue(texts.toString(), texts.contains(searched.name) && !texts.contains(row.name));
        }
    }

    /** The form's dominant category, touched: the picker it opens, where the touches are made, its result handed back to the form. */
    private static Activity pickCategory(ActivityScenario<Activity> form, java.util.function.Consumer<ActivityScenario<Activity>> touches)
            throws Exception {
        // One-element array so the lambda can hand the recorded intent out.
        Intent[] picker = new Intent[1];
        form.onActivity(activity -> {
            MyMpTest.tapAt(activity.findViewById(R.id.dominantCategoryWidget));
            // Robolectric records the form's startActivityForResult instead of running it; the
            // recorded intent is launched below.
            picker[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        });
        Activity[] picked = new Activity[1];
        // The picker runs in a scenario of its own, launched from a copy of the recorded intent.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(new Intent(picker[0]))) {
            waitForTexts(scenario, shown -> !shown.isEmpty());
            scenario.onActivity(activity -> picked[0] = activity);
            touches.accept(scenario);
            // Read before the scenario closes; the picker must have set RESULT_OK.
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picked[0]).getResultCode());
        }
        // The picker was never started by the form, so its result is delivered by hand;
        // receiveResult finds the request code recorded for that intent.
        form.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(picker[0],
                Shadows.shadowOf(picked[0]).getResultCode(), Shadows.shadowOf(picked[0]).getResultIntent()));
        // Returned so the caller can check whether the picker finished.
        return picked[0];
    }

    /**
     * The form shows the profile's stored logo; its remove icon, touched, and the profile saved, leave the stored
     * profile without a logo.
     */
    @Test
    public void logoRemovedOnTheFormIsGoneFromTheProfile() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        ApplicationProvider.getApplicationContext();
        // The profile as stored before the test; restored in the finally block.
        Map<String, Object> saved = backend.store().sellerProfileOf("1001");
        String photo = backend.store().ad("m2001").pictures.get(0);
        // A copy with a logo added; the original map is kept intact for the restore.
        Map<String, Object> withLogo = new java.util.LinkedHashMap<>(saved);
        withLogo.put("logoImageMediaId", photo);
        backend.store().saveSellerProfile("1001", withLogo);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsSellerProfile.openSellerProfileEdit("1001"))) {
            // List.contains takes any Object, so the description is matched without a cast.
            waitForTexts(scenario, shown -> shown.contains(saved.get("description")));
            // The logo widget's picture must be the stored logo as the back end serves it.
            MyMpTest.assertShowsPicture(scenario, backend, photo, activity -> activity.findViewById(R.id.logoWidget).findViewById(R.id.pictureImage));
            scenario.onActivity(activity -> {
                // Accepts the consent choice so the remove icon and save button can be tapped.
                AccountTest.acceptConsent(activity);
                MyMpTest.tapAt(activity.findViewById(R.id.logoWidget).findViewById(R.id.removePictureImage));
                clickSave(activity);
            });
            // Polls up to about 5 s until the stored profile no longer has a logo id.
            for (int i = 0; i < 50 && backend.store().sellerProfileOf("1001").get("logoImageMediaId") != null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals(null, backend.store().sellerProfileOf("1001").get("logoImageMediaId"));
            // The description must stay as it was: removing the logo leaves the rest of the
            // profile as stored.
            assertEquals(saved.get("description"), backend.store().sellerProfileOf("1001").get("description"));
        } finally {
            // Puts the original profile back whether or not the test passed.
            backend.store().saveSellerProfile("1001", saved);
        }
    }

    /**
     * Gallery: the logo's tap opens the profile's gallery picker; its album list (every album) and the album's
     * pictures come from the device's media store, the picture picked there is uploaded, and saving the profile stores the uploaded
     * picture as its logo.
     */
    @Test
    public void pickedLogoIsSavedWithTheProfile() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        // Picture 9 under the media store's authority, the one picture in the "Camera" album of
        // threeAlbums.
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/9");
        // Registers the media store provider with three albums, which the gallery reads.
        threeAlbums();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 40 by 30 PNG whose bytes are served when the app opens the picked picture.
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // The supplier makes a new stream on each open, so the app can read the picture more than
        // once.
        Shadows.shadowOf(context.getContentResolver())
                .registerInputStreamSupplier(picked, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        String description = (String) backend.store().sellerProfileOf("1001").get("description");
        // The number of uploaded pictures before the pick; a larger count shows the upload reached
        // the back end.
        int stored = backend.store().pictures.size();
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsSellerProfile.openSellerProfileEdit("1001"))) {
            waitForTexts(scenario, shown -> shown.contains(description));
            // Granted after the form loads, so the gallery can open without asking for camera and
            // image access.
            Shadows.shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_MEDIA_IMAGES);
            Intent[] gallery = new Intent[1];
            scenario.onActivity(activity -> {
                activity.findViewById(R.id.logoWidget).findViewById(R.id.imageContainer).performClick();
                // The gallery's start is recorded, not run; the intent is launched below as its
                // own scenario.
                gallery[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
                // Checks that the intent resolves to the seller profile's gallery activity.
                assertEquals(context.getPackageManager().resolveActivity(gallery[0], 0).activityInfo.name,
                        nl.brisabex.android.features.sellerprofileedit.edit.gallery.SellerProfileEditGalleryActivity.class.getName());
            });
            Activity[] albums = new Activity[1];
            try (ActivityScenario<Activity> albumList = ActivityScenario.launch(new Intent(gallery[0]))) {
                // The album list must show its three albums, laid out within the list.
                assertAlbumsListed(albumList);
                Intent[] pictures = new Intent[1];
                albumList.onActivity(activity -> {
                    albums[0] = activity;
                    // The "Camera" row with its count of one picture opens that album's picture
                    // grid.
                    assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), "Camera (1)"));
                    pictures[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
                });
                Activity[] grid = new Activity[1];
                try (ActivityScenario<Activity> pictureGrid = ActivityScenario.launch(new Intent(pictures[0]))) {
                    pictureGrid.onActivity(activity -> grid[0] = activity);
                    // "Image" is matched as a content description, test tag or text, and the
                    // clickable node carrying it is clicked.
                    clickCompose(pictureGrid, "Image");
                    clickCompose(pictureGrid, context.getString(com.evtetec.android.core.appresources.R.string.acceptSelection));
                    // Advances the looper's clock by 100 ms a round, up to 50 rounds, until the
                    // grid finishes with its result.
                    for (int i = 0; i < 50 && !grid[0].isFinishing(); i++) {
                        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    }
                }
                // The grid's result goes to the album list, as if the grid had returned to it.
                albumList.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(pictures[0],
                        Shadows.shadowOf(grid[0]).getResultCode(), Shadows.shadowOf(grid[0]).getResultIntent()));
            }
            // The album list's result, set after the grid's result reached it, goes to the form.
            scenario.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(gallery[0],
                    Shadows.shadowOf(albums[0]).getResultCode(), Shadows.shadowOf(albums[0]).getResultIntent()));
            // Polls up to about 5 s until the back end holds one more picture than before.
            for (int i = 0; i < 50 && backend.store().pictures.size() == stored; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // Saved again while the stored profile lacks the logo: the upload's answer may reach the form after a save.
            for (int i = 0; i < 50 && backend.store().sellerProfileOf("1001").get("logoImageMediaId") == null; i++) {
                ShadowLooper.idleMainLooper();
                // Saves at rounds 0, 10, 20, 30 and 40, at most five saves, until the stored
                // profile has a logo id.
                if (i % 10 == 0) {
                    scenario.onActivity(ReviewsTest::clickSave);
                }
                Thread.sleep(100);
            }
        }
        Object logo = backend.store().sellerProfileOf("1001").get("logoImageMediaId");
        // The stored logo id must be a key of the back end's pictures, i.e. the uploaded picture.
        assertTrue(String.valueOf(logo), backend.store().pictures.containsKey(logo));
    }

    /** The albums of {@link #threeAlbums}, as their rows name them. */
    static final List<String> THREE_ALBUMS = List.of("Camera (1)", "Holiday (2)", "Flat viewing (1)");

    /** The device's media store with three albums: "Camera" (picture 9), "Holiday" (10 and 11) and "Flat viewing" (12). */
    static MediaStorePictures threeAlbums() {
        // Registers a MediaStorePictures instance under the media store's authority, so the app's
        // media queries reach it.
        MediaStorePictures store = org.robolectric.Robolectric.setupContentProvider(MediaStorePictures.class, android.provider.MediaStore.AUTHORITY);
        // Replaces the one-picture default with four ids; ids absent from albums fall into
        // "Camera", so picture 9 is the only camera picture.
        store.ids = List.of(9L, 10L, 11L, 12L);
        store.albums = Map.of(10L, "Holiday", 11L, "Holiday", 12L, "Flat viewing");
        return store;
    }

    /**
     * The gallery's album list shows a row for each of the three albums, laid out within the list and the window; the
     * camera button, where shown, stands in the list's bottom end over none of the rows' words.
     */
    static void assertAlbumsListed(ActivityScenario<Activity> albumList) throws InterruptedException {
        // Waits until all three album labels show.
        waitForTexts(albumList, shown -> shown.containsAll(THREE_ALBUMS));
        albumList.onActivity(activity -> {
            android.view.View list = activity.findViewById(R.id.albums);
            android.view.View camera = activity.findViewById(R.id.cameraFab);
            // The list's and the camera button's rectangles in window coordinates.
            android.graphics.Rect within = MyMpTest.inWindow(list);
            android.graphics.Rect fab = MyMpTest.inWindow(camera);
            // A shown button must lie inside the list and in its bottom-right quarter; e.g. list
            // (0, 200, 1233, 2400) has centre (616, 1300), and a button centred at (1100, 2250)
            // passes.
            assertTrue(fab + " in " + within, !camera.isShown() || within.contains(fab) && fab.centerX() > within.centerX() && fab.centerY() > within.centerY());
            for (String album : THREE_ALBUMS) {
                ArrayList<android.view.View> found = new ArrayList<>();
                list.findViewsWithText(found, album, android.view.View.FIND_VIEWS_WITH_TEXT);
                // The label's parent is taken as the row, which must lie inside the list and end
                // above the window's bottom.
                android.graphics.Rect row = MyMpTest.inWindow((android.view.View) found.get(0).getParent());
                android.graphics.Rect words = MyMpTest.inWindow(found.get(0));
                // A label with zero height would pass isShown but not be readable, hence the
                // height check.
                assertTrue(album + " " + row + " in " + within, found.get(0).isShown() && words.height() > 0 && within.contains(row)
                        && row.bottom <= activity.getWindow().getDecorView().getHeight());
                // No album label may overlap a shown camera button.
                assertFalse(album + " under the camera button " + fab, camera.isShown() && android.graphics.Rect.intersects(words, fab));
            }
        });
    }

    /** The device's media store holding pictures in the album "Camera": one, id 9, unless the test gives others (and their albums). */
    public static class MediaStorePictures extends android.content.ContentProvider {
        /**
         * Default content: one picture with id 9, which falls in "Camera".
         */
        List<Long> ids = List.of(9L);
        /**
         * Maps a picture id to its album name; ids not listed use "Camera".
         */
        Map<Long, String> albums = Map.of();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Each id becomes one row; the album name serves as both bucket id and bucket name,
            // and every picture has the same date taken.
            List<Map<String, Object>> pictures = ids.stream().map(id -> Map.<String, Object>of(android.provider.MediaStore.Images.Media._ID, id,
                    android.provider.MediaStore.Images.Media.BUCKET_ID, albums.getOrDefault(id, "Camera"), android.provider.MediaStore.Images.Media.BUCKET_DISPLAY_NAME, albums.getOrDefault(id, "Camera"),
                    android.provider.MediaStore.Images.Media.DATE_TAKEN, 1700000000000L)).toList();
            // When no projection is asked, the columns are the four keys of the first row, in
            // Map.of's iteration order.
            String[] columns = projection != null ? projection : pictures.get(0).keySet().toArray(new String[0]);
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            // Without selection arguments every picture is returned; with them, only pictures
            // whose bucket id is one of the arguments, e.g. ["Holiday"] gives rows 10 and 11; the
            // selection string itself is not read.
            pictures.stream().filter(picture -> selectionArgs == null || List.of(selectionArgs).contains(picture.get(android.provider.MediaStore.Images.Media.BUCKET_ID)))
                    .forEach(picture -> cursor.addRow(java.util.Arrays.stream(columns).map(picture::get).toArray()));
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Every uri reports image/png, matching the PNG the test serves for picture 9.
            return "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Writes are not supported: insert stores nothing and returns null.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            // Deletes nothing and reports zero rows.
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            // Updates nothing and reports zero rows.
            return 0;
        }
    }

    /**
     * Reviewing in the A/B test SUBMIT_REVIEWS_IN_COMPOSE: the routed action opens the Compose form, which posts the
     * buyer's score for the conversation and then thanks.
     */
    @Test
    public void composeReviewIsStored() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        ApplicationProvider.getApplicationContext();
        // Seeded conversation c303, reviewed here by user 1001.
        StubStore.ReviewConversation conversation = backend.store().reviewConversation("c303");
        String seller = backend.store().user(conversation.sellerId).name;
        // The labs configuration the reviews' navigation reads when building its intents.
        LabsConfig labs = routingLabs();
        // The current A/B groups, put back right after the intent is built.
        TreeMap<String, String> groups = labs.getAbSwitches();
        // Switch HZ4560 set to group B, only for the call that builds the intent.
        labs.setAbSwitches(new TreeMap<>(Map.of("HZ4560", "B")));
        Intent intent = NavigationActionsReviews.openSubmitReviews(conversation.id, null, null, null, null, null, null);
        // Restored straight away; the activity check below still expects the Compose form, so the
        // route is fixed when the intent is built.
        labs.setAbSwitches(groups);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(intent)) {
            scenario.onActivity(activity -> assertEquals(SubmitReviewActivityCompose.class, activity.getClass()));
            assertTrue(waitForCompose(scenario, texts -> texts.contains(seller)).contains(seller));
            // "star4" is a test tag; clicking it gives the score of 4 checked against the stored
            // review.
            clickCompose(scenario, "star4");
            // Next is clicked twice; the polling below shows whether these clicks reached the back
            // end.
            clickCompose(scenario, "NextView");
            clickCompose(scenario, "NextView");
            // Advances the looper's clock by 100 ms and sleeps 50 ms a round, up to 50 rounds,
            // until the back end records 1001's review of c303.
            for (int i = 0; i < 50 && !backend.store().hasReviewed("1001", conversation.id); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            // The seller's review for this conversation; orElseThrow fails the test if none was
            // stored.
            StubStore.Review stored = backend.store().reviewsOf(conversation.sellerId).stream()
                    .filter(review -> review.conversationId.equals(conversation.id)).findFirst().orElseThrow();
            assertEquals(4, stored.score());
            String thanks = ApplicationProvider.getApplicationContext().getString(R.string.cesThanks);
            // After the post, the form shows the thanks text.
            assertTrue(waitForCompose(scenario, texts -> texts.contains(thanks)).contains(thanks));
        }
    }

    /** Reviewing in the A/B test: the Compose review form keeps the score given before the screen is recreated (rotation). */
    @Test
    public void composeReviewKeepsItsScoreOnRecreation() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        ApplicationProvider.getApplicationContext();
        StubStore.ReviewConversation conversation = new StubStore.ReviewConversation();
        // A conversation of its own, removed with its stored review in the finally block.
        conversation.id = "c-compose-recreated";
        conversation.adUrn = "m2004";
        conversation.sellerId = "1002";
        conversation.buyerId = "1001";
        backend.store().reviewConversations.add(conversation);
        String seller = backend.store().user(conversation.sellerId).name;
        LabsConfig labs = routingLabs();
        TreeMap<String, String> groups = labs.getAbSwitches();
        // Switch HZ4560 set to group B only while the intent is built, then restored.
        labs.setAbSwitches(new TreeMap<>(Map.of("HZ4560", "B")));
        Intent intent = NavigationActionsReviews.openSubmitReviews(conversation.id, null, null, null, null, null, null);
        labs.setAbSwitches(groups);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(intent)) {
            assertTrue(waitForCompose(scenario, texts -> texts.contains(seller)).contains(seller));
            clickCompose(scenario, "star4");
            // Recreates the activity as a configuration change such as rotation would, after the
            // fourth star is chosen.
            scenario.recreate();
            // Waits for the recreated form to show the seller again before clicking Next.
            assertTrue(waitForCompose(scenario, texts -> texts.contains(seller)).contains(seller));
            clickCompose(scenario, "NextView");
            clickCompose(scenario, "NextView");
            for (int i = 0; i < 50 && !backend.store().hasReviewed("1001", conversation.id); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            StubStore.Review stored = backend.store().reviewsOf(conversation.sellerId).stream()
                    .filter(review -> review.conversationId.equals(conversation.id)).findFirst().orElseThrow();
            // A stored score of 4 shows the star chosen before recreation was kept.
            assertEquals(4, stored.score());
        } finally {
            // Removes the conversation and every review stored for it, whether or not the test
            // passed.
            backend.store().reviewConversations.remove(conversation);
            backend.store().reviews.removeIf(review -> conversation.id.equals(review.conversationId));
        }
    }

    /** My reviews in the A/B test REVIEWS_IN_COMPOSE: the Compose reviews screen lists the user's received reviews. */
    @Test
    public void composeReviewsListTheReviewsReceived() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        ApplicationProvider.getApplicationContext();
        // The name of the first reviewer of user 1001, as seeded.
        String reviewer = backend.store().user(backend.store().reviewsOf("1001").get(0).reviewerId).name;
        LabsConfig labs = routingLabs();
        TreeMap<String, String> groups = labs.getAbSwitches();
        // Switch HZ4378 set to group B only while the reviews intent is built.
        labs.setAbSwitches(new TreeMap<>(Map.of("HZ4378", "B")));
        Intent intent = NavigationActionsReviews.openReviews("1001", "Sam Seller");
        labs.setAbSwitches(groups);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(intent)) {
            // The intent built under that group must open the Compose reviews activity.
            scenario.onActivity(activity -> assertEquals(ReviewsActivityCompose.class, activity.getClass()));
            List<String> texts = waitForCompose(scenario, shown -> shown.contains(reviewer));
            assertTrue(texts.toString(), texts.contains(reviewer));
        }
    }

    /**
     * The labs configuration whose A/B groups route the reviews' actions. NavigationActionsReviews keeps the
     * flags of the process's first application (a device has one; here each test makes its own).
     */
    private static LabsConfig routingLabs() throws ReflectiveOperationException {
        // Reads the private static field moduleConfig; get(null) works because the field is
        // static.
        Field flags = NavigationActionsReviews.class.getDeclaredField("moduleConfig");
        flags.setAccessible(true);
        // The remote flags provider of that module configuration.
        Object provider = ((BaseModuleConfig) flags.get(null)).getRemoteFlagsProvider();
        // Its private labsController field, found on the provider's runtime class.
        Field controller = provider.getClass().getDeclaredField("labsController");
        controller.setAccessible(true);
        // The LabsConfig held by that controller, whose A/B groups the tests change.
        return ((LabsController) controller.get(provider)).getLabsConfig();
    }

    /** The texts, content descriptions and test tags of the screen's Compose nodes, once done holds or after 5 s. */
    static List<String> waitForCompose(ActivityScenario<Activity> scenario, Predicate<List<String>> done) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        // The predicate is first tested on an empty list, so a predicate true for no texts returns
        // at once with an empty result.
        for (int i = 0; i < 50 && !done.test(texts); i++) {
            // Advances the looper's clock by 100 ms and runs what is due, then sleeps 50 ms of
            // real time: about 7.5 s of real time for 50 rounds at most.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            // Cleared each round, so only texts from the latest round are returned.
            texts.clear();
            scenario.onActivity(activity -> {
                // Unmerged nodes, so each text, description and tag is listed by the node that
                // holds it.
                for (SemanticsNode node : composeNodes(false)) {
                    SemanticsConfiguration config = node.getConfig();
                    if (config.contains(SemanticsProperties.INSTANCE.getText())) {
                        // A Text semantic holds a list of annotated strings; each one's plain text
                        // is added.
                        config.get(SemanticsProperties.INSTANCE.getText()).forEach(text -> texts.add(text.getText()));
                    }
                    if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
                        texts.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
                    }
                    if (config.contains(SemanticsProperties.INSTANCE.getTestTag())) {
                        // Test tags are collected too, so a tag such as "star4" can be waited for
                        // like a text.
                        texts.add(config.get(SemanticsProperties.INSTANCE.getTestTag()));
                    }
                }
            });
        }
        return texts;
    }

    /**
     * Clicks the Compose node with that content description or test tag, or the clickable node whose merged content
     * (a button's text, a tile's image) carries it.
     */
    static void clickCompose(ActivityScenario<Activity> scenario, String label) throws InterruptedException {
        // Waits until the label shows; the texts seen are reported if no clickable node is found.
        List<String> shown = waitForCompose(scenario, texts -> texts.contains(label));
        scenario.onActivity(activity -> {
            List<SemanticsNode> nodes = composeNodes(false);
            // Unmerged nodes come first, so a node tagged or described itself is tried before a
            // merged clickable node that only holds the label through its children.
            nodes.addAll(composeNodes(true));
            for (SemanticsNode node : nodes) {
                SemanticsConfiguration config = node.getConfig();
                // A match on the test tag or on a whole text must be exact; the content
                // description list only has to contain the label.
                boolean named = config.contains(SemanticsProperties.INSTANCE.getTestTag()) && label.equals(config.get(SemanticsProperties.INSTANCE.getTestTag()))
                        || config.contains(SemanticsProperties.INSTANCE.getContentDescription()) && config.get(SemanticsProperties.INSTANCE.getContentDescription()).contains(label)
                        || config.contains(SemanticsProperties.INSTANCE.getText())
                        && config.get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(text -> label.equals(text.getText()));
                // The first matching node with an OnClick action is clicked, and return leaves the
                // lambda so no other node is clicked.
                if (named && config.contains(SemanticsActions.INSTANCE.getOnClick())) {
                    config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return;
                }
            }
            // Thrown inside onActivity when no clickable node carries the label.
            throw new AssertionError("no clickable " + label + " in " + shown);
        });
        // Advances the looper by 100 ms so the click's effects run before the caller continues.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * The Compose nodes of every window (the activity's and its dialogs'), depth first; from the merged tree (where
     * a clickable node holds its children's texts) when merged.
     */
    static List<SemanticsNode> composeNodes(boolean merged) {
        List<SemanticsNode> nodes = new ArrayList<>();
        // Every window's root, the activity's and any dialog's, so Compose content in dialogs is
        // found too.
        for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
            composeNodes(WindowManagerGlobal.getInstance().getRootView(window), merged, nodes);
        }
        return nodes;
    }

    /**
     * Fills and returns the given list, searching the view tree for Compose roots.
     */
    private static List<SemanticsNode> composeNodes(android.view.View view, boolean merged, List<SemanticsNode> nodes) {
        if (view instanceof RootForTest) {
            // As Compose's test rule does: lay out what the last frame composed (a pager composes its pages then).
            ((RootForTest) view).measureAndLayoutForTest();
            androidx.compose.ui.semantics.SemanticsOwner owner = ((RootForTest) view).getSemanticsOwner();
            // The merged root folds a clickable node's children into it; the unmerged root keeps
            // every node apart.
            List<SemanticsNode> pending = new ArrayList<>(List.of(merged ? owner.getRootSemanticsNode() : owner.getUnmergedRootSemanticsNode()));
            while (!pending.isEmpty()) {
                // pending works as a queue: nodes are taken from the front and children added at
                // the back, so each root's nodes are listed level by level.
                SemanticsNode node = pending.remove(0);
                nodes.add(node);
                pending.addAll(node.getChildren());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                composeNodes(((ViewGroup) view).getChildAt(i), merged, nodes);
            }
        }
        return nodes;
    }

    /**
     * Polls the activity's texts for at most 50 rounds, each idling the main looper and sleeping
     * 100 ms, about 5 s, until done holds on the latest texts.
     */
    static List<String> waitForTexts(ActivityScenario<Activity> scenario, Predicate<List<String>> done) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        // The predicate is first tested on an empty list, so a predicate true for no texts returns
        // at once.
        for (int i = 0; i < 50 && !done.test(texts); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            texts.clear();
            // Only the activity's own decor view is read, so texts in dialog windows are not
            // collected here.
            scenario.onActivity(activity -> StartUpTest.collectTexts(activity.getWindow().getDecorView(), texts));
        }
        return texts;
    }

    /** A business seller's address shows on the info tab's map; a tap on it opens the map with the seller's place as its marker. */
    @Test
    public void sellerProfileMapShowsTheSellersPlace() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // The stored profile before the test; put back in the finally block.
        Map<String, Object> seed = backend.store().sellerProfileOf("1001");
        Map<String, Object> withAddress = new java.util.LinkedHashMap<>(seed);
        // The address's latitude and longitude are the same values as the marker position checked
        // below.
        withAddress.put("address", Map.of("streetAndHouseNumber", "Damrak 1", "zipCode", "1012LG", "city", "Amsterdam",
                "latitude", 52.3765, "longitude", 4.8985));
        backend.store().saveSellerProfile("1001", withAddress);
        // Installs play services so the profile's map and the map screen can be shown.
        SearchTest.installPlayServices(ApplicationProvider.getApplicationContext());
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(
                NavigationActionsSellerProfile.INSTANCE.openSellerProfileForUser("1001"))) {
            // Waits for the consent choice, which is tapped away before the map is touched.
            waitForTexts(scenario, shown -> shown.contains("Accept all"));
            scenario.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                android.view.View map = activity.findViewById(R.id.vipMapView);
                int[] at = new int[2];
                map.getLocationInWindow(at);
                // Swipes at most five times while the map's vertical centre is at or below the
                // window's bottom, so the tap lands on the map.
                for (int swipes = 0; swipes < 5 && at[1] + map.getHeight() / 2 >= map.getRootView().getHeight(); swipes++) {
                    MyMpTest.swipeUp(activity);
                    map.getLocationInWindow(at);
                }
                MyMpTest.tapAt(map);
                // The map screen's start is recorded; the intent is launched after this scenario
                // closes.
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        } finally {
            // The profile is restored before the map screen opens; the captured intent is expected
            // to carry what the map screen needs.
            backend.store().saveSellerProfile("1001", seed);
        }
        try (ActivityScenario<Activity> screen = ActivityScenario.launch(opened[0])) {
            // The saved address's coordinates; LatLng compares by value, so the marker must carry
            // exactly these.
            com.google.android.gms.maps.model.LatLng place = new com.google.android.gms.maps.model.LatLng(52.3765, 4.8985);
            // Polls up to about 5 s until a marker at the seller's place has been shown.
            for (int i = 0; i < 50 && !com.google.android.gms.maps.internal.CreatorImpl.shownMarkers().contains(place); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // The printed list names every marker shown if the seller's place is missing.
            assertTrue(com.google.android.gms.maps.internal.CreatorImpl.shownMarkers().toString(),
                    com.google.android.gms.maps.internal.CreatorImpl.shownMarkers().contains(place));
        }
    }
}
