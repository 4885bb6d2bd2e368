/*
 * Answers questions about the conversation whose messages the view model currently holds. These
 * cover the display price, whether the listing is active, and whether the other participant can be
 * reviewed. It also checks whether a conversation id appears in an array, and fires an "onLoad"
 * tracking event for each current smart suggestion. Messages are fetched from the view model on
 * every call rather than cached, and the fragment is used only to obtain a Context for price
 * formatting.
 */
package unnamed;

import nl.brisabex.android.chat.PriceModelMapper;
import nl.brisabex.android.fragment.MpFragment;
import android.content.Context;

import com.evtetec.android.feature.chat.ConversationViewModel;

import java.util.List;

import nl.brisabex.android.datamodel.chat.ChatAdUtils;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.MessageAction;
import nl.brisabex.android.datamodel.chat.Messages;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SingleConversationUtility {
    public static final int $stable = 8;

    @NotNull
    private final ConversationViewModel conversationViewModel;

    @NotNull
    private final PriceModelMapper priceModelMapper;

    @NotNull
    private final MpFragment singleConversationFragment;

    public SingleConversationUtility(
            @NotNull ConversationViewModel conversationViewModel,
            @NotNull PriceModelMapper priceModelMapper,
            @NotNull MpFragment singleConversationFragment
    ) {
        Intrinsics.checkNotNullParameter(conversationViewModel, "conversationViewModel");
        Intrinsics.checkNotNullParameter(priceModelMapper, "priceModelMapper");
        Intrinsics.checkNotNullParameter(singleConversationFragment, "singleConversationFragment");
        this.conversationViewModel = conversationViewModel;
        this.priceModelMapper = priceModelMapper;
        this.singleConversationFragment = singleConversationFragment;
    }

    /**
     * May return null; each caller below treats null as "no", or lets the price model helper
     * handle it.
     */
    private final Messages getMessagesForConversation() {
        return this.conversationViewModel.getMessagesForConversation();
    }

    @NotNull
    public final String getDisplayPriceForConversation() {
        String string = "";
        Context context = this.singleConversationFragment.getContext();
        // Without a Context from the fragment the price cannot be formatted, so an empty string is
        // returned.
        return context == null ? string : this.priceModelMapper.getPriceString(context, ChatAdUtils.getPriceModel(this.getMessagesForConversation()));
    }

    public final boolean hasActiveListing() {
        Messages messages = this.getMessagesForConversation();
        // No messages yet means no active listing.
        return messages != null && messages.hasActiveListing();
    }

    /**
     * Linear scan that stops at the first match, using null-safe equality on the ids. An empty
     * array yields false.
     */
    public final boolean isConversationIdPresentInConversations(@NotNull String conversationId, @NotNull Conversation[] conversations) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        boolean isIdPresent = false;

        for (Conversation conversation : conversations) {
            if (Intrinsics.areEqual(conversation.id, conversationId)) {
                isIdPresent = true;
                break;
            }
        }

        return isIdPresent;
    }

    public final boolean isOtherParticipantReviewable() {
        Messages messages = this.getMessagesForConversation();
        // Missing messages make the participant not reviewable.
        return messages != null && messages.isOtherParticipantReviewable();
    }

    public final void trackSmartSuggestionLoadingEvent() {
        // The value can be null before any list has been posted, and in that case nothing is
        // tracked.
        List smartSuggestionList = (List)this.conversationViewModel.getSmartSuggestionList().getValue();
        if (smartSuggestionList == null) {
            return;
        }

        // Each element is cast to MessageAction, so any other element type fails with
        // ClassCastException.
        for (Object element : smartSuggestionList) {
            ((MessageAction)element).trackEvent("onLoad");
        }

    }
}
