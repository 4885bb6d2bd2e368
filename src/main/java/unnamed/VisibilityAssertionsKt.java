/*
 * Espresso view assertions for tests covering checked state, presence and on-screen display, with
 * boolean helpers choosing between paired matchers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.test.espresso.ViewAssertion;
import androidx.test.espresso.assertion.ViewAssertions;
import androidx.test.espresso.matcher.ViewMatchers;

import org.hamcrest.Matchers;

public final class VisibilityAssertionsKt {
    @NonNull
    public static final ViewAssertion checkedStatus(boolean checked) {
        ViewAssertion matches = ViewAssertions.matches(checked ? ViewMatchers.isChecked() : ViewMatchers.isNotChecked());
        return matches;
    }

    @NonNull
    public static final ViewAssertion exists() {
        // The second argument is the lookup's no-match exception, which is null when a view was
        // found.
        return (view, actual) -> TestAsserts.assertNull(actual);
    }

    @NonNull
    public static final ViewAssertion isNotShown() {
        // Negating isDisplayed passes for a view that exists but is not displayed, while matches
        // still fails when no view is found.
        ViewAssertion matches = ViewAssertions.matches(Matchers.not(ViewMatchers.isDisplayed()));
        return matches;
    }

    @NonNull
    public static final ViewAssertion isShown() {
        ViewAssertion matches = ViewAssertions.matches(ViewMatchers.isDisplayed());
        return matches;
    }

    @NonNull
    public static final ViewAssertion visibilityStatus(boolean shown) {
        return shown ? VisibilityAssertionsKt.isShown() : VisibilityAssertionsKt.isNotShown();
    }
}
