package com.evtetec.android.feature.address.input.usecase

import android.location.Geocoder

import com.evtetec.android.core.base.BaseApplication

import java.io.IOException

import kotlinx.coroutines.withContext

import com.evtetec.android.feature.address.model.AddressSuggestion
import unnamed.ApiService
import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.CountryAddressParser
import unnamed.LastKnownLocationProvider
import unnamed.LocaleManager

@ApiService
open class ReverseGeocodeSuggestionUseCase(
    internal val localeHelper: LocaleManager,
    private val lastKnownLocationProvider: LastKnownLocationProvider,
    internal val addressMapper: CountryAddressParser
) {

    /**
     * Returns null when there is no last known location, when the geocoder finds no address, or
     * when the lookup throws IOException.
     */
    open suspend operator fun invoke(): AddressSuggestion? =
        lastKnownLocationProvider.getLastKnownLocation()?.let { location ->
            return withContext(AppDispatchers.IO) {
                try {
                    // Asks for at most one result, and the current locale sets the language of its
                    // fields.
                    val addressList = Geocoder(BaseApplication.appContext, localeHelper.getCurrentLocale())
                        .getFromLocation(location.latitude, location.longitude, 1)

                    addressList?.firstOrNull()?.let { address ->
                        addressMapper(address)
                    }
                } catch (e: IOException) {
                    null
                }
            }
        }
}
