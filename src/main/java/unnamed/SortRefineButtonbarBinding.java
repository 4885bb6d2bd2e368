/*
 * Binds the sort_refine_buttonbar layout, whose root LinearLayout holds the compare, saved-search,
 * visualisation-mode and sort controls, to typed fields. Both inflate methods funnel into bind,
 * which checks the required children one after another in a nested chain. The first missing child
 * stops the chain and the method throws with that child's resource name; only when all are found
 * is the binding built. refineBarContainer is not looked up but is the root view itself, so it and
 * getRoot return the same object.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.evtetec.android.core.designsystem.view.input.HzSwitch;

import nl.brisabex.android.activity.search.SearchRefineVisualisationModeView;

public final class SortRefineButtonbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout compareFrame;

    @NonNull
    public final HzSwitch compareSwitch;

    @NonNull
    public final LinearLayoutCompat compareViewsContainer;

    /**
     * Same object as rootView, taken from the root in bind rather than found by id.
     */
    @NonNull
    public final LinearLayout refineBarContainer;

    @NonNull
    public final TextView saveSearchButton;

    @NonNull
    public final FrameLayout savedSearchExplainBubble;

    @NonNull
    public final ImageView savedSearchExplainBubbleClose;

    @NonNull
    public final SearchRefineVisualisationModeView searchRefineVisualisationModeView;

    @NonNull
    public final TextView sortButton;

    /**
     * Private so instances come only from bind, which checks that every looked-up view is non-null
     * before calling it.
     */
    private SortRefineButtonbarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout compareFrame,
            @NonNull HzSwitch compareSwitch, @NonNull LinearLayoutCompat compareViewsContainer,
            @NonNull LinearLayout refineBarContainer, @NonNull TextView saveSearchButton,
            @NonNull FrameLayout savedSearchExplainBubble,
            @NonNull ImageView savedSearchExplainBubbleClose,
            @NonNull SearchRefineVisualisationModeView searchRefineVisualisationModeView,
            @NonNull TextView sortButton) {
        this.rootView = rootView;
        this.compareFrame = compareFrame;
        this.compareSwitch = compareSwitch;
        this.compareViewsContainer = compareViewsContainer;
        this.refineBarContainer = refineBarContainer;
        this.saveSearchButton = saveSearchButton;
        this.savedSearchExplainBubble = savedSearchExplainBubble;
        this.savedSearchExplainBubbleClose = savedSearchExplainBubbleClose;
        this.searchRefineVisualisationModeView = searchRefineVisualisationModeView;
        this.sortButton = sortButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout, the same instance held in refineBarContainer.
        return rootView;
    }

    @NonNull
    public static SortRefineButtonbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortRefineButtonbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag is forced false here so the parent only provides layout parameters; the
        // view is added explicitly afterwards when requested.
        View view = inflater.inflate(ResourceIds11.LayoutResources.sort_refine_buttonbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so a missing child throws only after the view has already
        // been added to the parent.
        return bind(view);
    }

    @NonNull
    public static SortRefineButtonbarBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup fails the exception
        // below names exactly that view.
        int id = ResourceIds11.IdResources.compareFrame;
        // findChildViewById searches the descendants of the root; a null result skips all
        // remaining lookups.
        FrameLayout compareFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (compareFrame != null) {
            id = ResourceIds11.IdResources.compareSwitch;
            HzSwitch compareSwitch = (HzSwitch) ViewBindings.findChildViewById(rootView, id);
            if (compareSwitch != null) {
                id = ResourceIds11.IdResources.compareViewsContainer;
                LinearLayoutCompat compareViewsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(
                        rootView, id);
                if (compareViewsContainer != null) {
                    // The root is cast directly; it must be a LinearLayout or this cast throws
                    // ClassCastException before the later lookups run.
                    LinearLayout refineBarContainer = (LinearLayout) rootView;
                    id = ResourceIds11.IdResources.saveSearchButton;
                    TextView saveSearchButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (saveSearchButton != null) {
                        id = ResourceIds11.IdResources.savedSearchExplainBubble;
                        FrameLayout savedSearchExplainBubble = (FrameLayout) ViewBindings.findChildViewById(rootView,
                                id);
                        if (savedSearchExplainBubble != null) {
                            id = ResourceIds11.IdResources.savedSearchExplainBubbleClose;
                            ImageView savedSearchExplainBubbleClose = (ImageView) ViewBindings.findChildViewById(
                                    rootView, id);
                            if (savedSearchExplainBubbleClose != null) {
                                id = ResourceIds11.IdResources.searchRefineVisualisationModeView;
                                // Casts to the app's own view type; a view with this id of another
                                // class would throw ClassCastException.
                                SearchRefineVisualisationModeView searchRefineVisualisationModeView = (SearchRefineVisualisationModeView) ViewBindings.findChildViewById(
                                        rootView, id);
                                if (searchRefineVisualisationModeView != null) {
                                    id = ResourceIds11.IdResources.sortButton;
                                    TextView sortButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (sortButton != null) {
                                        // The root is passed twice, once as rootView and once as
                                        // refineBarContainer.
                                        return new SortRefineButtonbarBinding(refineBarContainer, compareFrame,
                                                compareSwitch, compareViewsContainer, refineBarContainer,
                                                saveSearchButton, savedSearchExplainBubble,
                                                savedSearchExplainBubbleClose, searchRefineVisualisationModeView,
                                                sortButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the last assigned id into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
