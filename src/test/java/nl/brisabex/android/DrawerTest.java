package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.reviews.detail.ReviewsActivity;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubBackend;
import stubserver.StubStore;

/**
 * The home screen's navigation drawer for the stand-in's seeded user 1001 (only its id and token stored).
 * The signed-in run goes first: the tests share one process, and a signed-out application's observers outlive it.
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DrawerTest {

    @Test
    public void hamburgerOpensTheDrawerWithUserBadgesAndItems() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = launchAfterStartUp(context)) {
            scenario.onActivity(activity -> {
                List<String> texts = openDrawer(activity);
                assertTrue(texts.toString(), texts.contains("Sam Seller"));
                for (int id : new int[] {R.string.navigationHome, R.string.navigationBrowse, R.string.navigationPlaceAd,
                        R.string.navigationChats, R.string.myExperiences}) {
                    assertTrue(texts + " lacks " + context.getString(id), texts.contains(context.getString(id)));
                }
                int alerts = texts.indexOf(context.getString(R.string.navigationNotifications));
                assertEquals(String.valueOf(backend.store().unreadNotificationCount("1001")), texts.get(alerts + 1));

                clickItem(activity, NavigationDrawerItem.NAVIGATION_REVIEWS);
                Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(ReviewsActivity.class.getName(),
                        context.getPackageManager().resolveActivity(started, 0).activityInfo.name);
            });
        }
    }

    /**
     * An undeclared seller's "Place ad" first asks for the NDFC declaration, its question and close control in words,
     * the explanation expanding under its title; the choice is stored by the back end.
     */
    @Test
    public void placeAdAsksAnUndeclaredSellerForTheNdfcDeclaration() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<Activity> scenario = launchAfterStartUp(context)) {
            scenario.onActivity(activity -> {
                openDrawer(activity);
                clickItem(activity, NavigationDrawerItem.NAVIGATION_PLACE_AD);
                ShadowLooper.idleMainLooper();
                Fragment dialog = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("NdfcDeclarationDialog");
                assertTrue(dialog != null && dialog.isVisible());
                List<String> texts = new ArrayList<>();
                StartUpTest.collectTexts(dialog.requireView(), texts);
                for (int shown : new int[] {R.string.explanatoryTitle, R.string.explanatoryText, R.string.closeButtonText}) {
                    assertTrue(texts.toString(), texts.contains(context.getString(shown)));
                }
                ArrayList<View> expand = new ArrayList<>();
                dialog.requireView().findViewsWithText(expand, context.getString(R.string.expandedHeaderTitle), View.FIND_VIEWS_WITH_TEXT);
                ((View) expand.get(0).getParent()).performClick();
                ShadowLooper.idleMainLooper();
                texts.clear();
                StartUpTest.collectTexts(dialog.requireView(), texts);
                assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith(context.getString(R.string.firstDescription))));
                dialog.requireView().findViewById(R.id.private_seller_button).performClick();
            });
            StubStore.User user = backend.store().userForToken("access-1001");
            for (int i = 0; i < 50 && user.ndfcDeclarationStatus == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals("PrivateSeller", user.ndfcDeclarationStatus);
        }
    }

    /** A guest's drawer header offers the login button instead of a name; a tap on it opens the login options. */
    @Test
    public void signedOutHeaderOpensTheLoginOptions() throws Exception {
        AppRun.prepare();
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                List<String> texts = openDrawer(activity);
                assertTrue(texts.toString(), texts.contains(context.getString(R.string.login)));
                ((View) activity.findViewById(R.id.loginButton).getParent()).performClick();
                ShadowLooper.idleMainLooper();
                assertTrue(((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag(LoginOptionsDialogFragment.LOGIN_DIALOG_TAG) != null);
            });
        }
    }

    /**
     * The drawer's Cars item opens the car category's page, which shows its basic refine pager on the cars tab,
     * whose search button counts the category's ads, and the stand-in's content: a row per car model category with
     * the number of its ads.
     */
    @Test
    public void carsItemOpensTheCarPageWithItsRefinePager() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Category model = backend.store().categories.stream().filter(category -> category.categoryId == 91).findFirst().get().children.get(0);
        StubStore.Query cars = new StubStore.Query();
        cars.categoryId = model.categoryId;
        int found = backend.store().search(cars).size();
        cars.categoryId = 91;
        int inCars = backend.store().search(cars).size();
        assertTrue(found > 0);
        Context context = ApplicationProvider.getApplicationContext();
        String button = context.getResources().getQuantityString(R.plurals.vehicleSearchButtonTitleSearchXCars, inCars, inCars);
        try (ActivityScenario<Activity> home = launchAfterStartUp(context);
             ActivityScenario<Activity> page = ActivityScenario.launch(carPageFromTheDrawer(home, context))) {
            List<String> texts = ReviewsTest.waitForTexts(page, shown -> shown.contains(model.name) && shown.contains(button));
            assertTrue(texts.toString(), texts.contains(found + (found == 1 ? " ad" : " ads")));
            assertTrue(texts + " lacks " + button, texts.contains(button));
            page.onActivity(activity -> assertTrue(carsTab(activity) != null));
        }
    }

    /** The car page's search button opens the results of the pager's search: the car category's ads, and only those. */
    @Test
    public void carPageSearchButtonOpensTheCarsResults() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Query query = new StubStore.Query();
        query.categoryId = 91;
        List<StubStore.Ad> cars = backend.store().search(query);
        Context context = ApplicationProvider.getApplicationContext();
        String button = context.getResources().getQuantityString(R.plurals.vehicleSearchButtonTitleSearchXCars, cars.size(), cars.size());
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        try (ActivityScenario<Activity> home = launchAfterStartUp(context);
             ActivityScenario<Activity> page = ActivityScenario.launch(carPageFromTheDrawer(home, context))) {
            ReviewsTest.waitForTexts(page, shown -> shown.contains(button));
            while (app.getNextStartedActivity() != null) {
                // screens the page started while loading are no step of the search
            }
            page.onActivity(activity -> carsTab(activity).requireView().findViewById(R.id.btnSearch).performClick());
            Intent results = app.getNextStartedActivity();
            assertEquals(nl.brisabex.android.activity.search.LrpActivity.class.getName(), results.getComponent().getClassName());
            try (ActivityScenario<Activity> list = ActivityScenario.launch(results)) {
                List<String> texts = ReviewsTest.waitForTexts(list, shown -> shown.contains(cars.get(0).title));
                for (StubStore.Ad ad : backend.store().ads) {
                    assertEquals(texts.toString(), cars.contains(ad), texts.contains(ad.title));
                }
            }
        }
    }

    /**
     * A make's row on the car page, touched where it shows, is an in-app link; the internal redirect opens the
     * make's results, its cars alone. The car page, opened again from the drawer, offers to continue that search.
     */
    @Test
    public void carPageRowOpensTheModelsResults() throws Exception {
        StubBackend backend = AppRun.prepare();
        StubStore.Category cars = backend.store().categories.stream().filter(category -> category.categoryId == 91).findFirst().get();
        StubStore.Category model = new StubStore.Category();
        model.categoryId = 9102;
        model.name = "Saab";
        model.placeAdAllowed = true;
        StubStore.Ad saab = backend.store().placeAd("1002", "Saab 9-3 Aero, 2008", "A Saab.", model.categoryId,
                backend.store().ad("m2006").price, "1011");
        synchronized (backend.store()) {
            cars.children.add(model);
        }
        Context context = ApplicationProvider.getApplicationContext();
        newSearchController();
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        try (ActivityScenario<Activity> home = launchAfterStartUp(context);
             ActivityScenario<Activity> page = ActivityScenario.launch(carPageFromTheDrawer(home, context))) {
            ReviewsTest.waitForTexts(page, shown -> shown.contains(model.name) && shown.contains("Accept all"));
            while (app.getNextStartedActivity() != null) {
                // screens the page started while loading are no step of the link
            }
            page.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                MyMpTest.tapWords(activity, model.name);
            });
            Intent link = app.getNextStartedActivity();
            assertEquals(nl.brisabex.android.activity.redirect.InternalRedirectActivity.class.getName(),
                    context.getPackageManager().resolveActivity(link, 0).activityInfo.name);
            try (ActivityScenario<Activity> list = ActivityScenario.launch(resultsOf(link))) {
                List<String> texts = ReviewsTest.waitForTexts(list, shown -> shown.contains(saab.title));
                for (StubStore.Ad ad : backend.store().ads) {
                    assertEquals(texts.toString(), ad == saab, texts.contains(ad.title));
                }
            }
            String search = context.getString(R.string.actionSearch);
            try (ActivityScenario<Activity> again = ActivityScenario.launch(carPageFromTheDrawer(home, context))) {
                List<String> shown = ReviewsTest.waitForCompose(again, texts -> texts.contains(search));
                assertTrue(shown + " lacks " + search, shown.contains(search) && shown.contains(model.name));
                // Each section wraps its content: the model rows stand on screen, inside the list, below the recent search (Compose).
                again.onActivity(activity -> {
                    View list = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("L1ContentFragment")
                            .requireView().findViewById(R.id.recyclerView);
                    android.graphics.Rect inList = new android.graphics.Rect();
                    android.graphics.Rect recent = new android.graphics.Rect();
                    android.graphics.Rect row = new android.graphics.Rect();
                    assertTrue(list.getGlobalVisibleRect(inList) && find(list, androidx.compose.ui.platform.ComposeView.class).getGlobalVisibleRect(recent));
                    for (StubStore.Category each : cars.children) {
                        ArrayList<View> rows = new ArrayList<>();
                        list.findViewsWithText(rows, each.name, View.FIND_VIEWS_WITH_TEXT);
                        assertTrue(each.name, rows.size() == 1 && rows.get(0).isShown() && rows.get(0).getGlobalVisibleRect(row)
                                && inList.contains(row) && row.top >= recent.bottom);
                    }
                });
            }
        } finally {
            synchronized (backend.store()) {
                cars.children.remove(model);
                backend.store().ads.remove(saab);
            }
        }
    }

    /**
     * A car that the signed-in user saved stands in the car page's favourites carousel with its price; a touch on it
     * opens its ad through the in-app link. The cards show a small and a large photo in one fixed area of the card; the
     * expired one says so and dims its photo.
     */
    @Test
    public void carPageFavouritesOpenTheSavedCar() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad car = backend.store().ad("m2006");
        car.pictures = List.of(MyMpTest.storePhoto(backend, 30, 20, android.graphics.Color.RED));
        StubStore.Ad other = backend.store().placeAd("1002", "Volvo V70 estate", "A car.", car.categoryId, car.price, "1011");
        other.pictures = List.of(MyMpTest.storePhoto(backend, 1600, 1200, android.graphics.Color.BLUE));
        other.status = "EXPIRED";
        backend.store().changeFavorites("1001", List.of(car.urn, other.urn), true);
        Context context = ApplicationProvider.getApplicationContext();
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        try (ActivityScenario<Activity> home = launchAfterStartUp(context);
             ActivityScenario<Activity> page = ActivityScenario.launch(carPageFromTheDrawer(home, context))) {
            ReviewsTest.waitForTexts(page, shown -> shown.contains(car.title) && shown.contains(car.price.getPriceTypeLabel())
                    && shown.contains("Accept all"));
            while (app.getNextStartedActivity() != null) {
                // screens the page started while loading are no step of the link
            }
            page.onActivity(activity -> {
                MyMpTest.tapWords(activity, "Accept all");
                MyMpTest.tapWords(activity, car.title);
            });
            Intent vip = null;
            try (ActivityScenario<Activity> redirect = ActivityScenario.launch(app.getNextStartedActivity())) {
                for (int i = 0; i < 50 && vip == null; i++) {
                    ShadowLooper.idleMainLooper();
                    vip = app.getNextStartedActivity();
                    Thread.sleep(100);
                }
            }
            assertEquals(car.urn, vip.getStringExtra(nl.brisabex.android.activity.vip.SingleVipFragmentActivity.URN));
            // the small photo and, swiped to, the large one fill the same area inside their cards
            android.graphics.Rect[] shown = new android.graphics.Rect[1];
            for (StubStore.Ad each : List.of(car, other)) {
                MyMpTest.assertShowsPicture(page, backend, each.pictures.get(0), activity -> MyMpTest.rowOf(activity, each.title).findViewById(R.id.imgLogo));
                page.onActivity(activity -> {
                    View card = MyMpTest.rowOf(activity, each.title);
                    android.graphics.Rect photo = MyMpTest.inWindow(card.findViewById(R.id.imgLogo));
                    assertTrue(photo + " in " + MyMpTest.inWindow(card), photo.height() > 0 && MyMpTest.inWindow(card).contains(photo));
                    assertTrue(photo + " as " + shown[0], shown[0] == null || photo.width() == shown[0].width() && photo.height() == shown[0].height());
                    shown[0] = photo;
                    View label = card.findViewById(R.id.label_expired);
                    View overlay = card.findViewById(R.id.overlay);
                    int dim = overlay.getBackground() instanceof android.graphics.drawable.ColorDrawable color ? color.getColor() : 0;
                    assertTrue(each.title + " dimmed by " + Integer.toHexString(dim), each == car ? !label.isShown() && !overlay.isShown()
                            : label.isShown() && context.getString(R.string.expired).equals(((android.widget.TextView) label).getText().toString())
                            && overlay.isShown() && MyMpTest.inWindow(overlay).equals(photo) && android.graphics.Color.alpha(dim) > 0
                            && android.graphics.Color.alpha(dim) < 255 && android.graphics.Color.luminance(dim | 0xFF000000) < 0.5f);
                    swipeLeft(card);
                });
            }
        } finally {
            backend.store().changeFavorites("1001", List.of(car.urn, other.urn), false);
            backend.store().ads.remove(other);
            car.pictures = null;
        }
    }

    /** A finger's swipe from the right to the left of the view, as a user moves a carousel on. */
    private static void swipeLeft(View view) {
        android.graphics.Rect at = MyMpTest.inWindow(view);
        long start = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? android.view.MotionEvent.ACTION_DOWN : step == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(start, start + step * 30L, action, at.left + at.width() * (0.9f - step * 0.08f), at.centerY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Runs the internal redirect of an in-app link and returns the screen it starts. */
    static Intent resultsOf(Intent link) throws InterruptedException {
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        Intent results = null;
        try (ActivityScenario<Activity> redirect = ActivityScenario.launch(link)) {
            for (int i = 0; i < 50 && results == null; i++) {
                ShadowLooper.idleMainLooper();
                results = app.getNextStartedActivity();
                Thread.sleep(100);
            }
        }
        assertEquals(nl.brisabex.android.activity.search.LrpActivity.class.getName(), results.getComponent().getClassName());
        return results;
    }

    /** Taps the drawer's Cars item on the home screen and returns the intent that opens the car page. */
    private static Intent carPageFromTheDrawer(ActivityScenario<Activity> home, Context context) {
        List<Intent> started = new ArrayList<>();
        home.onActivity(activity -> {
            openDrawer(activity);
            clickItem(activity, NavigationDrawerItem.NAVIGATION_CARS);
            for (Intent next = Shadows.shadowOf(activity).getNextStartedActivity(); next != null;
                    next = Shadows.shadowOf(activity).getNextStartedActivity()) {
                started.add(next);
            }
        });
        return started.stream().filter(intent -> context.getPackageManager().resolveActivity(intent, 0) != null
                && nl.brisabex.android.features.feeds.category.CategoryFeedActivity.class.getName()
                .equals(context.getPackageManager().resolveActivity(intent, 0).activityInfo.name)).findFirst().get();
    }

    /** The first shown view of that type within the view, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The car page's refine pager on its cars tab, once that tab is shown. */
    private static Fragment carsTab(Activity activity) {
        Fragment refine = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("SearchRefineBasicFragment");
        return refine.getChildFragmentManager().getFragments().stream().filter(fragment -> fragment instanceof
                nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicAutosPagerFragment
                && fragment.isResumed()).findFirst().orElse(null);
    }

    /**
     * The search controller that stores the results' recent search is a static of the process, made with the Koin
     * objects (its recent searches' database) of the first application that used it: a new process makes it anew.
     */
    static void newSearchController() throws Exception {
        java.lang.reflect.Field controller = nl.brisabex.android.activity.search.SearchController.class.getDeclaredField("singletonInstance");
        controller.setAccessible(true);
        de.greenrobot.event.EventBus.getDefault().unregister(controller.get(null));
        java.lang.reflect.Constructor<?> made = nl.brisabex.android.activity.search.SearchController.class.getDeclaredConstructor();
        made.setAccessible(true);
        controller.set(null, made.newInstance());
    }

    /** Launches the home screen and lets its start-up work (scheduled jobs included) run. */
    static ActivityScenario<Activity> launchAfterStartUp(Context context) throws Exception {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            AppRun.runScheduledJobs(context);
            Thread.sleep(100);
        }
        return scenario;
    }

    static void clickItem(Activity activity, NavigationDrawerItem item) {
        ExpandableListView list = activity.findViewById(R.id.left_drawer);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getTag() == item) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
            }
        }
    }

    /** Taps the hamburger, lets the drawer slide in and returns the drawer's visible texts. */
    static List<String> openDrawer(Activity activity) {
        ArrayList<View> hamburger = new ArrayList<>();
        View screen = activity.getWindow().getDecorView();
        screen.findViewsWithText(hamburger, activity.getString(R.string.navigation_drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        hamburger.get(0).performClick();
        // The drawer slides in as frames are drawn; Robolectric draws none by itself.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            screen.draw(new Canvas(frame));
        }
        List<String> texts = new ArrayList<>();
        collectTexts(activity.findViewById(R.id.nav_view), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
