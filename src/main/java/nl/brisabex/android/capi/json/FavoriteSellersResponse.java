/*
 * Response holder exposing the saved sellers as a list of SellerInformation.
 */
package nl.brisabex.android.capi.json;

import java.util.List;

import com.evtetec.android.core.datamodel.SellerInformation;

public class FavoriteSellersResponse {

    public List<SellerInformation> savedSellers;
}
