/*
 * Fetches the ad for a URN through api.getAdForRyi and wraps the response as a Resource.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.toResource
import com.evtetec.android.core.datamodel.CapiAd

internal suspend fun Syi2Repo.getAdForRyi(adUrn: String): Resource<CapiAd> =
    api.getAdForRyi(adUrn).toResource()
