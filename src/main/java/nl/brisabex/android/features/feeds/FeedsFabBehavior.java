/*
 * Shows or hides the feed's floating action button in response to vertical nested scrolls inside a
 * CoordinatorLayout. Each scroll step reads the feed RecyclerView's current adapter to decide
 * whether feed data is loaded, so the button only comes back once that adapter is a
 * BaseFeedsAdapter reporting at least one feed item.
 */
package nl.brisabex.android.features.feeds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.NonNull;

public class FeedsFabBehavior extends FloatingActionButton.Behavior {

    @NonNull
    private RecyclerView feedsRecyclerView;

    /**
     * The context and attributes are not read; only the RecyclerView is kept, and its adapter is
     * checked on every scroll.
     */
    public FeedsFabBehavior(Context context, AttributeSet attrs, @NonNull RecyclerView feedsRecyclerView) {
        this.feedsRecyclerView = feedsRecyclerView;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onNestedScroll(@NotNull CoordinatorLayout coordinatorLayout,
                               @NotNull FloatingActionButton child,
                               @NotNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // False when the adapter is missing or of another type, so a list that is empty or not yet
        // filled never shows the button.
        boolean dataLoaded = feedsRecyclerView.getAdapter() != null &&
                feedsRecyclerView.getAdapter() instanceof BaseFeedsAdapter && ((BaseFeedsAdapter) feedsRecyclerView.getAdapter()).getFeedItemsCount() > 0;
        // A downward consumed scroll (positive dy) shows the button only from INVISIBLE or GONE,
        // and a negative dy hides it only from VISIBLE, so later steps in the same direction
        // change nothing.
        if (dyConsumed > 0 && (child.getVisibility() == View.INVISIBLE || child.getVisibility() == View.GONE) && dataLoaded) {
            child.show();
        } else if (dyConsumed < 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // Sets INVISIBLE explicitly once the hide finishes, a state the show branch
                    // accepts.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public boolean onStartNestedScroll(@NotNull CoordinatorLayout coordinatorLayout,
                                       @NotNull FloatingActionButton child,
                                       @NotNull View directTargetChild,
                                       @NotNull View target,
                                       int nestedScrollAxes) {
        // Claims the scroll only when the axes mask is exactly vertical; any other mask is left to
        // the superclass.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }
}
