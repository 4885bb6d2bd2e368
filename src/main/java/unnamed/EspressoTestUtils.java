/*
 * Helpers for instrumented UI tests: rotating the screen, pausing while the main thread keeps
 * running, presetting a preference, counting list items, matching a toolbar's navigation button,
 * and a scroll-to action. Each view helper wraps its work in a ViewAction run through
 * Espresso.onView, so it executes on the main thread against the matched view.
 * getRecyclerViewAdapterCount hands a one-element array to RecyclerViewCountAction and reads the
 * count back from it after perform returns.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.pm.ActivityInfo;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.test.espresso.Espresso;
import androidx.test.espresso.PerformException;
import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.matcher.ViewMatchers;
import androidx.test.espresso.util.HumanReadables;
import androidx.test.rule.ActivityTestRule;

import org.hamcrest.Matcher;
import org.hamcrest.Matchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import timber.log.Timber;

public final class EspressoTestUtils {
   @NotNull
   public static final EspressoTestUtils INSTANCE = new EspressoTestUtils();

   private EspressoTestUtils() {
   }

   // Switches between portrait and landscape.
   @JvmStatic
   public static final void rotateScreen(@NotNull ActivityTestRule<?> activityTestRule) {
      Intrinsics.checkNotNullParameter(activityTestRule, "activityTestRule");
      Activity activity = activityTestRule.getActivity();
      // Reads the orientation from the resource configuration. Portrait requests landscape, and
      // any other value, landscape or undefined, requests portrait.
      activity.setRequestedOrientation(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
   }

   @JvmStatic
   public static final void waitTest(final long delay) {
      // The wait runs as an action on the root view, so the main thread keeps processing messages
      // for at least delay milliseconds instead of being blocked.
      ViewAction waitAction = new ViewAction() {
         @Override
         @NotNull
         public Matcher<View> getConstraints() {
            Matcher<View> root = ViewMatchers.isRoot();
            Intrinsics.checkNotNullExpressionValue(root, "isRoot(...)");
            return root;
         }

         @Override
         @NotNull
         public String getDescription() {
            return "wait for " + delay + "milliseconds";
         }

         @Override
         public void perform(@NotNull UiController uiController, @NotNull View view) {
            Intrinsics.checkNotNullParameter(uiController, "uiController");
            Intrinsics.checkNotNullParameter(view, "view");
            uiController.loopMainThreadForAtLeast(delay);
         }
      };
      Espresso.onView(ViewMatchers.isRoot()).perform(waitAction);
   }

   public final void disableUserReviewDialog(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Stores 3 under the review-answer key in the default shared preferences. apply puts the
      // value in memory at once and finishes the disk write later.
      SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
      editor.putInt("askForReviewUserAnswerReview", 3);
      editor.apply();
   }

   public final int getRecyclerViewAdapterCount(@Nullable Matcher<View> matcher) {
      // A one-element array lets the action write the count back, since it cannot assign this
      // local variable. The count stays 0 if the matched list has no adapter.
      int[] counts = new int[]{0};
      ViewAction countAction = new RecyclerViewCountAction(counts);
      // perform returns only after the action has run, so the array already holds the count on the
      // next line.
      Espresso.onView(matcher).perform(countAction);
      return counts[0];
   }

   @NotNull
   public final Matcher<View> navigationIconMatcher() {
      // Matches an ImageButton whose direct parent is a Toolbar, so the matcher needs no view id.
      Matcher matcher = Matchers.allOf(ViewMatchers.isAssignableFrom(ImageButton.class), ViewMatchers.withParent(ViewMatchers.isAssignableFrom(Toolbar.class)));
      Intrinsics.checkNotNullExpressionValue(matcher, "allOf(...)");
      return matcher;
   }

   /**
    * Scrolls a matched view into sight. It applies only to effectively visible views that sit
    * inside a ScrollView, HorizontalScrollView or NestedScrollView.
    */
   public static final class ScrollToAction implements ViewAction {
      @Override
      @NotNull
      public Matcher<View> getConstraints() {
         Matcher matcher = Matchers.allOf(ViewMatchers.withEffectiveVisibility(ViewMatchers.Visibility.VISIBLE),
               ViewMatchers.isDescendantOfA(Matchers.anyOf(ViewMatchers.isAssignableFrom(ScrollView.class),
               ViewMatchers.isAssignableFrom(HorizontalScrollView.class),
               ViewMatchers.isAssignableFrom(NestedScrollView.class))));
         Intrinsics.checkNotNullExpressionValue(matcher, "allOf(...)");
         return matcher;
      }

      @Override
      @NotNull
      public String getDescription() {
         return "scroll to";
      }

      @Override
      public void perform(@NotNull UiController uiController, @NotNull View view) {
         Intrinsics.checkNotNullParameter(uiController, "uiController");
         Intrinsics.checkNotNullParameter(view, "view");
         // If at least 90 percent of the view is already shown, nothing is scrolled.
         if (ViewMatchers.isDisplayingAtLeast(90).matches(view)) {
            Timber.Forest.i("View is already displayed. Returning.");
            return;
         }
         Rect rect = new Rect();
         view.getDrawingRect(rect);
         // Asking for the view's own drawing rect lets its scrolling ancestors bring it into view.
         // A false result is only logged, because the check after idling decides whether the
         // action succeeded.
         if (!view.requestRectangleOnScreen(rect, true)) {
            Timber.Forest.w("Scrolling to view was requested, but none of the parents scrolled.");
         }
         // Waits for the scroll and layout to settle before visibility is measured again.
         uiController.loopMainThreadUntilIdle();
         // If the view is still under 90 percent displayed, the action throws a PerformException
         // that names this action and describes the view.
         if (!ViewMatchers.isDisplayingAtLeast(90).matches(view)) {
            PerformException exception = new PerformException.Builder().withActionDescription(getDescription())
                  .withViewDescription(HumanReadables.describe(view))
                  .withCause(new RuntimeException("Scrolling to view was attempted, but the view is not displayed"))
                  .build();
            Intrinsics.checkNotNullExpressionValue(exception, "build(...)");
            throw exception;
         }
      }
   }
}
