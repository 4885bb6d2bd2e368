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
import androidx.test.core.app.ApplicationProvider;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import nl.brisabex.android.reviews.detail.ReviewsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubBackend;

/**
 * J04: the home screen's navigation drawer for the stand-in's seeded user 1001 (only its id and token stored).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DrawerTest {

    @Test
    public void hamburgerOpensTheDrawerWithUserBadgesAndItems() throws Exception {
        StubBackend backend = AppRun.prepare("current_user_id", "1001", "sso_token", "access-1001");
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(launcher)) {
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                AppRun.runScheduledJobs(context);
                Thread.sleep(100);
            }
            scenario.onActivity(activity -> {
                ArrayList<View> hamburger = new ArrayList<>();
                View screen = activity.getWindow().getDecorView();
                screen.findViewsWithText(hamburger, context.getString(R.string.navigation_drawer_open),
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
                assertTrue(texts.toString(), texts.contains("Sam Seller"));
                for (int id : new int[] {R.string.navigationHome, R.string.navigationBrowse, R.string.navigationPlaceAd,
                        R.string.navigationChats, R.string.myExperiences}) {
                    assertTrue(texts + " lacks " + context.getString(id), texts.contains(context.getString(id)));
                }
                int alerts = texts.indexOf(context.getString(R.string.navigationNotifications));
                assertEquals(String.valueOf(backend.store().unreadNotificationCount("1001")), texts.get(alerts + 1));

                ExpandableListView list = activity.findViewById(R.id.left_drawer);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (list.getChildAt(i).getTag() == NavigationDrawerItem.NAVIGATION_REVIEWS) {
                        list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                    }
                }
                Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(ReviewsActivity.class.getName(),
                        context.getPackageManager().resolveActivity(started, 0).activityInfo.name);
            });
        }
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
