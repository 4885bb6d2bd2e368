package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.view.View;
import android.widget.TextView;

import androidx.test.espresso.matcher.BoundedMatcher;

import org.hamcrest.Description;

/**
 * Utility matchers for TextView elements.
 */
public final class TextViewMatchers {

    @NotNull
    public static final TextViewMatchers INSTANCE = new TextViewMatchers();

    private TextViewMatchers() {}

    /**
     * Returns a matcher that matches TextViews with the specified maxLines value.
     *
     * @param maxLines the maxLines value to match
     * @return a BoundedMatcher for TextView with the specified maxLines value
     */
    @JvmStatic
    @NotNull
    public static final BoundedMatcher<View, TextView> withMaxLines(final int maxLines) {
        // BoundedMatcher checks the TextView type first, so other views fail to match instead of
        // throwing.
        return new BoundedMatcher<View, TextView>(TextView.class) {
            @Override
            public boolean matchesSafely(@NotNull TextView item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Exact equality only: a TextView whose limit was set another way does not match.
                return item.getMaxLines() == maxLines;
            }

            @Override
            public void describeTo(@Nullable Description description) {
                // A null description is tolerated and then nothing is appended.
                if (description != null) {
                    description.appendText("TextView should have " + maxLines + " maxLines");
                }
            }
        };
    }
}
