package nl.brisabex.android.capi.json;

import java.util.ArrayList;
import java.util.List;

import com.evtetec.android.core.datamodel.PartialAd;

/**
 * It is the response object for the calls with getting all mySavedAds, myBids and myFavoritesTotalCount
 */
public class FavoritesAndBidsWrapper
{
    /**
     * Fields start as empty lists, a zero count and an empty etag rather than null.
     */
    public List<PartialAd> myBids = new ArrayList<>();
    public List<PartialAd> mySavedAds = new ArrayList<>();
    public Integer myFavoritesTotalCount = 0;
    public String etag = "";
}
