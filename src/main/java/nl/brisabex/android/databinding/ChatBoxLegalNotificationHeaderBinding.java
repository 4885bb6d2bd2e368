package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

/**
 * A class implementing the {@code ViewBinding} pattern
 * for the `chat_box_legal_notification_header.xml` layout.
 */
public final class ChatBoxLegalNotificationHeaderBinding implements ViewBinding {
    /**
     * The root view of the `chat_box_legal_notification_header.xml` layout, that being a {@code LinearLayout}.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout containing the legal text, `legalText`.
     */
    @NonNull
    public final LinearLayout legalText;

    /**
     * legalText and rootView are the same LinearLayout, since the layout's root carries that id.
     * Neither field is ever null.
     */
    private ChatBoxLegalNotificationHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout legalText
    ) {
        this.rootView = rootView;
        this.legalText = legalText;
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
     * Associates an existing {@code ChatBoxLegalNotificationHeaderBinding} instance with the given
     * {@link View} instance.
     *
     * @param rootView
     *      The root {@link View} providing the scope.
     * @return
     *      A {@link ChatBoxLegalNotificationHeaderBinding} instance associated with {@code rootView}.
     */
    @NonNull
    public static ChatBoxLegalNotificationHeaderBinding bind(@NonNull View rootView) {
        // NonNull is not enforced at runtime. This gives a named exception instead of a cast and
        // construction with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups are needed, because the root is the only bound view. bind never fails
        // with a missing-view error and throws only on null or on a root that is not a
        // LinearLayout.
        LinearLayout legalText = (LinearLayout) rootView;

        return new ChatBoxLegalNotificationHeaderBinding((LinearLayout) rootView, legalText);
    }

    /**
     * Inflates a new instance of {@code chat_box_legal_notification_header.xml} over the
     * existing hierarchy.
     *
     * @param inflater
     *      The inflater to use to acquire the {@code chat_box_legal_notification_header.xml} layout.
     *
     * @return
     *      A {@link ChatBoxLegalNotificationHeaderBinding} instance inflated over {@code inflater}.
     *
     * @see ChatBoxLegalNotificationHeaderBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ChatBoxLegalNotificationHeaderBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Equivalent to having no parent and no attachment. The root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@code chat_box_legal_notification_header.xml} over the
     * existing hierarchy.
     *
     * @param inflater
     *      The inflater to use to acquire the {@code chat_box_legal_notification_header.xml} layout.
     * @param parent
     *      The parent of the {@code chat_box_legal_notification_header.xml} layout.
     * @param attachToParent
     *      {@code true} to attach the new layout to the parent hierarchy, {@code false} otherwise.
     *
     * @return
     *      A {@link ChatBoxLegalNotificationHeaderBinding} instance inflated over {@code parent}.
     */
    @NonNull
    public static ChatBoxLegalNotificationHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false returns the layout root rather than parent, which is
        // what bind casts. Attaching is a separate addView.
        View root = inflater.inflate(R.layout.chat_box_legal_notification_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
