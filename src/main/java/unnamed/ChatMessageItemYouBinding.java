/*
 * Holds typed references to the views of one chat message item layout, each looked up by id once
 * so callers can use fields instead of repeated searches. The inflate methods build the view tree
 * from the layout resource, optionally add it to a parent, and then pass it to bind. bind finds
 * every required child in a fixed order and wraps three of them in their own binding classes. It
 * constructs the instance only when all lookups succeed; otherwise it throws, naming the first
 * missing id. getRoot returns the outer LinearLayout that was bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatMessageItemYouBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView chatMessage;
    @NonNull
    public final LinearLayout chatMessageLayout;
    @NonNull
    public final ChatMessageTimestampWithStateBinding chatMessageTimestampWithState;
    @NonNull
    public final DateTimeHeaderBinding dateTimeHeader;
    @NonNull
    public final ChatMessageActionViewsBinding messageActionViews;
    @NonNull
    public final Space messageTextBottomSpace;
    @NonNull
    public final TextView sendFailure;
    @NonNull
    public final ImageView sendFailureIcon;
    @NonNull
    public final CircleImageView userAvatarLoggedIn;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every field.
     */
    private ChatMessageItemYouBinding(@NonNull LinearLayout rootView, @NonNull TextView chatMessage,
            @NonNull LinearLayout chatMessageLayout,
            @NonNull ChatMessageTimestampWithStateBinding chatMessageTimestampWithState,
            @NonNull DateTimeHeaderBinding dateTimeHeader,
            @NonNull ChatMessageActionViewsBinding messageActionViews, @NonNull Space messageTextBottomSpace,
            @NonNull TextView sendFailure, @NonNull ImageView sendFailureIcon,
            @NonNull CircleImageView userAvatarLoggedIn) {
        this.rootView = rootView;
        this.chatMessage = chatMessage;
        this.chatMessageLayout = chatMessageLayout;
        this.chatMessageTimestampWithState = chatMessageTimestampWithState;
        this.dateTimeHeader = dateTimeHeader;
        this.messageActionViews = messageActionViews;
        this.messageTextBottomSpace = messageTextBottomSpace;
        this.sendFailure = sendFailure;
        this.sendFailureIcon = sendFailureIcon;
        this.userAvatarLoggedIn = userAvatarLoggedIn;
    }

    @NonNull
    public static ChatMessageItemYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater build layout params for
        // the root from the parent, without adding the view yet.
        View root = inflater.inflate(AppResourceIds3.Layout2.chat_message_item_you, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException, so
        // attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemYouBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout parameters from the layout file are not applied
        // until some caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemYouBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the missing
        // view's id, which the error message at the end depends on.
        int id = AppResourceIds3.Id.chatMessage;
        // findChildViewById searches the root's descendants; a view with this id but another class
        // fails the cast with ClassCastException instead of reaching the missing-view error.
        TextView chatMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (chatMessage != null) {
            id = AppResourceIds3.Id.chatMessageLayout;
            LinearLayout chatMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chatMessageLayout != null) {
                id = AppResourceIds3.Id.chatMessageTimestampWithState;
                View chatMessageTimestampWithState = ViewBindings.findChildViewById(rootView, id);
                if (chatMessageTimestampWithState != null) {
                    // The nested bind runs at once and may itself throw if that sub-view lacks its
                    // own required children.
                    ChatMessageTimestampWithStateBinding chatMessageTimestampWithStateBinding = ChatMessageTimestampWithStateBinding.bind(chatMessageTimestampWithState);
                    id = AppResourceIds3.Id.dateTimeHeader;
                    View dateTimeHeader = ViewBindings.findChildViewById(rootView, id);
                    if (dateTimeHeader != null) {
                        DateTimeHeaderBinding dateTimeHeaderBinding = DateTimeHeaderBinding.bind(dateTimeHeader);
                        id = AppResourceIds3.Id.messageActionViews;
                        View messageActionViews = ViewBindings.findChildViewById(rootView, id);
                        if (messageActionViews != null) {
                            ChatMessageActionViewsBinding chatMessageActionViewsBinding = ChatMessageActionViewsBinding.bind(messageActionViews);
                            id = AppResourceIds3.Id.messageTextBottomSpace;
                            Space messageTextBottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                            if (messageTextBottomSpace != null) {
                                id = AppResourceIds3.Id.sendFailure;
                                TextView sendFailure = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (sendFailure != null) {
                                    id = AppResourceIds3.Id.sendFailureIcon;
                                    ImageView sendFailureIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (sendFailureIcon != null) {
                                        id = AppResourceIds3.Id.userAvatarLoggedIn;
                                        CircleImageView userAvatarLoggedIn = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (userAvatarLoggedIn != null) {
                                            // The root itself is cast to LinearLayout here, so a
                                            // root of another type fails only after every child
                                            // was found.
                                            return new ChatMessageItemYouBinding((LinearLayout) rootView, chatMessage, chatMessageLayout, chatMessageTimestampWithStateBinding, dateTimeHeaderBinding, chatMessageActionViewsBinding, messageTextBottomSpace, sendFailure, sendFailureIcon, userAvatarLoggedIn);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name; for example, if only the
        // sendFailure lookup failed, id still equals that view's id and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
