/*
 * Binding for the my_chats_list_item layout that gives typed access to twelve child views, plus
 * row, which is the root itself. Both inflate overloads build the view unattached and pass it to
 * bind. bind looks up each child by ID in a fixed order and throws an error naming the first child
 * it cannot find. If those lookups succeed but the root is not a MaxWidthLinearLayout, the root
 * cast throws ClassCastException instead of the missing-view error.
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

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;

public final class MyChatsListItemBinding implements ViewBinding {
    @NonNull
    private final MaxWidthLinearLayout rootView;

    @NonNull
    public final ImageView chatRepliedIcon;

    @NonNull
    public final TextView chatTimestamp;

    @NonNull
    public final TextView chatTitle;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView lastMessage;

    @NonNull
    public final ImageView messageReadIndicator;

    @NonNull
    public final ImageView paymentStatusIcon;

    @NonNull
    public final LinearLayout paymentStatusIndicator;

    @NonNull
    public final TextView paymentStatusMessage;

    @NonNull
    public final ImageViewWithMatchingBackground previewImage;

    @NonNull
    public final FrameLayout roundedCorners;

    /**
     * Not looked up by ID; bind sets it to the root view cast to MaxWidthLinearLayout.
     */
    @NonNull
    public final MaxWidthLinearLayout row;

    @NonNull
    public final TextView unreadMessagesCount;

    @NonNull
    public static MyChatsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attachToParent, so the view is added to no parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyChatsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, even when a parent is given, so addView below does the
        // attaching; a true attachToParent needs a non-null parent.
        View view = inflater.inflate(AppResourceIds3.Layout2.my_chats_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private MyChatsListItemBinding(@NonNull MaxWidthLinearLayout rootView, @NonNull ImageView chatRepliedIcon,
                                   @NonNull TextView chatTimestamp, @NonNull TextView chatTitle, @NonNull LinearLayout content, @NonNull TextView lastMessage,
                                   @NonNull ImageView messageReadIndicator, @NonNull ImageView paymentStatusIcon,
                                   @NonNull LinearLayout paymentStatusIndicator, @NonNull TextView paymentStatusMessage,
                                   @NonNull ImageViewWithMatchingBackground previewImage, @NonNull FrameLayout roundedCorners,
                                   @NonNull MaxWidthLinearLayout row, @NonNull TextView unreadMessagesCount) {
        this.rootView = rootView;
        this.chatRepliedIcon = chatRepliedIcon;
        this.chatTimestamp = chatTimestamp;
        this.chatTitle = chatTitle;
        this.content = content;
        this.lastMessage = lastMessage;
        this.messageReadIndicator = messageReadIndicator;
        this.paymentStatusIcon = paymentStatusIcon;
        this.paymentStatusIndicator = paymentStatusIndicator;
        this.paymentStatusMessage = paymentStatusMessage;
        this.previewImage = previewImage;
        this.roundedCorners = roundedCorners;
        this.row = row;
        this.unreadMessagesCount = unreadMessagesCount;
    }

    @NonNull
    public static MyChatsListItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is not changed for row, so a failure on
        // unreadMessagesCount still reports that view's own ID.
        int id;
        // Each null lookup breaks out of this block to the error after it, so only a complete set
        // of views reaches the constructor.
        missingId: {
            id = AppResourceIds3.Id.chatRepliedIcon;
            ImageView chatRepliedIcon = ViewBindings.findChildViewById(rootView, id);
            if (chatRepliedIcon == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.chatTimestamp;
            TextView chatTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (chatTimestamp == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.chatTitle;
            TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatTitle == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.content;
            // A view that has this ID but is not a LinearLayout would throw ClassCastException at
            // this assignment, not the missing-view error.
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.lastMessage;
            TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
            if (lastMessage == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.messageReadIndicator;
            ImageView messageReadIndicator = ViewBindings.findChildViewById(rootView, id);
            if (messageReadIndicator == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.paymentStatusIcon;
            ImageView paymentStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusIcon == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.paymentStatusIndicator;
            LinearLayout paymentStatusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusIndicator == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.paymentStatusMessage;
            TextView paymentStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusMessage == null) {
                break missingId;
            }

            // The resource is named preview_image while the field is previewImage; the error
            // message would show the resource name.
            id = AppResourceIds3.Id.preview_image;
            ImageViewWithMatchingBackground previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.roundedCorners;
            FrameLayout roundedCorners = ViewBindings.findChildViewById(rootView, id);
            if (roundedCorners == null) {
                break missingId;
            }

            // Taken from the root rather than found by ID, so it cannot raise the missing-view
            // error; a root of another type throws ClassCastException here.
            MaxWidthLinearLayout row = (MaxWidthLinearLayout) rootView;

            id = AppResourceIds3.Id.unreadMessagesCount;
            TextView unreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
            if (unreadMessagesCount == null) {
                break missingId;
            }

            return new MyChatsListItemBinding((MaxWidthLinearLayout) rootView, chatRepliedIcon, chatTimestamp,
                    chatTitle, content, lastMessage, messageReadIndicator, paymentStatusIcon,
                    paymentStatusIndicator, paymentStatusMessage, previewImage, roundedCorners, row,
                    unreadMessagesCount);
        }
        // getResourceName turns the saved ID into its package:type/entry name; for example, a
        // missing chat title reports the chatTitle ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
