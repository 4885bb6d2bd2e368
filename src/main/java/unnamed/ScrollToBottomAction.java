/*
 * An Espresso action that scrolls a NestedScrollView straight to its bottom. perform turns smooth
 * scrolling off, jumps with fullScroll(FOCUS_DOWN) and waits for the main thread to go idle. It
 * then restores the view's previous smooth-scrolling setting.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.matcher.ViewMatchers;

import org.hamcrest.Matcher;

public final class ScrollToBottomAction implements ViewAction {
    @Override
    @NonNull
    public Matcher<View> getConstraints() {
        Matcher<View> isAssignableFrom = ViewMatchers.isAssignableFrom(NestedScrollView.class);
        Intrinsics.checkNotNullExpressionValue(isAssignableFrom, "isAssignableFrom(...)");
        return isAssignableFrom;
    }

    @Override
    @NonNull
    public String getDescription() {
        return "Scroll view to bottom";
    }

    @Override
    public void perform(@NonNull UiController uiController, @NonNull View view) {
        Intrinsics.checkNotNullParameter(uiController, "uiController");
        Intrinsics.checkNotNullParameter(view, "view");
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        boolean smoothScrollingEnabled = nestedScrollView.isSmoothScrollingEnabled();
        // With smooth scrolling off, fullScroll moves at once instead of animating, so the
        // position is final when perform returns.
        nestedScrollView.setSmoothScrollingEnabled(false);
        nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
        // Lets pending layout and scroll work settle before the setting is restored.
        uiController.loopMainThreadUntilIdle();
        nestedScrollView.setSmoothScrollingEnabled(smoothScrollingEnabled);
    }
}
