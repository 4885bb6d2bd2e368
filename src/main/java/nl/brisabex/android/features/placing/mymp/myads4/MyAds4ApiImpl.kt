/*
 * Implements the repository's Api by passing each call and its arguments unchanged to the BFF
 * service. The Retrofit Response comes back as is, so status codes and body handling are left to
 * the caller.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import com.evtetec.android.core.networking.capi.DeleteReply

import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.MyAccountApiService

import retrofit2.Response

class MyAds4ApiImpl(
    val bff: BffApiService,
) : MyAds4Repo.Api {
    override suspend fun deleteMyAds(body: MyAccountApiService.DeleteAdBody): Response<DeleteReply> = bff.deleteMyAds(body)

    override suspend fun deleteMyInactiveAds(body: MyAccountApiService.DeleteInactiveAdsBody): Response<DeleteReply> =
        bff.deleteMyInactiveAds(body)

    override suspend fun getMyAds(status: String, offset: Int, limit: Int, counts: Boolean): Response<MyAds4Repo.MyAdsResponse> =
        bff.getMyAds(status, offset, limit, counts)
}
