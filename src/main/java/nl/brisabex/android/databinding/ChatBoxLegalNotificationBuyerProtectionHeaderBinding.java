package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * A class implementing the {@code ViewBinding} pattern
 * for the `chat_box_legal_notification_buyer_protection_header.xml` layout.
 */
public final class ChatBoxLegalNotificationBuyerProtectionHeaderBinding implements ViewBinding {
    /**
     * The root view of the `chat_box_legal_notification_buyer_protection_header.xml` layout,
     * `buyerProtectionHeaderItemRoot`.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root layout of the buyer protection header item, `buyerProtectionHeaderItemRoot`.
     */
    @NonNull
    public final ConstraintLayout buyerProtectionHeaderItemRoot;

    /**
     * The text view containing the buyer protection header description, `descriptionText`.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * The divider of the buyer protection header, `divider`.
     */
    @NonNull
    public final View divider;

    /**
     * The text view containing the buyer protection header footer, `footerText`.
     */
    @NonNull
    public final TextView footerText;

    /**
     * The text view containing the buyer protection header title, `title`.
     */
    @NonNull
    public final TextView title;

    /**
     * Only bind calls this. buyerProtectionHeaderItemRoot and rootView are the same object,
     * because the layout's root carries that id.
     */
    private ChatBoxLegalNotificationBuyerProtectionHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout buyerProtectionHeaderItemRoot,
            @NonNull TextView descriptionText,
            @NonNull View divider,
            @NonNull TextView footerText,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.buyerProtectionHeaderItemRoot = buyerProtectionHeaderItemRoot;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.footerText = footerText;
        this.title = title;
    }

    /**
     * Returns the root view associated with this class.
     *
     * @return
     *      The root view scope.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Associates an existing {@code ChatBoxLegalNotificationBuyerProtectionHeaderBinding} instance with the given
     * {@link View} instance.
     *
     * @param rootView
     *      The root view providing the scope.
     * @return
     *      A {@link ChatBoxLegalNotificationBuyerProtectionHeaderBinding} instance associated with {@code rootView}.
     */
    @NonNull
    public static ChatBoxLegalNotificationBuyerProtectionHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The root itself is this field, so no lookup is needed. A root that is not a
            // ConstraintLayout throws ClassCastException here, before any child lookup.
            ConstraintLayout buyerProtectionHeaderItemRoot = (ConstraintLayout) rootView;

            // Resource ids in this layout are snake_case, such as description_text, while the
            // fields are camelCase. Renaming an id in the layout must be matched here.
            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The last required view. Only when title is also found does control reach the return.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The same root object is passed twice: once as the binding's root and once as the
            // named field.
            return new ChatBoxLegalNotificationBuyerProtectionHeaderBinding((ConstraintLayout) rootView,
                    buyerProtectionHeaderItemRoot, descriptionText, divider, footerText, title);
        }
        // Reached only through a break, with id set to the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@code chat_box_legal_notification_buyer_protection_header.xml} over the
     * existing hierarchy.
     *
     * @param inflater
     *      The inflater to use to acquire the {@code chat_box_legal_notification_buyer_protection_header.xml} layout.
     *
     * @return
     *      A {@link ChatBoxLegalNotificationBuyerProtectionHeaderBinding} instance inflated over {@code inflater}.
     */
    @NonNull
    public static ChatBoxLegalNotificationBuyerProtectionHeaderBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflates without a parent or attachment. The returned root has no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@code chat_box_legal_notification_buyer_protection_header.xml} over the
     * existing hierarchy.
     *
     * @param inflater
     *      The inflater to use to acquire the {@code chat_box_legal_notification_buyer_protection_header.xml} layout.
     * @param parent
     *      The parent of the {@code chat_box_legal_notification_buyer_protection_header.xml} layout.
     * @param attachToParent
     *      {@code true} to attach the new layout to the parent hierarchy, {@code false} otherwise.
     *
     * @return
     *      A {@link ChatBoxLegalNotificationBuyerProtectionHeaderBinding} instance inflated over {@code parent}.
     */
    @NonNull
    public static ChatBoxLegalNotificationBuyerProtectionHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false makes the returned view the layout root, which bind
        // needs as rootView. Attaching to parent happens only on request.
        View root = inflater.inflate(R.layout.chat_box_legal_notification_buyer_protection_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
