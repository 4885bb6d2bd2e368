/*
 * Fetches the MyMp response through safeApiCall, so callers receive it wrapped in a Resource
 * rather than the raw API result.
 */
package nl.brisabex.android.features.placing.mymp.repo

import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.datamodel.mymp.MyMpResponse
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.safeApiCall

class MyMpRepo(val api: MergedApi) {
    suspend fun getMyMp(): Resource<MyMpResponse> {
        return safeApiCall { api.getMyMp() }
    }
}
