/*
 * Mutable holder for a list of partial ads, their total count (default 0) and a dialog-display
 * flag.
 */
package unnamed;

import com.evtetec.android.core.datamodel.PartialAd;

import java.util.ArrayList;
import java.util.List;

public class MyAdsState {
    public List<PartialAd> myAds = new ArrayList();
    public Integer myAdsTotalCount = 0;
    public boolean canShowSmbBundleMarketingDialog = false;
}
