/*
 * Drives the app's search, browse, refine, map, saved-search, compare, theme and sponsored screens
 * under Robolectric against the StubBackend that AppRun.prepare returns, whose StubStore both
 * answers the app and computes each test's expected ads. Most tests launch the home screen through
 * DrawerTest.launchAfterStartUp, open a screen by intent or link, wait for its texts, then check
 * every stored ad's title against the store's own search result. Screens are chained by popping
 * intents that ShadowApplication recorded, so the started-activity queue is drained before each
 * step. Tests that add ads, categories or themes to the shared store remove them again in finally.
 */
package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import nl.brisabex.android.activity.search.LrpActivity;
import nl.brisabex.android.activity.search.SearchParams.SortOrder;
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineSortSelectionActivityViewModel;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import stubserver.StubBackend;
import stubserver.StubStore;

/**
 * Search and browse against the stand-in back end.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SearchTest {

    /** A keyword search delivered to the results list shows the seeded ads that match, and only those, with their places and photos. */
    @Test
    public void keywordSearchShowsOnlyTheMatchingAds() throws Exception {
        // prepare hands back the backend that the app talks to in this test; its store gives both
        // the seeded data and the matching rule the screen must agree with.
        StubBackend backend = AppRun.prepare();
        StubStore.Query query = new StubStore.Query();
        query.q = "bike";
        // The expected list comes from the same store that serves the app, so the assertions
        // follow the store's matching instead of repeating it here.
        List<StubStore.Ad> matching = backend.store().search(query);
        Context context = ApplicationProvider.getApplicationContext();
        // setPackage keeps the ACTION_SEARCH intent inside the app, and SearchManager.QUERY
        // carries the words the way the platform's search delivers a typed query.
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(SearchManager.QUERY, "bike");
        // try-with-resources closes the results scenario before the home one; the home screen is
        // started first so the results open on top of a started app.
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = ActivityScenario.launch(search)) {
            // waitForTexts returns the texts shown once the predicate holds; here it waits for the
            // first matching title, then the checks below read that one snapshot.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(matching.get(0).title));
            // The count is checked after the wait so the failure message shows what the screen
            // held; the city check below reads exactly two matches.
            assertEquals(2, matching.size());
            for (StubStore.Ad ad : backend.store().ads) {
                // For each stored ad the title shows exactly when the store's search matched it,
                // so both a missing match and a stray ad fail here.
                assertEquals(texts.toString(), matching.contains(ad), texts.contains(ad.title));
            }
            // Both matching ads' cities must show, not just their titles.
            assertTrue(texts.toString(), texts.contains(matching.get(0).city) && texts.contains(matching.get(1).city));
            // The store's ad looked up by this urn must show its first photo on the results
            // screen.
            assertTrue(VipTest.showsFirstPhoto(scenario, backend, backend.store().ad("m2001")));
        }
    }

    /** A keyword search that matches no ad shows the no-results words on the window. */
    @Test
    public void keywordSearchWithoutMatchesShowsTheNoResultsWords() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        // The no-results words are read from the app's resources, so the check follows whatever
        // text the current configuration resolves.
        String words = context.getString(R.string.searchNoResults);
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(SearchManager.QUERY, "qwxzv");
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = ActivityScenario.launch(search)) {
            // Waits for the no-results words before the layout check reads their position.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(words));
            assertTrue(texts.toString(), texts.contains(words));
            scenario.onActivity(activity -> {
                android.view.View shown = shownText(activity, words);
                int[] at = new int[2];
                // getLocationInWindow fills at[0] with x and at[1] with y relative to the window's
                // top-left.
                shown.getLocationInWindow(at);
                // The words must have a height and lie wholly inside the window vertically: for a
                // top of 400 and height 60 the bottom 460 must not pass the root view's height.
                assertTrue(at[1] + " " + shown.getHeight(), shown.getHeight() > 0 && at[1] >= 0
                        && at[1] + shown.getHeight() <= shown.getRootView().getHeight());
            });
        }
    }

    /** A search link with a query alone (no year or mileage range) shows the query's results, and only those. */
    @Test
    public void searchLinkShowsTheQuerysResults() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Query query = new StubStore.Query();
        query.q = "bike";
        // The expected set for the link's query is the store's answer to a query with only the
        // keyword set.
        List<StubStore.Ad> matching = backend.store().search(query);
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = followLink(context, "https://www.shop-one.example/link/search?query=bike", LrpActivity.class)) {
            // followLink has already reached LrpActivity; this waits for the first expected title
            // on it.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(matching.get(0).title));
            for (StubStore.Ad ad : backend.store().ads) {
                // Same rule as the keyword search: a title shows if and only if the store matched
                // its ad.
                assertEquals(texts.toString(), matching.contains(ad), texts.contains(ad.title));
            }
        }
    }

    /**
     * The home screen's search box gets its suggestions from the provider that its searchable names: for a typed
     * prefix, the stand-in's keyword suggestions.
     */
    @Test
    @Config(shadows = ManifestSearchables.class)
    public void searchBoxSuggestsTheStandInsKeywords() throws Exception {
        StubBackend backend = AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        // The keywords the store suggests for the prefix are what the provider behind the search
        // box must return.
        List<String> keywords = backend.store().keywordSuggestions("bik", 0);
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            // A one-slot array lets the lambda hand the view back out, since a lambda cannot
            // assign a local.
            androidx.appcompat.widget.SearchView[] box = new androidx.appcompat.widget.SearchView[1];
            home.onActivity(activity -> {
                // Clicking the home screen's search text opens the SearchView whose adapter is
                // checked next.
                activity.findViewById(R.id.searchText).performClick();
                box[0] = activity.findViewById(R.id.search_view);
            });
            // the searchable names the provider: the search box gets its suggestions adapter
            assertTrue(box[0].getSuggestionsAdapter() != null);
            // Through the ManifestSearchables shadow, this returns the searchable read from
            // LrpActivity's manifest meta-data, including its suggestion authority.
            android.app.SearchableInfo searchable = ((SearchManager) context.getSystemService(Context.SEARCH_SERVICE))
                    .getSearchableInfo(new android.content.ComponentName(context, LrpActivity.class));
            // Builds a content URI on the searchable's authority with the platform's
            // suggestion-query path and the typed prefix as last segment, the shape SearchManager
            // queries for suggestions.
            android.net.Uri typed = new android.net.Uri.Builder().scheme("content").authority(searchable.getSuggestAuthority())
                    .appendPath(SearchManager.SUGGEST_URI_PATH_QUERY).appendPath("bik").build();
            List<String> suggested = new ArrayList<>();
            // The cursor is closed by try-with-resources; null projection, selection and sort
            // leave the provider's defaults.
            try (android.database.Cursor rows = context.getContentResolver().query(typed, null, null, null, null)) {
                while (rows.moveToNext()) {
                    // SUGGEST_COLUMN_TEXT_1 is the suggestion's main text line;
                    // getColumnIndexOrThrow fails if the provider lacks that column.
                    suggested.add(rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
                }
            }
            // Guards against an empty keyword list, for which containsAll would hold for any
            // suggestions at all.
            assertFalse(keywords.isEmpty());
            assertTrue(suggested + " lacks " + keywords, suggested.containsAll(keywords));
        }
    }

    /** Plays Android's SearchManager: an activity's searchable is read from its manifest meta-data (Robolectric's has none). */
    @org.robolectric.annotation.Implements(SearchManager.class)
    public static class ManifestSearchables extends org.robolectric.shadows.ShadowSearchManager {
        @Override
        @org.robolectric.annotation.Implementation
        protected android.app.SearchableInfo getSearchableInfo(android.content.ComponentName component) {
            try {
                Context context = RuntimeEnvironment.getApplication();
                // GET_META_DATA is needed for loadXmlMetaData below to find the searchable
                // resource.
                android.content.pm.ActivityInfo activity = context.getPackageManager()
                        .getActivityInfo(component, android.content.pm.PackageManager.GET_META_DATA);
                // SearchableInfo.getActivityMetaData is not public, so it is looked up by its
                // parameter types and opened with setAccessible.
                java.lang.reflect.Method read = android.app.SearchableInfo.class.getDeclaredMethod("getActivityMetaData",
                        Context.class, org.xmlpull.v1.XmlPullParser.class, android.content.ComponentName.class);
                read.setAccessible(true);
                // The method is static, hence the null receiver; the parser comes from the
                // activity's android.app.searchable meta-data.
                return (android.app.SearchableInfo) read.invoke(null, context,
                        activity.loadXmlMetaData(context.getPackageManager(), "android.app.searchable"), component);
            } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
                // A missing activity or method surfaces as an unchecked failure so the test stops
                // at the lookup rather than with a null searchable.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Browse (the drawer's and home screen's action) lists the stand-in's root categories. */
    @Test
    public void browseShowsTheStandInsCategories() throws Exception {
        StubBackend backend = AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        // Browse is reached with the app's own action string, limited to this package so it
        // resolves to the app's activity.
        Intent browse = new Intent("horizon.action.l0Category.open").setPackage(context.getPackageName());
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = ActivityScenario.launch(browse)) {
            // Waits for the first root category, then checks that every one of the store's
            // categories is listed.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(backend.store().categories.get(0).name));
            for (StubStore.Category category : backend.store().categories) {
                assertTrue(texts + " lacks " + category.name, texts.contains(category.name));
            }
        }
    }

    /** The categories that the app stored stay stored when a later store fails on a category without a name. */
    @Test
    public void storedCategoriesOutlastAStoreThatFails() throws Exception {
        AppRun.prepare();
        nl.brisabex.android.persistence.BrisabexDbAdapter db =
                new nl.brisabex.android.persistence.BrisabexDbAdapter(ApplicationProvider.getApplicationContext()).open();
        com.evtetec.android.core.datamodel.MpCategory root = new com.evtetec.android.core.datamodel.MpCategory("root", 0, null);
        // The root is made its own parent; the other categories name the root as theirs.
        root.setParentCategory(root);
        // LinkedHashMap keeps insertion order, so iteration meets the root, then Furniture, then
        // the nameless category.
        java.util.Map<Integer, com.evtetec.android.core.datamodel.MpCategory> categories = new java.util.LinkedHashMap<>();
        categories.put(0, root);
        categories.put(1, new com.evtetec.android.core.datamodel.MpCategory("Furniture", 1, root));
        // The first store holds only named categories and is expected to succeed.
        db.storeCategories(categories);
        // A category with a null name is added to the same map, so the second store carries the
        // earlier rows too.
        categories.put(2, new com.evtetec.android.core.datamodel.MpCategory(null, 2, root));
        try {
            // The SQLException from the nameless row is swallowed below; the test only checks what
            // the table holds afterwards.
            db.storeCategories(categories);
        } catch (android.database.SQLException refused) {
            // The category without a name breaks the table's NOT NULL title.
        }
        java.util.Map<Integer, com.evtetec.android.core.datamodel.MpCategory> stored = db.getAllCategories();
        // The earlier Furniture row must still be readable by its id after the failed store.
        assertTrue(stored.toString(), stored.containsKey(1) && "Furniture".equals(stored.get(1).getName()));
    }

    /**
     * A top category's row on the browse screen (the home screen's Browse opens it), touched, opens its L1 page,
     * whose bucket from the stand-in lists the category's children; a child, touched, opens the results of that child.
     */
    @Test
    public void l1PageBucketListsTheChildrenAndOpensTheirResults() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Category category = backend.store().categories.get(0);
        // Takes the second child, so the seeded first category must have at least two children.
        StubStore.Category child = category.children.get(1);
        Context context = ApplicationProvider.getApplicationContext();
        // ShadowApplication records each activity the app starts; getNextStartedActivity pops the
        // oldest recorded intent, or null when none is left.
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = ActivityScenario.launch(browseFromHome(home))) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(category.name));
            // tapRow also idles the looper so the row's click, posted after the pressed state, has
            // run before the next intent is read.
            tapRow(scenario, category.name);
            // The intent started by the row touch is the L1 page, launched here as its own
            // scenario.
            try (ActivityScenario<Activity> l1 = ActivityScenario.launch(app.getNextStartedActivity())) {
                ReviewsTest.waitForTexts(l1, shown -> shown.contains(category.name));
                l1.onActivity(activity -> MyMpTest.tapAt(((androidx.recyclerview.widget.RecyclerView) activity
                        .findViewById(R.id.categoryExpandableListRecyclerView)).getChildAt(0)));
                List<String> texts = ReviewsTest.waitForTexts(l1, shown -> shown.contains(child.name));
                // No Try again text means the bucket's request did not fail.
                assertFalse(texts.toString(), texts.contains(context.getString(R.string.tryAgain)));
                for (StubStore.Category shown : category.children) {
                    assertTrue(texts + " lacks " + shown.name, texts.contains(shown.name));
                }
                l1.onActivity(activity -> MyMpTest.tapAt(shownText(activity, child.name)));
                // The next recorded start after touching the child is the results screen.
                Intent results = app.getNextStartedActivity();
                assertEquals(LrpActivity.class.getName(), results.getComponent().getClassName());
                // The results receive the child's id as the most detailed category of the
                // SearchParams extra.
                assertEquals(child.categoryId,
                        ((nl.brisabex.android.activity.search.SearchParams) results.getSerializableExtra("searchParams")).getMostDetailedCategoryId());
            }
        }
    }

    /**
     * A top category without children (the test's own, with its own ad), touched on the browse screen, opens its
     * L1 page, whose "view all", touched, lists the category's ads.
     */
    @Test
    public void viewAllOnACategoryWithoutChildrenListsItsAds() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Category harps = new StubStore.Category();
        // Category id 95 is the test's own, added to the store below and removed in finally.
        harps.categoryId = 95;
        harps.name = "Harps";
        harps.placeAdAllowed = true;
        // The ad is placed in the new category with the price of the seeded ad with this urn; the
        // returned ad is removed again in finally.
        StubStore.Ad harp = backend.store().placeAd("1002", "Concert harp, 47 strings", "A pedal harp.", harps.categoryId,
                backend.store().ad("m2006").price, "1011");
        // The category list is changed while holding the store's monitor, the same lock the
        // cleanup takes.
        synchronized (backend.store()) {
            backend.store().categories.add(harps);
        }
        Context context = ApplicationProvider.getApplicationContext();
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = ActivityScenario.launch(browseFromHome(home))) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(harps.name));
            // Touching the category's row starts its L1 page, read next from the recorded starts.
            tapRow(scenario, harps.name);
            String viewAll = context.getString(R.string.l1CategoryViewAllAdsButtonText);
            try (ActivityScenario<Activity> l1 = ActivityScenario.launch(app.getNextStartedActivity())) {
                ReviewsTest.waitForTexts(l1, shown -> shown.contains(viewAll));
                // Drains every start the page made while loading, so the intent read after the
                // touch is the view-all screen.
                while (app.getNextStartedActivity() != null) {
                    // screens the page started while loading are no step of the touch
                }
                l1.onActivity(activity -> MyMpTest.tapAt(shownText(activity, viewAll)));
                // The screen started by the view-all touch lists the category's ads.
                try (ActivityScenario<Activity> list = ActivityScenario.launch(app.getNextStartedActivity())) {
                    List<String> texts = ReviewsTest.waitForTexts(list, shown -> shown.contains(harp.title));
                    for (StubStore.Ad ad : backend.store().ads) {
                        // Identity comparison: only the test's own ad may show among all stored
                        // ads.
                        assertEquals(texts.toString(), ad == harp, texts.contains(ad.title));
                    }
                }
            }
        } finally {
            // Cleanup under the store's lock removes both the category and the placed ad, whether
            // or not the test passed.
            synchronized (backend.store()) {
                backend.store().categories.remove(harps);
                backend.store().ads.remove(harp);
            }
        }
    }

    /**
     * A top category that the back end no longer knows when it is touched on the browse screen opens an L1 page that
     * says what went wrong above its Try again.
     */
    @Test
    public void categoryTheBackEndNoLongerKnowsShowsTheErrorsWords() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Category lutes = new StubStore.Category();
        // The category has no ads and is listed only while it is in the store.
        lutes.categoryId = 96;
        lutes.name = "Lutes";
        synchronized (backend.store()) {
            backend.store().categories.add(lutes);
        }
        Context context = ApplicationProvider.getApplicationContext();
        String error = context.getString(R.string.somethingWentWrong);
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = ActivityScenario.launch(browseFromHome(home))) {
            // The row must be listed before the category is removed, so the screen shows it while
            // the store no longer does.
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(lutes.name));
            // Removing it after the listing makes the L1 request for this id meet a store that
            // does not know it.
            synchronized (backend.store()) {
                backend.store().categories.remove(lutes);
            }
            tapRow(scenario, lutes.name);
            try (ActivityScenario<Activity> l1 = ActivityScenario.launch(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())) {
                ReviewsTest.waitForTexts(l1, shown -> shown.contains(error));
                // ChatPayTest.assertBefore receives the error words' view and then the Try again
                // view.
                l1.onActivity(activity -> ChatPayTest.assertBefore(shownText(activity, error), shownText(activity, context.getString(R.string.tryAgain))));
            }
        } finally {
            // List.remove returns false without effect when the category is already gone, so this
            // cleanup is harmless after the removal above.
            synchronized (backend.store()) {
                backend.store().categories.remove(lutes);
            }
        }
    }

    /** The home screen's Browse, touched once the consent is accepted: the browse screen's intent. */
    private static Intent browseFromHome(ActivityScenario<Activity> home) throws Exception {
        // Waits for the consent prompt, which must be answered before the Browse button can be
        // reached.
        ReviewsTest.waitForTexts(home, shown -> shown.contains("Accept all"));
        Intent[] browse = new Intent[1];
        home.onActivity(activity -> {
            MyMpTest.tapWords(activity, "Accept all");
            // Drains starts the home screen made while loading so the intent read after the Browse
            // tap is the browse screen's.
            while (org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity() != null) {
                // screens the home screen started while loading
            }
        });
        // the consent's view leaves the window after the choice
        ReviewsTest.waitForTexts(home, shown -> !shown.isEmpty() && !shown.contains("Accept all"));
        home.onActivity(activity -> {
            // The tap and the read happen in one onActivity, so the recorded start is the one the
            // tap made.
            MyMpTest.tapAt(activity.findViewById(R.id.browseButton));
            browse[0] = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        });
        // Returns null when the tap started nothing; ActivityScenario.launch then fails in the
        // caller.
        return browse[0];
    }

    /** A touch on a list's row: the list clicks the row once the pressed state has shown. */
    static void tapRow(ActivityScenario<Activity> list, String words) {
        // The touch goes to the shown text view whose words match exactly, found by shownText.
        list.onActivity(activity -> MyMpTest.tapAt(shownText(activity, words)));
        // Advances the main looper clock by half a second and runs what came due, such as a click
        // posted after the pressed state.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The shown text view whose words are exactly these. */
    static android.view.View shownText(Activity activity, String words) {
        ArrayList<android.view.View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the words ignoring case, so the
        // list can hold near matches.
        activity.getWindow().getDecorView().findViewsWithText(found, words, android.view.View.FIND_VIEWS_WITH_TEXT);
        // Keeps only views on screen whose text equals the words exactly; views that are hidden or
        // only contain them are dropped.
        found.removeIf(view -> !view.isShown() || !words.contentEquals(((android.widget.TextView) view).getText()));
        // When nothing matches, get(0) throws IndexOutOfBoundsException instead of returning null.
        return found.get(0);
    }

    /** Browsing to a category lists the ads of that category and its children, and only those. */
    @Test
    public void browsingACategoryShowsOnlyItsAds() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Query query = new StubStore.Query();
        // The query filters on the first root category's id; the store's search then gives the ads
        // the browse screen must show.
        query.categoryId = backend.store().categories.get(0).categoryId;
        List<StubStore.Ad> inCategory = backend.store().search(query);
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            // browseTo starts the results screen from the home activity; the started intent is
            // read back from the application's record.
            home.onActivity(activity -> LrpActivity.browseTo(query.categoryId, activity));
            Intent browse = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            try (ActivityScenario<Activity> scenario = ActivityScenario.launch(browse)) {
                List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(inCategory.get(0).title));
                // An empty expected list would have failed inside the wait on get(0) already; this
                // makes the precondition explicit.
                assertFalse(inCategory.isEmpty());
                for (StubStore.Ad ad : backend.store().ads) {
                    // Each stored ad shows exactly when it belongs to the category or its children
                    // per the store.
                    assertEquals(texts.toString(), inCategory.contains(ad), texts.contains(ad.title));
                }
            }
        }
    }

    /** A shown category page that is sent another category's open action gives way to a page for that category. */
    @Test
    public void categoryFeedSentAnotherCategoryShowsThatCategory() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Category first = backend.store().categories.get(0);
        StubStore.Category second = backend.store().categories.get(1);
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            // buildActivity with setup() runs the page through create, start, post-create, resume
            // and visible, so its title is already set.
            org.robolectric.android.controller.ActivityController<nl.brisabex.android.features.feeds.category.CategoryFeedActivity> page =
                    org.robolectric.Robolectric.buildActivity(nl.brisabex.android.features.feeds.category.CategoryFeedActivity.class,
                            com.evtetec.android.core.navigation.NavigationActions.openCategoryFeed(String.valueOf(first.categoryId))).setup();
            // The page's title is the first category's name.
            assertEquals(first.name, page.get().getTitle().toString());
            org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
            // Drains the page's loading starts so the next recorded start comes from the new
            // intent.
            while (app.getNextStartedActivity() != null) {
                // screens the page started while loading are no step of the new intent
            }
            // Delivers the second category's open action to the running page through onNewIntent.
            page.newIntent(com.evtetec.android.core.navigation.NavigationActions.openCategoryFeed(String.valueOf(second.categoryId)));
            // The page finishes itself rather than showing the second category in place.
            assertTrue(page.get().isFinishing());
            try (ActivityScenario<Activity> next = ActivityScenario.launch(app.getNextStartedActivity())) {
                List<String> texts = ReviewsTest.waitForTexts(next, shown -> shown.contains(second.name));
                // The replacement page shows the second category's name and not the first's.
                assertTrue(texts.toString(), texts.contains(second.name) && !texts.contains(first.name));
            }
        }
    }

    /**
     * A category's landing page (the drawer's Cars item opens the cars one) is titled with the stand-in's
     * category, its feed lists that category's ads from the stand-in, and no other category's, and it recommends the
     * subcategories that hold ads; its all-items row opens the category's results, and a recommended tile, touched
     * where it shows, the subcategory's results.
     */
    @Test
    public void categoryFeedShowsTheCategoryAndItsAds() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Category category = backend.store().categories.get(0);
        // The first feed the store offers for this category; its ads are what the page's feed must
        // list.
        StubStore.Feed first = backend.store().availableCategoryFeeds(null, category.categoryId, 2).get(0);
        // The feed's ads as the store returns them for these arguments form the expected set.
        List<StubStore.Ad> inFeed = backend.store().categoryFeedAds(first.feedId, category.categoryId, 0, 40);
        Context context = ApplicationProvider.getApplicationContext();
        Intent feed = com.evtetec.android.core.navigation.NavigationActions.openCategoryFeed(String.valueOf(category.categoryId));
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = ActivityScenario.launch(feed)) {
            // Waits for the first feed ad, then checks the category name and the full ad set
            // against that snapshot.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(inFeed.get(0).title));
            assertTrue(texts.toString(), texts.contains(category.name));
            for (StubStore.Ad ad : backend.store().ads) {
                assertEquals(texts.toString(), inFeed.contains(ad), texts.contains(ad.title));
            }
            // Picks the first feed ad that has pictures; get() throws if none has.
            assertTrue(VipTest.showsFirstPhoto(scenario, backend, inFeed.stream().filter(ad -> ad.pictures != null).findFirst().get()));
            // The all-items row's text is the valueInValue format filled with the more-categories
            // words and the category's name.
            String allItems = context.getString(R.string.valueInValue, context.getString(R.string.moreCategoriesText), category.name);
            assertTrue(texts.toString(), texts.contains(allItems));
            // Waits for the recommendation heading and the consent prompt together, since both are
            // needed below.
            texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(context.getString(R.string.valueInValue,
                    context.getString(R.string.chooseACategory), category.name)) && shown.contains("Accept all"));
            List<StubStore.Ad> inChild = new ArrayList<>();
            StubStore.Category recommended = null;
            for (StubStore.Category child : category.children) {
                StubStore.Query query = new StubStore.Query();
                query.categoryId = child.categoryId;
                List<StubStore.Ad> found = backend.store().search(query);
                // A child is shown among the recommendations exactly when the store finds ads in
                // it.
                assertEquals(texts.toString(), !found.isEmpty(), texts.contains(child.name));
                // The first child with ads becomes the tile to touch, and its ads are the expected
                // results of that touch.
                if (recommended == null && !found.isEmpty()) {
                    recommended = child;
                    inChild.addAll(found);
                }
            }
            org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
            // Drains loading starts so the next recorded start after the taps is the all-items
            // one.
            while (app.getNextStartedActivity() != null) {
                // screens the page started while loading are no step of the tap
            }
            scenario.onActivity(activity -> {
                // The consent is accepted before the all-items tap so the tap reaches the row.
                MyMpTest.tapWords(activity, "Accept all");
                MyMpTest.tapWords(activity, allItems);
            });
            // The all-items row opens the results screen for the category itself.
            Intent results = app.getNextStartedActivity();
            assertEquals(LrpActivity.class.getName(), results.getComponent().getClassName());
            assertEquals(category.categoryId,
                    ((nl.brisabex.android.activity.search.SearchParams) results.getSerializableExtra("searchParams")).getMostDetailedCategoryId());
            // recommended is set in the loop when some child holds ads; a NullPointerException
            // here means none did.
            String tile = recommended.name;
            scenario.onActivity(activity -> MyMpTest.tapWords(activity, tile));
            // The intent started by the tile passes through DrawerTest.resultsOf before it is
            // launched.
            try (ActivityScenario<Activity> list = ActivityScenario.launch(DrawerTest.resultsOf(app.getNextStartedActivity()))) {
                texts = ReviewsTest.waitForTexts(list, shown -> shown.contains(inChild.get(0).title));
                for (StubStore.Ad ad : backend.store().ads) {
                    // The tile's results hold exactly the recommended child's ads.
                    assertEquals(texts.toString(), inChild.contains(ad), texts.contains(ad.title));
                }
            }
        }
    }
    /** The sort chosen from the results screen's sort button reorders the results as the stand-in sorts them. */
    @Test
    public void sortFromTheResultsReordersThem() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Query query = new StubStore.Query();
        query.q = "bike";
        // Without sort fields the store returns its default order, here taken as newest first.
        List<StubStore.Ad> newest = backend.store().search(query);
        query.sortBy = "DATE";
        query.sortOrder = "ASCENDING";
        // The same query sorted by date ascending gives the oldest first.
        List<StubStore.Ad> oldest = backend.store().search(query);
        // Ties the two orders: with [A newer, B older] by default, ascending gives [B, A], so the
        // second oldest is the newest.
        assertEquals(oldest.get(1), newest.get(0));
        Context context = ApplicationProvider.getApplicationContext();
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(SearchManager.QUERY, "bike");
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
            // Waits for the second default-order title before the sort button is pressed.
            ReviewsTest.waitForTexts(results, shown -> shown.contains(newest.get(1).title));
            List<org.robolectric.shadows.ShadowActivity.IntentForResult> sort = new ArrayList<>();
            results.onActivity(activity -> {
                activity.findViewById(R.id.sortButton).performClick();
                // getNextStartedActivityForResult keeps the intent and request code, needed to
                // deliver the result back below.
                sort.add(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult());
            });
            // A copy of the recorded intent starts the sort screen for a result, as the results
            // screen would.
            try (ActivityScenario<Activity> sortScreen = ActivityScenario.launchActivityForResult(new Intent(sort.get(0).intent))) {
                sortScreen.onActivity(activity -> {
                    SearchRefineSortSelectionActivityViewModel viewModel = sortViewModel(activity);
                    // The sort screen must offer date ascending before the test chooses it.
                    assertTrue(viewModel.getUiData().getValue().getItems().contains(SortOrder.DATE_ASCENDING));
                    // The choice goes through the view model's action, as a click on that item
                    // would.
                    viewModel.invoke(new SearchRefineSortSelectionActivityViewModel.UiActions.OnItemClicked(SortOrder.DATE_ASCENDING));
                });
                // Idling lets the choice set the screen's result and finish it before getResult
                // reads it.
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                android.app.Instrumentation.ActivityResult chosen = sortScreen.getResult();
                // Delivers the sort screen's result to the results screen with the original
                // intent, so the request code matches.
                results.onActivity(activity -> org.robolectric.Shadows.shadowOf(activity)
                        .receiveResult(sort.get(0).intent, chosen.getResultCode(), chosen.getResultData()));
            }
            // indexOf is -1 when a title is absent, so the predicate needs the first title present
            // and before the second.
            List<String> texts = ReviewsTest.waitForTexts(results, shown ->
                    shown.indexOf(oldest.get(0).title) >= 0 && shown.indexOf(oldest.get(0).title) < shown.indexOf(oldest.get(1).title));
            assertTrue(texts.toString(), texts.indexOf(oldest.get(0).title) >= 0
                    && texts.indexOf(oldest.get(0).title) < texts.indexOf(oldest.get(1).title));
        }
    }

    /** A price set on the refine screen (the results' filter chip opens it) leaves only the ads in that range. */
    @Test
    public void priceFromTheRefineScreenFiltersTheResults() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Query query = new StubStore.Query();
        query.q = "bike";
        List<StubStore.Ad> all = backend.store().search(query);
        // minPrice is in cents in the store: the 100 typed on the sheet below is 10000 cents.
        query.minPrice = 10000;
        List<StubStore.Ad> priced = backend.store().search(query);
        // The price must drop some ads but not all, or the check would not prove filtering.
        assertTrue(priced.size() > 0 && priced.size() < all.size());
        Context context = ApplicationProvider.getApplicationContext();
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(SearchManager.QUERY, "bike");
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
            // Both first titles must show before refining, so a later absence comes from the
            // filter.
            ReviewsTest.waitForTexts(results, shown -> shown.contains(all.get(0).title) && shown.contains(all.get(1).title));
            // refineFromTheResults waits until the refine button counts the priced ads before it
            // shows them.
            refineFromTheResults(results, priced.size(), refineScreen -> {
                // The price container's first child opens the price range sheet.
                refineScreen.onActivity(activity -> ((android.view.ViewGroup) activity.findViewById(R.id.refinePriceContainer))
                        .getChildAt(0).performClick());
                // Idling lets the sheet fragment attach before its view is looked up.
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                refineScreen.onActivity(activity -> {
                    // The sheet is a child fragment of the refine fragment, so it is found through
                    // that fragment's child manager.
                    android.view.View sheet = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                            .findFragmentByTag("refineSearchFragment").getChildFragmentManager()
                            .findFragmentByTag("RefineSelectionBottomSheetFragment").requireView();
                    ((com.evtetec.android.core.designsystem.view.input.HzEditText) sheet.findViewById(R.id.hzHubRangeFrom)).setText("100");
                    // Apply sets the lower bound only; the upper field stays empty.
                    sheet.findViewById(R.id.btnApply).performClick();
                });
            });
            // Takes a bike ad outside the price range to wait for its disappearance.
            String excluded = all.stream().filter(ad -> !priced.contains(ad)).findFirst().get().title;
            // Waits until a priced ad shows and the excluded one has gone.
            List<String> texts = ReviewsTest.waitForTexts(results, shown -> shown.contains(priced.get(0).title) && !shown.contains(excluded));
            for (StubStore.Ad ad : all) {
                assertEquals(texts.toString(), priced.contains(ad), texts.contains(ad.title));
            }
        }
    }

    /**
     * A category picked through the results' category chip (its main category, then the subcategory) leaves a row
     * for each of its ads and no other; the Refine chip shows its parts side by side and its count once.
     */
    @Test
    public void categoryFromTheChipRefinesTheResults() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Query query = new StubStore.Query();
        query.q = "bike";
        List<StubStore.Ad> all = backend.store().search(query);
        StubStore.Category main = backend.store().categories.get(0);
        // The second child of the first category; the query below narrows the keyword search to
        // it.
        StubStore.Category sub = main.children.get(1);
        query.categoryId = sub.categoryId;
        List<StubStore.Ad> inSub = backend.store().search(query);
        // The subcategory must hold some but not all bike ads.
        assertTrue(inSub.size() > 0 && inSub.size() < all.size());
        Context context = ApplicationProvider.getApplicationContext();
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(SearchManager.QUERY, "bike");
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
            // Both first titles must show before the category is picked.
            ReviewsTest.waitForTexts(results, shown -> shown.contains(all.get(0).title) && shown.contains(all.get(1).title));
            List<org.robolectric.shadows.ShadowActivity.IntentForResult> picker = new ArrayList<>();
            results.onActivity(activity -> {
                // clickText returns false when no view shows the chip's words, which fails this
                // assertion.
                assertTrue(clickText(activity.getWindow().getDecorView(), context.getString(R.string.refineCategoryTitle)));
                picker.add(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult());
            });
            // The results screen is stopped while the pickers run, as it is when covered by
            // another screen.
            results.moveToState(androidx.lifecycle.Lifecycle.State.CREATED);
            // pick walks the main and sub category screens and returns the main screen's result.
            android.app.Instrumentation.ActivityResult chosen = pick(picker.get(0).intent, main.name, sub.name);
            // Resumed again before the picker's result is delivered back.
            results.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED);
            results.onActivity(activity -> org.robolectric.Shadows.shadowOf(activity)
                    .receiveResult(picker.get(0).intent, chosen.getResultCode(), chosen.getResultData()));
            // Collections.frequency counts duplicates, so a title shown twice fails just as a
            // missing one does.
            List<String> texts = ReviewsTest.waitForTexts(results, shown -> all.stream()
                    .allMatch(ad -> java.util.Collections.frequency(shown, ad.title) == (inSub.contains(ad) ? 1 : 0)));
            for (StubStore.Ad ad : all) {
                assertEquals(texts.toString(), inSub.contains(ad) ? 1 : 0, java.util.Collections.frequency(texts, ad.title));
            }
            results.onActivity(activity -> {
                // The filter chips list is scanned for the chip whose value reads Refine.
                androidx.recyclerview.widget.RecyclerView chips = activity.findViewById(R.id.filterChips);
                boolean refine = false;
                for (int i = 0; i < chips.getChildCount(); i++) {
                    // Each chip holds a value text and an active-filter badge.
                    android.widget.TextView value = chips.getChildAt(i).findViewById(R.id.filterValue);
                    android.widget.TextView count = chips.getChildAt(i).findViewById(R.id.filtersActiveBadge);
                    if (context.getString(R.string.refine).contentEquals(value.getText())) {
                        List<String> parts = new ArrayList<>();
                        StartUpTest.collectTexts(chips.getChildAt(i), parts);
                        // The badge must show, its count appear once among the chip's texts, sit
                        // right of the value and overlap it vertically: value top 10 to 40 and
                        // badge 12 to 38 overlap.
                        refine = count.isShown() && java.util.Collections.frequency(parts, count.getText().toString()) == 1
                                && count.getLeft() >= value.getRight() && count.getTop() < value.getBottom() && value.getTop() < count.getBottom();
                        assertTrue(parts + " " + value + " " + count, refine);
                    }
                }
                // Fails if no chip read Refine at all.
                assertTrue(refine);
            });
        }
    }

    /**
     * A price picked in the car page's "price to" sheet leaves only the cars at or below it in the results that
     * the page's search button opens; the page's model cards are as wide as their content.
     */
    @Test
    public void carPagePriceToLeavesTheCarsUpToThatPrice() throws Exception {
        // Calls prepare to get the backend whose store the car page reads.
        StubBackend backend = AppRun.prepare();
        // a car of its own below the price, beside the seed's dearer one
        StubStore.Ad cheaper = new StubStore.Ad();
        cheaper.urn = "m2091";
        cheaper.title = "Volvo 240 estate, 1991";
        cheaper.description = "Volvo 240 estate from 1991, runs well.";
        cheaper.categoryId = 9101;
        cheaper.price = new StubStore.Price();
        cheaper.price.priceType = "FIXED";
        // 190000 cents is below the 250000 cents limit set later, so this ad falls inside the
        // range.
        cheaper.price.priceAmount = 190000L;
        cheaper.postedAt = "2026-09-20T10:00:00Z";
        cheaper.city = "Utrecht";
        cheaper.zipCode = "3511";
        cheaper.latitude = 52.0907;
        cheaper.longitude = 5.1214;
        cheaper.sellerId = "1002";
        // The ad is added before the search and removed in finally even when the check fails.
        backend.store().ads.add(cheaper);
        try {
            // The checks run in a helper so the finally block removes the ad on any outcome.
            carPagePriceTo(backend);
        } finally {
            backend.store().ads.remove(cheaper);
        }
    }

    /**
     * Runs the price-to flow on the page for category 91 and checks the results against the store.
     */
    private static void carPagePriceTo(StubBackend backend) throws Exception {
        StubStore.Query query = new StubStore.Query();
        // Category 91 is the one the page below opens; its search gives all its cars.
        query.categoryId = 91;
        List<StubStore.Ad> cars = backend.store().search(query);
        // 250000 cents is the option whose digits read 2500 on the sheet, since 2500 times 100 is
        // 250000.
        query.maxPrice = 250000;
        List<StubStore.Ad> upTo = backend.store().search(query);
        // The limit must keep some cars and drop some.
        assertTrue(upTo.size() > 0 && upTo.size() < cars.size());
        // The first child of category 91 provides the model card whose width is checked.
        StubStore.Category model = backend.store().categories.stream().filter(category -> category.categoryId == 91).findFirst().get().children.get(0);
        Context context = ApplicationProvider.getApplicationContext();
        // The search button's text for the narrowed count, from the plural resource with that
        // count.
        String fewer = context.getResources().getQuantityString(R.plurals.vehicleSearchButtonTitleSearchXCars, upTo.size(), upTo.size());
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> page = ActivityScenario.launch(com.evtetec.android.core.navigation.NavigationActions.openCategoryFeed("91"))) {
            // Waits for the model card and the button counting all cars before anything is chosen.
            ReviewsTest.waitForTexts(page, shown -> shown.contains(model.name) && shown.contains(context.getResources()
                    .getQuantityString(R.plurals.vehicleSearchButtonTitleSearchXCars, cars.size(), cars.size())));
            // Holds the pager fragment found in one onActivity for use in the later ones.
            androidx.fragment.app.Fragment[] tab = new androidx.fragment.app.Fragment[1];
            // A second of looper time lets the carousel lay out before card widths are read.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            page.onActivity(activity -> {
                // The model cards live in the L1 content fragment's recycler view.
                android.view.View list = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag("L1ContentFragment").requireView().findViewById(R.id.recyclerView);
                ArrayList<android.view.View> titles = new ArrayList<>();
                list.findViewsWithText(titles, model.name, android.view.View.FIND_VIEWS_WITH_TEXT);
                android.view.View card = titles.get(0);
                // Climbs from the title text to the enclosing CardView.
                while (!(card instanceof androidx.cardview.widget.CardView)) {
                    card = (android.view.View) card.getParent();
                }
                int carousel = ((android.view.View) card.getParent()).getWidth();
                // The card is narrower than its carousel yet at least as wide as the measured
                // title text.
                assertTrue(card.getWidth() + " of " + carousel + " for " + titles.get(0).getWidth(), card.getWidth() < carousel
                        && card.getWidth() >= ((android.widget.TextView) titles.get(0)).getPaint().measureText(model.name));
                // The resumed autos pager fragment inside the basic refine fragment holds the
                // price-to row and search button.
                tab[0] = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("SearchRefineBasicFragment")
                        .getChildFragmentManager().getFragments().stream().filter(fragment -> fragment.isResumed() && fragment instanceof
                                nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicAutosPagerFragment).findFirst().get();
                // Fails if the pager shows no price-to row.
                assertTrue(clickText(tab[0].requireView(), context.getString(R.string.refinePriceTo)));
            });
            // Idling lets the price-to sheet open before its view is read.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            page.onActivity(activity -> {
                // The sheet is a child fragment of the pager fragment.
                android.view.View sheet = tab[0].getChildFragmentManager().findFragmentByTag("RefineSelectionBottomSheetFragment").requireView();
                List<String> options = new ArrayList<>();
                StartUpTest.collectTexts(sheet, options);
                // Strips everything but digits, so a label such as 2,500 reduces to 2500 and is
                // chosen.
                String option = options.stream().filter(text -> text.replaceAll("[^0-9]", "").equals("2500")).findFirst().get();
                assertTrue(options.toString(), clickText(sheet, option));
            });
            // Waits until the button counts the narrowed cars, showing the choice took effect.
            ReviewsTest.waitForTexts(page, shown -> shown.contains(fewer));
            // Drains loading starts so the next recorded start comes from the search button.
            while (app.getNextStartedActivity() != null) {
                // screens the page started while loading are no step of the search
            }
            // The search button starts the results for the chosen filters.
            page.onActivity(activity -> tab[0].requireView().findViewById(R.id.btnSearch).performClick());
            try (ActivityScenario<Activity> list = ActivityScenario.launch(app.getNextStartedActivity())) {
                List<String> texts = ReviewsTest.waitForTexts(list, shown -> shown.contains(upTo.get(0).title));
                // Checks only the category's cars: each shows exactly when within the price limit.
                for (StubStore.Ad ad : cars) {
                    assertEquals(texts.toString(), upTo.contains(ad), texts.contains(ad.title));
                }
            }
        }
    }

    /** The car page's price-to and construction-year rows read "All" while nothing is chosen and the filters' redesign is off. */
    @Test
    public void carPageRowsWithoutAChoiceReadAll() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> page = ActivityScenario.launch(com.evtetec.android.core.navigation.NavigationActions.openCategoryFeed("91"))) {
            // Waits for the price-to row's label before reading the rows.
            ReviewsTest.waitForTexts(page, shown -> shown.contains(context.getString(R.string.refinePriceTo)));
            page.onActivity(activity -> {
                // Both rows are read in turn; each must contain the All text.
                for (int row : new int[] {R.id.hubRefinePriceTo, R.id.hubRefineConstructionYearFrom}) {
                    List<String> texts = new ArrayList<>();
                    StartUpTest.collectTexts(activity.findViewById(row), texts);
                    assertTrue(texts.toString(), texts.contains(context.getString(R.string.all)));
                }
            });
        }
    }

    /** A place and distance set from the refine screen's location row leave only the ads within that distance. */
    @Test
    public void locationAndDistanceFromTheRefineScreenFilterTheResults() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Query query = new StubStore.Query();
        query.q = "bike";
        List<StubStore.Ad> all = backend.store().search(query);
        // The second bike ad is the one near the chosen place.
        StubStore.Ad place = all.get(1);
        query.postcode = "3511";
        // 10000 metres is the 10 km typed into the radius field below.
        query.distanceInMeter = 10000;
        List<StubStore.Ad> near = backend.store().search(query);
        // The store finds only that ad near the place.
        assertEquals(List.of(place), near);
        Context context = ApplicationProvider.getApplicationContext();
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(SearchManager.QUERY, "bike");
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
            ReviewsTest.waitForTexts(results, shown -> shown.contains(all.get(0).title) && shown.contains(all.get(1).title));
            // The refine helper waits until the button counts the one near ad.
            refineFromTheResults(results, near.size(), refineScreen -> refineScreen.onActivity(activity -> {
                ((android.view.ViewGroup) activity.findViewById(R.id.locationAndDistanceTop)).getChildAt(0).performClick();
                // Idling lets the location row's screen open before its fields are filled.
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                // A street typed over a postcode is located first, not sent as that postcode.
                ((android.widget.TextView) activity.findViewById(R.id.postcode)).setText("3511");
                ((android.widget.TextView) activity.findViewById(R.id.postcode)).setText("Damrak 1");
                // Advances the system clock by two seconds so delayed work posted by the edits
                // comes due before the submit.
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
                // Submits with the street typed over the postcode.
                activity.findViewById(R.id.submitButton).performClick();
                // Idling lets the submit's handling run before the field is checked.
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                // The postcode field still shows after that submit, so the entry can be corrected.
                assertTrue(activity.findViewById(R.id.postcode).isShown());
                ((android.widget.TextView) activity.findViewById(R.id.postcode)).setText("3511");
                ((android.widget.TextView) activity.findViewById(R.id.radiusEditText)).setText("10");
                // Again moves the clock ahead after the edits before submitting.
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
                // Submits the postcode with a 10 km radius, which the results must reflect.
                activity.findViewById(R.id.submitButton).performClick();
            }));
            // Waits until the near ad shows and the first bike ad is gone.
            List<String> texts = ReviewsTest.waitForTexts(results, shown -> shown.contains(place.title) && !shown.contains(all.get(0).title));
            for (StubStore.Ad ad : all) {
                assertEquals(texts.toString(), near.contains(ad), texts.contains(ad.title));
            }
        }
    }

    /**
     * A word found only in ads' descriptions finds them; the refine screen's "placed since" then leaves the ads
     * of the last week, and its language the ads written in it.
     */
    @Test
    public void descriptionWordFindsAdsThatPlacedSinceAndLanguageNarrow() throws Exception {
        StubBackend backend = AppRun.prepare();
        // One instant serves all three ads; the older one is set 30 days earlier.
        java.time.Instant now = java.time.Instant.now();
        StubStore.Ad english = adOfOurOwn("m2093", "Tandem for two", "Tandem with a wicker basket.", 30000L, now, "Utrecht");
        // Only this ad carries an en_GB translation; the language filter below keeps it alone.
        english.translations = List.of(java.util.Map.of("locale", "en_GB", "title", english.title, "description", english.description));
        StubStore.Ad dutch = adOfOurOwn("m2094", "Tandem, blue", "Blue tandem, wicker basket included.", 25000L, now, "Utrecht");
        // Thirty days old, so the one-week filter drops it.
        StubStore.Ad older = adOfOurOwn("m2095", "Old tandem", "Tandem with a worn wicker basket.", 9000L, now.minus(java.time.Duration.ofDays(30)), "Utrecht");
        List<StubStore.Ad> own = List.of(english, dutch, older);
        // The three ads are added to the shared store and removed in finally.
        backend.store().ads.addAll(own);
        Context context = ApplicationProvider.getApplicationContext();
        // The query word appears in the three ads' descriptions.
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName()).putExtra(SearchManager.QUERY, "wicker");
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
            // Waits for all three titles before any refining.
            ReviewsTest.waitForTexts(results, shown -> own.stream().allMatch(ad -> shown.contains(ad.title)));
            // Accepts the consent and declines the survey so their dialogs do not cover later
            // taps.
            answerTheFirstQuestions(results);
            // Expects two results after the one-week filter.
            refineFromTheResults(results, 2, refineScreen -> {
                refineScreen.onActivity(activity -> MyMpTest.tapAt(((android.view.ViewGroup) activity.findViewById(R.id.refinePlacedSince)).getChildAt(0)));
                // The dialog's option text is the enum constant's toString.
                tapInDialog(nl.brisabex.android.activity.search.SearchParams.PlacedSince.ONE_WEEK.toString());
            });
            // The older ad must be gone and both recent ads still shown.
            ReviewsTest.waitForTexts(results, shown -> shown.contains(english.title) && shown.contains(dutch.title) && !shown.contains(older.title));
            // Expects one result after the language filter on top of the week filter.
            refineFromTheResults(results, 1, refineScreen -> {
                refineScreen.onActivity(activity -> MyMpTest.tapAt(((android.view.ViewGroup) activity.findViewById(R.id.refineSearchLanguages)).getChildAt(0)));
                tapInDialog("English");
                // The language dialog needs its OK to apply the choice.
                tapInDialog(context.getString(R.string.ok));
            });
            List<String> texts = ReviewsTest.waitForTexts(results, shown -> shown.contains(english.title) && !shown.contains(dutch.title));
            for (StubStore.Ad ad : own) {
                // Only the English ad may remain.
                assertEquals(texts.toString(), ad == english, texts.contains(ad.title));
            }
        } finally {
            // Removes the test's ads from the shared store.
            backend.store().ads.removeAll(own);
            // the language chosen stays the default of the process's search controller: none chosen again
            java.lang.reflect.Field settings = nl.brisabex.android.activity.search.SearchController.class.getDeclaredField("hzSearchSettings");
            // setAccessible opens the private field for the read below.
            settings.setAccessible(true);
            ((com.evtetec.android.core.base.settings.HzSearchSettings) settings.get(nl.brisabex.android.activity.search.SearchController.getInstance()))
                    .remove(com.evtetec.android.core.base.settings.HzSearchSettings.SEARCH_LANGUAGE_SELECTED_CODES);
        }
    }

    /**
     * The search-language dialog confirmed without a touch keeps the language chosen before: the results still leave
     * out the ads in the other language.
     */
    @Test
    public void languageDialogConfirmedUntouchedKeepsTheChosenLanguage() throws Exception {
        StubBackend backend = AppRun.prepare();
        java.time.Instant now = java.time.Instant.now();
        StubStore.Ad english = adOfOurOwn("m2093", "Tandem for two", "Tandem with a wicker basket.", 30000L, now, "Utrecht");
        english.translations = List.of(java.util.Map.of("locale", "en_GB", "title", english.title, "description", english.description));
        StubStore.Ad dutch = adOfOurOwn("m2094", "Tandem, blue", "Blue tandem, wicker basket included.", 25000L, now, "Utrecht");
        List<StubStore.Ad> own = List.of(english, dutch);
        backend.store().ads.addAll(own);
        Context context = ApplicationProvider.getApplicationContext();
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName()).putExtra(SearchManager.QUERY, "wicker");
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
            // Waits for both ads before refining.
            ReviewsTest.waitForTexts(results, shown -> own.stream().allMatch(ad -> shown.contains(ad.title)));
            answerTheFirstQuestions(results);
            // First refinement picks English, expecting one result.
            refineFromTheResults(results, 1, refineScreen -> {
                refineScreen.onActivity(activity -> MyMpTest.tapAt(((android.view.ViewGroup) activity.findViewById(R.id.refineSearchLanguages)).getChildAt(0)));
                tapInDialog("English");
                tapInDialog(context.getString(R.string.ok));
            });
            // Waits until the English ad alone shows.
            ReviewsTest.waitForTexts(results, shown -> shown.contains(english.title) && !shown.contains(dutch.title));
            // Reopens the language dialog and confirms it with no touch on a language, still
            // expecting one result.
            refineFromTheResults(results, 1, refineScreen -> {
                refineScreen.onActivity(activity -> MyMpTest.tapAt(((android.view.ViewGroup) activity.findViewById(R.id.refineSearchLanguages)).getChildAt(0)));
                tapInDialog(context.getString(R.string.ok));
            });
            // waits for the other language's ad to come back, which it must not
            List<String> texts = ReviewsTest.waitForTexts(results, shown -> shown.contains(english.title) && shown.contains(dutch.title));
            // After confirming untouched, only the English ad may show.
            for (StubStore.Ad ad : own) {
                assertEquals(texts.toString(), ad == english, texts.contains(ad.title));
            }
        } finally {
            // Removes the test's ads from the shared store.
            backend.store().ads.removeAll(own);
            // Clears the selected languages kept by the controller's shared settings, as the other
            // language test does.
            java.lang.reflect.Field settings = nl.brisabex.android.activity.search.SearchController.class.getDeclaredField("hzSearchSettings");
            settings.setAccessible(true);
            ((com.evtetec.android.core.base.settings.HzSearchSettings) settings.get(nl.brisabex.android.activity.search.SearchController.getInstance()))
                    .remove(com.evtetec.android.core.base.settings.HzSearchSettings.SEARCH_LANGUAGE_SELECTED_CODES);
        }
    }

    /** The consent that the results ask for accepted and their survey question declined, as a user answers them. */
    static void answerTheFirstQuestions(ActivityScenario<Activity> results) throws InterruptedException {
        // The consent prompt must show before it can be accepted.
        ReviewsTest.waitForTexts(results, shown -> shown.contains("Accept all"));
        results.onActivity(AccountTest::acceptConsent);
        // Polls up to 50 times, about 100 ms apart, until the latest dialog exists and shows.
        for (int i = 0; i < 50 && (org.robolectric.shadows.ShadowDialog.getLatestDialog() == null
                || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // If no dialog appeared, tapInDialog meets a null latest dialog and throws.
        tapInDialog(ApplicationProvider.getApplicationContext().getString(R.string.noThankYou));
    }

    /** A touch on the words in the dialog shown last. */
    private static void tapInDialog(String words) {
        // Idling first lets a just-requested dialog show.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Searches the latest dialog's own window rather than the activity's.
        android.view.View window = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<android.view.View> found = new ArrayList<>();
        window.findViewsWithText(found, words, android.view.View.FIND_VIEWS_WITH_TEXT);
        // Keeps only shown views whose text equals the words exactly.
        found.removeIf(view -> !view.isShown() || !words.contentEquals(((android.widget.TextView) view).getText()));
        MyMpTest.tapAt(found.get(0));
        // Half a second of looper time lets the tap's posted work run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * The refine screen lists the attributes of the ads found, their price type first, whose sheet opens with its
     * footer row; an attribute's sheet shows each value with how many of the ads hold it. A value chosen there leaves
     * only the ads holding it, and a second attribute's value fewer still.
     */
    @Test
    public void refineScreenListsTheAdsAttributesWithTheirCountsAndNarrowsByTheChosenValues() throws Exception {
        StubBackend backend = AppRun.prepare();
        // The test's own bike ad carries the only As new condition value.
        StubStore.Ad kids = adOfOurOwn("m2092", "Kids bike, 3 gears", "Small bike with 3 gears.", 6000L, java.time.Instant.now(), "Utrecht");
        // Attributes are maps in the store's shape: key, name and a list of values with id and
        // name.
        kids.attributes = List.of(java.util.Map.of("key", "condition", "name", "Condition", "values", List.of(java.util.Map.of("id", "asNew", "name", "As new"))));
        backend.store().ads.add(kids);
        try {
            StubStore store = backend.store();
            StubStore.Query query = new StubStore.Query();
            query.q = "bike";
            List<StubStore.Ad> all = store.search(query);
            // searchId turns the condition key and its used value into the ids the store's query
            // filters on.
            query.attributesById = List.of(java.util.Map.of("attributeKeyId", store.searchId("condition"), "attributeValueId", store.searchId("condition=used")));
            List<StubStore.Ad> usedAds = store.search(query);
            // The number of used ads is also the count expected next to Used on the sheet.
            int used = usedAds.size();
            // Keeps the condition filter and adds seven gears.
            query.attributesById = List.of(query.attributesById.get(0),
                    java.util.Map.of("attributeKeyId", store.searchId("gears"), "attributeValueId", store.searchId("gears=7")));
            List<StubStore.Ad> sevenGears = store.search(query);
            // Requires a strict chain: seven gears fewer than used, used fewer than all, and seven
            // gears not empty.
            assertTrue(sevenGears.size() > 0 && sevenGears.size() < used && used < all.size());
            Context context = ApplicationProvider.getApplicationContext();
            Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName()).putExtra(SearchManager.QUERY, "bike");
            try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
                 ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
                // Waits for every bike ad before refining.
                ReviewsTest.waitForTexts(results, shown -> all.stream().allMatch(ad -> shown.contains(ad.title)));
                answerTheFirstQuestions(results);
                // The first refine pass changes nothing, so the button must still count every bike
                // ad.
                refineFromTheResults(results, all.size(), refineScreen -> {
                    refineScreen.onActivity(activity -> {
                        List<String> first = new ArrayList<>();
                        // The first attribute row must be the price type.
                        StartUpTest.collectTexts(((android.view.ViewGroup) activity.findViewById(R.id.attributeContainer)).getChildAt(0), first);
                        assertTrue(first.toString(), first.contains("Price type"));
                        MyMpTest.tapAt(shownText(activity, "Price type"));
                    });
                    // With alone true each sheet text stands by itself; the footer's text must be
                    // among them.
                    assertTrue(sheetRows(refineScreen, true).contains(context.getString(R.string.leasePriceMoreInfoTitle)));
                    refineScreen.onActivity(activity -> MyMpTest.tapAt(shownText(activity, "Condition")));
                    // With alone false each text is paired with the one before it, giving rows
                    // like 3 Used.
                    List<String> rows = sheetRows(refineScreen, false);
                    // The condition sheet counts the used ads and the one As new ad.
                    assertTrue(rows.toString(), rows.containsAll(List.of(used + " Used", "1 As new")));
                });
                // Choosing Used must narrow the button's count to the used ads.
                refineFromTheResults(results, used, refineScreen -> chooseOnTheRefineScreen(refineScreen, "Condition", "Used"));
                // Waits until a used ad shows and the As new ad is gone.
                List<String> texts = ReviewsTest.waitForTexts(results, shown -> shown.contains(usedAds.get(0).title) && !shown.contains(kids.title));
                for (StubStore.Ad ad : all) {
                    assertEquals(texts.toString(), usedAds.contains(ad), texts.contains(ad.title));
                }
                // Adding seven gears must narrow the count further.
                refineFromTheResults(results, sevenGears.size(), refineScreen -> chooseOnTheRefineScreen(refineScreen, "Gears", "7"));
                // Waits until exactly as many bike titles show as the store found with seven
                // gears.
                texts = ReviewsTest.waitForTexts(results, shown -> shown.contains(sevenGears.get(0).title)
                        && all.stream().map(ad -> ad.title).filter(shown::contains).count() == sevenGears.size());
                for (StubStore.Ad ad : all) {
                    assertEquals(texts.toString(), sevenGears.contains(ad), texts.contains(ad.title));
                }
            }
        } finally {
            // Removes the test's ad from the shared store on any outcome.
            backend.store().ads.remove(kids);
        }
    }

    /** A touch on the attribute's row of the refine screen, then touches on the value's row in its sheet and on the sheet's button. */
    private static void chooseOnTheRefineScreen(ActivityScenario<Activity> refineScreen, String attribute, String value) {
        // Opens the attribute's sheet by touching its row's exact text.
        refineScreen.onActivity(activity -> MyMpTest.tapAt(shownText(activity, attribute)));
        // Idling lets the sheet attach before it is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        refineScreen.onActivity(activity -> {
            // The sheet is a child fragment of the refine fragment.
            android.view.View sheet = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentByTag("refineSearchFragment").getChildFragmentManager()
                    .findFragmentByTag("RefineSelectionBottomSheetFragment").requireView();
            ArrayList<android.view.View> found = new ArrayList<>();
            sheet.findViewsWithText(found, value, android.view.View.FIND_VIEWS_WITH_TEXT);
            // Keeps only shown views whose text equals the value exactly.
            found.removeIf(view -> !view.isShown() || !value.contentEquals(((android.widget.TextView) view).getText()));
            MyMpTest.tapAt(found.get(0));
            // Touches the value, then the sheet's apply button.
            MyMpTest.tapAt(sheet.findViewById(R.id.btnApply));
        });
        // Idling lets the apply's work run before the caller reads the button.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The texts of the refine screen's attribute sheet, each after the one before it ("count value"); the sheet closes. */
    private static List<String> sheetRows(ActivityScenario<Activity> refineScreen, boolean alone) {
        // Idling first lets a just-opened sheet attach.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        List<String> rows = new ArrayList<>();
        refineScreen.onActivity(activity -> {
            androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) activity)
                    .getSupportFragmentManager().findFragmentByTag("refineSearchFragment").getChildFragmentManager()
                    .findFragmentByTag("RefineSelectionBottomSheetFragment");
            List<String> options = new ArrayList<>();
            StartUpTest.collectTexts(sheet.requireView(), options);
            // Empty texts are removed so pairing is done among visible words only.
            options.removeIf(String::isEmpty);
            for (int i = 0; i < options.size(); i++) {
                // With alone false, texts [3, Used, 1, As new] give rows [3, 3 Used, Used 1, 1 As
                // new]; the first stays alone.
                rows.add(alone || i == 0 ? options.get(i) : options.get(i - 1) + " " + options.get(i));
            }
            // The sheet is dismissed after reading so the refine screen is free for the next
            // touch.
            sheet.dismiss();
        });
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return rows;
    }

    /**
     * A search saved with a price range and a distance stands once among the saved searches, and a touch on it
     * reopens it with both: only the ad in that range and within that distance shows.
     */
    @Test
    public void savedSearchReopensWithItsPriceAndDistance() throws Exception {
        // Prepares the backend with the user and token values this test's saved search needs.
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        java.time.Instant now = java.time.Instant.now();
        StubStore.Ad near = adOfOurOwn("m2096", "Cargo trike, green", "Green cargo trike.", 15000L, now, "Utrecht");
        StubStore.Ad far = adOfOurOwn("m2097", "Cargo trike, red", "Red cargo trike.", 15000L, now, "Amsterdam");
        // The dear ad is near but priced outside the range; the far ad is in range but elsewhere.
        StubStore.Ad dear = adOfOurOwn("m2098", "Cargo trike, electric", "Electric cargo trike.", 90000L, now, "Utrecht");
        List<StubStore.Ad> own = List.of(near, far, dear);
        backend.store().ads.addAll(own);
        Context context = ApplicationProvider.getApplicationContext();
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName()).putExtra(SearchManager.QUERY, "trike");
        // The count before saving, compared below to see the save arrive.
        int saved = backend.store().savedSearchesOf("1001").size();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context)) {
            try (ActivityScenario<Activity> results = ActivityScenario.launch(search)) {
                // Waits for all three ads before refining.
                ReviewsTest.waitForTexts(results, shown -> own.stream().allMatch(ad -> shown.contains(ad.title)));
                answerTheFirstQuestions(results);
                refineFromTheResults(results, 1, refineScreen -> {
                    // The price container's first child opens the range sheet.
                    refineScreen.onActivity(activity -> MyMpTest.tapAt(((android.view.ViewGroup) activity.findViewById(R.id.refinePriceContainer)).getChildAt(0)));
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    refineScreen.onActivity(activity -> {
                        android.view.View sheet = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                                .findFragmentByTag("refineSearchFragment").getChildFragmentManager()
                                .findFragmentByTag("RefineSelectionBottomSheetFragment").requireView();
                        ((com.evtetec.android.core.designsystem.view.input.HzEditText) sheet.findViewById(R.id.hzHubRangeFrom)).setText("100");
                        ((com.evtetec.android.core.designsystem.view.input.HzEditText) sheet.findViewById(R.id.hzHubRangeTo)).setText("200");
                        // Applies a range from 100 to 200, which is 10000 to 20000 cents.
                        sheet.findViewById(R.id.btnApply).performClick();
                    });
                    // The price sheet closes before the location row takes the touch, which opens the postcode field.
                    boolean[] open = new boolean[1];
                    // Up to 60 rounds of 200 ms looper time plus a 50 ms pause, until the postcode
                    // field shows.
                    for (int i = 0; i < 60 && !open[0]; i++) {
                        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
                        java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
                        int attempt = i;
                        refineScreen.onActivity(activity -> {
                            // Touches the location row on rounds 5, 25 and 45 only, giving the
                            // sheet time to close between tries.
                            if (attempt % 20 == 5) {
                                MyMpTest.tapAt(((android.view.ViewGroup) activity.findViewById(R.id.locationAndDistanceTop)).getChildAt(0));
                            }
                            // The postcode field counts as open when it exists and is on screen.
                            open[0] = activity.findViewById(R.id.postcode) != null && activity.findViewById(R.id.postcode).isShown();
                        });
                    }
                    refineScreen.onActivity(activity -> {
                        ((android.widget.TextView) activity.findViewById(R.id.postcode)).setText("3511");
                        ((android.widget.TextView) activity.findViewById(R.id.radiusEditText)).setText("10");
                        // Moves the clock ahead after the edits before submitting.
                        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
                        MyMpTest.tapAt(activity.findViewById(R.id.submitButton));
                    });
                });
                // Waits until only the near ad shows, so both filters apply before the save.
                ReviewsTest.waitForTexts(results, shown -> shown.contains(near.title) && !shown.contains(far.title) && !shown.contains(dear.title));
                results.onActivity(activity -> MyMpTest.tapAt(activity.findViewById(R.id.saveSearchButton)));
                // Polls up to 50 times until the store holds one more saved search for the user.
                for (int i = 0; i < 50 && backend.store().savedSearchesOf("1001").size() == saved; i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
            }
            // Opens the saved-searches list for the logged-in user.
            try (ActivityScenario<Activity> list = ActivityScenario.launch(
                    com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp.INSTANCE.openMyMp("savedsearches", true))) {
                List<String> rows = ReviewsTest.waitForTexts(list, shown -> shown.stream().anyMatch(text -> text.contains("trike")));
                // The saved search must show once, not duplicated.
                assertEquals(rows.toString(), 1, rows.stream().filter(text -> text.contains("trike")).count());
                tapRow(list, rows.stream().filter(text -> text.contains("trike")).findFirst().get());
                // The touched row starts the results for the saved search.
                Intent reopened = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                try (ActivityScenario<Activity> results = ActivityScenario.launch(reopened)) {
                    List<String> texts = ReviewsTest.waitForTexts(results, shown -> shown.contains(near.title));
                    for (StubStore.Ad ad : own) {
                        // The reopened results keep both filters, so only the near ad shows.
                        assertEquals(texts.toString(), ad == near, texts.contains(ad.title));
                    }
                }
            }
        } finally {
            // Removes the test's ads from the shared store.
            backend.store().ads.removeAll(own);
            // Removes any saved search with this query from the store.
            backend.store().savedSearches.removeIf(kept -> "trike".equals(kept.searchRequest.query));
        }
    }

    /** The recommended-ads link shows the ads the stand-in recommends for the link's query, and only those, with their photos. */
    @Test
    public void recommendedLinkShowsTheRecommendedAds() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Query query = new StubStore.Query();
        query.q = "bike";
        // The recommended ads expected are the store's search result for the link's query.
        List<StubStore.Ad> recommended = backend.store().search(query);
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = followLink(context, "tweedehands://link/recommended?q=bike",
                nl.brisabex.android.recommended.RecommendedItemsActivity.class)) {
            // Waits for the first recommended title, then checks all stored ads against that
            // snapshot.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(recommended.get(0).title));
            for (StubStore.Ad ad : backend.store().ads) {
                assertEquals(texts.toString(), recommended.contains(ad), texts.contains(ad.title));
            }
            // The ad with this urn must show its first photo on the recommendations screen.
            assertTrue(VipTest.showsFirstPhoto(scenario, backend, backend.store().ad("m2001")));
        }
    }

    /**
     * On a device with Google Play services, the results' map mode icon, beside list and gallery with no swipe,
     * touched, shows the search's ads from the stand-in's map search as markers at their places (the map's renderer is
     * the stand-in's).
     */
    @Test
    public void mapButtonShowsTheSearchsAdsOnTheMap() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Query query = new StubStore.Query();
        query.q = "bike";
        List<StubStore.Ad> matching = backend.store().search(query);
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = searchOnMap(context, "bike", matching.get(0).title)) {
            // Waits until the map shows as many markers as there are matching ads.
            List<com.google.android.gms.maps.model.LatLng> markers = waitForMarkers(matching.size());
            assertEquals(2, matching.size());
            for (StubStore.Ad ad : matching) {
                // A marker matches an ad when both coordinates lie within 0.001 degrees of its
                // place.
                assertTrue(markers + " lacks " + ad.title, markers.stream().anyMatch(marker ->
                        Math.abs(marker.latitude - ad.latitude) < 1e-3 && Math.abs(marker.longitude - ad.longitude) < 1e-3));
            }
            // Equal counts rule out extra markers beyond the matching ads.
            assertEquals(markers.toString(), matching.size(), markers.size());
        }
    }

    /**
     * Two ads at one spot stand as one marker; a tap on it where it shows on the map opens their previews from the
     * stand-in's snippets, the city bike's with its first photo; a touch on that preview opens its ad.
     */
    @Test
    public void twoAdsAtOneSpotOpenTheirPreviewsFromTheMap() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Ad bike = backend.store().ad("m2001");
        // a bike of its own at the city bike's spot
        StubStore.Ad neighbour = new StubStore.Ad();
        neighbour.urn = "m2093";
        neighbour.title = "Cargo bike for two children";
        neighbour.description = "Cargo bike with a bench for two children.";
        // The test's ad shares the seeded bike's category and place, so both fall on one spot.
        neighbour.categoryId = bike.categoryId;
        neighbour.price = new StubStore.Price();
        neighbour.price.priceType = "FIXED";
        neighbour.price.priceAmount = 85000L;
        neighbour.postedAt = "2026-09-21T10:00:00Z";
        neighbour.city = bike.city;
        neighbour.zipCode = bike.zipCode;
        neighbour.latitude = bike.latitude;
        neighbour.longitude = bike.longitude;
        neighbour.sellerId = "1002";
        // Added to the shared store and removed in finally.
        backend.store().ads.add(neighbour);
        Context context = ApplicationProvider.getApplicationContext();
        // The seeded bike's first photo bytes, as stored.
        byte[] photo = backend.store().pictures.get(bike.pictures.get(0));
        // The decoded photo's top-left pixel is what the preview must show.
        int expected = android.graphics.BitmapFactory.decodeByteArray(photo, 0, photo.length).getPixel(0, 0);
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = searchOnMap(context, "bike", bike.title)) {
            com.google.android.gms.maps.model.LatLng spot = new com.google.android.gms.maps.model.LatLng(bike.latitude, bike.longitude);
            // Two markers are expected, one of them at the shared spot.
            assertTrue(waitForMarkers(2).contains(spot));
            scenario.onActivity(activity -> {
                // The map is found in the fragment manager by its tag.
                com.google.android.gms.maps.SupportMapFragment map = (com.google.android.gms.maps.SupportMapFragment)
                        ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("mapSearchMap");
                map.getMapAsync(shown -> {
                    // toScreenLocation gives the spot relative to the map view.
                    android.graphics.Point at = shown.getProjection().toScreenLocation(spot);
                    int[] origin = new int[2];
                    // Adding the map view's window origin turns that into window coordinates for
                    // the touch.
                    map.requireView().getLocationInWindow(origin);
                    long now = android.os.SystemClock.uptimeMillis();
                    // A down and an up at one time and place make a tap on the marker.
                    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                        android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, origin[0] + at.x, origin[1] + at.y, 0);
                        activity.getWindow().getDecorView().dispatchTouchEvent(event);
                        // Each obtained MotionEvent is recycled after dispatch.
                        event.recycle();
                    }
                });
            });
            android.widget.ListView[] previews = new android.widget.ListView[1];
            int[] pixel = new int[1];
            // Polls up to 50 times, 100 ms apart, until the bike row's image shows the expected
            // pixel.
            for (int i = 0; i < 50 && pixel[0] != expected; i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> {
                    previews[0] = activity.findViewById(R.id.snippetsList);
                    // The row is looked for only while the previews list is shown.
                    android.view.View row = previews[0].isShown() ? rowOf(previews[0], bike.title) : null;
                    android.graphics.drawable.Drawable shown = row == null ? null : ((android.widget.ImageView) row.findViewById(R.id.preview_image)).getDrawable();
                    // Zero stands for no bitmap yet, so the loop keeps polling.
                    pixel[0] = shown instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) shown).getBitmap().getPixel(0, 0) : 0;
                });
            }
            assertEquals(expected, pixel[0]);
            scenario.onActivity(activity -> {
                // The previews list holds two rows, one of them the test's ad.
                assertTrue(previews[0].getChildCount() == 2 && rowOf(previews[0], neighbour.title) != null);
                // Drains starts made so far so the next one comes from the preview touch.
                while (org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity() != null) { }
                MyMpTest.tapAt(rowOf(previews[0], bike.title).findViewById(R.id.preview_title));
                // A second of looper time lets the touch start the ad's screen.
                org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                Intent vip = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
                // The ad screen receives the bike's urn.
                assertEquals(bike.urn, vip.getStringExtra(nl.brisabex.android.activity.vip.SingleVipFragmentActivity.URN));
            });
        } finally {
            // Removes the test's ad from the shared store.
            backend.store().ads.remove(neighbour);
        }
    }

    /** The map preview's row that shows the title, or null. */
    private static android.view.View rowOf(android.widget.ListView previews, String title) {
        // Scans only the list's child views, the rows currently laid out.
        for (int row = 0; row < previews.getChildCount(); row++) {
            android.view.View shown = previews.getChildAt(row).findViewById(R.id.preview_title);
            // Returns the first row whose title text equals the wanted title exactly.
            if (shown != null && title.contentEquals(((android.widget.TextView) shown).getText())) {
                return previews.getChildAt(row);
            }
        }
        // Null when no laid-out row shows the title.
        return null;
    }

    /**
     * Sends the keyword search to the results list, with the tenant's map search switched on and Play services installed,
     * and touches its map mode once the title shows; returns the results screen.
     */
    private static ActivityScenario<Activity> searchOnMap(Context context, String keyword, String title) throws Exception {
        // The keyword search goes through ACTION_SEARCH like the other tests.
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
                .putExtra(SearchManager.QUERY, keyword);
        // the tenant's remote switch for the map search (always on for the other tenant)
        Object flags = org.koin.java.KoinJavaComponent.get(com.evtetec.android.core.config.RemoteFlagsProvider.class);
        // The remote flags provider's labs controller is a private field, read by reflection.
        java.lang.reflect.Field controller = flags.getClass().getDeclaredField("labsController");
        controller.setAccessible(true);
        com.evtetec.android.core.labs.LabsConfig labs = ((com.evtetec.android.core.labs.LabsController) controller.get(flags)).getLabsConfig();
        // Replaces the feature switches with a mutable map holding this one switch set true.
        labs.setFeatureSwitches(new java.util.HashMap<>(java.util.Map.of("AND-TWH-KIJW-enabled", true)));
        // Installs Play services packages before the results screen starts.
        installPlayServices(context);
        ActivityScenario<Activity> scenario = ActivityScenario.launch(search);
        // Waits for the title and the consent prompt before touching.
        ReviewsTest.waitForTexts(scenario, shown -> shown.contains(title) && shown.contains("Accept all"));
        scenario.onActivity(activity -> {
            MyMpTest.tapWords(activity, "Accept all");
            // the list, gallery and map modes stand side by side, the map's icon whole on screen
            androidx.recyclerview.widget.RecyclerView modes = activity.findViewById(R.id.recyclerViewVisualisationModes);
            // Position 2 of the modes list is the map mode, after list and gallery.
            android.view.View map = modes.findViewHolderForAdapterPosition(2).itemView;
            android.graphics.Rect shown = new android.graphics.Rect();
            // A visible rect as wide as the view means the map icon is not clipped.
            assertTrue(map.getGlobalVisibleRect(shown) && shown.width() == map.getWidth());
            // The map mode is touched once the consent is accepted.
            MyMpTest.tapAt(map);
        });
        // Returns the results screen for the caller to close.
        return scenario;
    }

    /** The positions of the markers that the map shows once it shows that many (or after 5 s), and the map has settled. */
    private static List<com.google.android.gms.maps.model.LatLng> waitForMarkers(int count) throws InterruptedException {
        // Polls up to 50 times, 100 ms apart, until the map shows the wanted marker count.
        for (int i = 0; i < 50 && com.google.android.gms.maps.internal.CreatorImpl.shownMarkers().size() != count; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // Three seconds of looper time let the map settle before the markers are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // Returns what is shown then, even if the count never matched.
        return com.google.android.gms.maps.internal.CreatorImpl.shownMarkers();
    }

    /**
     * The compare page that the results list and favourites open shows the chosen ads' photos, details and stored
     * attributes from the stand-in (a dash where an ad lacks one).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void compareShowsTheChosenAdsAttributes() throws Exception {
        StubBackend backend = AppRun.prepare();
        // Compares the stored ads at index 0 and 2; the ad at index 1 must not show.
        List<StubStore.Ad> chosen = List.of(backend.store().ads.get(0), backend.store().ads.get(2));
        Context context = ApplicationProvider.getApplicationContext();
        // openCompare takes the chosen ads' urns as an ArrayList.
        Intent compare = com.evtetec.android.core.navigation.feature.compare.NavigationActionsCompare.openCompare(
                new ArrayList<>(List.of(chosen.get(0).urn, chosen.get(1).urn)));
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = ActivityScenario.launch(compare)) {
            // Reads the Compose texts once the second ad's city shows; more are added after
            // scrolling.
            List<String> texts = new ArrayList<>(ReviewsTest.waitForCompose(scenario, shown -> shown.contains(chosen.get(1).city)));
            // Below the ads' photos, the table goes on under the window's fold.
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains("Accept all"));
            // Accepts the consent so it no longer covers the table.
            scenario.onActivity(AccountTest::acceptConsent);
            // The first ad's photo heads its column, just above its name (the lowest of its names: the compact header's
            // stands above the table, hidden until the full header scrolls away).
            int expected = ChatTest.photoPixel(backend.store().pictures.get(chosen.get(0).pictures.get(0)));
            // Holds the pixel read in onActivity for the loop condition.
            int[] photo = new int[1];
            // Polls up to 50 times until the photo's pixel appears where expected.
            for (int i = 0; i < 50 && photo[0] != expected; i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                scenario.onActivity(activity -> {
                    // Of all nodes whose text contains the first title, takes the lowest one's
                    // bounds.
                    androidx.compose.ui.geometry.Rect name = ReviewsTest.composeNodes(false).stream()
                            .filter(node -> String.valueOf(node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null))
                                    .contains(chosen.get(0).title))
                            .map(node -> node.getBoundsInWindow()).max(java.util.Comparator.comparing(bounds -> bounds.getTop())).orElseThrow();
                    android.view.View screen = activity.getWindow().getDecorView();
                    // Draws the whole window into a bitmap to read a pixel from it.
                    android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                    screen.draw(new android.graphics.Canvas(drawn));
                    // Samples 2 px right of the name's left and 10 px above its top, inside the
                    // photo.
                    photo[0] = drawn.getPixel((int) name.getLeft() + 2, (int) name.getTop() - 10);
                });
            }
            // The hex text in the message shows the colour actually read.
            assertEquals(Integer.toHexString(photo[0]), expected, photo[0]);
            // Swipes up to bring the rest of the table on screen.
            scenario.onActivity(MyMpTest::swipeUp);
            List<java.util.Map<String, Object>> last = chosen.get(1).attributes;
            // Waits until the second ad's last attribute name shows.
            texts.addAll(ReviewsTest.waitForCompose(scenario, shown -> shown.contains(last.get(last.size() - 1).get("name"))));
            for (StubStore.Ad ad : chosen) {
                assertTrue(texts + " lacks " + ad.title, texts.contains(ad.title));
                assertTrue(texts + " lacks " + ad.city, texts.contains(ad.city));
                // Each ad's price type label must show.
                assertTrue(texts + " lacks the price of " + ad.title, texts.contains(ad.price.getPriceTypeLabel()));
                for (java.util.Map<String, Object> attribute : ad.attributes) {
                    assertTrue(texts + " lacks " + attribute.get("name"), texts.contains(attribute.get("name")));
                    // Each attribute value's name must show as well.
                    for (Object value : (List<?>) attribute.get("values")) {
                        assertTrue(texts + " lacks " + value, texts.contains(((java.util.Map<?, ?>) value).get("name")));
                    }
                }
            }
            // An em dash stands in the table for an attribute an ad lacks.
            assertTrue(texts.toString(), texts.contains("\u2014"));
            // The stored ad not chosen must not show.
            assertFalse(texts.toString(), texts.contains(backend.store().ads.get(1).title));
        }
    }

    /**
     * A theme link (the redirect's theme route) opens the theme's landing page: the stand-in's theme header with its
     * picture and groups, the tiles sharing the screen under them, each counting the ads its stored search finds now; a
     * group, touched where it shows, opens the results of its category.
     */
    @Test
    public void themeLinkShowsTheThemesGroups() throws Exception {
        StubBackend backend = AppRun.prepare();
        // The first theme in the store is opened by its id.
        StubStore.Theme theme = backend.store().themes.get(0);
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = followLinkTo(context, "tweedehands://link/theme/" + theme.id,
                     "com.evtetec.android.feature.themelanding.theme.landing.ThemeLandingPageActivity")) {
            // Waits for the first group title and the theme title.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(theme.groupTitles.get(0)) && shown.contains(theme.title));
            assertTrue(texts + " lacks " + theme.title, texts.contains(theme.title));
            // The theme's picture (the stand-in's) heads the page, its title under it, then its description, and the group
            // tiles, each with its picture and arrow, under that, all on one screen.
            android.widget.ImageView[] picture = new android.widget.ImageView[2];
            // Polls up to 50 times until both the header and group images hold bitmaps.
            for (int i = 0; i < 50 && !java.util.Arrays.stream(picture).allMatch(shown -> shown != null && shown.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                scenario.onActivity(activity -> {
                    // The header image and the first group image are looked up by id.
                    picture[0] = activity.findViewById(com.evtetec.android.feature.themelanding.R.id.themeHeaderImageView);
                    picture[1] = activity.findViewById(com.evtetec.android.feature.themelanding.R.id.themeGroupImageView);
                });
            }
            scenario.onActivity(activity -> {
                for (android.widget.ImageView shown : picture) {
                    // Both images must be on screen, have height and show a bitmap.
                    assertTrue(shown.isShown() && shown.getHeight() > 0 && shown.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
                }
                // The group tile's arrow must have height.
                assertTrue(activity.findViewById(com.evtetec.android.feature.themelanding.R.id.gotoSearchIndicator).getHeight() > 0);
                android.view.View title = shownText(activity, theme.title);
                // The theme's picture comes before its title.
                ChatPayTest.assertBefore(picture[0], title);
                ChatPayTest.assertBefore(title, shownText(activity, theme.description));
                for (String group : theme.groupTitles) {
                    android.view.View tile = shownText(activity, group);
                    // Climbs from the group's text to the view that is the recycler's direct
                    // child, its tile.
                    while (!(tile.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                        tile = (android.view.View) tile.getParent();
                    }
                    ChatPayTest.assertBefore(title, tile);
                    int[] at = new int[2];
                    tile.getLocationInWindow(at);
                    // Each tile's bottom must lie within the window's height.
                    assertTrue(group + " at " + at[1], at[1] + tile.getHeight() <= activity.getWindow().getDecorView().getHeight());
                }
            });
            for (int i = 0; i < theme.groups.size(); i++) {
                // The count each tile shows is the store's result size for that group's query.
                int found = backend.store().search(theme.groups.get(i)).size();
                assertTrue(texts + " lacks " + theme.groupTitles.get(i), texts.contains(theme.groupTitles.get(i)));
                // The count reads singular for one and plural otherwise: 1 gives 1 ad, 3 gives 3
                // ads.
                assertTrue(texts + " lacks the count " + found, texts.contains(found + (found == 1 ? " ad" : " ads")));
            }
            // Touching the first group starts its results screen.
            scenario.onActivity(activity -> MyMpTest.tapWords(activity, theme.groupTitles.get(0)));
            Intent results = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LrpActivity.class.getName(), results.getComponent().getClassName());
            // The first group's ads are expected on the results.
            List<StubStore.Ad> inGroup = backend.store().search(theme.groups.get(0));
            try (ActivityScenario<Activity> list = ActivityScenario.launch(results)) {
                texts = ReviewsTest.waitForTexts(list, shown -> shown.contains(inGroup.get(0).title));
                for (StubStore.Ad ad : backend.store().ads) {
                    // Each stored ad shows exactly when it is in the group's result.
                    assertEquals(texts.toString(), inGroup.contains(ad), texts.contains(ad.title));
                }
            }
        }
    }

    /** A theme group that is a keyword search without a category opens the results of that keyword. */
    @Test
    public void themeKeywordGroupOpensTheKeywordsResults() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Theme theme = new StubStore.Theme();
        theme.id = "bike-words";
        theme.title = "Anything with a bike";
        theme.description = "Found by word";
        StubStore.Query words = new StubStore.Query();
        words.q = "bike";
        // The group's query sets only a keyword, no category.
        theme.groups.add(words);
        theme.groupTitles.add("Bike, any category");
        // The theme is added under the store's lock.
        synchronized (backend.store()) {
            backend.store().themes.add(theme);
        }
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = followLinkTo(context, "tweedehands://link/theme/" + theme.id,
                     "com.evtetec.android.feature.themelanding.theme.landing.ThemeLandingPageActivity")) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(theme.groupTitles.get(0)));
            // clickText touches the group's tile by its exact title.
            scenario.onActivity(activity -> clickText(activity.getWindow().getDecorView(), theme.groupTitles.get(0)));
            Intent results = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LrpActivity.class.getName(), results.getComponent().getClassName());
            nl.brisabex.android.activity.search.SearchParams params =
                    (nl.brisabex.android.activity.search.SearchParams) results.getSerializableExtra("searchParams");
            // The results receive the group's keyword as the search term.
            assertEquals("bike", params.getSearchTerm());
            // A most detailed category id of 0 means no category.
            assertEquals(0, params.getMostDetailedCategoryId());
        }
    }

    /**
     * A sponsored-content link opens the stored page: its title, sections and click-out label from the stand-in,
     * which receives the page's load event.
     */
    @Test
    public void sponsoredContentLinkShowsTheStoredPage() throws Exception {
        StubBackend backend = AppRun.prepare();
        // The first sponsored page in the store is opened by its id.
        StubStore.SponsoredPage page = backend.store().sponsoredPages.get(0);
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> home = DrawerTest.launchAfterStartUp(context);
             ActivityScenario<Activity> scenario = followLinkTo(context, "tweedehands://link/sponsored-content/" + page.id,
                     "com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.SponsoredContentActivity")) {
            // Waits for the click-out label, then checks the title and each section's title.
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(page.actionLabel));
            assertTrue(texts + " lacks " + page.title, texts.contains(page.title));
            for (java.util.Map<String, String> section : page.sections) {
                assertTrue(texts + " lacks " + section.get("title"), texts.contains(section.get("title")));
            }
            // Polls up to 50 times until the store records the page's load event.
            for (int i = 0; i < 50 && !backend.store().nativeAdEvents.contains(page.id + " onLoad"); i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertTrue(backend.store().nativeAdEvents.toString(), backend.store().nativeAdEvents.contains(page.id + " onLoad"));
            // the click-out opens the advertiser's page as its link type says: in the browser's custom tab
            scenario.onActivity(activity -> clickText(activity.getWindow().getDecorView(), page.actionLabel));
            Intent clickOut = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The click-out is a view intent carrying the page's action link.
            assertEquals(Intent.ACTION_VIEW, clickOut.getAction());
            assertEquals(page.actionLink, clickOut.getDataString());
        }
    }

    /** Follows a link through the screens it starts (router, home page, module loader) until {@code target} opens. */
    static ActivityScenario<Activity> followLinkTo(Context context, String link, String target) throws Exception {
        // The application's recorded starts are drained so hops begin with the link's own intent.
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // screens started before the link are no step of it
        }
        Intent next = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setPackage(context.getPackageName());
        // Follows at most five hops before failing.
        for (int hop = 0; hop < 5; hop++) {
            // Resolves the current intent against the app's manifest.
            android.content.pm.ResolveInfo resolved = context.getPackageManager().resolveActivity(next, 0);
            // Launches the current intent directly once it resolves to the target activity.
            if (resolved != null && target.equals(resolved.activityInfo.name)) {
                return ActivityScenario.launch(next);
            }
            // Launches the routing screen and closes it once the next intent is known.
            try (ActivityScenario<Activity> routing = ActivityScenario.launch(next)) {
                Intent started = null;
                // Polls up to 50 times, running scheduled jobs and idling, until a start is
                // recorded.
                for (int i = 0; i < 50 && started == null; i++) {
                    AppRun.runScheduledJobs(context);
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    started = app.getNextStartedActivity();
                    Thread.sleep(100);
                }
                // Drains further starts and keeps the last, which becomes the next hop.
                for (Intent more = app.getNextStartedActivity(); more != null; more = app.getNextStartedActivity()) {
                    started = more;
                }
                // Fails the hop when the routing screen started nothing.
                assertTrue("nothing started after " + next, started != null);
                next = started;
            }
        }
        // Fails when five hops never reach the target.
        throw new AssertionError(target + " not reached from " + link);
    }

    /**
     * Searches the tree depth first for a TextView whose text equals the words, clicks it through
     * its row and returns whether a click was made.
     */
    static boolean clickText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            // Climbs from the matching text through its ancestors until one can take the click.
            for (android.view.View row = view; row != null; row = row.getParent() instanceof android.view.View
                    ? (android.view.View) row.getParent() : null) {
                // A row inside an AdapterView is clicked as a list item, with its position and id.
                if (row.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                    int position = list.getPositionForView(row);
                    return list.performItemClick(row, position, list.getItemIdAtPosition(position));
                }
                // Otherwise the first ancestor with a click listener is clicked.
                if (row.hasOnClickListeners()) {
                    return row.performClick();
                }
            }
        }
        // Without a click here, the search goes on into the children.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False when no matching, clickable text was found.
        return false;
    }

    /**
     * Installs Google Play services and the Play Store as a device has them: their packages, signed with Google's key
     * that the client library checks.
     */
    static void installPlayServices(Context context) throws Exception {
        // Reads a key list from the Play services client library's class by reflection.
        java.lang.reflect.Field keys = Class.forName("com.google.android.gms.common.zzn").getDeclaredField("zzb");
        keys.setAccessible(true);
        android.content.pm.Signature[] signatures = {
                new android.content.pm.Signature((byte[]) ((List<?>) keys.get(null)).get(0))};
        // Installs both the Play services and Play Store packages.
        for (String name : List.of("com.google.android.gms", "com.android.vending")) {
            android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
            app.packageName = name;
            // Each package gets this version code.
            app.setLongVersionCode(250000000);
            app.signatures = signatures;
            // SigningInfo comes from the shadow so its signatures can be set.
            app.signingInfo = org.robolectric.shadow.api.Shadow.newInstanceOf(android.content.pm.SigningInfo.class);
            ((org.robolectric.shadows.ShadowSigningInfo) org.robolectric.shadow.api.Shadow.extract(app.signingInfo))
                    .setSignatures(signatures);
            // An enabled application info is attached to each package.
            app.applicationInfo = new android.content.pm.ApplicationInfo();
            app.applicationInfo.packageName = name;
            app.applicationInfo.enabled = true;
            // The package manager's shadow installs the package.
            org.robolectric.Shadows.shadowOf(context.getPackageManager()).installPackage(app);
        }
        // the advertising id is Play services' own service, which no process here answers
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    /** Opens {@code link} as the system does and follows the screens that it routes through until {@code target}. */
    static ActivityScenario<Activity> followLink(Context context, String link, Class<?> target) throws Exception {
        // The application's recorded starts are drained so hops begin with the link's own intent.
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // screens started before the link are no step of it
        }
        // A one-slot array so lambdas and loops share the current intent.
        Intent[] started = {new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setPackage(context.getPackageName())};
        // At most three hops, stopping once the current intent names the target.
        for (int hop = 0; hop < 3 && (started[0].getComponent() == null
                || !target.getName().equals(started[0].getComponent().getClassName())); hop++) {
            // Launches the routing screen and closes it once the next intent is known.
            try (ActivityScenario<Activity> routing = ActivityScenario.launch(started[0])) {
                // Clears the slot so the poll below waits for a new start.
                started[0] = null;
                // Polls up to 50 times, running scheduled jobs and idling, until a start is
                // recorded.
                for (int i = 0; i < 50 && started[0] == null; i++) {
                    AppRun.runScheduledJobs(context);
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    for (Intent next = app.getNextStartedActivity(); next != null; next = app.getNextStartedActivity()) {
                        // Takes the first start naming a component, but a later one naming the
                        // target wins.
                        if (next.getComponent() != null && (started[0] == null
                                || target.getName().equals(next.getComponent().getClassName()))) {
                            started[0] = next;
                        }
                    }
                    Thread.sleep(100);
                }
            }
        }
        // Fails when the hops end on another screen.
        assertEquals(target.getName(), started[0].getComponent().getClassName());
        // Launches the target screen for the caller to close.
        return ActivityScenario.launch(started[0]);
    }

    /**
     * Opens the refine screen from the results as their filter chip does, lets {@code refine} set a filter there, waits
     * until the refine screen's button counts {@code count} results, shows them and returns to the results.
     */
    static void refineFromTheResults(ActivityScenario<Activity> results, int count,
            java.util.function.Consumer<ActivityScenario<Activity>> refine) throws Exception {
        // Holds the refine screen's start read inside onActivity.
        List<org.robolectric.shadows.ShadowActivity.IntentForResult> started = new ArrayList<>();
        results.onActivity(activity -> {
            ((LrpActivity) activity).showRefineView("chips");
            // The refine screen is started for a result, as the filter chip starts it.
            started.add(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult());
        });
        // The results screen is stopped while the refine screen runs.
        results.moveToState(androidx.lifecycle.Lifecycle.State.CREATED);
        // A copy of the recorded intent starts the refine screen for a result.
        try (ActivityScenario<Activity> refineScreen = ActivityScenario.launchActivityForResult(new Intent(started.get(0).intent))) {
            // Idling lets the refine screen load before the caller's step.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // The caller sets its filter on the refine screen.
            refine.accept(refineScreen);
            List<String> button = new ArrayList<>(List.of(""));
            // Polls until the button text ends in a space and the count, so 3 matches a text
            // ending in 3 but not 13.
            for (int i = 0; i < 50 && !button.get(0).endsWith(" " + count); i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                refineScreen.onActivity(activity -> button.set(0,
                        ((android.widget.TextView) activity.findViewById(R.id.showFilteredResults)).getText().toString()));
            }
            // The button shows the filtered results and finishes the refine screen.
            refineScreen.onActivity(activity -> activity.findViewById(R.id.showFilteredResults).performClick());
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // The refine screen's result is read after idling.
            android.app.Instrumentation.ActivityResult shown = refineScreen.getResult();
            // Delivers that result to the results screen with the original intent, so the request
            // code matches.
            results.onActivity(activity -> org.robolectric.Shadows.shadowOf(activity)
                    .receiveResult(started.get(0).intent, shown.getResultCode(), shown.getResultData()));
        }
        // Resumes the results screen after the refine screen closed.
        results.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED);
    }

    /** An ad of our own in category 11 for a test's search: a fixed price in cents, placed at the time in Utrecht or Amsterdam by seller 1002. */
    private static StubStore.Ad adOfOurOwn(String urn, String title, String description, long price, java.time.Instant postedAt, String city) {
        // Builds an ad that the caller adds to the store and removes again.
        StubStore.Ad ad = new StubStore.Ad();
        ad.urn = urn;
        ad.title = title;
        ad.description = description;
        // Category 11 for every ad built here.
        ad.categoryId = 11;
        ad.price = new StubStore.Price();
        ad.price.priceType = "FIXED";
        ad.price.priceAmount = price;
        // Truncated to seconds and written as an ISO-8601 instant.
        ad.postedAt = postedAt.truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
        ad.city = city;
        // Utrecht gets its coordinates; any other city gets the second pair.
        ad.latitude = "Utrecht".equals(city) ? 52.0907 : 52.3676;
        ad.longitude = "Utrecht".equals(city) ? 5.1214 : 4.9041;
        ad.sellerId = "1002";
        return ad;
    }

    /** Picks the main category, then the subcategory, on the category screens that {@code intent} opens; their result. */
    private static android.app.Instrumentation.ActivityResult pick(Intent intent, String main, String sub) throws InterruptedException {
        // The main category screen is started for a result.
        try (ActivityScenario<Activity> mainScreen = ActivityScenario.launchActivityForResult(intent)) {
            // clickCompose touches the main category's Compose text.
            ReviewsTest.clickCompose(mainScreen, main);
            List<org.robolectric.shadows.ShadowActivity.IntentForResult> subPicker = new ArrayList<>();
            // The main screen starts the sub screen for a result.
            mainScreen.onActivity(activity -> subPicker.add(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult()));
            // The main screen is stopped while the sub screen runs.
            mainScreen.moveToState(androidx.lifecycle.Lifecycle.State.CREATED);
            // A copy of the recorded intent starts the sub screen for a result.
            try (ActivityScenario<Activity> subScreen = ActivityScenario.launchActivityForResult(new Intent(subPicker.get(0).intent))) {
                ReviewsTest.clickCompose(subScreen, sub);
                boolean[] finishing = {false};
                // Polls up to 50 times until the sub screen finishes.
                for (int i = 0; i < 50 && !finishing[0]; i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    Thread.sleep(100);
                    subScreen.onActivity(activity -> finishing[0] = activity.isFinishing());
                }
                // The sub screen must finish after the choice.
                assertTrue(finishing[0]);
                android.app.Instrumentation.ActivityResult result = subScreen.getResult();
                // The main screen is resumed before the sub screen's result is delivered.
                mainScreen.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED);
                // Delivers the sub screen's result with the original intent, so the request code
                // matches.
                mainScreen.onActivity(activity -> org.robolectric.Shadows.shadowOf(activity)
                        .receiveResult(subPicker.get(0).intent, result.getResultCode(), result.getResultData()));
            }
            // Idling lets the main screen set its result and finish.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // The main screen's result carries the picked category back.
            return mainScreen.getResult();
        }
    }

    /** The sort screen's view model (an internal Kotlin property, read through its getter). */
    private static SearchRefineSortSelectionActivityViewModel sortViewModel(Activity activity) {
        // Matches only the prefix, since Kotlin gives internal members a name with a module
        // suffix.
        for (java.lang.reflect.Method method : activity.getClass().getMethods()) {
            if (method.getName().startsWith("getViewModel")) {
                try {
                    // Invokes the first matching public getter.
                    return (SearchRefineSortSelectionActivityViewModel) method.invoke(activity);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Fails when the activity has no such getter.
        throw new AssertionError("no view model");
    }

    /** A car card's placement date of this day a year ago shows as that date, not as today. */
    @Test
    public void carCardDateOfAYearAgoShowsTheDate() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        // The date pattern the formatter is built with and the expected text share.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("d MMM yyyy", java.util.Locale.getDefault());
        java.util.Calendar yearAgo = java.util.Calendar.getInstance();
        // The same day one year back.
        yearAgo.add(java.util.Calendar.YEAR, -1);
        // The formatter gets the date and today's day of year; equal days must not read as today.
        String shown = com.evtetec.android.feature.search.item.LrpItemDateFormatter.Companion.create(context, format)
                .getTimeRelative(yearAgo.getTime(), java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR));
        // The expected text is that date in the same pattern.
        assertEquals(format.format(yearAgo.getTime()), shown);
    }

    /** A car card's attribute rows bound again with fewer attributes show only the new ones. */
    @Test
    public void carCardBoundAgainWithFewerAttributesShowsOnlyThose() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        // The view is built directly with the application context.
        com.evtetec.android.feature.search.item.automotive.AttributesView view =
                new com.evtetec.android.feature.search.item.automotive.AttributesView(context);
        // First binds two attributes.
        view.addAttributes(new com.evtetec.android.feature.search.item.automotive.AttributesViewState(List.of(
                new com.evtetec.android.feature.search.item.automotive.AttributeData("2015", false),
                new com.evtetec.android.feature.search.item.automotive.AttributeData("Diesel", false))));
        // Then binds again with a single attribute.
        view.addAttributes(new com.evtetec.android.feature.search.item.automotive.AttributesViewState(List.of(
                new com.evtetec.android.feature.search.item.automotive.AttributeData("2019", false))));
        List<String> shown = new ArrayList<>();
        // Collects only the visible rows' attribute texts.
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).getVisibility() == android.view.View.VISIBLE) {
                shown.add(String.valueOf(((android.widget.TextView) view.getChildAt(i).findViewById(R.id.attribute)).getText()));
            }
        }
        // The leftover row from the first bind must be hidden.
        assertEquals(List.of("2019"), shown);
    }
}
