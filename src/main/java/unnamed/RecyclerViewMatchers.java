/*
 * Hamcrest matchers for tests that locate views inside a RecyclerView. withRecyclerView captures
 * the list's id. atPosition and atPositionOnView return matchers that find the item view at an
 * adapter position, starting from the root of the view being tested. They then compare the tested
 * view with that item view, or with a descendant of it that has a given id.
 */
package unnamed;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.TypeSafeMatcher;

public final class RecyclerViewMatchers {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private final int recyclerViewId;

    public static final class Companion {
        @JvmStatic
        @NotNull
        public final RecyclerViewMatchers withRecyclerView(int recyclerViewId) {
            return new RecyclerViewMatchers(recyclerViewId);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public RecyclerViewMatchers(int recyclerViewId) {
        this.recyclerViewId = recyclerViewId;
    }

    @JvmStatic
    @NotNull
    public static final RecyclerViewMatchers withRecyclerView(int i) {
        return Companion.withRecyclerView(i);
    }

    @NotNull
    public final Matcher<View> atPosition(int position) {
        // A target id of -1 means the item view itself must match.
        return atPositionOnView(position, -1);
    }

    @NotNull
    public final Matcher<View> atPositionOnView(final int position, final int targetViewId) {
        // Each matcher keeps the first item view it finds and never looks it up again, so later
        // checks compare against that same view even if the list rebinds.
        return (Matcher<View>) (new TypeSafeMatcher<View>() {
            @Nullable
            private View childView;
            @Nullable
            private Resources resources;

            @Override
            public boolean matchesSafely(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "item");
                // Stored so that describeTo can turn the RecyclerView id into a readable name.
                resources = view.getResources();
                if (childView == null) {
                    RecyclerView recyclerView = (RecyclerView) view.getRootView().findViewById(recyclerViewId);
                    if (recyclerView != null) {
                        // This returns null for positions that are not currently laid out, and the
                        // match then fails.
                        RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(position);
                        childView = viewHolderForAdapterPosition != null ? viewHolderForAdapterPosition.itemView : null;
                    }
                    // A failed lookup leaves childView null, so the next call tries again.
                    if (childView == null) {
                        return false;
                    }
                }
                int i = targetViewId;
                if (i == -1) {
                    return Intrinsics.areEqual(view, childView);
                }
                View view2 = childView;
                // For example, with targetViewId set to a button's id, only that button inside the
                // item matches, and it is searched among the item's descendants.
                return Intrinsics.areEqual(view, view2 != null ? view2.findViewById(i) : null);
            }

            @Override
            public void describeTo(@Nullable Description description) {
                String str;
                try {
                    Resources resources = this.resources;
                    // Before any view has been matched, resources is null and the text reads "with
                    // id: null".
                    str = resources != null ? resources.getResourceEntryName(recyclerViewId) : null;
                } catch (Resources.NotFoundException unused) {
                    // This covers ids that have no resource entry, such as ids generated at run
                    // time.
                    str = "resource name not found [" + recyclerViewId + "]";
                }
                if (description != null) {
                    description.appendText("with id: " + str);
                }
            }
        });
    }
}
