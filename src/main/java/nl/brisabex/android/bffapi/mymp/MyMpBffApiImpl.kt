/*
 * Suspending pass-through that returns the raw Retrofit Response from BffApiService, leaving
 * status and body checks to the caller.
 */
package nl.brisabex.android.bffapi.mymp

import nl.brisabex.android.datamodel.mymp.MyMpResponse
import nl.brisabex.android.mpapi.BffApiService
import retrofit2.Response

class MyMpBffApiImpl(private val apiService: BffApiService) : MyMpBffApi {
    override suspend fun getMyMp(): Response<MyMpResponse> = apiService.getMyMp()
}
