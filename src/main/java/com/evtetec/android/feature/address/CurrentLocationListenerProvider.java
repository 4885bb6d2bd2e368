/*
 * Supplies a CurrentLocationListener without tying callers to a concrete class.
 */
package com.evtetec.android.feature.address;

public interface CurrentLocationListenerProvider {
    LocationHandler.CurrentLocationListener getCurrentLocationListener();
}
