/*
 * Supplies a Places SDK client, initializing the SDK with the API key string resource on first
 * use.
 */
package com.evtetec.android.core.utils.places

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.evtetec.android.core.appresources.R

object PlacesClientProvider {
    fun getPlacesClient(context: Context): PlacesClient {
        // Initialization runs once, so later calls reuse the first key.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context, context.getString(R.string.googleMapsKey))
        }

        return Places.createClient(context)
    }
}
