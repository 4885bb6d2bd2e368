/*
 * Groups bid and saved-ad lists of PartialAd with a total count; all three fields stay null until
 * set.
 */
package nl.brisabex.android.capi.json;

import java.util.List;

import com.evtetec.android.core.datamodel.PartialAd;

public class JsonFavoritesWrapper
{
    public List<PartialAd> myBids;
    public List<PartialAd> mySavedAds;
    public Integer myFavoritesTotalCount;
}
