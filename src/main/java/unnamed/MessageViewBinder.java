/*
 * Fills a chat message row. setDefaultTypeMessage sets the text, then shows the message's action
 * buttons, which are filtered by whether the user is the buyer in the visible conversation. For
 * the user's own messages it also shows send-failure views that resend when tapped. The activity
 * and ConversationViewModel given at construction are shared by every bind, and the view model
 * supplies both the conversation state and the resend operation.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.view.View;

import com.evtetec.android.feature.chat.ConversationViewModel;
import com.evtetec.android.feature.chat.conversation.controllers.MessageActionViewController;

import java.util.List;

import nl.brisabex.android.chat.MessageActionHelper;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.MessageAction;

@StabilityInferred(parameters = 0)
public final class MessageViewBinder {
    public static final int $stable = 8;

    @NotNull
    private final androidx.fragment.app.FragmentActivity activity;

    @NotNull
    private final ConversationViewModel conversationViewModel;

    public MessageViewBinder(@NotNull androidx.fragment.app.FragmentActivity activity, @NotNull ConversationViewModel conversationViewModel) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(conversationViewModel, "conversationViewModel");
        this.activity = activity;
        this.conversationViewModel = conversationViewModel;
    }

    /**
     * Builds a new controller on each call. The visible conversation id must already be set, or
     * checkNotNull throws a NullPointerException before the controller exists.
     */
    private final MessageActionViewController getMessageActionViewController(MessageActionHelper messageActionHelper) {
        Object value = this.conversationViewModel.getVisibleConversationId().getValue();
        Intrinsics.checkNotNull(value);
        return new MessageActionViewController(this.activity, messageActionHelper, this.conversationViewModel, (String) value);
    }

    /**
     * Hides the failure label and icon at once (8 is View.GONE) and then asks the view model to
     * resend, so the row stops showing the error while the retry runs.
     */
    private final void resendMessage(ChatMessageViewHolder4 chatMessageViewHolder4, Message message) {
        chatMessageViewHolder4.getSendFailure().setVisibility(8);
        chatMessageViewHolder4.getSendFailureIcon().setVisibility(8);
        this.conversationViewModel.resendMessage(message);
    }

    /**
     * The user counts as the buyer only when a visible conversation exists and says so; with no
     * conversation, actions are filtered as for a non-buyer. The same helper instance that
     * filtered the actions is passed to the controller that draws them.
     */
    private final void setMessageAction(ChatMessageViewHolder5 chatMessageViewHolder5, Message message) {
        Conversation visibleConversation = this.conversationViewModel.getVisibleConversation();
        boolean z = false;
        if (visibleConversation != null && visibleConversation.amIBuyer()) {
            z = true;
        }
        List<MessageAction> list = message.actions;
        Unit unit = null;
        if (list != null) {
            MessageActionHelper messageActionHelper = new MessageActionHelper();
            List<MessageAction> validActions = messageActionHelper.getValidActions(z, list);
            if (!validActions.isEmpty()) {
                getMessageActionViewController(messageActionHelper).setActionViews(chatMessageViewHolder5, validActions);
            } else {
                chatMessageViewHolder5.getMessageActionViews().setVisibility(8);
            }
            // Marks that a list was present, so the null-list fallback below is skipped.
            unit = Unit.INSTANCE;
        }
        // A null action list hides the action views, as does a list with no valid actions above.
        if (unit == null) {
            chatMessageViewHolder5.getMessageActionViews().setVisibility(8);
        }
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE, so both failure views appear only when failedToSend is
     * set. Both get click listeners on every bind, and each listener captures this holder and
     * message, replacing any listener left from an earlier bind of the same view.
     */
    private final void setMessageFromYou(final ChatMessageViewHolder4 chatMessageViewHolder4, final Message message) {
        chatMessageViewHolder4.getSendFailure().setVisibility(message.failedToSend ? 0 : 8);
        chatMessageViewHolder4.getSendFailureIcon().setVisibility(message.failedToSend ? 0 : 8);
        chatMessageViewHolder4.getSendFailureIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MessageViewBinder.this.resendMessage(chatMessageViewHolder4, message);
            }
        });
        chatMessageViewHolder4.getSendFailure().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MessageViewBinder.this.resendMessage(chatMessageViewHolder4, message);
            }
        });
    }

    @NotNull
    public final androidx.fragment.app.FragmentActivity getActivity() {
        return this.activity;
    }

    @NotNull
    public final ConversationViewModel getConversationViewModel() {
        return this.conversationViewModel;
    }

    /**
     * Text is set first, then actions, then the own-message failure state. The last step runs only
     * for messages where isMine is true.
     */
    public final void setDefaultTypeMessage(@NotNull ChatMessageViewHolder5 messageHolder, @NotNull Message message) {
        Intrinsics.checkNotNullParameter(messageHolder, "messageHolder");
        Intrinsics.checkNotNullParameter(message, "message");
        messageHolder.getChatMessage().setText(message.text);
        setMessageAction(messageHolder, message);
        if (message.isMine()) {
            // A message of the user's own must be bound to a ChatMessageViewHolder4, or this cast
            // throws ClassCastException.
            setMessageFromYou((ChatMessageViewHolder4) messageHolder, message);
        }
    }
}
