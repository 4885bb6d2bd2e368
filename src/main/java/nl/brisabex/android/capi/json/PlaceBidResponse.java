package nl.brisabex.android.capi.json;

import java.util.List;

import com.evtetec.android.core.datamodel.CapiMpBid;

/**
 *  Bid response object:
 *
 *  List of bids,
 *  Plus: the minimum bid amount
 *
 */
public class PlaceBidResponse {

    public List<CapiMpBid> bids;
    /**
     * Boxed, so null means no minimum bid amount was supplied.
     */
    public Long currentMinimumBid;
}
