/*
 * Maps the views of the ad_search_results layout onto typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout, optionally attaching it to a parent, or
 * bind an existing root. Both paths end in bind, which looks up each required child by ID in a
 * fixed order and builds the binding only when every lookup succeeds. The root must be a
 * FrameLayout, and it also serves as the search results container. Any missing view aborts with a
 * NullPointerException that names the absent resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.ui.FavouriteSellerFeedbackView;
import nl.brisabex.android.R;

public final class SearchResultsBinding implements ViewBinding {
    @NonNull
    public final MaterialButton compareButton;
    @NonNull
    public final FrameLayout compareSelectedContainer;
    @NonNull
    public final ImageView fallbackAnimationTargetBottom;
    @NonNull
    public final ImageView fallbackAnimationTargetTop;
    @NonNull
    public final ComposeView newEvFiltersComposeView;
    @NonNull
    public final FrameLayout searchFilterChipsContainer;
    @NonNull
    public final FrameLayout searchRefinePanelContainer;
    /**
     * This is the same object as the root view, because bind passes the root FrameLayout for both.
     */
    @NonNull
    public final FrameLayout searchResultsContainer;
    @NonNull
    public final FavouriteSellerFeedbackView sellerFavouriteFeedbackView;
    /**
     * getRoot returns this field, as ViewBinding requires.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every view is non-null.
     */
    private SearchResultsBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton compareButton, @NonNull FrameLayout compareSelectedContainer, @NonNull ImageView fallbackAnimationTargetBottom, @NonNull ImageView fallbackAnimationTargetTop, @NonNull ComposeView newEvFiltersComposeView, @NonNull FrameLayout searchFilterChipsContainer, @NonNull FrameLayout searchRefinePanelContainer, @NonNull FrameLayout searchResultsContainer, @NonNull FavouriteSellerFeedbackView sellerFavouriteFeedbackView) {
        this.rootView = rootView;
        this.compareButton = compareButton;
        this.compareSelectedContainer = compareSelectedContainer;
        this.fallbackAnimationTargetBottom = fallbackAnimationTargetBottom;
        this.fallbackAnimationTargetTop = fallbackAnimationTargetTop;
        this.newEvFiltersComposeView = newEvFiltersComposeView;
        this.searchFilterChipsContainer = searchFilterChipsContainer;
        this.searchRefinePanelContainer = searchRefinePanelContainer;
        this.searchResultsContainer = searchResultsContainer;
        this.sellerFavouriteFeedbackView = sellerFavouriteFeedbackView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchResultsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchResultsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view afterwards, so the inflated
        // root is returned rather than the parent; a given parent still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.ad_search_results, parent, false);
        if (attachToParent) {
            // The caller must pass a non-null parent whenever attachToParent is true.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SearchResultsBinding bind(@NonNull View rootView) {
        // i is updated before every lookup, so on failure it holds the ID of the first view not
        // found and the exception can name it.
        int i = R.id.compareButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
        if (materialButton != null) {
            i = R.id.compareSelectedContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (frameLayout != null) {
                i = R.id.fallbackAnimationTargetBottom;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    i = R.id.fallbackAnimationTargetTop;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView2 != null) {
                        i = R.id.newEvFiltersComposeView;
                        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, i);
                        if (composeView != null) {
                            i = R.id.searchFilterChipsContainer;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                            if (frameLayout2 != null) {
                                i = R.id.searchRefinePanelContainer;
                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                if (frameLayout3 != null) {
                                    // The root is cast directly, so a root that is not a
                                    // FrameLayout causes ClassCastException rather than the
                                    // missing-view exception.
                                    FrameLayout frameLayout4 = (FrameLayout) rootView;
                                    i = R.id.sellerFavouriteFeedbackView;
                                    FavouriteSellerFeedbackView favouriteSellerFeedbackView = (FavouriteSellerFeedbackView) ViewBindings.findChildViewById(rootView, i);
                                    if (favouriteSellerFeedbackView != null) {
                                        // frameLayout4 is passed twice: once as the root and once
                                        // as searchResultsContainer.
                                        return new SearchResultsBinding(frameLayout4, materialButton, frameLayout, imageView, imageView2, composeView, frameLayout2, frameLayout3, frameLayout4, favouriteSellerFeedbackView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; if compareButton exists but
        // compareSelectedContainer does not, i still holds R.id.compareSelectedContainer, and that
        // resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
