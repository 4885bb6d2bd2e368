/*
 * Gives typed access to a layout whose root is a FrameLayout holding three TextViews. Callers
 * either inflate the layout resource through one of the two inflate overloads, which then hand the
 * new view to bind, or call bind directly on a view inflated elsewhere. bind resolves the three
 * children by resource id and throws a NullPointerException naming the first id it cannot find, so
 * a constructed binding always holds every view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CannedMessagesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView cannedMessageViewOne;
    @NonNull
    public final TextView cannedMessageViewThree;
    @NonNull
    public final TextView cannedMessageViewTwo;

    @NonNull
    public static CannedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view gets no parent-derived layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CannedMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is always told not to attach, so root only supplies layout params;
        // attaching happens below, and only when attachToRoot is true.
        View view = inflater.inflate(ConversationResources.Layout.start_conversation_canned_messages, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    private CannedMessagesBinding(@NonNull FrameLayout rootView, @NonNull TextView cannedMessageViewOne, @NonNull TextView cannedMessageViewThree, @NonNull TextView cannedMessageViewTwo) {
        this.rootView = rootView;
        this.cannedMessageViewOne = cannedMessageViewOne;
        this.cannedMessageViewThree = cannedMessageViewThree;
        this.cannedMessageViewTwo = cannedMessageViewTwo;
    }

    @NonNull
    public static CannedMessagesBinding bind(@NonNull View rootView) {
        // i is overwritten before each lookup, so when one fails the exception reports that view's
        // id; e.g. if cannedMessageViewThree is absent, i holds its id and cannedMessageViewTwo is
        // never searched.
        int i = ConversationResources.Id.cannedMessageViewOne;
        View viewFindChildViewById = ViewBindings.findChildViewById(rootView, i);
        if (viewFindChildViewById != null) {
            TextView textView = (TextView) viewFindChildViewById;
            i = ConversationResources.Id.cannedMessageViewThree;
            View viewFindChildViewById2 = ViewBindings.findChildViewById(rootView, i);
            if (viewFindChildViewById2 != null) {
                TextView textView2 = (TextView) viewFindChildViewById2;
                i = ConversationResources.Id.cannedMessageViewTwo;
                View viewFindChildViewById3 = ViewBindings.findChildViewById(rootView, i);
                if (viewFindChildViewById3 != null) {
                    // The root itself must be a FrameLayout, or this cast throws
                    // ClassCastException.
                    return new CannedMessagesBinding((FrameLayout) rootView, textView, textView2, (TextView) viewFindChildViewById3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
