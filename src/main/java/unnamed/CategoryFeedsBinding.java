/*
 * Holds typed references to the views of the category feeds layout: a floating action button, a
 * recycler view, a coordinator layout, a tab layout and two image views under a frame root.
 * Callers use inflate, which inflates the layout and hands the result to bind. bind looks up each
 * child by ID and builds the holder only when all six children are found. All references are final
 * and set once in the private constructor, so a binding stays tied to the one view it was built
 * from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryFeedsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to FrameLayout, so the layout's root
     * must be a frame layout or that cast throws.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FloatingActionButton categoryFeedsFab;
    @NonNull
    public final RecyclerView categoryFeedsRecyclerView;
    @NonNull
    public final CoordinatorLayout categoryFeedsRecyclerViewContainer;
    @NonNull
    public final TabLayout categoryFeedsTabLayout;
    @NonNull
    public final ImageView fallbackAnimationTargetBottom;
    @NonNull
    public final ImageView fallbackAnimationTargetTop;

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static CategoryFeedsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflation never attaches by itself. When z is true the view is added here, which throws a
     * NullPointerException if viewGroup is null. bind always receives the layout's own root, not
     * the parent.
     */
    @NonNull
    public static CategoryFeedsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup viewGroup, boolean z) {
        View inflate =
                layoutInflater.inflate(ResourceIds.LayoutResources.category_feeds_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private CategoryFeedsBinding(@NonNull FrameLayout frameLayout,
                                 @NonNull FloatingActionButton floatingActionButton,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull CoordinatorLayout coordinatorLayout,
                                 @NonNull TabLayout tabLayout, @NonNull ImageView imageView,
                                 @NonNull ImageView imageView2) {
        this.rootView = frameLayout;
        this.categoryFeedsFab = floatingActionButton;
        this.categoryFeedsRecyclerView = recyclerView;
        this.categoryFeedsRecyclerViewContainer = coordinatorLayout;
        this.categoryFeedsTabLayout = tabLayout;
        this.fallbackAnimationTargetBottom = imageView;
        this.fallbackAnimationTargetTop = imageView2;
    }

    @NonNull
    public static CategoryFeedsBinding bind(@NonNull View view) {
        // i is reassigned before each lookup. If a lookup returns null, the exception below then
        // names the ID of the first missing view.
        int i = ResourceIds.IdResources.categoryFeedsFab;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view,
                i);
        if (floatingActionButton != null) {
            i = ResourceIds.IdResources.categoryFeedsRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = ResourceIds.IdResources.categoryFeedsRecyclerViewContainer;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view,
                        i);
                if (coordinatorLayout != null) {
                    i = ResourceIds.IdResources.categoryFeedsTabLayout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                    if (tabLayout != null) {
                        i = ResourceIds.IdResources.fallbackAnimationTargetBottom;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = ResourceIds.IdResources.fallbackAnimationTargetTop;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                // Reaching this line means all six children were found; the view
                                // passed in becomes the root.
                                return new CategoryFeedsBinding((FrameLayout) view, floatingActionButton,
                                        recyclerView, coordinatorLayout, tabLayout, imageView, imageView2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID left in i into a readable resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
