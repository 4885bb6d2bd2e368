/*
 * Sends a declaration status to the profile API and reduces the reply to a success or an error
 * with no data, refreshing the cached user info before it reports success. Callers get no payload
 * either way, only the status.
 */
package com.evtetec.android.feature.ndfc.data

import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.feature.ndfc.api.model.NdfcStatusResponseBody as NdfcStatusData
import com.evtetec.android.feature.ndfc.api.model.UpdateNdfcStatusBody as NdfcStatusRequestBody
import unnamed.ProfileApi
import unnamed.Resource
import unnamed.toResource
import unnamed.UserInfoRepository

class NdfcRepo(private val ndfcApi: ProfileApi, private val userRepo: UserInfoRepository) {

    suspend fun updateNdfcStatus(declarationStatus: String): Resource<Void> {
        val httpResponse = ndfcApi.updateNdfcStatus(NdfcStatusRequestBody(declarationStatus)).toResource()
        return if (httpResponse.status == ResourceStatus.SUCCESS) {
            (httpResponse.data as NdfcStatusData?)?.let {
                // A successful call still counts as an error when the body is missing or holds no
                // declaration status, so only a confirmed status triggers the refresh.
                if (it.ndfcDeclarationStatus != null) {
                    // The cached user info, which the declaration gates read, takes the declared status.
                    userRepo.refreshUserInfo()
                    Resource.success<Void>(null)
                } else {
                    Resource.error<Void>(null)
                }
            } ?: Resource.error<Void>(null)
        } else {
            Resource.error<Void>()
        }
    }
}
