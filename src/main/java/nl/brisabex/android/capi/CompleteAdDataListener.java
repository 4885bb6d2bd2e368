package nl.brisabex.android.capi;

import java.util.List;

import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.apis.Listener;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.datamodel.MpDataModel;

/**
 * A listener that hands the response over together with the matching MpAd: either the ad shown
 * in the VIP or the ad with the same id in the current search session.
 */
public abstract class CompleteAdDataListener<T> implements Listener<T> {
    /**
     * Compared with ad URNs. It must be non-null once the search session holds ads, since equals
     * is called on it.
     */
    private String itemId;

    public CompleteAdDataListener(String itemId) {
        this.itemId = itemId;
    }

    /**
     * returns true if the ad and the responseItemId are the same
     */
    private boolean adMatchesResponseAd(MpAd ad) {
        // False for a null ad or an ad without a URN.
        return !(ad == null || ad.getAdUrn() == null) && ad.getAdUrn().equals(itemId);

    }

    /**
     * Looks up the ad with the given id in the current search session
     */
    private MpAd findAdInCurrentSearchSesson(String responseAdId) {
        SearchSession session = SearchController.getInstance().getCurrentSearchSession();
        if (session != null) {
            // Returns the first non-null ad with an equal URN. Null when there is no session, no
            // ad list or no match.
            List<MpAd> ads = SearchController.getInstance().getAds(session.id);
            if (ads != null) {
                for (MpAd ad : ads) {
                    if (ad != null && responseAdId.equals(ad.getAdUrn())) {
                        return ad;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onResponse(T response) {
        MpAd vipAd = MpDataModel.getInstance().vipAd;
        // The VIP ad takes precedence. The search session is consulted only when it does not
        // match.
        if (adMatchesResponseAd(vipAd)) {
            onResponse(vipAd, response);
        } else {
            MpAd ad = findAdInCurrentSearchSesson(itemId);
            if (ad != null) {
                onResponse(ad, response);
            }
        }
        // Runs after the ad-specific callback, and also when no ad matched.
        onResponseProcessed(response);

    }

    /**
     * called only when the response matches the VIP ad or an ad in the current search session
     *
     * @param ad       the matching ad (so updates should be applied to this ad instance)
     * @param response the ad as it was returned from the download call
     */
    public abstract void onResponse(MpAd ad, T response);

    /**
     * called after the onResponse, even if the ad in the response doesn't match
     *
     * @param response the ad as it was returned from the download call
     */
    public abstract void onResponseProcessed(T response);
}
