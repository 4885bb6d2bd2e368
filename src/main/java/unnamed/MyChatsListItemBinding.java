package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;

/**
 * Binding for my_chats_list_item. The root MaxWidthLinearLayout is also exposed as row, so
 * rootView and row always refer to the same view.
 */
public final class MyChatsListItemBinding implements ViewBinding {
    @NonNull2
    private final MaxWidthLinearLayout rootView;

    @NonNull2
    public final ImageView chatRepliedIcon;

    @NonNull2
    public final TextView chatTimestamp;

    @NonNull2
    public final TextView chatTitle;

    @NonNull2
    public final LinearLayout content;

    @NonNull2
    public final TextView lastMessage;

    @NonNull2
    public final ImageView messageReadIndicator;

    @NonNull2
    public final ImageView paymentStatusIcon;

    @NonNull2
    public final LinearLayout paymentStatusIndicator;

    @NonNull2
    public final TextView paymentStatusMessage;

    @NonNull2
    public final ImageViewWithMatchingBackground previewImage;

    @NonNull2
    public final FrameLayout roundedCorners;

    @NonNull2
    public final MaxWidthLinearLayout row;

    @NonNull2
    public final TextView unreadMessagesCount;

    @NonNull2
    public static MyChatsListItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull2
    public MaxWidthLinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static MyChatsListItemBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView below, so
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(AppResourceIds3.Layout2.my_chats_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private MyChatsListItemBinding(@NonNull2 MaxWidthLinearLayout rootView, @NonNull2 ImageView chatRepliedIcon,
                                   @NonNull2 TextView chatTimestamp, @NonNull2 TextView chatTitle, @NonNull2 LinearLayout content, @NonNull2 TextView lastMessage,
                                   @NonNull2 ImageView messageReadIndicator, @NonNull2 ImageView paymentStatusIcon,
                                   @NonNull2 LinearLayout paymentStatusIndicator, @NonNull2 TextView paymentStatusMessage,
                                   @NonNull2 ImageViewWithMatchingBackground previewImage, @NonNull2 FrameLayout roundedCorners,
                                   @NonNull2 MaxWidthLinearLayout row, @NonNull2 TextView unreadMessagesCount) {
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

    /**
     * Looks up every child view and fails with a NullPointerException naming the first ID that is
     * missing. It never returns a partial binding.
     */
    @NonNull2
    public static MyChatsListItemBinding bind(@NonNull2 View rootView) {
        // Holds the ID being looked up, so after a break it names exactly the view that was
        // missing. Lookups run in field order, so only the first missing ID is ever reported.
        int id;
        // Any missing child breaks out of this block to the throw below. The only way to return is
        // for every lookup to succeed.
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

            // The layout ID is preview_image while the field is previewImage. Renaming the ID in
            // the layout requires changing this line as well.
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

            // row is the root itself, not a found child, so it needs no null check. The cast fails
            // with ClassCastException if the layout root changes type.
            MaxWidthLinearLayout row = (MaxWidthLinearLayout) rootView;

            id = AppResourceIds3.Id.unreadMessagesCount;
            TextView unreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
            if (unreadMessagesCount == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so it holds the same object as row.
            return new MyChatsListItemBinding((MaxWidthLinearLayout) rootView, chatRepliedIcon, chatTimestamp,
                    chatTitle, content, lastMessage, messageReadIndicator, paymentStatusIcon,
                    paymentStatusIndicator, paymentStatusMessage, previewImage, roundedCorners, row,
                    unreadMessagesCount);
        }
        // getResourceName gives the full "package:type/entry" name, which makes the message point
        // at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
