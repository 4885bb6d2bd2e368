package nl.brisabex.android.capi.json;

import java.util.ArrayList;
import java.util.List;

import com.evtetec.android.core.datamodel.PartialAd;

/**
 * It is the response object for the calls with getting all myAds and myAdsTotalCount
 */
public class MyAdsWrapper
{
    public List<PartialAd> myAds = new ArrayList<>();
    public Integer myAdsTotalCount = 0;

    /**
     * Defaults to false, so the dialog stays hidden unless the flag is set.
     */
    public boolean canShowSmbBundleMarketingDialog = false;
}
