/*
 * Null-safe lookups of an ad's price model. getPriceModel walks Messages to its message list to
 * its ad and returns null at the first missing link. isAdReserved reads the ad of a Conversation
 * and is true only when its price model type is RESERVED.
 */
package nl.brisabex.android.datamodel.chat;

import nl.brisabex.android.datamodel.newapi.Ad;
import nl.brisabex.android.datamodel.newapi.PriceModel;

import androidx.annotation.Nullable;

public final class ChatAdUtils {

    @Nullable
    public static final PriceModel getPriceModel(@Nullable Messages messages) {
        if (messages != null) {
            Messages.MessageList messageList = messages.messageList;
            if (messageList != null) {
                Ad newApiAd = messageList.newApiAd;
                if (newApiAd != null) {
                    return newApiAd.priceModel;
                }
            }
        }

        return null;
    }

    public static final boolean isAdReserved(@Nullable final Conversation conversation) {
        PriceModel.ModelType modelType = null;

        if (conversation != null) {
            Ad ad = conversation.getAd();
            if (null != ad) {
                PriceModel priceModel = ad.priceModel;
                if (null != priceModel) {
                    modelType = priceModel.modelType;
                }
            }
        }

        // A null at any step leaves modelType null, so the result is false instead of an
        // exception.
        return modelType == PriceModel.ModelType.RESERVED;
    }
}
