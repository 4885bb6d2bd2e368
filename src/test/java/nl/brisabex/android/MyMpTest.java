package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;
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
            assertFalse(texts.isEmpty());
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
}
