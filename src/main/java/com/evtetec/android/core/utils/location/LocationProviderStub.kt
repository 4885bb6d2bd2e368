/*
 * Stands in when location cannot be used: lookups return null, and starting, stopping and
 * determining the last location do nothing.
 */
package com.evtetec.android.core.utils.location

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Does not do anything, the live data will always hold null.
 */
class LocationProviderStub : LocationProvider {
    override fun getLocation(): Location? = null

    override fun getLocationLiveData(): LiveData<Location?> {
        // Each call makes a new LiveData holding null, so separate calls never share one instance.
        return MutableLiveData(null)
    }

    override fun startListening() {
    }

    override fun stopListening() {
    }

    override fun determineLastKnownLocation(context: Context) {
    }
}
