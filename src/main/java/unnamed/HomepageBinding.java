/*
 * Binds the homepage layout to typed fields. inflate creates the layout view under an optional
 * parent and passes it to bind, which looks up each required child by id and builds the binding,
 * or throws if any child is absent. The root view doubles as homeMainView, so both fields hold the
 * same LinearLayout. Callers use getRoot to place the layout and the public fields to reach
 * individual views.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;

public final class HomepageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppBarLayout activityLandingPageAppBarLayout;
    @NonNull
    public final CollapsingToolbarLayout activityLandingPageCollapsingToolbarLayout;
    @NonNull
    public final View anchorDropdown;
    @NonNull
    public final FeedbackNotificationView feedBackNotificationView;
    /**
     * Same object as rootView; see bind.
     */
    @NonNull
    public final LinearLayout homeMainView;
    @NonNull
    public final FloatingActionButton homepageFab;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static HomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the inflated layout root that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When z is true the view is added to viewGroup, which must then be non-null. Inflating with
     * attach set to false first still lets the parent supply layout parameters.
     */
    @NonNull
    public static HomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = inflater.inflate(HomeR.layout.homepage, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Private: instances come only from bind, after every view has been found.
     */
    private HomepageBinding(@NonNull LinearLayout linearLayout, @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull View view, @NonNull FeedbackNotificationView feedbackNotificationView, @NonNull LinearLayout linearLayout2, @NonNull FloatingActionButton floatingActionButton, @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView textView, @NonNull Toolbar toolbar) {
        this.rootView = linearLayout;
        this.activityLandingPageAppBarLayout = appBarLayout;
        this.activityLandingPageCollapsingToolbarLayout = collapsingToolbarLayout;
        this.anchorDropdown = view;
        this.feedBackNotificationView = feedbackNotificationView;
        this.homeMainView = linearLayout2;
        this.homepageFab = floatingActionButton;
        this.mainContent = coordinatorLayout;
        this.searchText = textView;
        this.toolbar = toolbar;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing child. i always holds the id
     * searched last, so the exception names exactly that view.
     */
    @NonNull
    public static HomepageBinding bind(@NonNull View view) {
        int i = HomeR.id.activityLandingPageAppBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = HomeR.id.activityLandingPageCollapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, i);
            if (collapsingToolbarLayout != null) {
                i = HomeR.id.anchor_dropdown;
                View findChildViewById = ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                    i = HomeR.id.feedBackNotificationView;
                    FeedbackNotificationView feedbackNotificationView = (FeedbackNotificationView) ViewBindings.findChildViewById(view, i);
                    if (feedbackNotificationView != null) {
                        // The root itself, not a child, is cast here; a root that is not a
                        // LinearLayout throws ClassCastException.
                        LinearLayout linearLayout = (LinearLayout) view;
                        i = HomeR.id.homepageFab;
                        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
                        if (floatingActionButton != null) {
                            i = HomeR.id.main_content;
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                            if (coordinatorLayout != null) {
                                i = HomeR.id.searchText;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = HomeR.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                                    if (toolbar != null) {
                                        // linearLayout is passed twice, filling both rootView and
                                        // homeMainView.
                                        return new HomepageBinding(linearLayout, appBarLayout, collapsingToolbarLayout, findChildViewById, feedbackNotificationView, linearLayout, floatingActionButton, coordinatorLayout, textView, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
