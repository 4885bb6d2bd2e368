package unnamed;

import nl.brisabex.android.datamodel.chat.Message;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Interface to provide displayAmount information for a [Message] depending on the
 * type of the shown chat room.
 */
public interface ChatAmountProvider {

    /**
     * The buyer's amount is the same for both viewers; the seller's amount has one getter per
     * viewer.
     */
    long getBuyerAmountToDisplay(@NotNull Message message);

    long getSellerAmountToDisplayToBuyer(@NotNull Message message);

    long getSellerAmountToDisplayToSeller(@NotNull Message message);

    /// <summary>
    /// Returns the amount to display depending on the chat room type: the
    /// buyer amount in the buyer chat room, the seller amount in the seller
    /// chat room.
    /// </summary>
    /// <returns>The Amount to be shown for the given chatroom</returns>
    long getDisplayAmount(@NotNull Message message, boolean isBuyerChatRoom);

    /// <summary>
    /// This function is the same as [getDisplayAmount] but returns the amount
    /// send by the other participant.
    /// This means it returns the seller amount in the buyer chat room and the
    /// buyer amount in the seller chat room.
    /// </summary>
    /// <returns>the amount to be shown for the given chatroom</returns>
    long getDisplayAmountForOtherParticipant(@NotNull Message message,
                                                            boolean isBuyerChatRoom);

    /**
     * Static helpers taking the provider as $this; implementations can delegate the two display
     * methods here.
     */
    public static final class ChatAmountProviderKt {

        /// <summary>
        /// Returns the amount to display depending on the chat room type: the
        /// buyer amount in the buyer chat room, the seller amount in the seller
        /// chat room.
        /// </summary>
        /// <returns>The Amount to be shown for the given chatroom</returns>
        public static long getDisplayAmount(@NotNull ChatAmountProvider $this,
                                                             @NotNull Message message,
                                                             boolean isBuyerChatRoom) {
            // A null message throws before the provider is called.
            Intrinsics.checkNotNullParameter(message, "message");
            // Own side: the buyer room shows the buyer amount, and the seller room shows the
            // seller amount as the seller sees it.
            return isBuyerChatRoom
                    ? $this.getBuyerAmountToDisplay(message)
                    : $this.getSellerAmountToDisplayToSeller(message);
        }

        /// <summary>
        /// This function is the same as [getDisplayAmount] but returns the amount
        /// send by the other participant.
        /// This means it returns the seller amount in the buyer chat room and the
        /// buyer amount in the seller chat room.
        /// </summary>
        /// <returns>the amount to be shown for the given chatroom</returns>
        public static long getDisplayAmountForOtherParticipant(@NotNull ChatAmountProvider $this,
                                                                                @NotNull Message message,
                                                                                boolean isBuyerChatRoom) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Other side: the buyer room shows the seller amount as the buyer sees it, and the
            // seller room shows the buyer amount.
            return isBuyerChatRoom
                    ? $this.getSellerAmountToDisplayToBuyer(message)
                    : $this.getBuyerAmountToDisplay(message);
        }
    }
}
