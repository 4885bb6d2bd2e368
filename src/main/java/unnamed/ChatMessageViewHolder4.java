/*
 * Holds the views of one chat message row built from a ChatMessageItemYouBinding, so binding code
 * can reach them through getters instead of walking the binding each time. The constructor gives
 * the binding's root layout to ChatMessageViewHolder5, then copies each nested view into a final
 * field. The overridden getters supply the views the superclass asks for. The extra final getters
 * expose the send-failure, status, read-indicator and avatar views, which only this subclass has.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ChatMessageViewHolder4 extends ChatMessageViewHolder5 {
    public static final int $stable = 8;

    @NonNull
    private final TextView chatDateTimeHeader;

    @NonNull
    private final TextView chatMessage;

    @NonNull
    private final Space messageTextBottomSpace;

    @NonNull
    private final View messageActionViews;

    @NonNull
    private final TextView actionView1;

    @NonNull
    private final TextView actionView2;

    @NonNull
    private final ImageView messageReadIndicator;

    @NonNull
    private final TextView messageStatusText;

    @NonNull
    private final TextView sendFailure;

    @NonNull
    private final ImageView sendFailureIcon;

    @NonNull
    private final ImageView avatar;

    /**
     * Every view is null-checked as it is read, so a layout missing one of these ids fails here at
     * construction rather than later during binding.
     */
    public ChatMessageViewHolder4(@NonNull ChatMessageItemYouBinding binding) {
        // rootOf runs the binding null check before the superclass constructor, because nothing
        // else can run before the call to super.
        super(rootOf(binding));
        TextView chatDateTimeHeader = binding.dateTimeHeader.chatDateTimeHeader;
        Intrinsics.checkNotNullExpressionValue(chatDateTimeHeader, "chatDateTimeHeader");
        this.chatDateTimeHeader = chatDateTimeHeader;
        TextView chatMessage = binding.chatMessage;
        Intrinsics.checkNotNullExpressionValue(chatMessage, "chatMessage");
        this.chatMessage = chatMessage;
        Space messageTextBottomSpace = binding.messageTextBottomSpace;
        Intrinsics.checkNotNullExpressionValue(messageTextBottomSpace, "messageTextBottomSpace");
        this.messageTextBottomSpace = messageTextBottomSpace;
        // This stores the root LinearLayout of the nested action-views binding as a plain View;
        // actionView1 and actionView2 below are children of that same nested binding.
        LinearLayout root2 = binding.messageActionViews.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        this.messageActionViews = root2;
        TextView actionView1 = binding.messageActionViews.actionView1;
        Intrinsics.checkNotNullExpressionValue(actionView1, "actionView1");
        this.actionView1 = actionView1;
        TextView actionView2 = binding.messageActionViews.actionView2;
        Intrinsics.checkNotNullExpressionValue(actionView2, "actionView2");
        this.actionView2 = actionView2;
        ImageView messageReadIndicator = binding.chatMessageTimestampWithState.messageReadIndicator;
        Intrinsics.checkNotNullExpressionValue(messageReadIndicator, "messageReadIndicator");
        this.messageReadIndicator = messageReadIndicator;
        // The field is named messageStatusText, but it holds the chatMessageStateText view from
        // the timestamp-with-state sub-binding, the same sub-binding that supplies the read
        // indicator.
        TextView chatMessageStateText = binding.chatMessageTimestampWithState.chatMessageStateText;
        Intrinsics.checkNotNullExpressionValue(chatMessageStateText, "chatMessageStateText");
        this.messageStatusText = chatMessageStateText;
        TextView sendFailure = binding.sendFailure;
        Intrinsics.checkNotNullExpressionValue(sendFailure, "sendFailure");
        this.sendFailure = sendFailure;
        ImageView sendFailureIcon = binding.sendFailureIcon;
        Intrinsics.checkNotNullExpressionValue(sendFailureIcon, "sendFailureIcon");
        this.sendFailureIcon = sendFailureIcon;
        // The avatar field is typed as ImageView but holds the round userAvatarLoggedIn view, so
        // callers see only ImageView methods.
        de.hdodenhof.circleimageview.CircleImageView userAvatarLoggedIn = binding.userAvatarLoggedIn;
        Intrinsics.checkNotNullExpressionValue(userAvatarLoggedIn, "userAvatarLoggedIn");
        this.avatar = userAvatarLoggedIn;
    }

    /**
     * Returns the binding's root layout, which becomes the item view handed to the superclass; it
     * throws if the binding or its root is null.
     */
    private static LinearLayout rootOf(ChatMessageItemYouBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @NonNull
    public final TextView getSendFailure() {
        return this.sendFailure;
    }

    @NonNull
    public final ImageView getSendFailureIcon() {
        return this.sendFailureIcon;
    }

    @NonNull
    public final TextView getMessageStatusText() {
        return this.messageStatusText;
    }

    @NonNull
    public final ImageView getMessageReadIndicator() {
        return this.messageReadIndicator;
    }

    /**
     * These overrides satisfy ChatMessageViewHolder5 and return the views cached by the
     * constructor; they never look a view up again.
     */
    @Override
    @NonNull
    public TextView getActionView1() {
        return this.actionView1;
    }

    @Override
    @NonNull
    public TextView getActionView2() {
        return this.actionView2;
    }

    @NonNull
    public final ImageView getAvatar() {
        return this.avatar;
    }

    @Override
    @NonNull
    public Space getMessageTextBottomSpace() {
        return this.messageTextBottomSpace;
    }

    @Override
    @NonNull
    public View getMessageActionViews() {
        return this.messageActionViews;
    }

    @Override
    @NonNull
    public TextView getChatMessage() {
        return this.chatMessage;
    }

    @Override
    @NonNull
    public TextView getChatDateTimeHeader() {
        return this.chatDateTimeHeader;
    }
}
