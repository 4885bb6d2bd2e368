package com.evtetec.android.feature.ndfc.data

import com.evtetec.android.core.base.Mapper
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
        val response = ndfcApi.uploadDsaPublicForm(body)
        // A refusal names its invalid fields in the error body, read from a copy of that buffered body, which
        // toResource then parses as the error.
        val refusal = response?.errorBody()?.source()?.peek()?.readUtf8()
            ?.let { runCatching { Mapper.getCamelCase().readValue(it, UploadDsaPublicFormResponseBody::class.java) }.getOrNull() }
        return response.toResource().let { if (refusal == null) it else it.copy(data = refusal) }
    }
}
