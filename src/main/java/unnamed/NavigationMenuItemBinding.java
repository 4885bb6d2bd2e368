/*
 * Binds the views of a navigation menu item layout. The inflate methods load the layout and hand
 * its root to bind, which looks up each required child by ID and stores the views, together with
 * the root FrameLayout, in final fields. Callers then read the public fields or call getRoot. If
 * any child is absent, bind throws NullPointerException naming the missing resource, so no binding
 * is ever returned with a null view.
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
import android.widget.TextView;

import com.evtetec.android.core.ui.view.BadgeTextView;

/**
 * Binding class that handles view binding in a layout.
 */
public final class NavigationMenuItemBinding implements ViewBinding {

    /**
     * Root returned by getRoot; every other field is a descendant found inside it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView betaIndicationText;

    @NonNull
    public final ImageView collapseExpandIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View listDivider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final BadgeTextView unreadMessagesCount;

    /**
     * Private, so instances come only from bind, and only after all views were found non-null.
     */
    private NavigationMenuItemBinding(@NonNull FrameLayout rootView, @NonNull TextView betaIndicationText,
                                      @NonNull ImageView collapseExpandIcon, @NonNull ImageView icon, @NonNull View listDivider,
                                      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull BadgeTextView unreadMessagesCount) {
        this.rootView = rootView;
        this.betaIndicationText = betaIndicationText;
        this.collapseExpandIcon = collapseExpandIcon;
        this.icon = icon;
        this.listDivider = listDivider;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.unreadMessagesCount = unreadMessagesCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params cannot be resolved against one, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false even when attaching lets the parent's layout params
        // apply while keeping root as the inflated view; passing true would return the parent
        // instead, and bind would then search the wrong view.
        View root = inflater.inflate(OuterFrameResources.Layout2.navigation_menu_item, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationMenuItemBinding bind(@NonNull View rootView) {
        // id keeps the ID looked up last, so after a break it identifies the missing child for the
        // error message.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below, and only a complete
        // set of views reaches the return.
        missingId: {
            id = OuterFrameResources.Id.betaIndicationText;
            TextView betaIndicationText = ViewBindings.findChildViewById(rootView, id);
            if (betaIndicationText == null) {
                break missingId;
            }

            id = OuterFrameResources.Id.collapseExpandIcon;
            ImageView collapseExpandIcon = ViewBindings.findChildViewById(rootView, id);
            if (collapseExpandIcon == null) {
                break missingId;
            }

            id = OuterFrameResources.Id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = OuterFrameResources.Id.listDivider;
            View listDivider = ViewBindings.findChildViewById(rootView, id);
            if (listDivider == null) {
                break missingId;
            }

            id = OuterFrameResources.Id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = OuterFrameResources.Id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = OuterFrameResources.Id.unreadMessagesCount;
            BadgeTextView unreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
            if (unreadMessagesCount == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new NavigationMenuItemBinding((FrameLayout) rootView, betaIndicationText, collapseExpandIcon,
                    icon, listDivider, subtitleText, titleText, unreadMessagesCount);
        }

        // Missing ID
        String resourceName = rootView.getResources().getResourceName(id);
        // Example: if titleText is absent, the first six lookups succeed, id is left at the
        // titleText ID, and the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
