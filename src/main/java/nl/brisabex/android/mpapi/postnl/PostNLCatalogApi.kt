package nl.brisabex.android.mpapi.postnl

import retrofit2.Call
import retrofit2.http.GET

/**
 * The New API's PostNL catalog: the shipping products a seller can pick when placing an ad.
 */
interface PostNLCatalogApi {
    @GET("v1/postnl/catalog")
    fun getPostNLCatalog(): Call<PostNLCatalog>
}
