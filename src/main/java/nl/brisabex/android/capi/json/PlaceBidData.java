package nl.brisabex.android.capi.json;

import java.io.Serializable;

import nl.brisabex.android.datamodel.SendMessageData;
import nl.brisabex.android.intentdata.BidActionData;

/**
 * Data for placing a bid.
 */
public class PlaceBidData implements Serializable {

    /**
     * Key for an extra containing a PlaceBidData.
     */
    public static final String KEY = "PlaceBidData";

    /**
     * The URN of the ad for which you want to place a bid.
     */
    public String adUrn;

    /**
     * The bid value in cents.
     */
    public Long value;

    /**
     * Your phone number.
     */
    public String phone;

    /**
     * A personal message to send with the bid.
     */
    public String personalMessage;

    public PlaceBidData() {
    }

    /**
     * value is given in euros and stored in cents.
     */
    private PlaceBidData(String adUrn, double value, String phoneNumber, String personalMessage) {
        this.adUrn = adUrn;
        this.phone = phoneNumber;
        this.personalMessage = personalMessage;
        setValueInEuros(value);
    }

    /**
     * Create a PlaceBidData without any message.
     *
     * @param adUrn the URN of the ad to bid on.
     * @return new PlaceBidData for the ad.
     */
    public static PlaceBidData forAd(String adUrn) {
        // Only the urn is set. value, phone and personalMessage stay null.
        PlaceBidData pbd = new PlaceBidData();
        pbd.adUrn = adUrn;
        return pbd;
    }

    /**
     * Create a PlaceBidData object from a {@link SendMessageData}.
     *
     * @param sendMessageData the sendMessageData to create a PlaceBidData for, which adds the phone number and message
     * @return new PlaceBidData with message
     */
    public static PlaceBidData forBidWithMessage(SendMessageData sendMessageData) {
        // The message body becomes the personal message sent with the bid.
        return new PlaceBidData(sendMessageData.getAdUrn(), sendMessageData.getBidValue().doubleValue(), sendMessageData.getPhone(), sendMessageData.getBody());
    }

    /**
     * Create a PlaceBidData from a {@link BidActionData}.
     *
     * @param bidActionData the bidActionData to create a PlaceBidData for
     * @return a new PlaceBidData for the BidActionData.
     */
    public static PlaceBidData forNormalBid(BidActionData bidActionData) {
        // A normal bid carries no personal message.
        return new PlaceBidData(bidActionData.getAdUrn(), bidActionData.getBidValue(), bidActionData.getPhoneNumber(), null);
    }

    /**
     * Rounds rather than truncates, because euro amounts are often not exact in a double. 19.99 *
     * 100 is 1998.9999999999998, which rounds to 1999 cents.
     */
    public void setValueInEuros(double value) {
        this.value = Math.round(value * 100);
    }


}
