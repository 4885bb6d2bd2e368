/*
 * A singleton factory of Espresso ViewActions for tests. Two static actions make the UI controller
 * run the main thread, either for a minimum time or until idle. Instance methods build the
 * span-click and scroll-to-bottom actions. The loop actions never touch the view itself; they only
 * require that it is displayed.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.matcher.ViewMatchers;

import org.hamcrest.Matcher;

public final class ViewActions {
    @NonNull
    public static final ViewActions INSTANCE = new ViewActions();

    private ViewActions() {
    }

    @JvmStatic
    @NonNull
    public static final ViewAction loopMainThreadForAtLeast(final long mainThreadTimeout) {
        return new ViewAction() {
            @Override
            @NonNull
            public Matcher<View> getConstraints() {
                // The isDisplayed constraint means Espresso refuses to run this action on a hidden
                // view, even though perform never uses the view.
                Matcher<View> isDisplayed = ViewMatchers.isDisplayed();
                Intrinsics.checkNotNullExpressionValue(isDisplayed, "isDisplayed(...)");
                return isDisplayed;
            }

            @Override
            @NonNull
            public String getDescription() {
                return "loop main thread for at least " + mainThreadTimeout + " ms";
            }

            @Override
            public void perform(@NonNull UiController uiController, @NonNull View view) {
                Intrinsics.checkNotNullParameter(uiController, "uiController");
                Intrinsics.checkNotNullParameter(view, "view");
                uiController.loopMainThreadForAtLeast(mainThreadTimeout);
            }
        };
    }

    @JvmStatic
    @NonNull
    public static final ViewAction loopMainThreadUntilIdle() {
        return new ViewAction() {
            @Override
            @NonNull
            public Matcher<View> getConstraints() {
                Matcher<View> isDisplayed = ViewMatchers.isDisplayed();
                Intrinsics.checkNotNullExpressionValue(isDisplayed, "isDisplayed(...)");
                return isDisplayed;
            }

            @Override
            @NonNull
            public String getDescription() {
                return "loop main thread until idle";
            }

            @Override
            public void perform(@NonNull UiController uiController, @NonNull View view) {
                Intrinsics.checkNotNullParameter(uiController, "uiController");
                Intrinsics.checkNotNullParameter(view, "view");
                uiController.loopMainThreadUntilIdle();
            }
        };
    }

    @NonNull
    public final ViewAction clickNthSpan(int i) {
        return new NthClickableSpanAction(i);
    }

    @NonNull
    public final ViewAction clickSpan(@NonNull CharSequence textToClick) {
        Intrinsics.checkNotNullParameter(textToClick, "textToClick");
        return new ClickSpanTextAction(textToClick);
    }

    @NonNull
    public final ViewAction scrollToBottom() {
        // Each call builds a new action, and none are cached.
        return new ScrollToBottomAction();
    }
}
