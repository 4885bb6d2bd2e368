/*
 * Declares the suspend calls that fetch the preferences form and post its filled-in data, both
 * wrapped in Resource.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network

import com.evtetec.android.core.datamodel.resource.Resource

public interface OdiPreferencesRepo {
    public suspend fun getOdiPreferencesForm(): Resource<OdiPreferencesFormResponse>
    public suspend fun postOdiPreferencesForm(postData: OdiPreferencesFormPostData): Resource<Void>
}
