/*
 * Carries the data for a message about an ad: the ad's urn and title, recipient, body, phone and
 * category, plus optional bid, buyer and trade-in details. The three constructors fill different
 * subsets of these fields, and forVipAsqMessage builds the urn, recipient and body form straight
 * from an ad, returning null when the ad lacks an urn or a user. Trade-in is offered only when the
 * caller allowed it and the feature config, fetched from Koin on each check, reports license plate
 * detection.
 */
package nl.brisabex.android.datamodel;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.TradeInRequest;

import java.io.Serializable;

import nl.brisabex.android.config.AppFeatureConfig;

import org.koin.java.KoinJavaComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SendMessageData implements Serializable {
    /**
     * Name under which this object is passed along as a Serializable extra.
     */
    public static final String KEY = "sendMessageData";
    private static final double NO_BID = -1.0d;
    private Long bidId;
    private String buyerLocation;
    private String buyerName;
    /**
     * Starts at -1.0, the same value as NO_BID, until setBidValue gives another.
     */
    private Double bidValue = Double.valueOf(-1.0d);
    private boolean allowTradeInRequest;
    private String body;
    private String phone;
    private String adTitle;
    private String adUrn;
    /**
     * Stays 0 when the four-argument constructor is used.
     */
    private int categoryId = 0;
    private String recipientId;
    private String recipientName;
    private TradeInRequest tradeInRequest = null;

    public SendMessageData(String adUrn, String adTitle, String recipientId, String recipientName, boolean allowTradeInRequest, int categoryId) {
        // Leaves phone null.
        this(adUrn, adTitle, recipientId, recipientName, allowTradeInRequest, categoryId, null);
    }

    public SendMessageData(String adUrn, String adTitle, String recipientId, String recipientName, boolean allowTradeInRequest, int categoryId, String phone) {
        this.adUrn = adUrn;
        this.adTitle = adTitle;
        this.recipientId = recipientId;
        this.recipientName = recipientName;
        this.allowTradeInRequest = allowTradeInRequest;
        this.categoryId = categoryId;
        this.phone = phone;
    }

    /**
     * Leaves adTitle and recipientName null, categoryId 0 and trade-in requests off.
     */
    public SendMessageData(String adUrn, String recipientId, String body, String phone) {
        this.adUrn = adUrn;
        this.recipientId = recipientId;
        this.body = body;
        this.phone = phone;
    }

    @Nullable
    public static SendMessageData forVipAsqMessage(@NonNull MpAd mpAd, @NonNull String message) {
        if (mpAd.getAdUrn() == null || mpAd.getUser() == null) {
            return null;
        }
        // The ad owner's user id becomes the recipient, with no phone.
        return new SendMessageData(mpAd.getAdUrn(), mpAd.getUser().getUserId(), message, null);
    }

    public boolean isTradeInRequestAllowed() {
        // Both must hold, so a caller that allowed trade-in still gets false when license plate
        // detection is off; the config is read on every call.
        return this.allowTradeInRequest && getConfig().getHasLicensePlateDetection();
    }

    public String getAdUrn() {
        return this.adUrn;
    }

    public String getAdTitle() {
        return this.adTitle;
    }

    public String getRecipientId() {
        return this.recipientId;
    }

    public String getRecipientName() {
        return this.recipientName;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setMessage(String message) {
        // Replaces the body passed to a constructor; getBody returns it.
        this.body = message;
    }

    public String getBody() {
        return this.body;
    }

    public void setBidValue(Double value) {
        this.bidValue = value;
    }

    public Double getBidValue() {
        return this.bidValue;
    }

    public void setAdditionalAsqFields(String buyerLocation, String buyerName) {
        // Sets both buyer fields at once, the same as calling the two single setters.
        this.buyerLocation = buyerLocation;
        this.buyerName = buyerName;
    }

    public void setBuyerLocation(String buyerLocation) {
        this.buyerLocation = buyerLocation;
    }

    public String getBuyerLocation() {
        return this.buyerLocation;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerName() {
        return this.buyerName;
    }

    public void setBidId(Long bidId) {
        this.bidId = bidId;
    }

    public Long getBidId() {
        return this.bidId;
    }

    public TradeInRequest getTradeInRequest() {
        return this.tradeInRequest;
    }

    public void setTradeInRequest(TradeInRequest tradeInRequest) {
        this.tradeInRequest = tradeInRequest;
    }

    private AppFeatureConfig getConfig() {
        return (AppFeatureConfig) KoinJavaComponent.get(AppFeatureConfig.class);
    }
}
