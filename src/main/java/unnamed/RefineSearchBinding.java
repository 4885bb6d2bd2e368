/*
 * Holds typed references to the views of the refine_search layout. Both inflate overloads create
 * the view tree and hand its root to bind, which looks up each required child by ID in a fixed
 * order and wraps two included layouts in their own bindings. Construction happens only after
 * every lookup succeeds. A missing child instead ends in a NullPointerException naming that ID's
 * resource. The root must be a BorderFrameLayout, and getRoot returns it with that type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evtetec.android.core.ui.layout.BorderFrameLayout;
import nl.brisabex.android.R;

/**
 * A view binding implementation for {@code R.layout.refine_search}
 */
public final class RefineSearchBinding implements ViewBindingRoot {
    /**
     * Set from the view passed to bind, cast to BorderFrameLayout, and exposed only through
     * getRoot.
     */
    @NonNull
    private final BorderFrameLayout rootView;

    @NonNull
    public final LinearLayout attributeContainer;

    @NonNull
    public final LinearLayout carsExtrasContainer;

    @NonNull
    public final LinearLayout categoryContainer;

    @NonNull
    public final FrameLayout locationAndDistanceTop;

    @NonNull
    public final LinearLayout refineContainer;

    @NonNull
    public final FrameLayout refinePlacedSince;

    @NonNull
    public final FrameLayout refinePriceContainer;

    @NonNull
    public final FrameLayout refineSearchLanguages;

    /**
     * A nested binding built from the included child view, so its own children are reached through
     * it rather than from this root.
     */
    @NonNull
    public final RefineSearchTermItemBinding refineSearchTermView;

    @NonNull
    public final RefineButtonBarBinding searchButtonBar;

    /**
     * Private so that instances come only from bind, after all lookups have passed, which keeps
     * every field non-null.
     */
    private RefineSearchBinding(
        @NonNull final BorderFrameLayout rootView,
        @NonNull final LinearLayout attributeContainer,
        @NonNull final LinearLayout carsExtrasContainer,
        @NonNull final LinearLayout categoryContainer,
        @NonNull final FrameLayout locationAndDistanceTop,
        @NonNull final LinearLayout refineContainer,
        @NonNull final FrameLayout refinePlacedSince,
        @NonNull final FrameLayout refinePriceContainer,
        @NonNull final FrameLayout refineSearchLanguages,
        @NonNull final RefineSearchTermItemBinding refineSearchTermView,
        @NonNull final RefineButtonBarBinding searchButtonBar
    ) {
        this.rootView = rootView;
        this.attributeContainer = attributeContainer;
        this.carsExtrasContainer = carsExtrasContainer;
        this.categoryContainer = categoryContainer;
        this.locationAndDistanceTop = locationAndDistanceTop;
        this.refineContainer = refineContainer;
        this.refinePlacedSince = refinePlacedSince;
        this.refinePriceContainer = refinePriceContainer;
        this.refineSearchLanguages = refineSearchLanguages;
        this.refineSearchTermView = refineSearchTermView;
        this.searchButtonBar = searchButtonBar;
    }

