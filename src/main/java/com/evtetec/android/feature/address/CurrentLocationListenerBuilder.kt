/*
 * Holds one shared CurrentLocationListenerProvider, created lazily as
 * CurrentLocationListenerProviderImpl unless a replacement was set first.
 */
package com.evtetec.android.feature.address

class CurrentLocationListenerBuilder {

    companion object {
        private var currentLocationListenerProvider: CurrentLocationListenerProvider? = null

        fun getCurrentLocationListener(): CurrentLocationListenerProvider {
            if (currentLocationListenerProvider == null) {
                currentLocationListenerProvider = CurrentLocationListenerProviderImpl()
            }
            return currentLocationListenerProvider!!
        }

        /**
         * Replaces the shared instance, so later getCurrentLocationListener calls return it and
         * never create the default.
         */
        fun setCurrentLocationListener(currentLocationListener: CurrentLocationListenerProvider) {
            currentLocationListenerProvider = currentLocationListener
        }
    }
}
