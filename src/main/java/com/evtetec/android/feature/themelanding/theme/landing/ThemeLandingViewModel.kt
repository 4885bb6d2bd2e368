/*
 * Turns the repo's landing page state into UI streams: a header resource, a progress flag and a
 * flat item list. The fetch starts once, in init, bound to viewModelScope. The item list is
 * recomputed on each header emission but reads the whole page from the current value of the page
 * LiveData. Native ad events are posted with the theme overview page type.
 */
package com.evtetec.android.feature.themelanding.theme.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import kotlinx.coroutines.launch
import nl.brisabex.android.nativead.NativeAdRepo
import nl.brisabex.android.nativead.model.PageType
import nl.brisabex.android.nativead.model.NativeAdEvent
import unnamed.Resource
import com.evtetec.android.feature.themelanding.theme.model.ThemeItem
import com.evtetec.android.feature.themelanding.theme.model.ThemeLandingPage
import com.evtetec.android.feature.themelanding.theme.landing.ThemeLandingViewHelper

class ThemeLandingViewModel(
    repo: ThemeLandingRepo,
    private val nativeAdRepo: NativeAdRepo,
) : ViewModel() {

    private val themeLandingPage: LiveData<Resource<ThemeLandingPage>> = repo.themeLandingPage
    val themeLandingHeader: LiveData<Resource<ThemeItem.ThemeHeader?>> =
        themeLandingPage.map {
            when (it.status) {
                ResourceStatus.LOADING -> Resource.loading()
                // A successful page with no data still yields success, carrying a null header.
                ResourceStatus.SUCCESS -> Resource.success(it.data?.header)
                ResourceStatus.ERROR -> Resource.error(it.message)
            }
        }

    val showProgress = themeLandingPage.map {
        // True only when data exists and its group list is empty; it is false while data or groups
        // are null.
        it.data?.groups?.isEmpty() == true
    }

    val themeItems = themeLandingHeader.map {
        // A page that is missing groups or a header yields an empty list, which covers the loading
        // and error states.
        val groups = themeLandingPage.value?.data?.groups ?: return@map listOf()
        val header = themeLandingPage.value?.data?.header ?: return@map listOf()
        val themeGroups = groups.takeIf { it.isNotEmpty() } ?: listOf()
        val nativeAds = themeLandingPage.value?.data?.nativeAdvertisements
        // Items are ordered as the header, then the helper's group and ad items, then one footer.
        mutableListOf<ThemeItem>().apply {
            add(header)
            addAll(ThemeLandingViewHelper().getThemePageItems(themeGroups, nativeAds))
            add(ThemeItem.ThemeFooter)
        }
    }

    init {
        // Runs after the property initializers, so the mapped streams are already wired when the
        // first loading value arrives.
        repo.fetchThemeLandingPage(viewModelScope)
    }

    fun postNativeAdEvent(adUnitId: String, eventName: String) {
        val event = NativeAdEvent(
            adUnitId = adUnitId,
            pageType = PageType.THEME_OVERVIEW.toString(),
            eventName = eventName
        )
        // The post runs asynchronously and is cancelled if the ViewModel is cleared first.
        viewModelScope.launch { nativeAdRepo.postNativeAdEvent(event) }
    }
}
