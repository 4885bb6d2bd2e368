/*
 * Drives the ad page end to end. Each test prepares the stub back end, picks an ad from its store
 * or adds one, and opens the page the way a user would: through openFromFeed, which starts the
 * home screen and taps the ad's title, or through a direct single-ad intent. The test then acts
 * through views, Compose semantics nodes or the intents the shadow activity records, launches
 * those intents as new scenarios, and checks both the shown texts and what the store recorded. The
 * store is shared by the whole run, so tests that add ads, reviews, bids, tips, orders or flags
 * take them out again in finally blocks. Most waits poll up to 50 times, idling the main looper
 * and sleeping 100 ms.
 */
package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import nl.brisabex.android.datamodel.MpDataModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import stubserver.StubBackend;
import stubserver.StubStore;

/**
 * The ad page, opened the way a user opens it, from an ad in the home feed.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class VipTest {

    /**
     * Tapping the feed's first ad opens its page with the stand-in's title, price, description and seller, and no line
     * without words.
     */
    @Test
    public void feedAdOpensItsPage() throws Exception {
        // Opened without sign-in pairs, so the page is seen as a guest's.
        StubBackend backend = AppRun.prepare();
        StubStore.Ad ad = firstFeedAd(backend);
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            // The seller's name is looked up in the store's users by the ad's sellerId; get()
            // throws if no user matches, so the feed ad must have a known seller.
            String seller = backend.store().users.stream().filter(user -> user.id.equals(ad.sellerId)).findFirst().get().name;
            // The wait ends once the seller's name shows, and the returned list is the one the
            // assertions below read.
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains(seller));
            assertTrue(texts.toString(), texts.contains(ad.title));
            // The price is checked through the store's price type label, so the check holds for
            // any kind of price.
            assertTrue(texts.toString(), texts.contains(ad.price.getPriceTypeLabel()));
            // The description only has to appear inside some shown text, not as a text of its own.
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains(ad.description)));
            assertTrue(texts.toString(), texts.contains(seller));
            assertNoBlankLine(vip);
        }
    }

    /** A tapped search result opens the results' ad pager on that ad's page, loaded from the stand-in. */
    @Test
    public void searchResultOpensItsPage() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Query query = new StubStore.Query();
        query.q = "bike";
        // The first store result for the same query is the ad the results screen is expected to
        // list and the test taps.
        StubStore.Ad ad = backend.store().search(query).get(0);
        Context context = ApplicationProvider.getApplicationContext();
        // This is a search intent as the system would deliver it: limited to this package, with
        // the query in SearchManager.QUERY.
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(android.app.SearchManager.QUERY, "bike");
        // The scenarios open in order: home first, so start-up has run, then the results, then the
        // page started by tapping the result. Try-with-resources closes them in reverse order.
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> results = ActivityScenario.launch(search);
             ActivityScenario<Activity> vip = ActivityScenario.launch(tap(results, ad))) {
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.stream().anyMatch(text -> text.contains(ad.description)));
            assertTrue(texts.toString(), texts.contains(ad.title));
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains(ad.description)));
        }
    }

    /** The page pages through the stand-in's photos of the ad; a tap on one opens them full screen on that photo. */
    @Test
    public void photosOpenFullScreen() throws Exception {
        StubBackend backend = AppRun.prepare();
        // The first of up to three available feeds; the ads are read from its first 40.
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        // Only an ad with a non-null picture list qualifies, so the counter and the pager have
        // something to show.
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream().filter(feedAd -> feedAd.pictures != null).findFirst().get();
        // The counter text for the first photo, for example "1/3" for an ad with three pictures.
        String count = "1/" + ad.pictures.size();
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(count));
            // The first photo is the stand-in's first picture of the ad (a blue one).
            int[] pixel = new int[1];
            // Up to 50 rounds read the top-left pixel of the pager page tagged 0 until it has the
            // expected colour. A drawable that is not a BitmapDrawable counts as 0 and keeps the
            // loop going, since loading is asynchronous.
            for (int i = 0; i < 50 && pixel[0] != android.graphics.Color.rgb(40, 110, 200); i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                vip.onActivity(activity -> {
                    android.graphics.drawable.Drawable shown = ((android.widget.ImageView) activity.findViewById(R.id.imagePager).findViewWithTag(0)).getDrawable();
                    pixel[0] = shown instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) shown).getBitmap().getPixel(0, 0) : 0;
                });
            }
            assertTrue(pixel[0] == android.graphics.Color.rgb(40, 110, 200));
            vip.onActivity(activity -> {
                androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.imagePager);
                // The adapter must hold two pages more than there are pictures and stand on item
                // 1; three pictures give five pages. The view tagged 0 is then tapped.
                assertTrue(pager.isShown() && pager.getAdapter().getCount() == ad.pictures.size() + 2 && pager.getCurrentItem() == 1);
                pager.findViewWithTag(0).performClick();
                // The start is recorded by the shadow during the click, so reading it in the same
                // onActivity block catches it.
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // Read after the page has closed: the viewer must be ImageViewerActivity with
        // SELECTED_PAGE 0. The default of -1 makes a missing extra fail.
        assertTrue(opened[0].getComponent().getClassName().endsWith("ImageViewerActivity") && opened[0].getIntExtra("SELECTED_PAGE", -1) == 0);
        try (ActivityScenario<Activity> viewer = ActivityScenario.launch(opened[0])) {
            // The viewer shows the same counter, so it opened on the first photo.
            List<String> texts = ReviewsTest.waitForTexts(viewer, shown -> shown.contains(count));
            assertTrue(texts.toString(), texts.contains(count));
        }
    }

    /**
     * Seller profile from the ad page: the seller block opens the profile of a seller who has one; its info tab shows no review
     * block without a business review summary, and a tap on "1 review" opens the seller's reviews.
     */
    @Test
    public void sellerBlockOpensTheSellerProfileAndItsReviews() throws Exception {
        StubBackend backend = AppRun.prepare();
        // Builds a seller of its own, an ad by that seller and one review with an overall score of
        // 5, then stores them with a profile description. The finally block removes all four.
        StubStore.User seller = new StubStore.User();
        seller.id = "1093";
        seller.name = "Rik Reviewed";
        StubStore.Ad ad = new StubStore.Ad();
        ad.urn = "m2093";
        ad.title = "Oak bookcase";
        ad.description = "Oak bookcase with five shelves.";
        ad.categoryId = 11;
        ad.price = new StubStore.Price();
        ad.price.priceType = "FIXED";
        ad.price.priceAmount = 9000L;
        ad.postedAt = "2026-12-16T10:00:00Z";
        ad.city = "Utrecht";
        ad.sellerId = seller.id;
        StubStore.Review review = new StubStore.Review();
        review.conversationId = "c393";
        review.reviewerId = "1002";
        review.revieweeId = seller.id;
        review.adUrn = ad.urn;
        review.creationDate = "2026-12-16T12:00:00.000Z";
        review.details.add(new StubStore.ReviewAnswer());
        review.details.get(0).category = "overall";
        review.details.get(0).score = 5;
        String about = "Furniture from our own workshop.";
        backend.store().users.add(seller);
        backend.store().ads.add(ad);
        backend.store().reviews.add(review);
        backend.store().saveSellerProfile(seller.id, Map.of("description", about));
        // The plural string for one review: the exact text the profile must show and the link the
        // test taps later.
        String count = ApplicationProvider.getApplicationContext().getResources().getQuantityString(R.plurals.sellerProfileNumberOfUserReviews, 1, 1);
        // Two slots: the profile intent from the ad page and the reviews intent from the profile.
        Intent[] opened = new Intent[2];
        try {
            try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
                ReviewsTest.waitForTexts(vip, shown -> shown.contains(seller.name));
                vip.onActivity(activity -> {
                    // A click on the whole seller section, not on the name alone, must start the
                    // profile.
                    activity.findViewById(R.id.vipSellerInfoSection).performClick();
                    opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                });
            }
            // The profile is opened by an action string with the seller id in extra_seller_id, not
            // by an explicit class.
            assertTrue(String.valueOf(opened[0]), "horizon.action.sellerprofile.open".equals(opened[0].getAction())
                    && seller.id.equals(opened[0].getStringExtra("extra_seller_id")));
            try (ActivityScenario<Activity> profile = ActivityScenario.launch(opened[0])) {
                // The wait ends only when both the profile description and the review count show.
                List<String> texts = ReviewsTest.waitForTexts(profile, shown -> shown.contains(about) && shown.contains(count));
                assertTrue(texts.toString(), texts.contains(about) && texts.contains(count));
                profile.onActivity(activity -> {
                    assertFalse(activity.findViewById(R.id.sellerProfileInfoFirstReviewLayout).isShown());
                    // clickText reports whether it found and clicked the text; false fails here.
                    assertTrue(SearchTest.clickText(activity.getWindow().getDecorView(), count));
                    opened[1] = Shadows.shadowOf(activity).getNextStartedActivity();
                });
            }
            try (ActivityScenario<Activity> reviews = ActivityScenario.launch(opened[1])) {
                // The review's author is store user 1002, whose name the reviews screen must list.
                String reviewer = backend.store().user("1002").name;
                List<String> texts = ReviewsTest.waitForTexts(reviews, shown -> shown.contains(reviewer));
                assertTrue(texts.toString(), texts.contains(reviewer));
            }
        } finally {
            // Removal runs even when an assertion fails, so later tests see the store without
            // these entries.
            backend.store().reviews.remove(review);
            backend.store().sellerProfiles.remove(seller.id);
            backend.store().ads.remove(ad);
            backend.store().users.remove(seller);
        }
    }

    /**
     * The seller block shows the stand-in's seller (active since, type disclaimer, the payment
     * account's trust indicators: its bank account and, its identity checked, ID verified; its verified mark; the profile's website); on an ad with a long description, swipes bring the seller's
     * name, which opens the seller's profile, and the "all ads" link, which searches the seller's ads.
     */
    @Test
    public void sellerBlockShowsTheSellerAndOpensTheirAds() throws Exception {
        StubBackend backend = AppRun.prepare();
        // longAd adds an ad by seller 1001 whose description is longer than the window, so the
        // seller block starts below it and must be swiped to.
        StubStore.Ad ad = longAd(backend, "1001");
        Context context = ApplicationProvider.getApplicationContext();
        StubStore.User seller = backend.store().user("1001");
        // The "active since" line uses the first four characters of the seller's activation date,
        // the year of an ISO date.
        String since = context.getString(R.string.activeOnTenant, seller.activationDate.substring(0, 4));
        // The flag is set on the shared user object and set back to false in finally.
        seller.verified = true;
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains(since));
            // One wait, then every trust indicator, the all-ads link, the website link, the
            // verified mark and the seller-type disclaimer must be among the texts.
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.searchHistoryLabelAllAdsFromFormat, seller.name))
                    && texts.contains(context.getString(R.string.vipSellerBankVerified)) && texts.contains(context.getString(R.string.IdVerified))
                    && texts.contains(context.getString(R.string.visitWebsite)) && texts.contains(context.getString(R.string.sellerProfileVerifiedSeller))
                    && texts.contains(context.getString(R.string.vipSellerTypeDisclaimerUnknown)));
            assertNoBlankLine(vip);
            // the seller section's title stands once on the ad's page, right above the seller's name
            String heading = context.getString(R.string.vipSellerSectionTitle);
            vip.onActivity(activity -> {
                ArrayList<View> names = new ArrayList<>();
                activity.getWindow().getDecorView().findViewsWithText(names, seller.name, View.FIND_VIEWS_WITH_TEXT);
                // Only views with the userName id are kept, so other places that show the seller's
                // name do not count.
                names.removeIf(name -> name.getId() != R.id.userName);
                View page = names.get(0);
                // Walks up from the name to the page's scroll view, so the heading is searched
                // only inside the page.
                while (page.getId() != R.id.scrollView) {
                    page = (View) page.getParent();
                }
                ArrayList<View> titles = new ArrayList<>();
                page.findViewsWithText(titles, heading, View.FIND_VIEWS_WITH_TEXT);
                android.graphics.Rect name = MyMpTest.inWindow(names.get(0));
                // The gap in pixels between the heading's bottom and the name's top; -1 when no
                // heading was found, so the assertion fails. A heading ending at 1200 over a name
                // starting at 1230 gives 30 and passes.
                int gap = titles.isEmpty() ? -1 : name.top - MyMpTest.inWindow(titles.get(0)).bottom;
                // Exactly one name view and one heading are allowed, and the name must start
                // between 0 and 47 pixels below the heading.
                assertTrue(titles + " over " + name, names.size() == 1 && titles.size() == 1 && gap >= 0 && gap < 48);
            });
            // The consent choice covers the page, so it has to be accepted before any swipe or
            // tap.
            acceptConsent(vip);
            Intent profile = swipeToAndTap(vip, R.id.vipSellerInfoSection);
            assertTrue(String.valueOf(profile), "horizon.action.sellerprofile.open".equals(profile.getAction())
                    && "1001".equals(profile.getStringExtra("extra_seller_id")));
            // The all-ads link must start the results activity with SearchParams whose user id is
            // 1001.
            Intent search = swipeToAndTap(vip, R.id.vipSellerOtherItems);
            assertTrue(String.valueOf(search), search.getComponent().getClassName().endsWith("LrpActivity") && "1001".equals(
                    ((nl.brisabex.android.activity.search.SearchParams) search.getSerializableExtra("searchParams")).getUserId()));
            try (ActivityScenario<Activity> ads = ActivityScenario.launch(search)) {
                // The seller's results show the same "active since" text, which is used as the
                // sign they have loaded.
                ReviewsTest.waitForTexts(ads, shown -> shown.contains(since));
                // The search header must show, with the ad's city as the seller's location.
                ads.onActivity(activity -> assertTrue(activity.findViewById(R.id.searchHeader).isShown() && ad.city.equals(
                        ((TextView) activity.findViewById(R.id.sellerLocationText)).getText().toString())));
                // The results must show the first stored photo of ad m2001.
                assertTrue(showsFirstPhoto(ads, backend, backend.store().ad("m2001")));
            }
        } finally {
            seller.verified = false;
            backend.store().ads.remove(ad);
        }
    }

    /** The page's map (with Play services) opens the location screen on the ad's place, its marker there. */
    @Test
    public void mapOpensTheAdsLocation() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Ad ad = firstFeedAd(backend);
        // The map view is only usable with the services that SearchTest.installPlayServices sets
        // up on the application context.
        SearchTest.installPlayServices(ApplicationProvider.getApplicationContext());
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            vip.onActivity(activity -> {
                activity.findViewById(R.id.vipMapView).performClick();
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // The map view opens the location screen by action string; the intent is read after the
        // page has closed.
        assertTrue(String.valueOf(opened[0]), "horizon.action.location.compose.open".equals(opened[0].getAction()));
        try (ActivityScenario<Activity> map = ActivityScenario.launch(opened[0])) {
            // LatLng compares by value, so a marker at the ad's exact coordinates is found with
            // contains.
            com.google.android.gms.maps.model.LatLng place = new com.google.android.gms.maps.model.LatLng(ad.latitude, ad.longitude);
            // CreatorImpl.shownMarkers is polled until the marker appears, for at most 50 rounds.
            for (int i = 0; i < 50 && !com.google.android.gms.maps.internal.CreatorImpl.shownMarkers().contains(place); i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertTrue(com.google.android.gms.maps.internal.CreatorImpl.shownMarkers().toString(),
                    com.google.android.gms.maps.internal.CreatorImpl.shownMarkers().contains(place));
        }
    }

    /** The page's heart saves a guest's favourite in the local database and says so. */
    @Test
    public void heartSavesTheAdAsFavourite() throws Exception {
        // Prepared without a signed-in user, so the heart goes down the guest path.
        StubBackend backend = AppRun.prepare();
        StubStore.Ad ad = firstFeedAd(backend);
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            tapShownHeart(vip);
            String added = ApplicationProvider.getApplicationContext().getString(R.string.vipFavoriteAdded);
            // The confirmation text is waited for before the database is checked.
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains(added));
            assertTrue(texts.toString(), texts.contains(added));
            // The guest's favourite is kept in the local database under the ad's urn.
            assertTrue(MpDataModel.getInstance().getDbAdapter().hasFavorite(ad.urn));
        }
    }

    /**
     * A signed-in user's heart on the page stores the favourite at the stand-in, among the user's favourite ads; on a
     * later visit the page has it saved, so the heart removes it there.
     */
    @Test
    public void signedInHeartStoresTheFavourite() throws Exception {
        // The pairs make user 1002 the current user with a token, so the heart goes to the back
        // end.
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002");
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        // The ad must not be 1002's own and must not already be one of 1002's favourites, so the
        // first tap adds it.
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream().filter(feedAd -> !"1002".equals(feedAd.sellerId)
                && !backend.store().favoritesOf("1002").contains(feedAd)).findFirst().get();
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            tapShownHeart(vip);
            // The store is polled until the favourite arrives, for at most 50 rounds.
            for (int i = 0; i < 50 && !backend.store().favoritesOf("1002").contains(ad); i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertTrue(backend.store().favoritesOf("1002").contains(ad));
            // The first page is closed before the second visit, so only one page is live when the
            // saved state is read again.
            vip.close();
            try (ActivityScenario<Activity> again = openFromFeed(ad)) {
                ReviewsTest.waitForTexts(again, shown -> shown.contains(ad.title));
                // On the second visit the page starts with the ad saved, so the same tap now
                // removes it and the deleted message shows.
                tapShownHeart(again);
                String deleted = ApplicationProvider.getApplicationContext().getString(R.string.vipFavoriteDeleted);
                assertTrue(ReviewsTest.waitForTexts(again, shown -> shown.contains(deleted)).contains(deleted));
                assertFalse(backend.store().favoritesOf("1002").contains(ad));
            }
        } finally {
            // Removes the favourite either way, so a failure halfway through leaves no extra
            // favourite behind.
            backend.store().changeFavorites("1002", List.of(ad.urn), false);
        }
    }

    /**
     * The page's heart on a saved ad that the user has bid on asks first: Cancel keeps the favourite and the bid at the
     * stand-in, Ok removes both.
     */
    @Test
    public void heartOnAnAdWithOnesBidAsksAndOkRemovesTheBidToo() throws Exception {
        // The pairs make user 1001 the current user with a token.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        // The ad must be both a favourite of 1001 and carry a bid by 1001, the case in which the
        // heart asks first.
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream().filter(feedAd -> backend.store().favoritesOf("1001").contains(feedAd)
                && backend.store().bids.getOrDefault("1001", Map.of()).containsKey(feedAd.urn)).findFirst().get();
        // The bid amount is kept so that finally can place the same bid again.
        long bid = backend.store().bids.get("1001").get(ad.urn);
        String asked = ApplicationProvider.getApplicationContext().getString(R.string.vipRemoveFromFavoritesRemoveBiddingsAlert);
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            acceptConsent(vip);
            // Cancel runs first and must keep the ad saved, so the second round's tap still meets
            // the question and Ok can remove both.
            for (int button : new int[] {android.content.DialogInterface.BUTTON_NEGATIVE, android.content.DialogInterface.BUTTON_POSITIVE}) {
                // The heart is looked up again in each round, after the previous dialog.
                View heart = shownHeart(vip);
                vip.onActivity(activity -> MyMpTest.tapAt(heart));
                android.app.Dialog[] dialog = new android.app.Dialog[1];
                // A dialog counts only when it is showing and its message equals the expected
                // question text, so another dialog is not taken for it.
                for (int i = 0; i < 50 && dialog[0] == null; i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                    android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                    TextView message = latest == null || !latest.isShowing() ? null : latest.findViewById(android.R.id.message);
                    dialog[0] = message != null && asked.contentEquals(message.getText()) ? latest : null;
                }
                assertTrue(asked + " shows", dialog[0] != null);
                MyMpTest.tapAt(((androidx.appcompat.app.AlertDialog) dialog[0]).getButton(button));
                // The loop waits while the favourite is still stored. After Cancel it stays, so
                // all 50 rounds run, and 10 ms sleeps keep that to about half a second; after Ok,
                // 100 ms sleeps give the removal time to arrive.
                for (int i = 0; i < 50 && backend.store().favoritesOf("1001").contains(ad); i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(button == android.content.DialogInterface.BUTTON_NEGATIVE ? 10 : 100);
                }
                // Cancel must leave both the favourite and the bid; Ok must remove both.
                boolean kept = button == android.content.DialogInterface.BUTTON_NEGATIVE;
                assertTrue(kept == backend.store().favoritesOf("1001").contains(ad));
                assertTrue(kept == backend.store().bids.get("1001").containsKey(ad.urn));
            }
        } finally {
            // Restores the favourite and the bid whatever happened, since the store is shared by
            // the run.
            backend.store().changeFavorites("1001", List.of(ad.urn), true);
            backend.store().placeBid("1001", ad.urn, bid);
        }
    }

    /** Tapping the description opens the full description screen with the stand-in's text. */
    @Test
    public void descriptionOpensInFull() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Ad ad = firstFeedAd(backend);
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            // The description must show before the tap, otherwise the full-description screen may
            // not be wired yet.
            ReviewsTest.waitForTexts(vip, shown -> shown.stream().anyMatch(text -> text.contains(ad.description)));
            vip.onActivity(activity -> {
                // The tap starts the full-description screen, whose intent is read at once from
                // the shadow.
                activity.findViewById(R.id.allDescription).performClick();
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> description = ActivityScenario.launch(opened[0])) {
            // The full screen is checked by substring as well, since the description may stand
            // inside a longer text.
            List<String> texts = ReviewsTest.waitForTexts(description, shown -> shown.stream().anyMatch(text -> text.contains(ad.description)));
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains(ad.description)));
        }
    }

    /** The page lists the ad's first attributes; a tap on them opens the attributes screen with all of the stand-in's. */
    @Test
    public void attributesOpenTheAttributesScreen() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Ad ad = firstFeedAd(backend);
        List<String> all = new ArrayList<>();
        // The name of every attribute is collected, followed by the name of each attribute's first
        // value; two attributes give four strings.
        ad.attributes.forEach(attribute -> all.add(String.valueOf(attribute.get("name"))));
        ad.attributes.forEach(attribute -> all.add(String.valueOf(((List<Map<String, Object>>) attribute.get("values")).get(0).get("name"))));
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            // The page must show every collected string before the attributes container is tapped.
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.containsAll(all));
            assertTrue(texts.toString(), texts.containsAll(all));
            vip.onActivity(activity -> {
                activity.findViewById(R.id.vipAttributesContainer).performClick();
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        // Only the class name's ending is checked.
        assertTrue(String.valueOf(opened[0]), opened[0].getComponent().getClassName().endsWith(".VipAttributesActivity"));
        try (ActivityScenario<Activity> attributes = ActivityScenario.launch(opened[0])) {
            List<String> texts = ReviewsTest.waitForTexts(attributes, shown -> shown.containsAll(all));
            assertTrue(texts.toString(), texts.containsAll(all));
        }
    }

    /** A car ad's section opens the cars attributes screen with the ad's groups from the stand-in. */
    @Test
    public void carSectionOpensTheCarAttributes() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Ad ad = firstFeedAd(backend);
        // Gives the first feed ad two groups of car attributes, each a map with a key, a label and
        // a list of attributes; the first group's value carries a unit.
        ad.carAttributes = List.of(
                Map.of("key", "main", "label", "Main", "attributes", List.of(Map.of("key", "mileage", "label", "Mileage", "value", "82000", "unit", "km"))),
                Map.of("key", "engine", "label", "Engine", "attributes", List.of(Map.of("key", "fuel", "label", "Fuel", "value", "Petrol"))));
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            // composeAnywhere searches every Compose root of the page and matches by substring,
            // without clicking.
            assertTrue(composeAnywhere(vip, "Mileage", false));
            // Clicking the attributes label must start the car attributes screen, whose intent is
            // read right after.
            assertTrue(composeAnywhere(vip, ApplicationProvider.getApplicationContext().getString(R.string.vipAttributes), true));
            vip.onActivity(activity -> opened[0] = Shadows.shadowOf(activity).getNextStartedActivity());
        }
        assertTrue(String.valueOf(opened[0]), opened[0].getComponent().getClassName().endsWith(".CarVipAttributesActivity"));
        try (ActivityScenario<Activity> attributes = ActivityScenario.launch(opened[0])) {
            // The car screen must show the second group's label, its attribute's label and its
            // value.
            assertTrue(composeAnywhere(attributes, "Engine", false) && composeAnywhere(attributes, "Fuel", false)
                    && composeAnywhere(attributes, "Petrol", false));
        }
    }

    /**
     * On an ad with a long description, a signed-in buyer's swipes bring Message up; the canned question, tapped by
     * its words in the Message sheet, lands in the conversation with the seller after the greeting, apart from it.
     */
    @Test
    public void messageButtonSendsTheQuestionToTheSeller() throws Exception {
        // The pairs make user 1001 the buyer; the ad's seller is 1002.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // A long description pushes the Message button below the window, so it is reached by
        // swiping.
        StubStore.Ad ad = longAd(backend, "1002");
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            acceptConsent(vip);
            // The tap opens the canned-questions sheet as a fragment, not as an activity, so the
            // returned intent is not used.
            swipeToAndTap(vip, R.id.vipMailButton);
            String question = ApplicationProvider.getApplicationContext().getString(R.string.isItStillForSale);
            String greeting = ApplicationProvider.getApplicationContext().getString(R.string.helloSeller, backend.store().user(ad.sellerId).name);
            vip.onActivity(activity -> {
                // The question is found by its words inside the sheet fragment's view, not by an
                // id.
                ArrayList<View> found = new ArrayList<>();
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("AsqCannedMessagesDialogFragment")
                        .requireView().findViewsWithText(found, question, View.FIND_VIEWS_WITH_TEXT);
                MyMpTest.tapAt(found.get(0));
            });
            List<StubStore.ChatMessage> sent = new ArrayList<>();
            // Collects the messages in 1001's conversations about this ad with this seller that
            // 1001 sent and that end with the question, polling up to 50 rounds until one shows
            // up.
            for (int i = 0; i < 50 && sent.isEmpty(); i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                backend.store().conversationsOf("1001").stream()
                        .filter(conversation -> ad.urn.equals(conversation.itemId) && ad.sellerId.equals(conversation.sellerId))
                        .flatMap(conversation -> conversation.messages.stream())
                        .filter(message -> message.text.endsWith(question) && "1001".equals(message.senderId)).forEach(sent::add);
            }
            // Exactly one matching message: the tap must not send the question twice.
            assertTrue(sent.size() == 1);
            // matches() requires the whole text: the trimmed greeting, at least one whitespace
            // character, then the question. A greeting, a blank line and the question pass; a
            // greeting run straight into the question fails.
            assertTrue(sent.get(0).text, sent.get(0).text.matches(java.util.regex.Pattern.quote(greeting.trim()) + "\\s+" + java.util.regex.Pattern.quote(question)));
        } finally {
            // Removes every conversation about the long ad along with the ad.
            backend.store().conversations.removeIf(conversation -> ad.urn.equals(conversation.itemId));
            backend.store().ads.remove(ad);
        }
    }

    /** The question sheet's "Type a message" opens the question form with the greeting to the seller filled in. */
    @Test
    public void typeAMessageOpensTheFormWithTheGreeting() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        // The ad must not be 1001's own, so the Message button leads to the question sheet.
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream()
                .filter(feedAd -> !"1001".equals(feedAd.sellerId)).findFirst().get();
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            // A plain click is enough here because the button lies within the window on an
            // ordinary ad.
            vip.onActivity(activity -> activity.findViewById(R.id.vipMailButton).performClick());
            // One looper pass lets the sheet fragment attach before it is looked up by tag.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            vip.onActivity(activity -> ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentByTag("AsqCannedMessagesDialogFragment").requireView()
                    .findViewById(R.id.typeNewMessage).performClick());
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            String greeting = ApplicationProvider.getApplicationContext().getString(R.string.helloSeller, backend.store().user(ad.sellerId).name);
            vip.onActivity(activity -> {
                // The question form is the fragment tagged GenericDialog; its message field must
                // begin with the greeting to the seller.
                androidx.fragment.app.DialogFragment form = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) activity)
                        .getSupportFragmentManager().findFragmentByTag("GenericDialog");
                String text = ((TextView) form.getDialog().findViewById(R.id.asqMessage)).getText().toString();
                assertTrue(text, text.startsWith(greeting));
            });
        }
    }

    /**
     * In a category without the question sheet and not of cars (167), Message opens the message form; its Send
     * stores the message at the stand-in, says it went out and closes the form. A car ad's Message opens the car form,
     * which reads the seller's header, then the name and phone fields, each under its title, then Send.
     */
    @Test
    public void messageFormSendsAndCloses() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        // Adds category 167 and a lamp ad in it, both removed in finally.
        StubStore.Category category = new StubStore.Category();
        category.categoryId = 167;
        category.name = "Other goods";
        StubStore.Ad ad = new StubStore.Ad();
        ad.urn = "m2092";
        ad.title = "Brass table lamp";
        ad.description = "Brass table lamp with a linen shade.";
        ad.categoryId = 167;
        ad.price = new StubStore.Price();
        ad.price.priceType = "FIXED";
        ad.price.priceAmount = 2500L;
        ad.postedAt = "2026-12-15T10:00:00Z";
        ad.city = "Utrecht";
        ad.zipCode = "3511";
        ad.latitude = 52.0907;
        ad.longitude = 5.1214;
        ad.sellerId = "1002";
        backend.store().categories.add(category);
        backend.store().ads.add(ad);
        // The car ad in category 91 shares the lamp ad's price and place. It is added to the store
        // only before its own part.
        StubStore.Ad car = new StubStore.Ad();
        car.urn = "m2093";
        car.title = "Saab 9-3 estate, 2009";
        car.description = "Saab 9-3 estate with a tow bar.";
        car.categoryId = 91;
        car.price = ad.price;
        car.postedAt = ad.postedAt;
        car.city = ad.city;
        car.zipCode = ad.zipCode;
        car.latitude = ad.latitude;
        car.longitude = ad.longitude;
        car.sellerId = "1002";
        Context context = ApplicationProvider.getApplicationContext();
        Intent[] opened = new Intent[1];
        try {
            try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
                ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
                vip.onActivity(activity -> {
                    // Empties the queue of starts the page made earlier, so the next read is the
                    // start caused by the Message click.
                    while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
                        // the page's earlier starts
                    }
                    activity.findViewById(R.id.vipMailButton).performClick();
                    opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                });
            }
            // The message form is launched from the intent the click recorded.
            try (ActivityScenario<Activity> form = ActivityScenario.launch(opened[0])) {
                form.onActivity(activity -> {
                    ((TextView) activity.findViewById(R.id.sendMessageBody)).setText("Does the lamp still work?");
                    // The body field must come before the Send button.
                    ChatPayTest.assertBefore(activity.findViewById(R.id.sendMessageBody), activity.findViewById(R.id.sendMessageSendButton));
                    activity.findViewById(R.id.sendMessageSendButton).performClick();
                });
                String sent = context.getString(R.string.sendMessageSentSuccessfully);
                android.app.Dialog[] shown = new android.app.Dialog[1];
                // Polls until a showing dialog's message equals the sent-successfully text, for at
                // most 50 rounds.
                for (int i = 0; i < 50 && shown[0] == null; i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                    android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                    TextView message = latest == null || !latest.isShowing() ? null : latest.findViewById(android.R.id.message);
                    shown[0] = message != null && sent.contentEquals(message.getText()) ? latest : null;
                }
                assertNotNull(shown[0]);
                ((androidx.appcompat.app.AlertDialog) shown[0]).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                boolean[] finishing = new boolean[1];
                // The form must start finishing within 50 rounds after the dialog is confirmed.
                for (int i = 0; i < 50 && !finishing[0]; i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                    form.onActivity(activity -> finishing[0] = activity.isFinishing());
                }
                assertTrue(finishing[0]);
                // The message must be stored in a conversation of 1001 about the lamp ad.
                assertTrue(backend.store().conversationsOf("1001").stream().anyMatch(conversation -> ad.urn.equals(conversation.itemId)
                        && conversation.messages.stream().anyMatch(message -> message.text.contains("Does the lamp still work?"))));
            }
            backend.store().ads.add(car);
            try (ActivityScenario<Activity> vip = openFromFeed(car)) {
                ReviewsTest.waitForTexts(vip, shown -> shown.contains(car.title));
                acceptConsent(vip);
                // The car ad's Message button is reached by swiping, after consent, and its
                // started intent replaces the first one.
                opened[0] = swipeToAndTap(vip, R.id.vipMailButton);
            }
            String seller = backend.store().user(car.sellerId).name;
            try (ActivityScenario<Activity> form = ActivityScenario.launch(opened[0])) {
                // The car form is read once the seller's name shows in its header.
                ReviewsTest.waitForTexts(form, shown -> shown.contains(seller));
                form.onActivity(activity -> {
                    View header = activity.findViewById(R.id.vipAsqSellerInfoHeaderWidget);
                    View name = activity.findViewById(R.id.editName);
                    View phone = activity.findViewById(R.id.editPhoneNumber);
                    // Header, name field, phone field and Send must all show, in that order from
                    // top to bottom.
                    assertTrue(header.isShown() && name.isShown() && phone.isShown());
                    ChatPayTest.assertBefore(header, name);
                    ChatPayTest.assertBefore(name, phone);
                    ChatPayTest.assertBefore(phone, activity.findViewById(R.id.btnSendMessage));
                    // Each field row pairs the field view with its title string; the title inside
                    // the row must show that string and stand before the row's edit text.
                    for (Object[] field : new Object[][] {{name, R.string.asqCarBuyerNameTitle}, {phone, R.string.asqCarBuyerPhoneTitle}}) {
                        TextView title = ((View) field[0]).findViewById(R.id.inputTitle);
                        assertTrue(title.isShown() && context.getString((Integer) field[1]).contentEquals(title.getText()));
                        ChatPayTest.assertBefore(title, ((View) field[0]).findViewById(R.id.editText));
                    }
                });
            }
        } finally {
            backend.store().conversations.removeIf(conversation -> ad.urn.equals(conversation.itemId));
            backend.store().ads.remove(ad);
            backend.store().ads.remove(car);
            backend.store().categories.remove(category);
        }
    }

    /** The car message form's trade-in check looks at the car details typed, not at the mileage. */
    @Test
    public void tradeInCheckReadsTheCarDetails() throws Exception {
        AppRun.prepare();
        // Fetching the context creates the Application and so starts Koin, which supplies the
        // validator's two dependencies.
        ApplicationProvider.getApplicationContext();
        // The validator is built directly, without a screen, and fed one form state.
        nl.brisabex.android.activity.vip.message.model.validation.Validator validator =
                new nl.brisabex.android.activity.vip.message.model.VipAsqTradeInValidator(
                        org.koin.java.KoinJavaComponent.get(com.evtetec.android.core.utils.LicensePlateInputController.class),
                        org.koin.java.KoinJavaComponent.get(com.evtetec.android.core.base.StringProvider.class));
        // The mileage is left empty, the car details are filled in.
        nl.brisabex.android.activity.vip.message.model.VipMessageFormData.CarFormData car =
                new nl.brisabex.android.activity.vip.message.model.VipMessageFormData.CarFormData(null, null, null);
        // The trade-in data has an empty mileage and a filled-in car description, matching the
        // comment above.
        nl.brisabex.android.activity.vip.message.model.VipMessageFormData.TradeInFormData tradeIn =
                new nl.brisabex.android.activity.vip.message.model.VipMessageFormData.TradeInFormData(null, "", null, "Volvo V70, 2012");
        // The cast requires the validator to return a trade-in error; any other result fails with
        // a ClassCastException.
        nl.brisabex.android.activity.vip.message.model.validation.Validation.Invalid.AsqTradeInError error =
                (nl.brisabex.android.activity.vip.message.model.validation.Validation.Invalid.AsqTradeInError) validator.validate(
                        new nl.brisabex.android.activity.vip.message.model.VipMessageFormData(null, null, car, car, true, tradeIn, tradeIn, null, List.of(), null, null));

        // The error must name the mileage and leave the car details without an error.
        assertNotNull(error.getMileage());
        assertEquals(null, error.getCarDetails());
    }

    /** A signed-in buyer's tap on the seller's follow icon makes the stand-in store the follow. */
    @Test
    public void followIconFollowsTheSeller() throws Exception {
        // The pairs make user 1002 the current user, the one who follows.
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002");
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        // The ad must be sold by 1001, so the follow stored for 1002 can be checked against that
        // seller.
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream()
                .filter(feedAd -> "1001".equals(feedAd.sellerId)).findFirst().get();
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            vip.onActivity(activity -> {
                View icon = activity.findViewById(R.id.sellerSavedIcon);
                // The follow icon must show on the seller block before it is clicked.
                assertTrue(icon.isShown());
                icon.performClick();
            });
            // Polls until 1002 has any followed seller, for at most 50 rounds.
            for (int i = 0; i < 50 && backend.store().favoriteSellersOf("1002").isEmpty(); i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            // The followed seller must be 1001.
            assertTrue(backend.store().favoriteSellersOf("1002").stream().anyMatch(user -> "1001".equals(user.id)));
        }
    }

    /** The page's Call button opens the dialer on the seller's number from the stand-in. */
    @Test
    public void callButtonDialsTheSeller() throws Exception {
        StubBackend backend = AppRun.prepare();
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream()
                .filter(feedAd -> backend.store().user(feedAd.sellerId).phone != null).findFirst().get();
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            String phone = backend.store().user(ad.sellerId).phone;
            // Waits until the number itself shows on the page.
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(phone));
            Intent[] dial = new Intent[1];
            vip.onActivity(activity -> {
                View call = activity.findViewById(R.id.vipCallButton);
                assertTrue(call.isShown());
                call.performClick();
                dial[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
            // The Call button must start ACTION_DIAL with tel: followed by exactly the stored
            // number.
            assertTrue(Intent.ACTION_DIAL.equals(dial[0].getAction()) && ("tel:" + phone).equals(dial[0].getData().toString()));
        }
    }

    /** A bid-priced ad's Bid button opens the bids screen for that ad. */
    @Test
    public void bidButtonOpensTheBids() throws Exception {
        StubBackend backend = AppRun.prepare();
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream()
                .filter(feedAd -> feedAd.price.priceType.endsWith("BID")).findFirst().get();
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            vip.onActivity(activity -> {
                View bid = activity.findViewById(R.id.vipBidButton);
                assertTrue(bid.isShown());
                bid.performClick();
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> bids = ActivityScenario.launch(opened[0])) {
            // The bids screen counts as opened when its place-bid button shows.
            bids.onActivity(activity -> assertTrue(activity.findViewById(R.id.placeBidButton).isShown()));
        }
    }

    /** A signed-in buyer's bid from the bids screen goes out with its message; the stand-in stores it and the list shows it. */
    @Test
    public void bidIsPlacedAndListed() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002");
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        // A bid-priced ad not sold by 1002, so 1002 may bid on it.
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream()
                .filter(feedAd -> feedAd.price.priceType.endsWith("BID") && !"1002".equals(feedAd.sellerId)).findFirst().get();
        Intent[] opened = new Intent[2];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            vip.onActivity(activity -> {
                activity.findViewById(R.id.vipBidButton).performClick();
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> bids = ActivityScenario.launch(opened[0])) {
            bids.onActivity(activity -> {
                ((TextView) activity.findViewById(R.id.bidAmountInput)).setText("150");
                activity.findViewById(R.id.placeBidButton).performClick();
                // Place-bid starts the message screen for a result, so the intent comes from
                // getNextStartedActivityForResult.
                opened[1] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            });
            // The message screen is launched for a result, so its result can be handed back
            // afterwards.
            try (ActivityScenario<Activity> message = ActivityScenario.launchActivityForResult(opened[1])) {
                message.onActivity(activity -> activity.findViewById(R.id.sendMessageSendButton).performClick());
                // Sending closes the message screen; the loop waits until the scenario reports it
                // destroyed.
                for (int i = 0; i < 50 && message.getState() != androidx.lifecycle.Lifecycle.State.DESTROYED; i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
                // The store keeps the amount a hundredfold: the typed 150 is stored as 15000.
                assertTrue(Long.valueOf(15000).equals(backend.store().bids.get("1002").get(ad.urn)));
                android.app.Instrumentation.ActivityResult result = message.getResult();
                // Hands the message screen's result to the bids screen, as the system does for an
                // activity started for a result.
                bids.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(opened[1], result.getResultCode(), result.getResultData()));
            }
            String bidder = backend.store().user("1002").name;
            List<String> texts = ReviewsTest.waitForTexts(bids, shown -> shown.contains(bidder));
            assertTrue(texts.toString(), texts.contains(bidder));
            // The own bid's row offers to take the bid back.
            bids.onActivity(activity -> {
                ArrayList<View> rows = new ArrayList<>();
                activity.getWindow().getDecorView().findViewsWithText(rows, bidder, View.FIND_VIEWS_WITH_TEXT);
                ((View) rows.get(0).getParent()).performClick();
                ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            });
            // Waits for a non-empty list without the bidder; the store must then hold no bid by
            // 1002 on the ad.
            texts = ReviewsTest.waitForTexts(bids, shown -> !shown.isEmpty() && !shown.contains(bidder));
            assertTrue(texts.toString(), !texts.isEmpty() && !texts.contains(bidder) && backend.store().bids.get("1002").get(ad.urn) == null);
        }
    }

    /**
     * Bidding on an asking-price ad that its seller placed with bidding on and a minimum bid: a bid under the minimum is
     * refused and the stand-in keeps none; one above it is kept.
     */
    @Test
    public void bidUnderTheAdsMinimumIsRefusedAndOneAboveKept() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002");
        Context context = ApplicationProvider.getApplicationContext();
        // An asking price of 10000 with a minimum bid of 5000, in the store's hundredfold units.
        StubStore.Price price = new StubStore.Price();
        price.priceType = "FIXED";
        price.priceAmount = 10000L;
        price.initialMinimumBid = 5000L;
        // placeAd stores a new ad for seller 1001; it is removed in finally.
        StubStore.Ad ad = backend.store().placeAd("1001", "Oak bookcase", "A tall oak bookcase.", 32, price, "1000");
        // Bidding is switched on only after placing, on the stored ad object.
        ad.biddingEnabled = true;
        Intent[] opened = new Intent[1];
        try {
            // The page is opened directly by urn, since the new ad need not be in the feed.
            try (ActivityScenario<Activity> vip = ActivityScenario.launch(
                    nl.brisabex.android.activity.vip.SingleVipFragmentActivity.createNewVipFor(ad.urn, context))) {
                ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
                vip.onActivity(activity -> {
                    activity.findViewById(R.id.vipBidButton).performClick();
                    opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                });
            }
            try (ActivityScenario<Activity> bids = ActivityScenario.launch(opened[0])) {
                // Both bids go through the same bids screen, the one under the minimum first.
                for (String euros : new String[] {"40", "60"}) {
                    Intent[] message = new Intent[1];
                    bids.onActivity(activity -> {
                        ((TextView) activity.findViewById(R.id.bidAmountInput)).setText(euros);
                        activity.findViewById(R.id.placeBidButton).performClick();
                        message[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
                    });
                    try (ActivityScenario<Activity> send = ActivityScenario.launchActivityForResult(message[0])) {
                        send.onActivity(activity -> activity.findViewById(R.id.sendMessageSendButton).performClick());
                        // Waits up to 50 rounds for any bid by 1002 on the ad; for the refused bid
                        // the loop runs to its limit.
                        for (int i = 0; i < 50 && !backend.store().bids.getOrDefault("1002", Map.of()).containsKey(ad.urn); i++) {
                            org.robolectric.shadows.ShadowLooper.idleMainLooper();
                            Thread.sleep(100);
                        }
                    }
                    // 40 becomes 4000, under the 5000 minimum, so nothing is stored; 60 becomes
                    // 6000 and is kept.
                    assertEquals("40".equals(euros) ? null : Long.valueOf(6000),
                            backend.store().bids.getOrDefault("1002", Map.of()).get(ad.urn));
                }
            }
        } finally {
            backend.store().ads.remove(ad);
            // Takes back the kept bid along with the ad.
            backend.store().retractBid("1002", ad.urn);
        }
    }

    /** A share button without its app on the device offers the ad's title, price and address to any app. */
    @Test
    public void shareButtonSharesTheAd() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Ad ad = firstFeedAd(backend);
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            vip.onActivity(activity -> {
                // Without the target app installed, the sharing button starts a chooser instead.
                activity.findViewById(R.id.vip_sharing_button_whatsapp).performClick();
                Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
                // The shared text sits in the chooser's EXTRA_INTENT; it must start with the title
                // and contain the urn.
                String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
                assertTrue(Intent.ACTION_CHOOSER.equals(chooser.getAction()) && text.startsWith(ad.title) && text.contains(ad.urn));
            });
        }
    }

    /** The page's shipping label (from the stand-in's cheapest service) opens the sheet with the stand-in's shipping options. */
    @Test
    public void shippingLabelOpensTheShippingSheet() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Ad ad = firstFeedAd(backend);
        // The first of the store's services sorted by cost is the cheapest.
        java.util.Map<String, Object> cheapest = backend.store().shippingServicesByCost().get(0);
        // The cost is divided by 100 and formatted with German separators: 495 gives "€ 4,95",
        // 123456 gives "€ 1.234,56".
        String price = String.format(java.util.Locale.GERMANY, "€ %,.2f", ((Number) cheapest.get("cost")).longValue() / 100.0);
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            // The page's label must read "Shipping from" followed by that exact price.
            ReviewsTest.waitForTexts(vip, shown -> shown.contains("Shipping from " + price));
            acceptConsent(vip);
            vip.onActivity(activity -> {
                activity.findViewById(R.id.vipShippingText).performClick();
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> sheet = ActivityScenario.launch(opened[0])) {
            // compose() matches a node whose text is exactly the label, so each option must be a
            // text of its own.
            assertTrue(compose(sheet, "Delivered at home", false) && compose(sheet, "Send to a pick-up point", false));
            assertTrue(compose(sheet, String.valueOf(cheapest.get("label")), false) && compose(sheet, price, false));
            String close = ApplicationProvider.getApplicationContext().getString(R.string.shippingInfoSheetClose);
            // The Close button must stand below both options and the price before it is touched.
            touchBelow(sheet, close, "Delivered at home", "Send to a pick-up point", price);
            // A touch on Close finishes the sheet's activity.
            sheet.onActivity(activity -> assertTrue(activity.isFinishing()));
        }
    }

    /**
     * Waits up to 5 s for the clickable Compose node that shows the label and the words, checks that it stands below
     * each of the words (a footer after the content it acts on) and touches it there (touchCompose).
     */
    private static void touchBelow(ActivityScenario<Activity> scenario, String label, String... words) throws InterruptedException {
        boolean[] measured = new boolean[1];
        for (int i = 0; i < 50 && !measured[0]; i++) {
            // Each round advances the main looper by 100 ms and sleeps 50 ms of real time.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            scenario.onActivity(activity -> {
                androidx.compose.ui.geometry.Rect[] at = new androidx.compose.ui.geometry.Rect[1];
                Map<String, Float> bottoms = new java.util.HashMap<>();
                for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                        findCompose(activity.getWindow().getDecorView()).getSemanticsOwner(), true, true)) {
                    androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
                    // The text property is a list; its string form wraps the entries in brackets,
                    // so "[label]" matches a node whose only text is exactly the label.
                    String text = String.valueOf(config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null));
                    if (text.contains("[" + label + "]") && config.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                        at[0] = node.getBoundsInWindow();
                    }
                    for (String word : words) {
                        if (text.contains(word)) {
                            // For each word, the lowest bottom among the nodes that show it is
                            // kept, so the label must lie below every occurrence.
                            bottoms.merge(word, node.getBoundsInWindow().getBottom(), Math::max);
                        }
                    }
                }
                // Measures only once the label's node has a height and every word has been seen.
                // Bottoms of 900 and 950 over a label whose top is 960 pass; a word ending at 970
                // fails.
                if (at[0] != null && at[0].getHeight() > 0 && bottoms.size() == words.length) {
                    assertTrue(label + " at " + at[0] + ", words' bottoms " + bottoms,
                            bottoms.values().stream().allMatch(bottom -> bottom <= at[0].getTop()));
                    measured[0] = true;
                }
            });
        }
        // Fails when the label and all the words never showed together within the 50 rounds.
        assertTrue(label + " with " + java.util.Arrays.toString(words), measured[0]);
        // The touch goes through touchCompose, which finds the node again and taps its centre.
        touchCompose(scenario, label);
    }

    /**
     * The buy-it-now label shows on the seller's own ad only, not on another seller's; a tap opens its info sheet,
     * whose points show in words, and the sheet's Close closes it.
     */
    @Test
    public void buyItNowLabelOpensTheInfoSheetThatCloses() throws Exception {
        // The pairs make user 1001 the current user, the seller of the ad that gets the label.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        // One feed ad by another seller and one by 1001 himself.
        StubStore.Ad other = backend.store().feedAds(feedId, 0, 40).stream().filter(feedAd -> !"1001".equals(feedAd.sellerId)).findFirst().get();
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream().filter(feedAd -> "1001".equals(feedAd.sellerId)).findFirst().get();
        Context context = ApplicationProvider.getApplicationContext();
        String label = context.getString(R.string.buyItNowBadgeTitle);
        String title = context.getString(R.string.buyItNow_modalTitle);
        // The sheet's point is the string resource with its HTML markup removed and the ends
        // trimmed, the form in which the Compose text shows it.
        String point = android.text.Html.fromHtml(context.getString(R.string.buyItNow_modalText2), 0).toString().trim();
        try (ActivityScenario<Activity> vip = openFromFeed(other)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(other.title));
            // On another seller's ad the label must not show.
            vip.onActivity(activity -> assertFalse(activity.findViewById(R.id.vipBuyItNowLabel).isShown()));
        }
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(label));
            acceptConsent(vip);
            swipeToAndTap(vip, R.id.vipBuyItNowLabel);
            List<String> sheet = ReviewsTest.waitForCompose(vip, shown -> shown.contains(title) && shown.contains(point));
            // No shown text may be a builder's default string form, which would mean a styled text
            // was never built.
            assertTrue(sheet.toString(), sheet.contains(point) && sheet.stream().noneMatch(text -> text.contains("AnnotatedString$Builder@")));
            // The Close label is clicked wherever it stands among the page's Compose roots.
            assertTrue(composeAnywhere(vip, context.getString(R.string.packageType_details_close), true));
            // Waits for a non-empty list without the sheet's title, which means the sheet has
            // closed.
            List<String> texts = ReviewsTest.waitForCompose(vip, shown -> !shown.isEmpty() && !shown.contains(title));
            assertFalse(texts.toString(), texts.contains(title));
        }
    }

    /** An ad the back end no longer has: the single-ad page shows the error instead of an empty ad. */
    @Test
    public void unknownAdShowsTheError() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        // The urn is not in the store, so the back end has no ad to return.
        Intent intent = nl.brisabex.android.activity.vip.SingleVipFragmentActivity.createNewVipFor("m9999", context);
        try (ActivityScenario<Activity> vip = ActivityScenario.launch(intent)) {
            boolean[] shown = new boolean[1];
            for (int i = 0; i < 50 && !shown[0]; i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                vip.onActivity(activity -> {
                    View error = activity.findViewById(R.id.vipError);
                    // The error counts only when the view exists, shows and has text.
                    shown[0] = error != null && error.isShown() && ((TextView) error).getText().length() > 0;
                });
            }
            assertTrue(shown[0]);
            // No label may show on an ad that failed to load.
            vip.onActivity(activity -> assertFalse(activity.findViewById(R.id.vipBuyItNowLabel).isShown()));
        }
    }

    /**
     * On an ad with a long description, a signed-in buyer's swipes bring the report link up; the buyer reports the ad,
     * the stand-in stores the report and the screen says it went out.
     */
    @Test
    public void reportLinkReportsTheAd() throws Exception {
        // Besides the signed-in user 1002, the pairs supply the name and e-mail that the report
        // form shows.
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002",
                "current_user_name", "Bo Buyer", "current_user_email", "bo@example.com");
        // A long ad by 1001 puts the report link below the window, so it is reached by swiping.
        StubStore.Ad ad = longAd(backend, "1001");
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            acceptConsent(vip);
            opened[0] = swipeToAndTap(vip, R.id.vipTipAd);
        }
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> report = ActivityScenario.launch(opened[0])) {
            // Picks the reason by clicking its exact text.
            assertTrue(compose(report, "Fraud or scam", true));
            // Continue must stand below all three reasons before it is touched.
            touchBelow(report, context.getString(R.string.tipAddContinue), "Fraud or scam", "Prohibited item", "Infringes my rights");
            // The report button must stand below the reporter's name, e-mail and the chosen
            // reason.
            touchBelow(report, context.getString(R.string.tipAdCTAReport), "Bo Buyer", "bo@example.com", "Fraud or scam");
            assertTrue(compose(report, context.getString(R.string.tipAdSuccessScreenTitle), false));
            // The stored tip must carry the ad, the reporter 1002, the reason key FRAUD and the
            // reporter's e-mail.
            assertTrue(backend.store().adTips.stream().anyMatch(tip -> ad.urn.equals(tip.adId) && "1002".equals(tip.reporterId)
                    && "FRAUD".equals(tip.reasonKey) && "bo@example.com".equals(tip.userEmail)));
        } finally {
            backend.store().adTips.removeIf(tip -> ad.urn.equals(tip.adId));
            backend.store().ads.remove(ad);
        }
    }

    /** A reason with sub-reasons is reported with the chosen sub-reason, which the confirmation screen names. */
    @Test
    public void subReasonIsConfirmedAndReported() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002",
                "current_user_name", "Bo Buyer", "current_user_email", "bo@example.com");
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream()
                .filter(feedAd -> "1001".equals(feedAd.sellerId) && !backend.store().isAdTipped(feedAd.urn, "1002", null)).findFirst().get();
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            vip.onActivity(activity -> {
                activity.findViewById(R.id.vipTipAd).performClick();
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> report = ActivityScenario.launch(opened[0])) {
            assertTrue(compose(report, "Prohibited item", true));
            assertTrue(compose(report, "Weapons", true));
            assertTrue(compose(report, context.getString(R.string.tipAddContinue), true));
            // The confirmation names the reason and its sub-reason through the tipReasonFormat
            // string.
            assertTrue(compose(report, context.getString(R.string.tipReasonFormat, "Prohibited item", "Weapons"), false));
            assertTrue(compose(report, context.getString(R.string.tipAdCTAReport), true));
            assertTrue(compose(report, context.getString(R.string.tipAdSuccessScreenTitle), false));
            // The store must now count the ad as tipped by 1002.
            assertTrue(backend.store().isAdTipped(ad.urn, "1002", null));
        } finally {
            // The store is shared by the test classes of this run.
            backend.store().adTips.removeIf(tip -> ad.urn.equals(tip.adId) && "1002".equals(tip.reporterId));
        }
    }

    /** Back from the confirmation of a sub-reason returns to the sub-reasons, and back again to the top-level reasons. */
    @Test
    public void backFromSubReasonConfirmationReturnsToTheReasons() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002",
                "current_user_name", "Bo Buyer", "current_user_email", "bo@example.com");
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream()
                .filter(feedAd -> "1001".equals(feedAd.sellerId) && !backend.store().isAdTipped(feedAd.urn, "1002", null)).findFirst().get();
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            acceptConsent(vip);
            opened[0] = swipeToAndTap(vip, R.id.vipTipAd);
        }
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> report = ActivityScenario.launch(opened[0])) {
            assertTrue(compose(report, "Prohibited item", true));
            assertTrue(compose(report, "Weapons", true));
            assertTrue(compose(report, context.getString(R.string.tipAddContinue), true));
            assertTrue(compose(report, context.getString(R.string.tipReasonFormat, "Prohibited item", "Weapons"), false));
            // One back step returns to the sub-reasons, where Weapons shows again.
            report.onActivity(Activity::onBackPressed);
            assertTrue(compose(report, "Weapons", false));
            // A second back step returns to the top-level reasons.
            report.onActivity(Activity::onBackPressed);
            assertTrue(compose(report, "Fraud or scam", false));
        }
    }

    /**
     * Reporting as a guest: Continue on the report brings up the sign-in sheet; a touch on "continue as guest" opens the e-mail
     * check, which sends a code to the given address and trades it for a token, and the guest's report goes out with it.
     */
    @Test
    public void guestVerifiesTheReportEmail() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Ad ad = firstFeedAd(backend);
        Context context = ApplicationProvider.getApplicationContext();
        // System.out is split into the real stream and a buffer, so the verification code the stub
        // back end prints can be read back; the original stream is restored in finally.
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = System.out;
        System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                log.write(b);
            }
        }, true));
        Intent[] opened = new Intent[2];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            acceptConsent(vip);
            opened[0] = swipeToAndTap(vip, R.id.vipTipAd);
        }
        try (ActivityScenario<Activity> report = ActivityScenario.launch(opened[0])) {
            assertTrue(compose(report, "Fraud or scam", true));
            // As a guest, Continue brings up the sign-in sheet; nothing is started, so the result
            // is not used.
            touchCompose(report, context.getString(R.string.tipAddContinue));
            // Continuing as a guest starts the e-mail check screen, whose intent is kept for the
            // result hand-back.
            opened[1] = touchCompose(report, context.getString(R.string.tipAdUserSignInScreenContinueAsGuestCTA));
            try (ActivityScenario<Activity> verify = ActivityScenario.launchActivityForResult(opened[1])) {
                // Field 0 takes the name and field 1 the e-mail address, in the order of the
                // screen's text fields.
                assertTrue(type(verify, 0, "Gus Guest") && type(verify, 1, "gus@example.com"));
                assertTrue(compose(verify, context.getString(R.string.tipAdUserSignInScreenContinueAsGuestCTA), true));
                // The matcher is reset against the whole buffer in each round until the line with
                // the code appears.
                java.util.regex.Matcher code = java.util.regex.Pattern.compile("stub e-mail to gus@example.com: verification code (\\d+)").matcher("");
                for (int i = 0; i < 50 && !code.reset(log.toString()).find(); i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
                // The subtitle is checked first; group(1) is only read after find() has succeeded,
                // and the digits go into the first field.
                assertTrue(compose(verify, context.getString(R.string.tipAdEmailVerificationScreenSubTitle), false) && type(verify, 0, code.group(1)));
                assertTrue(compose(verify, context.getString(R.string.tipAdEmailVerificationScreenSubmitCode), true));
                // Submitting the code closes the check screen; the loop waits until it is
                // destroyed.
                for (int i = 0; i < 50 && verify.getState() != androidx.lifecycle.Lifecycle.State.DESTROYED; i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
                // Hands the check screen's result, the token, back to the report screen as the
                // system would.
                report.onActivity(activity -> Shadows.shadowOf(activity).receiveResult(opened[1], verify.getResult().getResultCode(), verify.getResult().getResultData()));
            }
            assertTrue(compose(report, context.getString(R.string.tipAdCTAReport), true));
            assertTrue(compose(report, context.getString(R.string.tipAdSuccessScreenTitle), false));
            // The guest's tip has no reporter id and carries the checked e-mail address.
            assertTrue(backend.store().adTips.stream().anyMatch(tip -> ad.urn.equals(tip.adId) && tip.reporterId == null
                    && "FRAUD".equals(tip.reasonKey) && "gus@example.com".equals(tip.userEmail)));
        } finally {
            System.setOut(out);
            backend.store().adTips.removeIf(tip -> ad.urn.equals(tip.adId) && "gus@example.com".equals(tip.userEmail));
        }
    }

    // The page body's blocks

    /** The category block names the ad's category and its parent; a tap on the category opens its results. */
    @Test
    public void categoryBlockOpensTheCategorysResults() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Ad ad = firstFeedAd(backend);
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            vip.onActivity(activity -> {
                // The second-level category view must show a non-empty name before it is tapped.
                TextView category = activity.findViewById(R.id.vipCategoryL2);
                assertTrue(texts.toString(), category.isShown() && category.getText().length() > 0);
                category.performClick();
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> results = ActivityScenario.launch(opened[0])) {
            // The category's results must list the ad itself.
            List<String> texts = ReviewsTest.waitForTexts(results, shown -> shown.contains(ad.title));
            assertTrue(texts.toString(), texts.contains(ad.title));
        }
    }

    /** The bids block of a bid-priced ad lists the stand-in's bids on it. */
    @Test
    public void bidsBlockListsTheAdsBids() throws Exception {
        StubBackend backend = AppRun.prepare();
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream()
                .filter(feedAd -> feedAd.price.priceType.endsWith("BID") && !"1003".equals(feedAd.sellerId)).findFirst().get();
        // Places a bid of 12500 by 1003, taken back in finally.
        backend.store().placeBid("1003", ad.urn, 12500L);
        String bidder = backend.store().user("1003").name;
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains(bidder));
            // The block must show the bidder and a text ending in "(1)", the single bid.
            assertTrue(texts.toString(), texts.contains(bidder) && texts.stream().anyMatch(text -> text.endsWith("(1)")));
            assertNoBlankLine(vip);
        } finally {
            backend.store().retractBid("1003", ad.urn);
        }
    }

    /** The page lists the seller's other ads from the stand-in; a tap on one opens that ad's page. */
    @Test
    public void relevantItemsOpenTheirAd() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Ad ad = firstFeedAd(backend);
        // Another ad of the same seller, which the page's list is expected to include.
        StubStore.Ad other = backend.store().adsOf(ad.sellerId).stream().filter(sellerAd -> !sellerAd.urn.equals(ad.urn)).findFirst().get();
        Intent[] opened = new Intent[1];
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            // Waits for that ad's price label, which the grid shows.
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains(other.price.getPriceTypeLabel()));
            assertTrue(texts.toString(), texts.contains(other.price.getPriceTypeLabel()));
            vip.onActivity(activity -> {
                android.widget.GridView grid = activity.findViewById(R.id.suggestionsGrid);
                // Clicks the grid's first item, which is expected to be that other ad.
                grid.performItemClick(grid.getChildAt(0), 0, 0);
                opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        try (ActivityScenario<Activity> page = ActivityScenario.launch(opened[0])) {
            List<String> texts = ReviewsTest.waitForTexts(page, shown -> shown.contains(other.title));
            // The started page must show the other ad's title.
            assertTrue(texts.toString(), texts.contains(other.title));
        }
    }

    /** The review block sums up the seller's reviews from the stand-in; a tap opens them. */
    @Test
    public void reviewBlockSumsUpTheSellersReviews() throws Exception {
        StubBackend backend = AppRun.prepare();
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        // A feed ad whose seller has at least one review in the store.
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream()
                .filter(feedAd -> !backend.store().reviewsOf(feedAd.sellerId).isEmpty()).findFirst().get();
        String count = String.valueOf(backend.store().reviewsOf(ad.sellerId).size());
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            // The review block's text ends in a space and the number of reviews, for example " 4".
            ReviewsTest.waitForTexts(vip, shown -> shown.stream().anyMatch(text -> text.endsWith(" " + count)));
            vip.onActivity(activity -> {
                android.widget.RatingBar rating = activity.findViewById(R.id.userReviewRatingView);
                // The stars must equal the store's average score exactly, a float comparison.
                assertTrue(rating.isShown() && rating.getRating() == backend.store().averageScore(ad.sellerId));
                activity.findViewById(R.id.reviewBlock).performClick();
                Intent reviews = Shadows.shadowOf(activity).getNextStartedActivity();
                assertTrue(String.valueOf(reviews), reviews != null);
            });
        }
    }

    /**
     * The seller block shows the seller's platform score from the stand-in; a touch on the review block's stars
     * leaves the seller's score and opens the reviews.
     */
    @Test
    public void reviewStarsLeaveTheTouchToTheBlock() throws Exception {
        StubBackend backend = AppRun.prepare();
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        // The seller needs both reviews and platform reviews, so both ratings show.
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream().filter(feedAd -> !backend.store().reviewsOf(feedAd.sellerId).isEmpty()
                && !backend.store().platformReviewsOf(feedAd.sellerId).isEmpty()).findFirst().get();
        List<StubStore.PlatformReview> platform = backend.store().platformReviewsOf(ad.sellerId);
        // The platform average is halved and rounded up: scores 7 and 8 average 7.5, halve to 3.75
        // and give 4 stars.
        float stars = (float) Math.ceil(platform.stream().mapToDouble(review -> review.score).average().getAsDouble() / 2);
        String count = ApplicationProvider.getApplicationContext().getString(R.string.sellerProfileInfoReviewsL, platform.size());
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(count));
            // The seller block's rating must show that rounded value.
            vip.onActivity(activity -> assertTrue(((android.widget.RatingBar) activity.findViewById(R.id.sellerProfileRating)).getRating() == stars));
            acceptConsent(vip);
            // Touching the review block's stars must start a reviews screen, whose action begins
            // with horizon.action.reviews.
            Intent reviews = swipeToAndTap(vip, R.id.userReviewRatingView);
            assertTrue(String.valueOf(reviews), reviews != null && reviews.getAction().startsWith("horizon.action.reviews"));
            // After the touch the review block still shows the average, so the stars did not take
            // the touch as a new rating.
            vip.onActivity(activity -> assertTrue(((android.widget.RatingBar) activity.findViewById(R.id.userReviewRatingView)).getRating()
                    == backend.store().averageScore(ad.sellerId)));
        }
    }

    /** A guest's Call on a seller who shows the number to signed-in users only opens the login, not the dialer. */
    @Test
    public void guestCallMeetsTheLoginWall() throws Exception {
        StubBackend backend = AppRun.prepare();
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        StubStore.Ad ad = backend.store().feedAds(feedId, 0, 40).stream()
                .filter(feedAd -> backend.store().user(feedAd.sellerId).phone != null).findFirst().get();
        // The seller's phone is hidden from guests on the shared user object; finally turns it
        // back.
        backend.store().user(ad.sellerId).phoneHiddenFromGuests = true;
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            // A guest must not see the number.
            assertTrue(texts.toString(), !texts.contains(backend.store().user(ad.sellerId).phone));
            vip.onActivity(activity -> {
                // Empties the queue of earlier starts, so only a start caused by the Call click is
                // read later.
                while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
                    // the pages' earlier starts
                }
                activity.findViewById(R.id.vipCallButton).performClick();
            });
            // One looper pass lets the click's response run.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            vip.onActivity(activity -> {
                Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
                // Nothing may be started, or at least nothing that dials.
                assertTrue(String.valueOf(started), started == null || !Intent.ACTION_DIAL.equals(started.getAction()));
                List<androidx.fragment.app.Fragment> shown = new ArrayList<>();
                // Collects the activity's fragments and their direct child fragments, where the
                // login options dialog is expected.
                for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    shown.add(fragment);
                    shown.addAll(fragment.getChildFragmentManager().getFragments());
                }
                assertTrue(shown.toString(), shown.stream().anyMatch(fragment ->
                        fragment instanceof nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment));
            });
        } finally {
            backend.store().user(ad.sellerId).phoneHiddenFromGuests = false;
        }
    }

    /** Opening the page registers a view of the ad with the stand-in. */
    @Test
    public void pageViewIsRegistered() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Ad ad = firstFeedAd(backend);
        // Views counted before the visit; an ad without an entry counts as 0.
        int before = backend.store().adViews.getOrDefault(ad.urn, 0);
        try (ActivityScenario<Activity> vip = openFromFeed(ad)) {
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(ad.title));
            // Polls until the count changes, for at most 50 rounds.
            for (int i = 0; i < 50 && backend.store().adViews.getOrDefault(ad.urn, 0) == before; i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertTrue(String.valueOf(backend.store().adViews), backend.store().adViews.getOrDefault(ad.urn, 0) > before);
        }
    }

    /**
     * Another seller's ad page shows the ad's views, placed date and favourite count, its ad number, micro tip and selling
     * points from the stand-in and the seller's response time, and no feature block.
     */
    @Test
    public void pageShowsTheAdsCountsNumberTipAndSellingPoints() throws Exception {
        StubBackend backend = AppRun.prepare();
        // A fixed ad from the store, which another seller owns when viewed without sign-in.
        StubStore.Ad ad = backend.store().ad("m2004");
        Context context = ApplicationProvider.getApplicationContext();
        String views = String.valueOf(backend.store().adViews.getOrDefault(ad.urn, 0));
        String favorited = String.valueOf(backend.store().favoritedCount(ad.urn));
        // The placed text is the app's relative time for the ad's posting instant, computed with
        // the same formatter.
        String placed = com.evtetec.android.core.utils.formatter.HzDateFormatter.instance.getTimeRelative(
                java.util.Date.from(java.time.Instant.parse(ad.postedAt)));
        // The micro tip, the ad number text and the seller's response label are expected as texts
        // of their own.
        List<String> expected = new ArrayList<>(List.of(ad.microTip, context.getString(R.string.adNumberFormat, ad.urn),
                backend.store().user(ad.sellerId).responseData.get("label")));
        // Adds each selling point's label and value.
        ad.uniqueSellingPoints.forEach(point -> expected.addAll(List.of(point.get("label"), point.get("value"))));
        try (ActivityScenario<Activity> vip = ActivityScenario.launch(
                nl.brisabex.android.activity.vip.SingleVipFragmentActivity.createNewVipFor(ad.urn, context))) {
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.containsAll(expected));
            assertTrue(texts.toString(), texts.containsAll(expected));
            vip.onActivity(activity -> {
                // Each pair holds a view id and the exact text that view must show: views, placed
                // and favourite count.
                for (Object[] count : new Object[][] {{R.id.vipViews, views}, {R.id.vipPlaced, placed}, {R.id.vipAdFavoritedCount, favorited}}) {
                    TextView shown = activity.findViewById((Integer) count[0]);
                    assertTrue(shown.isShown() && shown.getText().toString().equals(count[1]));
                }
                // Neither feature block may show on another seller's ad.
                assertFalse(activity.findViewById(R.id.vipFeatureFeesBlock).isShown() || activity.findViewById(R.id.vipFeatureFeesDiscountBlock).isShown());
            });
        }
    }

    /**
     * An ad that may be extended, opened from My ads, shows its extend button; a touch on it asks to extend the ad,
     * telling in how many days it closes (5, or the words for the day after tomorrow), and extending moves its closing date.
     */
    @Test
    public void extendButtonOfAnAdFromMyAdsExtendsIt() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2001");
        Context context = ApplicationProvider.getApplicationContext();
        // Two rounds: the ad closes in 5 days, then in 2, the case that gets the words for the day
        // after tomorrow.
        for (int days : new int[] {5, 2}) {
            // closesAt is written as an ISO instant, that many days from now.
            ad.closesAt = java.time.Instant.now().plus(java.time.Duration.ofDays(days)).toString();
            Intent[] opened = new Intent[1];
            try (ActivityScenario<Activity> myAds = ActivityScenario.launch(
                    com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp.INSTANCE.openMyMp("myads", true))) {
                ReviewsTest.waitForTexts(myAds, shown -> shown.contains(ad.title));
                // Consent is accepted only in the first round, where it has not been given yet.
                if (days == 5) {
                    acceptConsent(myAds);
                }
                // Tapping the ad's title in My ads opens its page; the start is polled for at most
                // 50 rounds.
                myAds.onActivity(activity -> MyMpTest.tapWords(activity, ad.title));
                for (int i = 0; i < 50 && opened[0] == null; i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                    myAds.onActivity(activity -> opened[0] = Shadows.shadowOf(activity).getNextStartedActivity());
                }
            }
            try (ActivityScenario<Activity> vip = ActivityScenario.launch(opened[0])) {
                // The extend button is reached by swiping and tapped, which shows a dialog and
                // starts nothing.
                swipeToAndTap(vip, R.id.vipExpired);
                androidx.fragment.app.DialogFragment[] dialog = new androidx.fragment.app.DialogFragment[1];
                // The dialog fragment is looked up by its class name used as tag, for at most 50
                // rounds.
                for (int i = 0; i < 50 && dialog[0] == null; i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                    vip.onActivity(activity -> dialog[0] = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) activity)
                            .getSupportFragmentManager().findFragmentByTag(
                                    nl.brisabex.android.features.placing.mymp.myads.features.ExtensionDialogFragment.class.getName()));
                }
                // The body names the closing in words for 2 days and as an amount of days for 5.
                String closes = days == 2 ? context.getString(R.string.dayAfterTomorrow)
                        : context.getString(R.string.featureBoughtExtendModalBodyAmountOfDays, "5");
                assertEquals(context.getString(R.string.featureBoughtExtendModalBodyFree, ad.title, closes),
                        ((TextView) dialog[0].getDialog().findViewById(R.id.extensionBody)).getText().toString());
                // The 5-day round stops after checking the text; continue still runs finally,
                // which clears closesAt before the next round.
                if (days == 5) {
                    continue;
                }
                // After extending, the closing date must lie past now plus one day less than
                // StubStore.RUNTIME_DAYS.
                java.time.Instant due = java.time.Instant.now().plus(java.time.Duration.ofDays(StubStore.RUNTIME_DAYS - 1));
                vip.onActivity(activity -> ((androidx.appcompat.app.AlertDialog) dialog[0].getDialog())
                        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
                // Polls until the stored closing date passes that bound, for at most 50 rounds.
                for (int i = 0; i < 50 && !StubStore.closesAt(ad).isAfter(due); i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
                assertTrue(StubStore.closesAt(ad).isAfter(due));
            } finally {
                ad.closesAt = null;
            }
        }
    }

    /** An expired ad's page shows the ad and, instead of its body (and the seller section's title), the stand-in's similar items with their photos. */
    @Test
    public void expiredAdShowsItsSimilarItems() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Ad expired = backend.store().ad("m2005");
        StubStore.Query query = new StubStore.Query();
        // The first search result in the expired ad's category is the similar item the page must
        // show.
        query.categoryId = expired.categoryId;
        StubStore.Ad similar = backend.store().search(query).get(0);
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> vip = ActivityScenario.launch(
                nl.brisabex.android.activity.vip.SingleVipFragmentActivity.createNewVipFor(expired.urn, context))) {
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains(similar.title));
            // Both titles must show, but not the seller section's title.
            assertTrue(texts.toString(), texts.contains(expired.title) && texts.contains(similar.title)
                    && !texts.contains(context.getString(R.string.vipSellerSectionTitle)));
            // The body of the page is hidden for an expired ad.
            vip.onActivity(activity -> assertTrue(!activity.findViewById(R.id.vipBody).isShown()));
            // The similar items must show the first stored photo of m2001.
            assertTrue(showsFirstPhoto(vip, backend, backend.store().ad("m2001")));
        }
    }

    /**
     * The owner's ad page shows the feature block with its words, and not the seller's response time, the website that
     * the seller lacks nor any line without words; a touch on the block opens the feature screen for that ad.
     */
    @Test
    public void ownerFeatureBlockOpensTheFeatureScreen() throws Exception {
        // The pairs make user 1002 the current user, here the ad's owner.
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002");
        StubStore.Ad ad = backend.store().ad("m2004");
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> vip = ActivityScenario.launch(
                nl.brisabex.android.activity.vip.SingleVipFragmentActivity.createNewVipFor(ad.urn, context))) {
            String words = context.getString(R.string.addFeaturesText);
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains(words));
            // The owner's page shows the feature words but neither the seller's response label nor
            // the website link.
            assertTrue(texts.toString(), texts.contains(words) && !texts.contains(backend.store().user(ad.sellerId).responseData.get("label"))
                    && !texts.contains(context.getString(R.string.visitWebsite)));
            assertNoBlankLine(vip);
            acceptConsent(vip);
            // The feature block is reached by swiping and must start FeatureFeesActivity for this
            // ad's urn.
            Intent opened = swipeToAndTap(vip, R.id.vipFeatureFeesBlock);
            assertEquals(nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(ad.urn, opened.getStringExtra("adUrn"));
        }
    }

    /** The owner deletes the ad from its page (a reason picked); the stand-in no longer has it. */
    @Test
    public void ownerDeletesTheAdFromItsPage() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2002");
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> vip = ActivityScenario.launch(
                nl.brisabex.android.activity.vip.SingleVipFragmentActivity.createNewVipFor(ad.urn, context))) {
            String delete = context.getString(R.string.vipDelete);
            ReviewsTest.waitForTexts(vip, shown -> shown.contains(delete));
            // The click only opens the delete dialog; deletion follows its confirmation.
            vip.onActivity(activity -> activity.findViewById(R.id.vip_delete_button).performClick());
            // Each round, while the ad is still stored, picks the sold-otherwise reason and
            // confirms if the dialog is showing; the loop ends when the ad is gone.
            for (int i = 0; i < 50 && backend.store().ad(ad.urn) != null; i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                vip.onActivity(activity -> {
                    androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) activity)
                            .getSupportFragmentManager().findFragmentByTag("delete_ads_fragment");
                    if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                        ((android.widget.RadioGroup) dialog.getDialog().findViewById(R.id.deleteReasonsGroup)).check(R.id.soldOtherwise);
                        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                    }
                });
            }
            assertTrue(backend.store().ad(ad.urn) == null);
            // the dialog's result closes the page
            boolean[] finishing = new boolean[1];
            // After deletion the page must start finishing within 50 rounds.
            for (int i = 0; i < 50 && !finishing[0]; i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                vip.onActivity(activity -> finishing[0] = activity.isFinishing());
            }
            assertTrue(finishing[0]);
        } finally {
            // The store is shared by the test classes of this run.
            if (backend.store().ad(ad.urn) == null) {
                backend.store().ads.add(ad);
            }
        }
    }

    /** The owner's page lists the ad's active features (the stand-in's paid orders) and its highlights. */
    @Test
    public void ownerSeesActiveFeaturesAndHighlights() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1002", "sso_token", "access-1002");
        // The first stored ad that has highlights.
        StubStore.Ad ad = backend.store().ads.stream().filter(stored -> stored.highlights != null).findFirst().get();
        Context context = ApplicationProvider.getApplicationContext();
        // A feature order for the ad's seller with one feature on this ad, marked PAID so it
        // counts as active.
        StubStore.Order order = backend.store().createFeatureOrder(ad.sellerId, "MY_ADS", Map.of(ad.urn, List.of("DAG_TOPPER")));
        order.orderStatus = "PAID";
        try (ActivityScenario<Activity> vip = ActivityScenario.launch(
                nl.brisabex.android.activity.vip.SingleVipFragmentActivity.createNewVipFor(ad.urn, context))) {
            String highlight = String.valueOf(ad.highlights.get(0).get("label"));
            String feature = context.getString(R.string.featureOfferingTopAdTitle);
            // The wait ends once the first highlight's label and the top-ad feature title both
            // show.
            List<String> texts = ReviewsTest.waitForTexts(vip, shown -> shown.contains(highlight) && shown.contains(feature));
            assertTrue(texts.toString(), texts.contains(highlight) && texts.contains(feature));
        } finally {
            // The order is removed so later tests see no active feature.
            backend.store().orders.remove(order);
        }
    }

    /** Types the text into the screen's index-th text field (Compose). */
    private static boolean type(ActivityScenario<Activity> scenario, int index, String text) throws InterruptedException {
        boolean[] typed = new boolean[1];
        for (int i = 0; i < 50 && !typed[0]; i++) {
            // Each round advances the main looper by 100 ms and sleeps 50 ms.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            scenario.onActivity(activity -> {
                androidx.compose.ui.platform.ViewRootForTest root = findCompose(activity.getWindow().getDecorView());
                List<androidx.compose.ui.semantics.SemanticsNode> fields = new ArrayList<>();
                for (androidx.compose.ui.semantics.SemanticsNode node : root == null ? List.<androidx.compose.ui.semantics.SemanticsNode>of()
                        : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    // Text fields are the nodes that accept SetText, in the order the semantics
                    // tree lists them.
                    if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())) {
                        fields.add(node);
                    }
                }
                // Only when the index-th field exists is the text set, and the action's return
                // value decides whether the loop stops.
                if (fields.size() > index) {
                    typed[0] = fields.get(index).getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())
                            .getAction().invoke(new androidx.compose.ui.text.AnnotatedString(text, List.of(), List.of()));
                }
            });
        }
        return typed[0];
    }

    /** Waits up to 5 s for the Compose node that shows the label; clicks it when asked. */
    private static boolean compose(ActivityScenario<Activity> scenario, String label, boolean click) throws InterruptedException {
        boolean[] found = new boolean[1];
        for (int i = 0; i < 50 && !found[0]; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            scenario.onActivity(activity -> {
                // A screen without a Compose root yields no nodes, and the loop keeps waiting.
                androidx.compose.ui.platform.ViewRootForTest root = findCompose(activity.getWindow().getDecorView());
                for (androidx.compose.ui.semantics.SemanticsNode node : root == null ? List.<androidx.compose.ui.semantics.SemanticsNode>of()
                        : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
                    Object text = config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
                    boolean clickable = config.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
                    // Only the first matching node is used. Without click a text match is enough;
                    // with click the node must be clickable and the result is what its click
                    // action returns.
                    if (!found[0] && String.valueOf(text).contains("[" + label + "]") && (clickable || !click)) {
                        found[0] = !click || config.get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    }
                }
            });
        }
        return found[0];
    }

    /**
     * Waits up to 5 s for the clickable Compose node that shows the label to stand on the window, touches it there and
     * returns the screen that the touch starts within 3 s, if any.
     */
    private static Intent touchCompose(ActivityScenario<Activity> scenario, String label) throws InterruptedException {
        androidx.compose.ui.geometry.Rect[] at = new androidx.compose.ui.geometry.Rect[1];
        boolean[] touched = new boolean[1];
        Intent[] started = new Intent[1];
        // The loop runs at most 80 rounds and stops once a start has been seen; after the touch it
        // also stops from round 30 on. A touch in round 5 leaves rounds 6 to 29 for the start to
        // appear.
        for (int i = 0; i < 80 && started[0] == null && (!touched[0] || i < 30); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            scenario.onActivity(activity -> {
                View window = activity.getWindow().getDecorView();
                for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                        findCompose(window).getSemanticsOwner(), true, true)) {
                    androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
                    Object text = config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
                    if (!touched[0] && String.valueOf(text).contains("[" + label + "]") && config.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                        at[0] = node.getBoundsInWindow();
                    }
                }
                // The touch is sent only once, when the node has a height and lies wholly inside
                // the window.
                if (!touched[0] && at[0] != null && at[0].getHeight() > 0 && at[0].getTop() >= 0 && at[0].getBottom() <= window.getHeight()) {
                    long now = android.os.SystemClock.uptimeMillis();
                    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                        // A down and an up event at the same moment at the node's centre make a
                        // tap.
                        android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action,
                                (at[0].getLeft() + at[0].getRight()) / 2, (at[0].getTop() + at[0].getBottom()) / 2, 0);
                        window.dispatchTouchEvent(event);
                        event.recycle();
                    }
                    touched[0] = true;
                }
                // After the touch, each round reads the shadow's next started intent; it stays
                // null when nothing was started.
                started[0] = touched[0] ? Shadows.shadowOf(activity).getNextStartedActivity() : null;
            });
        }
        assertTrue(label + " at " + at[0], touched[0]);
        return started[0];
    }

    /** As compose(), over every Compose root of the screen (the ad page holds several). */
    private static boolean composeAnywhere(ActivityScenario<Activity> scenario, String label, boolean click) throws InterruptedException {
        boolean[] found = new boolean[1];
        for (int i = 0; i < 50 && !found[0]; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            scenario.onActivity(activity -> {
                List<View> roots = new ArrayList<>();
                collectComposeRoots(activity.getWindow().getDecorView(), roots);
                for (View root : roots) {
                    for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                            ((androidx.compose.ui.platform.ViewRootForTest) root).getSemanticsOwner(), true, true)) {
                        androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
                        Object text = config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
                        boolean clickable = config.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
                        // Unlike compose(), the label only has to be part of a node's text.
                        if (!found[0] && String.valueOf(text).contains(label) && (clickable || !click)) {
                            found[0] = !click || config.get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        }
                    }
                }
            });
        }
        return found[0];
    }

    private static void collectComposeRoots(View view, List<View> roots) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            roots.add(view);
        }
        // The loop condition tests for a ViewGroup, so a leaf view has no children to visit.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            collectComposeRoots(((android.view.ViewGroup) view).getChildAt(i), roots);
        }
    }

    /**
     * Returns the first Compose root in depth-first order, or null when the tree has none.
     */
    private static androidx.compose.ui.platform.ViewRootForTest findCompose(View view) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            return (androidx.compose.ui.platform.ViewRootForTest) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            androidx.compose.ui.platform.ViewRootForTest found = findCompose(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Adds the test's own ad of the seller, first in the feed, its description longer than the window. */
    private static StubStore.Ad longAd(StubBackend backend, String sellerId) {
        StubStore.Ad template = firstFeedAd(backend);
        StubStore.Ad ad = new StubStore.Ad();
        // The urn is fixed, so only one such ad can be stored at a time; callers remove it in
        // finally.
        ad.urn = "m2094";
        ad.title = "Walnut dining table";
        // Sixty copies of one sentence joined by <br>, long enough to push the lower blocks below
        // the window.
        ad.description = String.join("<br>", java.util.Collections.nCopies(60, "Walnut dining table for six, oiled top, no scratches."));
        ad.categoryId = template.categoryId;
        // The price object is shared with the template ad, not copied.
        ad.price = template.price;
        ad.postedAt = "2026-12-17T10:00:00Z";
        ad.city = template.city;
        ad.zipCode = template.zipCode;
        ad.latitude = template.latitude;
        ad.longitude = template.longitude;
        ad.sellerId = sellerId;
        // Added to the store, which callers must undo.
        backend.store().ads.add(ad);
        return ad;
    }

    /** The consent platform's choice covers the page until the user makes one: a tap on Accept all. */
    private static void acceptConsent(ActivityScenario<Activity> vip) throws InterruptedException {
        // Waits for the consent text, then taps the words "Accept all".
        ReviewsTest.waitForTexts(vip, shown -> shown.contains("Accept all"));
        vip.onActivity(activity -> MyMpTest.tapWords(activity, "Accept all"));
    }

    /**
     * Swipes the page up until the view stands wholly in the window, taps it there once the page is at rest and returns
     * the screen the tap started.
     */
    private static Intent swipeToAndTap(ActivityScenario<Activity> vip, int id) throws InterruptedException {
        boolean[] inWindow = new boolean[1];
        android.graphics.Canvas[] screen = new android.graphics.Canvas[1];
        // A bitmap the size of the window to draw frames on, so drawing and layout run as on a
        // screen.
        vip.onActivity(activity -> screen[0] = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                activity.getWindow().getDecorView().getWidth(), activity.getWindow().getDecorView().getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        for (int i = 0; i < 20 && !inWindow[0]; i++) {
            // The screen's frames, 100 ms apart, bring a flung page to rest.
            for (int frame = 0; frame < 30; frame++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                vip.onActivity(activity -> activity.getWindow().getDecorView().draw(screen[0]));
            }
            vip.onActivity(activity -> {
                View view = activity.findViewById(id);
                int[] at = new int[2];
                view.getLocationInWindow(at);
                // The view counts as in the window when it shows, has a height and lies wholly
                // between the window's top and bottom; otherwise the page is swiped up once more,
                // for up to 20 rounds.
                inWindow[0] = view.isShown() && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
                if (!inWindow[0]) {
                    MyMpTest.swipeUp(activity);
                }
            });
        }
        Intent[] started = new Intent[1];
        vip.onActivity(activity -> {
            // Empties the queue of earlier starts, so the returned intent is the tap's own, or
            // null when the tap started nothing.
            while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
                // the page's earlier starts
            }
            // tapAt taps the view where it stands, after the swiping has stopped.
            MyMpTest.tapAt(activity.findViewById(id));
            started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
        });
        return started[0];
    }

    /** Asserts that the page shows no laid-out text view without words, icons and input fields aside. */
    private static void assertNoBlankLine(ActivityScenario<Activity> vip) {
        List<String> blank = new ArrayList<>();
        vip.onActivity(activity -> collectBlank(activity.getWindow().getDecorView(), blank));
        assertTrue(blank.toString(), blank.isEmpty());
    }

    private static void collectBlank(View view, List<String> blank) {
        // Counts a shown, laid-out TextView with no text, unless it is an EditText or carries a
        // compound drawable, which stands for an icon.
        if (view instanceof TextView text && text.isShown() && text.getHeight() > 0 && text.length() == 0 && !(view instanceof android.widget.EditText)
                && java.util.Arrays.stream(text.getCompoundDrawables()).allMatch(drawable -> drawable == null)) {
            // Reports the view's resource name, or its string form when it has no id.
            blank.add(view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof android.view.ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collectBlank(group.getChildAt(i), blank);
            }
        }
    }

    private static StubStore.Ad firstFeedAd(StubBackend backend) {
        // The first feed's first ad, from its first 40.
        String feedId = backend.store().availableFeeds(null, 3).get(0).feedId;
        return backend.store().feedAds(feedId, 0, 40).get(0);
    }

    /** Waits for the heart that the page's toolbar shows and taps it. */
    private static void tapShownHeart(ActivityScenario<Activity> vip) throws Exception {
        View heart = shownHeart(vip);
        vip.onActivity(activity -> heart.performClick());
    }

    /** Waits for the heart that the page's toolbar shows. */
    private static View shownHeart(ActivityScenario<Activity> vip) throws Exception {
        View[] heart = new View[1];
        for (int i = 0; i < 50 && heart[0] == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            vip.onActivity(activity -> {
                View shown = activity.findViewById(R.id.favorite);
                // Only a heart that exists and shows counts; the loop gives up after 50 rounds and
                // the assertion then fails.
                heart[0] = shown != null && shown.isShown() ? shown : null;
            });
        }
        assertNotNull(heart[0]);
        return heart[0];
    }

    /** Waits until an image shown on the window shows the ad's first stored photo (its first pixel); whether one does. */
    static boolean showsFirstPhoto(ActivityScenario<Activity> scenario, StubBackend backend, StubStore.Ad ad) throws InterruptedException {
        // The expected colour is the top-left pixel of the ad's first stored picture, decoded with
        // the platform's BitmapFactory.
        byte[] photo = backend.store().pictures.get(ad.pictures.get(0));
        int expected = android.graphics.BitmapFactory.decodeByteArray(photo, 0, photo.length).getPixel(0, 0);
        boolean[] shown = new boolean[1];
        for (int i = 0; i < 50 && !shown[0]; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            // Every round checks the whole window, for at most 50 rounds.
            scenario.onActivity(activity -> shown[0] = showsPixel(activity.getWindow().getDecorView(), expected));
        }
        return shown[0];
    }

    private static boolean showsPixel(View view, int pixel) {
        // Children are searched first, depth-first, and the first match ends the walk.
        if (view instanceof android.view.ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsPixel(group.getChildAt(i), pixel)) {
                    return true;
                }
            }
        }
        // A view matches when it is a shown ImageView whose drawable is a bitmap with that
        // top-left pixel.
        return view instanceof android.widget.ImageView image && image.isShown()
                && image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable bitmap && bitmap.getBitmap().getPixel(0, 0) == pixel;
    }

    /** Starts the app, taps the ad in the home feed and launches the page that the tap asked for. */
    static ActivityScenario<Activity> openFromFeed(StubStore.Ad ad) throws Exception {
        // The home screen is launched after start-up and closed once the page's scenario has been
        // launched from the tap.
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(ApplicationProvider.getApplicationContext())) {
            return ActivityScenario.launch(tap(home, ad));
        }
    }

    /** Waits for the ad's title in the list, taps it and returns the intent that the tap started. */
    static Intent tap(ActivityScenario<Activity> list, StubStore.Ad ad) throws Exception {
        Intent[] opened = new Intent[1];
        ReviewsTest.waitForTexts(list, shown -> shown.contains(ad.title));
        list.onActivity(activity -> {
            ArrayList<View> found = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, ad.title, View.FIND_VIEWS_WITH_TEXT);
            View item = found.get(0);
            // Walks up from the title's text view to the first clickable ancestor, which stands
            // for the whole list item.
            while (!item.isClickable()) {
                item = (View) item.getParent();
            }
            item.performClick();
            opened[0] = Shadows.shadowOf(activity).getNextStartedActivity();
        });
        // The tap must have started something; the intent is returned for the caller to launch.
        assertNotNull(opened[0]);
        return opened[0];
    }
}
