package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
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
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import stubserver.StubBackend;
import stubserver.StubStore;

/**
 * Part mymp (J38-J49) for the stand-in's seeded user 1001 (ads m2001 and m2002, favourites m2003 and m2004, a saved
 * search for "bike"), signed in through its stored id and token.
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyMpTest {

    /** J38, J39: the drawer's "My ads" opens the My MP hub, which lists the user's own ads from the back end. */
    @Test
    public void drawerOpensMyAdsInTheHub() throws Exception {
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
                DrawerTest.clickItem(activity, NavigationDrawerItem.NAVIGATION_MY_MP_MY_ADS);
                started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
            });
        }
        assertEquals(MyMpVerticalActivity.class.getName(),
                context.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(started[0])) {
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(backend.store().ad("m2001").title));
            assertTrue(texts.toString(), texts.contains(backend.store().ad("m2002").title));
            assertFalse(texts.toString(), texts.contains(backend.store().ad("m2003").title));
        }
    }

    /** J42: the hub's favourite ads page lists the ads the user saved. */
    @Test
    public void favouriteAdsListsTheSavedAds() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("favoriteads", true))) {
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(backend.store().ad("m2003").title));
            assertTrue(texts.toString(), texts.contains(backend.store().ad("m2003").title));
            assertTrue(texts.toString(), texts.contains(backend.store().ad("m2004").title));
        }
    }

    /** J44: the hub's saved searches page lists the user's saved searches. */
    @Test
    public void savedSearchesListsTheUsersSearches() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.SavedSearch saved = backend.store().savedSearchesOf("1001").get(0);
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("savedsearches", true))) {
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.stream().anyMatch(text -> text.contains(saved.searchRequest.query)));
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains(saved.searchRequest.query)));
        }
    }

    /** J43: the hub's bids page lists the ads the user bid on. */
    @Test
    public void myBidsListsTheAdsBidOn() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("mybids", true))) {
            List<String> texts = ReviewsTest.waitForTexts(scenario, shown -> shown.contains(backend.store().ad("m2004").title));
            assertTrue(texts.toString(), texts.contains(backend.store().ad("m2004").title));
            assertFalse(texts.toString(), texts.contains(backend.store().ad("m2003").title));
        }
    }

    /** J45: the hub's favourite sellers page lists the sellers the user follows. */
    @Test
    public void favouriteSellersListsTheFollowedSellers() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        String seller = backend.store().user("1002").name;
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("favouritesellers", true))) {
            assertTrue(ReviewsTest.waitForTexts(scenario, shown -> shown.contains(seller)).contains(seller));
        }
    }

    /** J40: a long-pressed ad's delete, with a reason picked and confirmed, has the back end delete the ad. */
    @Test
    public void myAdDeletedThroughTheActionModeIsRemovedByTheBackEnd() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        StubStore.Ad ad = backend.store().ad("m2002");
        String title = ad.title;
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(NavigationActionsMyMp.INSTANCE.openMyMp("myads", true))) {
            ReviewsTest.waitForTexts(scenario, shown -> shown.contains(title));
            scenario.onActivity(activity -> {
                ArrayList<View> rows = new ArrayList<>();
                activity.getWindow().getDecorView().findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
                View row = rows.get(0);
                while (!(row.getParent() instanceof RecyclerView)) {
                    row = (View) row.getParent();
                }
                row.performLongClick();
                ShadowLooper.idleMainLooper();
                ActionMenuView actions = findActionMenu(activity.getWindow().getDecorView());
                actions.getMenu().performIdentifierAction(R.id.delete, 0);
                ShadowLooper.idleMainLooper();
                DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag("delete_ad_dialog");
                ((RadioGroup) dialog.getDialog().findViewById(R.id.deleteReasonsGroup)).check(R.id.soldOtherwise);
                ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            });
            for (int i = 0; i < 50 && backend.store().ad("m2002") != null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals(null, backend.store().ad("m2002"));
            assertTrue(backend.store().ad("m2001") != null);
        } finally {
            // The store is shared by the test classes of this run.
            if (backend.store().ad("m2002") == null) {
                backend.store().ads.add(ad);
            }
        }
    }

    private static ActionMenuView findActionMenu(View view) {
        if (view instanceof ActionMenuView && ((ActionMenuView) view).getMenu().findItem(R.id.delete) != null) {
            return (ActionMenuView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ActionMenuView found = findActionMenu(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
