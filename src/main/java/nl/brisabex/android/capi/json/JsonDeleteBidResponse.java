/*
 * Single nullable Long field holding the current minimum bid value.
 */
package nl.brisabex.android.capi.json;

public class JsonDeleteBidResponse
{
    public Long currentMinimumBid;
}
