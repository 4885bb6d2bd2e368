package nl.brisabex.android.features.placing.ryi;

import nl.brisabex.android.capi.json.UpdateAdData;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

/**
 * Class used for updating ads
 */
public class RyiController {

    /**
     * Sets the price type of the ad to "Reserved"
     *
     * @param adUrn       the urn of the ad that should be reserved
     * @param requestedBy the Google Analytics category from which the reserve request was initiated
     */
    public static void reserveAd(String adUrn, GAEventCategory requestedBy) {
        UpdateAdData adData = new UpdateAdData();
        // Only the price is updated. Pictures are marked unchanged, so no picture IDs are
        // attached. wasReserved is false, so the reserve event fires when the price type is
        // RESERVED.
        adData.priceUpdate = UpdateAdData.PriceUpdate.forReserved();
        updateAd(adUrn, adData, false, requestedBy, false);
    }

    /**
     * Updates an existing ad with new data
     *
     * @param adUrn          the urn of the ad that should be updated
     * @param adData         the new information of the ad
     * @param havePicsChanged true if the user has manage to change the photos of the ad and they need to be updated
     */
    public static void updateAd(String adUrn, UpdateAdData adData, boolean havePicsChanged, GAEventCategory requestedBy, final boolean wasReserved) {
        // Only queues the work and returns before the ad is updated. Note that the argument order
        // differs from this method's own parameters.
        AdUpdatingJobIntentService.runFor(adUrn, adData, havePicsChanged, wasReserved, requestedBy);
    }

}
