/*
 * Sends l2Id and free text to api for attribute suggestions and returns the response wrapped as a
 * Resource.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.toResource
import unnamed.SyiApi as Syi2Api

internal suspend fun Syi2Repo.requestAttributeSuggestions(l2Id: Int, text: String): Resource<Syi2Api.AttributeSuggestionsResponse> =
    api.getAttributeSuggestions(Syi2Api.AttributeSuggestionsBody(l2Id, text)).toResource()
