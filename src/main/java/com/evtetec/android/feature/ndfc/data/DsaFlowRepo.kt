package com.evtetec.android.feature.ndfc.data

import com.evtetec.android.feature.twofa.api.models.DialCodesResponse as SupportedDialCodesResponse
import unnamed.DsaPublicFormRequestBody
import unnamed.ProfileApi
import unnamed.Resource
import unnamed.UploadDsaPublicFormResponseBody
import unnamed.toResource

/**
 * Each call passes the API response through toResource. There is no caching or retry here.
 */
class DsaFlowRepo(private val ndfcApi: ProfileApi) {

    suspend fun fetchSupportedDialCodes(): Resource<SupportedDialCodesResponse> {
        return ndfcApi.getSupportedDialCodes().toResource()
    }

    suspend fun fetchDsaPublicInformation(): Resource<DsaPublicFormRequestBody> {
        return ndfcApi.getDsaPublicInformation().toResource()
    }

    /**
     * The body has the same type that fetchDsaPublicInformation returns, so fetched data can be
     * edited and sent back.
     */
    suspend fun uploadDsaPublicInformation(body: DsaPublicFormRequestBody): Resource<UploadDsaPublicFormResponseBody> {
        return ndfcApi.uploadDsaPublicForm(body).toResource()
    }
}
