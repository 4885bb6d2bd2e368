package nl.brisabex.android.bffapi.mymp

import nl.brisabex.android.datamodel.mymp.MyMpResponse
import retrofit2.Response

/**
 * The BFF call behind the My MP overview screen.
 */
interface MyMpBffApi {
    suspend fun getMyMp(): Response<MyMpResponse>
}
