/*
 * Returns a fresh LocationPermissionUtils per call, so each caller gets its own client and state.
 */
package com.evtetec.android.feature.address;

public class CurrentLocationListenerProviderImpl implements CurrentLocationListenerProvider{
    @Override
    public LocationHandler.CurrentLocationListener getCurrentLocationListener() {
        return new LocationPermissionUtils();
    }
}
