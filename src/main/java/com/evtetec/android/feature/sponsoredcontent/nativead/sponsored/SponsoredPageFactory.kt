/*
 * Supplies SponsoredContentViewModel to a ViewModelProvider, passing the ad unit id and event
 * source straight through. The view model is backed by a NativeAdRepo built once per factory from
 * the shared ApiProvider's bffApiService and the given extraApis.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.mpapi.ExtraApis
import nl.brisabex.android.nativead.NativeAdRepo
import nl.brisabex.android.nativead.model.EventSource

internal class SponsoredPageFactory(
    private val sponsoredAdUnitId: String,
    private val source: EventSource?,
    extraApis: ExtraApis,
) : ViewModelProvider.Factory {

    private val nativeAdRepo = NativeAdRepo(
        ApiProvider
            .getInstance()
            .mergedApi
            .bffApiService,
        extraApis,
    )

    /**
     * Every requested class yields a new SponsoredContentViewModel cast to T, and all of them
     * share this factory's single repo.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SponsoredContentViewModel(
            adUnitId = sponsoredAdUnitId,
            source = source,
            nativeAdRepo = nativeAdRepo,
        ) as T
}
