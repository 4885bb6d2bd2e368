/*
 * Espresso assertions for the current page of a ViewPager, offered through a static method and a
 * singleton INSTANCE.
 */
package unnamed;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.view.View;

import androidx.test.espresso.NoMatchingViewException;
import androidx.test.espresso.ViewAssertion;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerAssertions {
    @NotNull
    public static final ViewPagerAssertions INSTANCE;

    private ViewPagerAssertions() {
    }


    @JvmStatic
    @NotNull
    public static final ViewAssertion currentItemIs(int position) {
        return (view, e) -> {
            Intrinsics.checkNotNullParameter(view, "view");
            // A view-lookup failure from Espresso is rethrown, so a missing view fails the check
            // instead of reaching the cast.
            if (e != null) throw e;
             {
                // Assumes the matched view is a ViewPager; any other view raises
                // ClassCastException.
                TestAssertions.assertEquals(position, ((ViewPager) view).getCurrentItem());
            }
        };
    }

    static {
        ViewPagerAssertions instance = new ViewPagerAssertions();
        INSTANCE = instance;
    }
}
