/*
 * Factory of Hamcrest matchers for Espresso view tests, exposed as static methods plus a singleton
 * that carries withDrawableAndTint. Each matcher tests one property of a View: child count, an
 * ancestor, visibility, alpha, background color, clickable span text, compound drawable pixels,
 * rating, typeface or drawable. Each one also writes a description that shows up in failure
 * messages. Some matchers combine stock ViewMatchers through allOf or anyOf, and the drawable and
 * typeface checks are handed to DrawableMatcher and TypefaceMatcher.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.test.espresso.matcher.BoundedMatcher;
import androidx.test.espresso.matcher.ViewMatchers;

import org.hamcrest.BaseMatcher;
import org.hamcrest.CoreMatchers;
import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.TypeSafeMatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class EspressoMatchers {
    /**
     * Singleton through which withDrawableAndTint, the only instance method, is called; the
     * private constructor stops other instances from being made.
     */
    @NonNull
    public static final EspressoMatchers INSTANCE = new EspressoMatchers();

    private EspressoMatchers() {
    }

    @NonNull
    public final Matcher<View> withDrawableAndTint(int resId, int tintColor) {
        return (Matcher) new DrawableMatcher(resId, tintColor);
    }

    @JvmStatic
    @NonNull
    public static final Matcher<View> hasChildren(
            @NonNull final Matcher<Integer> numberOfChildrenMatcher
    ) {
        Intrinsics.checkNotNullParameter(
                numberOfChildrenMatcher,
                "numberOfChildrenMatcher"
        );
        // BoundedMatcher first checks that the item is a ViewGroup, so a plain View fails before
        // matchesSafely runs. The child count is then boxed and tested by the given matcher; for
        // example, greaterThan(0) matches a group with 2 children and rejects an empty one.
        return (Matcher) new BoundedMatcher<View, ViewGroup>(ViewGroup.class) {
            @Override
            public boolean matchesSafely(@NonNull ViewGroup item) {
                Intrinsics.checkNotNullParameter(item, "item");
                return numberOfChildrenMatcher.matches(item.getChildCount());
            }

            @Override
            public void describeTo(@Nullable Description description) {
                if (description != null) {
                    Matcher<Integer> matcher = numberOfChildrenMatcher;
                    description.appendText(
                            "matching a view with number of children that "
                    );
                    matcher.describeTo(description);
                    Unit unit = Unit.INSTANCE;
                }
            }
        };
    }

    @JvmStatic
    @NonNull
    public static final BaseMatcher<View> hasParent(
            @NonNull final Matcher<View> matcher
    ) {
        Intrinsics.checkNotNullParameter(matcher, "matcher");
        // Matches when some ancestor of the item, starting at its direct parent, satisfies the
        // matcher; the item itself is never tested. Items that are not Views, and Views with no
        // parent, fail at once.
        return (BaseMatcher) new BaseMatcher<View>() {
            @Override
            public boolean matches(@Nullable Object item) {
                View originalView = item instanceof View
                        ? (View) item : null;
                if (originalView == null) {
                    return false;
                }
                return matches(originalView.getParent(), matcher);
            }

            // Walks up the parent chain until a parent matches or the chain ends.
            private final boolean matches(
                    ViewParent $this$matches,
                    Matcher<View> matcher
            ) {
                // A null parent marks the top of the hierarchy and ends the walk with no match.
                if ($this$matches == null) return false;
                else {
                    // The matcher receives the ViewParent as a plain Object, so a parent that is
                    // not a View is still passed to it.
                    if (matcher.matches($this$matches)) return true;
                    else {
                        ViewParent parent = $this$matches.getParent();
                        // Stops with no match when a parent reports itself as its own parent,
                        // since the recursion would otherwise never end.
                        if (Intrinsics.areEqual(parent, $this$matches)) return false;
                        else {
                            parent = $this$matches.getParent();
                            // Each step recurses once, so the stack depth grows with the number of
                            // ancestors checked.
                            return matches(parent, matcher);
                        }
                    }
                }
            }

            @Override
            public void describeTo(@NonNull Description description) {
                Intrinsics.checkNotNullParameter(description, "description");
                description.appendText("Has parent ");
                matcher.describeTo(description);
            }
        };
    }

    @JvmStatic
    @NonNull
    public static final Matcher<View> isButtonWithText(int resId) {
        // Both conditions must hold: the view is a Button or a subclass of it, and its text equals
        // the string resource resId.
        Matcher<View> matcher = CoreMatchers.allOf(
                new Matcher[]{ViewMatchers.isAssignableFrom(Button.class),
                        ViewMatchers.withText(resId)}
        );
        Intrinsics.checkNotNullExpressionValue(matcher, "allOf(...)");
        return matcher;
    }

    @JvmStatic
    @NonNull
    public static final TypeSafeMatcher<View> withAbsoluteVisibility(
            @NonNull final Matcher<Integer> visibilityMatcher
    ) {
        Intrinsics.checkNotNullParameter(visibilityMatcher, "visibilityMatcher");
        // Tests only the view's own visibility value and does not look at its ancestors; for
        // example, is(View.VISIBLE) matches a VISIBLE child inside a GONE parent.
        return (TypeSafeMatcher) new TypeSafeMatcher<View>() {
            @Override
            public boolean matchesSafely(@NonNull View item) {
                Intrinsics.checkNotNullParameter(item, "item");
                return visibilityMatcher.matches(item.getVisibility());
            }

            @Override
            public void describeTo(@Nullable Description description) {
                if (description != null) {
                    Matcher<Integer> matcher = visibilityMatcher;
                    description.appendText("Visibility expected: ");
                    matcher.describeTo(description);
                    Unit unit = Unit.INSTANCE;
                }
            }
        };
    }

    @JvmStatic
    @NonNull
    public static final TypeSafeMatcher<View> withAlpha(final float expectedValue) {
        return (TypeSafeMatcher) new TypeSafeMatcher<View>() {
            @Override
            public boolean matchesSafely(@NonNull View item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Uses exact float equality: an expected 0.5f matches only an alpha of exactly
                // 0.5f, so a view caught mid-fade at 0.49f fails.
                return item.getAlpha() == expectedValue;
            }

            @Override
            public void describeTo(@Nullable Description description) {
                if (description != null) {
                    description
                            .appendText("Alpha expected: " + expectedValue);
                }
            }
        };
    }

    @JvmStatic
    @NonNull
    public static final Matcher<View> withBackgroundColor(final int colorResId) {
        return (Matcher) new TypeSafeMatcher<View>() {
            @Override
            public boolean matchesSafely(@NonNull View item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Only a ColorDrawable background can match; any other drawable, or no background
                // at all, leaves bgColor null.
                Drawable background = item.getBackground();
                ColorDrawable colorDrawable = background instanceof ColorDrawable
                        ? (ColorDrawable) background : null;
                Integer bgColor = colorDrawable != null ? colorDrawable.getColor() : null;
                // The color resource is resolved through the view's own context and compared with
                // the drawable's color value.
                int expectedColor = ContextCompat.getColor(
                        item.getContext(),
                        colorResId
                );
                // bgColor is a boxed Integer, so the null test must come first, before != unboxes
                // it.
                if (bgColor == null || bgColor != expectedColor) return false;
                else {
                    return true;
                }
            }

            @Override
            public void describeTo(@Nullable Description description) {
                // The description shows the raw resource ID, not the resolved color.
                if (description != null)
                    description
                            .appendText("with background color: " + colorResId);

            }
        };
    }

    @JvmStatic
    public static final <T extends TextView> BoundedMatcher<View, T> withClickableText(
            final CharSequence clickableText
    ) {
        Intrinsics.checkNotNullParameter(clickableText, "clickableText");
        // The raw TextView class is cast so that the bound type T can be any TextView subclass.
        return new BoundedMatcher<View, T>((Class) TextView.class) {
            @Override
            public boolean matchesSafely(@NonNull T item) {
                Intrinsics.checkNotNullParameter(item, "item");
                CharSequence itemText = item.getText();
                // Text that is not a SpannableString is passed on as null, and the outcome for it
                // is left to ClickableSpanFinder. The view matches only when
                // findClickableSpanWithText returns a non-null result for clickableText.
                return ClickableSpanFinder.findClickableSpanWithText(
                        itemText instanceof SpannableString
                                ? (SpannableString) itemText : null,
                        clickableText
                ) != null;
            }

            @Override
            public void describeTo(@Nullable Description description) {
                if (description != null)
                    description
                            .appendText(
                                    "with clickable text: "
                                            + clickableText
                            );

            }
        };
    }

    @JvmStatic
    @NonNull
    public static final Matcher<View> withCompoundDrawable(final int resourceId) {
        return (Matcher) new BoundedMatcher<View, TextView>(TextView.class) {
            @Override
            public boolean matchesSafely(@NonNull TextView item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // getCompoundDrawables returns four slots (left, top, right, bottom); an empty
                // slot is null and fails in sameBitmap.
                Drawable[] compoundDrawables = item.getCompoundDrawables();
                Intrinsics.checkNotNullExpressionValue(
                        compoundDrawables,
                        "getCompoundDrawables(...)"
                );
                int expectedDrawable = resourceId;
                boolean hit = false;
                int i = 0;
                int length = compoundDrawables.length;
                // Stops at the first slot that matches. The expected drawable is loaded again from
                // resources for each slot tried, so up to four loads happen per call.
                while (i < length) {
                    Drawable drawable = compoundDrawables[i];
                    Context context = item.getContext();
                    Intrinsics.checkNotNullExpressionValue(
                            context,
                            "getContext(...)"
                    );
                    if (sameBitmap(
                            context,
                            drawable,
                            expectedDrawable
                    )) {
                        hit = true;
                        break;
                    } else i++;

                }

                return hit;
            }

            // Compares pixels, not object identity. Both drawables must be non-null
            // BitmapDrawables, after any state lists are unwrapped, and Bitmap.sameAs then
            // compares their dimensions, config and pixel data.
            private final boolean sameBitmap(
                    Context context,
                    Drawable first,
                    int secondResource
            ) {
                boolean localReturn;
                Drawable firstDrawable = first;
                Drawable secondDrawable = ContextCompat.getDrawable(
                        context,
                        secondResource
                );
                label46:
                {
                    if (firstDrawable != null && secondDrawable != null) {
                        // A state list is reduced to the drawable it currently shows only when
                        // both sides are state lists; if just one side is, the bitmap test below
                        // fails for that pair.
                        if (firstDrawable instanceof StateListDrawable && secondDrawable instanceof StateListDrawable) {
                            firstDrawable = (StateListDrawable) firstDrawable;
                            firstDrawable = firstDrawable.getCurrent();
                            secondDrawable = ((StateListDrawable) secondDrawable).getCurrent();
                        }

                        if (firstDrawable instanceof BitmapDrawable && secondDrawable instanceof BitmapDrawable) {
                            Bitmap firstBitmap = ((BitmapDrawable) firstDrawable).getBitmap();
                            Bitmap secondBitmap = ((BitmapDrawable) secondDrawable).getBitmap();
                            localReturn = firstBitmap.sameAs(secondBitmap);
                            break label46;
                        }
                    }

                    // Reached for a null drawable or for any pair that is not two bitmaps, such as
                    // vector or color drawables.
                    localReturn = false;
                }

                return localReturn;
            }

            @Override
            public void describeTo(@Nullable Description description) {
                if (description != null)
                    description
                            .appendText("has compound drawable resource " + resourceId);

            }
        };
    }

    @JvmStatic
    @NonNull
    public static final Matcher<View> withDrawable(int drawableId) {
        // Same check as withDrawableAndTint with a tint of -1, but callable statically.
        return (Matcher) new DrawableMatcher(drawableId, -1);
    }

    @JvmStatic
    @NonNull
    public static final Matcher<View> withNavigationIcon() {
        // Matches an ImageButton or AppCompatImageButton whose direct parent is an AppCompat
        // Toolbar. Class names are compared exactly, so subclasses of these classes, or a platform
        // Toolbar as the parent, do not match.
        Matcher<View> matcher = CoreMatchers.allOf(
                new Matcher[]{ViewMatchers.withParent(ViewMatchers.withClassName(CoreMatchers.is(Toolbar.class.getName()))),
                        ViewMatchers.withClassName(
                                (Matcher<String>) CoreMatchers.anyOf(
                                        new Matcher[]{CoreMatchers
                                                .is(ImageButton.class.getName()),
                                                CoreMatchers
                                                        .is(AppCompatImageButton.class
                                                                .getName())}
                                )
                        )}
        );
        Intrinsics.checkNotNullExpressionValue(matcher, "allOf(...)");
        return matcher;
    }

    @JvmStatic
    @NonNull
    public static final Matcher<View> withRating(final float rating) {
        return (Matcher) new BoundedMatcher<View, AppCompatRatingBar>(AppCompatRatingBar.class) {
            @Override
            public boolean matchesSafely(
                    @Nullable AppCompatRatingBar item
            ) {
                // The rating and the expected value are boxed and compared with equals, so 3.5f
                // matches 3.5f but 3.49f does not; a null item gives null and fails.
                return Intrinsics.areEqual(
                        item != null ? item.getRating() : null,
                        rating
                );
            }

            @Override
            public void describeTo(@Nullable Description description) {
                if (description != null)
                    description
                            .appendText("match view with rating: " + rating);

            }
        };
    }

    @JvmStatic
    @NonNull
    public static final Matcher<View> withTypefaceBold() {
        // Passes style value 1 and the label "bold" to TypefaceMatcher; withTypefaceNormal passes
        // 0 and "normal" instead.
        return (Matcher) new TypefaceMatcher(1, "bold");
    }

    @JvmStatic
    @NonNull
    public static final Matcher<View> withTypefaceNormal() {
        return (Matcher) new TypefaceMatcher(0, "normal");
    }
}
