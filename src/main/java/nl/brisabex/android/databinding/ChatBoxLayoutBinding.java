package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * A class implementing the {@code ViewBinding} pattern
 * for the `chat_box_layout.xml` layout.
 */
public final class ChatBoxLayoutBinding implements ViewBinding {
    /**
     * The root view of the `chat_box_layout.xml` layout, that being a {@code LinearLayout}.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The counterparty's name, `otherParticipantNameHeader`; absent in some layout variants.
     */
    @Nullable
    public final TextView otherParticipantNameHeader;

    /**
     * The header may be null, because bind stores whatever the lookup returns. The root is never
     * null.
     */
    private ChatBoxLayoutBinding(
            @NonNull LinearLayout rootView,
            @Nullable TextView otherParticipantNameHeader
    ) {
        this.rootView = rootView;
        this.otherParticipantNameHeader = otherParticipantNameHeader;
    }

    /**
     * Returns the root view associated with this class.
     *
     * @return
     *      The root view scope, that being a {@code LinearLayout}.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Associates an existing {@code ChatBoxLayoutBinding} instance with the given
     * {@link View} instance.
     *
     * @param rootView
     *      The root {@link View} providing the scope.
     * @return
     *      A {@link ChatBoxLayoutBinding} instance associated with {@code rootView}.
     */
    @NonNull
    public static ChatBoxLayoutBinding bind(@NonNull View rootView) {
        // No null check here, because the header is optional. A null result is stored as is, so
        // callers must check the field before use.
        TextView otherParticipantNameHeader = ViewBindings.findChildViewById(rootView, R.id.otherParticipantNameHeader);

        // The root must be a LinearLayout, or this cast throws ClassCastException. There are no
        // required child views, so bind never reports a missing one.
        return new ChatBoxLayoutBinding((LinearLayout) rootView, otherParticipantNameHeader);
    }

    /**
     * Inflates a new instance of {@code chat_box_layout.xml} over the
     * existing hierarchy.
     *
     * @param inflater
     *      The inflater to use to acquire the {@code chat_box_layout.xml} layout.
     *
     * @return
     *      A {@link ChatBoxLayoutBinding} instance inflated over {@code inflater}.
     *
     * @see ChatBoxLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ChatBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params. The
        // caller must supply params when adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@code chat_box_layout.xml} over the
     * existing hierarchy.
     *
     * @param inflater
     *      The inflater to use to acquire the {@code chat_box_layout.xml} layout.
     * @param parent
     *      The parent of the {@code chat_box_layout.xml} layout.
     * @param attachToParent
     *      {@code true} to attach the new layout to the parent hierarchy, {@code false} otherwise.
     *
     * @return
     *      A {@link ChatBoxLayoutBinding} instance inflated over {@code parent}.
     */
    @NonNull
    public static ChatBoxLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false returns the layout's own root instead of parent.
        // parent is still used to build matching layout params, and attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.chat_box_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