    /**
     * Gets the root view.
     *
     * @return The root view for this binding.
     */
    @NonNull
    @Override
    public BorderFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a view binding from the given layout inflater.
     *
     * @param inflater The layout inflater.
     * @return A view binding for the inflated view.
     */
    @NonNull
    public static RefineSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is left detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a view binding from the layout inflater and attaches to the parent view.
     *
     * @param inflater The layout inflater.
     * @param parent The inflated view will be attached to the view.
     * @param attachToParent Whether the inflated view is attached to the parent view.
     * @return A view binding for the inflated view.
     */
    @NonNull
    public static RefineSearchBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Always inflates without attaching, so the returned view is the layout's own root and not
        // the parent. The parent still supplies layout parameters, and attaching is done by hand
        // below.
        final View v = inflater.inflate(ResourceIds11.LayoutResources.refine_search, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call fails.
            parent.addView(v);
        }
        // The root is attached before binding, so a bind failure leaves it in the parent.
        return bind(v);
    }

    /**
     * Binds an acquired view and creates a RefineSearchBinding.
     *
     * @param rootView The root view to bind views to.
     * @return A view binding for the inflated view.
     */
    @NonNull
    public static RefineSearchBinding bind(@NonNull final View rootView) {
        // Holds the ID of the most recent lookup, so the error path after the block can report
        // which one failed.
        int id;
        // Any break out of this labeled block skips the constructor and falls through to the throw
        // below. For example, a missing categoryContainer leaves id at that ID, and the error then
        // names it.
        missingId: {
        id = ResourceIds11.IdResources.attributeContainer;
        // The cast throws ClassCastException if a view with this ID exists but has a different
        // type. That is a separate failure from a missing view.
        final LinearLayout attributeContainer = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
        if (attributeContainer == null) {
            break missingId;
        }

        id = ResourceIds11.IdResources.carsExtrasContainer;
        final LinearLayout carsExtrasContainer = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
        if (carsExtrasContainer == null) {
            break missingId;
        }

        id = ResourceIds11.IdResources.categoryContainer;
        final LinearLayout categoryContainer = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
        if (categoryContainer == null) {
            break missingId;
        }

        id = ResourceIds11.IdResources.locationAndDistanceTop;
        final FrameLayout locationAndDistanceTop = (FrameLayout) ViewBindingUtils.findChildViewById(rootView, id);
        if (locationAndDistanceTop == null) {
            break missingId;
        }

        id = ResourceIds11.IdResources.refineContainer;
        final LinearLayout refineContainer = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
        if (refineContainer == null) {
            break missingId;
        }

        id = ResourceIds11.IdResources.refinePlacedSince;
        final FrameLayout refinePlacedSince = (FrameLayout) ViewBindingUtils.findChildViewById(rootView, id);
        if (refinePlacedSince == null) {
            break missingId;
        }

        id = ResourceIds11.IdResources.refinePriceContainer;
        final FrameLayout refinePriceContainer = (FrameLayout) ViewBindingUtils.findChildViewById(rootView, id);
        if (refinePriceContainer == null) {
            break missingId;
        }

        id = ResourceIds11.IdResources.refineSearchLanguages;
        final FrameLayout refineSearchLanguages = (FrameLayout) ViewBindingUtils.findChildViewById(rootView, id);
        if (refineSearchLanguages == null) {
            break missingId;
        }

        id = ResourceIds11.IdResources.refineSearchTermView;
        // The include is fetched as a plain View because only its presence is checked here; the
        // nested bind resolves its inner views.
        final View refineSearchTermViewView = ViewBindingUtils.findChildViewById(rootView, id);
        if (refineSearchTermViewView == null) {
            break missingId;
        }
        // Runs before searchButtonBar is looked up, so any failure inside the nested bind surfaces
        // first.
        final RefineSearchTermItemBinding refineSearchTermView = RefineSearchTermItemBinding.bind(refineSearchTermViewView);

        id = ResourceIds11.IdResources.searchButtonBar;
        final View searchButtonBarView = ViewBindingUtils.findChildViewById(rootView, id);
        if (searchButtonBarView == null) {
            break missingId;
        }
        final RefineButtonBarBinding searchButtonBar = RefineButtonBarBinding.bind(searchButtonBarView);

        // The root cast comes only after all children were found; a root that is not a
        // BorderFrameLayout throws ClassCastException here.
        return new RefineSearchBinding(
            (BorderFrameLayout) rootView,
            attributeContainer,
            carsExtrasContainer,
            categoryContainer,
            locationAndDistanceTop,
            refineContainer,
            refinePlacedSince,
            refinePriceContainer,
            refineSearchLanguages,
            refineSearchTermView,
            searchButtonBar
        );
        }
        // Reached only by a break, with id still holding the failed lookup; the numeric ID is
        // turned into its resource name for a readable message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
