/*
 * Wraps an inflated homepage button row so callers get typed references to its root and to four
 * square-button child bindings instead of looking views up by ID. Both inflate overloads build the
 * view hierarchy and then pass it to bind. bind locates and validates every child, and it can also
 * be called directly on a view that is already inflated. Each field is set once in the private
 * constructor, and bind is the only place that creates an instance.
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
import nl.brisabex.android.R;

public final class HomepageButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * This is the same view object as rootView, because bind passes the root for both parameters.
     */
    @NonNull
    public final LinearLayout homepageV5Buttons;
    @NonNull
    public final HomepageButtonSquareBinding hpFabChat;
    @NonNull
    public final HomepageButtonSquareBinding hpFabMyMp;
    @NonNull
    public final HomepageButtonSquareBinding hpFabNotifications;
    @NonNull
    public final HomepageButtonSquareBinding hpFabSyi;

    private HomepageButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout homepageV5Buttons,
            @NonNull HomepageButtonSquareBinding hpFabChat,
            @NonNull HomepageButtonSquareBinding hpFabMyMp,
            @NonNull HomepageButtonSquareBinding hpFabNotifications,
            @NonNull HomepageButtonSquareBinding hpFabSyi) {
        this.rootView = rootView;
        this.homepageV5Buttons = homepageV5Buttons;
        this.hpFabChat = hpFabChat;
        this.hpFabMyMp = hpFabMyMp;
        this.hpFabNotifications = hpFabNotifications;
        this.hpFabSyi = hpFabSyi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomepageButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout without a parent, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is forced off here and done by hand below, so root is always the inflated
        // layout and never the parent that an attaching inflate would return.
        final View root = inflater.inflate(R.layout.homepage_buttons, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is then called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageButtonsBinding bind(@NonNull View rootView) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        final LinearLayout buttons = (LinearLayout) rootView;
        // Children are checked in a fixed order: chat, MyMp, notifications, then Syi. If several
        // are absent, only the first missing ID is reported.
        final View hpChatContainer = ViewBindings.findChildViewById(rootView, R.id.hpFabChat);
        if (hpChatContainer  == null) {
            // The message includes the full resource name, in package:type/entry form, so the
            // layout that is out of step can be traced.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.hpFabChat)));
        }
        // Each container is wrapped in a nested HomepageButtonSquareBinding, and callers reach
        // that button's parts through the matching field.
        final HomepageButtonSquareBinding hpFabChat = HomepageButtonSquareBinding.bind(hpChatContainer);
        final View hpFabMyMpRoot = ViewBindings.findChildViewById(rootView, R.id.hpFabMyMp);
        if (hpFabMyMpRoot  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.hpFabMyMp)));
        }
        final HomepageButtonSquareBinding hpFabMyMp = HomepageButtonSquareBinding.bind(hpFabMyMpRoot);
        final View hpFabNotificationsRoot = ViewBindings.findChildViewById(rootView, R.id.hpFabNotifications);
        if (hpFabNotificationsRoot  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.hpFabNotifications)));
        }
        final HomepageButtonSquareBinding hpFabNotifications = HomepageButtonSquareBinding.bind(hpFabNotificationsRoot);
        final View hpFabSyiRoot = ViewBindings.findChildViewById(rootView, R.id.hpFabSyi);
        if (hpFabSyiRoot  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.hpFabSyi)));
        }
        final HomepageButtonSquareBinding hpFabSyi = HomepageButtonSquareBinding.bind(hpFabSyiRoot);
        return new HomepageButtonsBinding((LinearLayout) rootView, buttons, hpFabChat, hpFabMyMp, hpFabNotifications, hpFabSyi);
    }
}
