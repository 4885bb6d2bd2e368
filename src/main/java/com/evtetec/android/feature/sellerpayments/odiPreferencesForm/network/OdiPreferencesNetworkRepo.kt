/*
 * Implements OdiPreferencesRepo by forwarding each call to the seller payments API, imported here
 * under the OdiPreferencesApi alias, and wrapping each response with toResource.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.toResource
import com.evtetec.android.feature.sellerpayments.core.SellerPaymentsApi as OdiPreferencesApi

class OdiPreferencesNetworkRepo(private val api: OdiPreferencesApi) :
    OdiPreferencesRepo {
    override suspend fun getOdiPreferencesForm(): Resource<OdiPreferencesFormResponse> {
        return api.getOdiPreferencesForm().toResource()
    }

    /**
     * Sends postData unchanged; the Void type means the returned Resource carries no payload.
     */
    override suspend fun postOdiPreferencesForm(postData: OdiPreferencesFormPostData): Resource<Void> {
        return api.postOdiPreferencesForm(postData).toResource()
    }
}
