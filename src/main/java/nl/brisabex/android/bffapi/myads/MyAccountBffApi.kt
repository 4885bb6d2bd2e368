package nl.brisabex.android.bffapi.myads

import com.evtetec.android.core.datamodel.resource.Resource
import java.io.IOException
import nl.brisabex.android.bffapi.myads.MyAccountBffApiImpl.NbaOrOrder
import nl.brisabex.android.capi.json.MyAdsWrapper
import com.evtetec.android.core.datamodel.BuyFeatures

/**
 * Most calls return nothing. iDidNotSellIt and getMyAdsSync instead return their result directly,
 * and the result of getMyAdsSync may be null.
 */
interface MyAccountBffApi {
    fun getMyAds()

    // Payment related
    fun getPaymentCartItemsCount()

    /**
     * Extend my ad from the BFF API
     *
     * @param itemId id of the ad to extend
     */
    fun extendMyAd(itemId: String)

    fun buyFeatures(features: BuyFeatures)

    /**
     * Report that the ad with the given urn was not sold
     */
    suspend fun iDidNotSellIt(urn: String): Resource<NbaOrOrder>

    @Throws(IOException::class)
    suspend fun getMyAdsSync(): Resource<MyAdsWrapper>?
}
