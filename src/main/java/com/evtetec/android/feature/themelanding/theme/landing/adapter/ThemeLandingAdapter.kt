/*
 * Shows a theme landing list of groups, headers, native ads and a footer in a RecyclerView.
 * updateItems replaces the whole list, getItemViewType maps each ThemeItem subtype to a view type
 * id, onCreateViewHolder inflates the matching layout, and onBindViewHolder sends each holder to a
 * per-type bind helper. Group and ad holders report clicks by position through onThemeItemClicked,
 * which looks up the item in the current list. Native ad click and view events come back through
 * the NativeAdEventListener methods, because the viewability tracker is built with this adapter as
 * its listener.
 */
package com.evtetec.android.feature.themelanding.theme.landing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.core.utils.action.Action
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.utils.images.prefetchNextImages

import nl.brisabex.android.nativead.view.AdViewabilityTracker

import unnamed.EmptyViewHolder
import com.evtetec.android.core.ui.view.FullSpanner
import nl.brisabex.android.MpApplication
import nl.brisabex.android.nativead.model.NativeAdEventListener
import unnamed.ResourceIds
import nl.brisabex.android.R as ThemeAdResources
import com.evtetec.android.feature.themelanding.theme.landing.adapter.view.FooterViewHolder as ThemeFooterViewHolder
import com.evtetec.android.feature.themelanding.theme.landing.adapter.view.ThemeGroupViewHolder
import com.evtetec.android.feature.themelanding.theme.landing.adapter.view.ThemeHeaderViewHolder
import com.evtetec.android.feature.themelanding.theme.model.ThemeItem
import com.evtetec.android.feature.themelanding.theme.landing.adapter.view.ThemeNativeAdViewHolder

internal class ThemeLandingAdapter(
    private val onThemeItemClick: (ThemeItem) -> Unit,
    private val onNativeAdvertisementViewed: (adUnitId: String) -> Unit,
    private val imageManager: ImageManager = MpApplication.getInstance().imageManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NativeAdEventListener {

    /**
     * Positions from RecyclerView index straight into this list, so it must only change through
     * updateItems, which also notifies the adapter.
     */
    private var items: List<ThemeItem> = emptyList()
    /**
     * Because this adapter is passed in, the tracker can call onNativeAdClicked and
     * onNativeAdViewed below.
     */
    private val nativeAdViewabilityTracker: AdViewabilityTracker = AdViewabilityTracker(this)

    /**
     * Uses List indexing, so a position outside items throws IndexOutOfBoundsException.
     */
    private fun getThemeItem(position: Int): ThemeItem {
        return items[position]
    }

    /**
     * Ignores the clicked view and resolves the position against the list as it is at click time.
     */
    @Suppress("UNUSED_PARAMETER")
    private val onThemeItemClicked: (position: Int, view: View?) -> Unit = { position, _ ->
        val themeItem: ThemeItem = getThemeItem(position)
        onThemeItemClick(themeItem)
    }

    /**
     * Created on first use during a bind.
     */
    private val fullSpanner: FullSpanner by lazy {
        FullSpanner()
    }

    private fun onBindThemeGroup(groupHolder: ThemeGroupViewHolder, position: Int) {
        fullSpanner.fullSpan(groupHolder, false)
        groupHolder.update(getThemeItem(position))
        // Position among the group items only, skipping the headers and native ads
        val groupIndex = items.take(position).count { it is ThemeItem.ThemeGroup }
        imageManager.prefetchNextImages(
            groupIndex,
            items.filterIsInstance<ThemeItem.ThemeGroup>(),
        ) {
            // Prefetches each group's large header picture, or null when the header or picture is
            // missing.
            it.header?.picture?.large
        }
    }

    private fun onBindThemeHeader(headerHolder: ThemeHeaderViewHolder, position: Int) {
        // Only headers are set to span the full width; the other bind helpers pass false.
        fullSpanner.fullSpan(headerHolder, true)
        headerHolder.update(getThemeItem(position))
    }

    private fun onBindThemeNativeAd(nativeAdHolder: ThemeNativeAdViewHolder, position: Int) {
        fullSpanner.fullSpan(nativeAdHolder, false)
        val themeItem = getThemeItem(position)
        // Skips binding when the item at this position is not a native ad.
        if (themeItem !is ThemeItem.ThemeNativeAdvertisement) return
        nativeAdHolder.update(themeItem, nativeAdViewabilityTracker)
    }

    fun clearAdViewabilityTracking() {
        nativeAdViewabilityTracker.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ThemeItem.ThemeGroup -> ResourceIds.id.viewTypeThemeLandingGroupView
            is ThemeItem.ThemeHeader -> ResourceIds.id.viewTypeThemeHeaderView
            is ThemeItem.ThemeNativeAdvertisement -> ResourceIds.id.viewTypeThemeNativeAdView
            // ThemeFooter is matched by equality, not with is, so it is a single object.
            ThemeItem.ThemeFooter -> ResourceIds.id.viewTypeThemeFooterView
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders and unknown view types have no branch and are never bound. The safe casts
        // skip any holder whose class does not match its view type.
        when (holder.itemViewType) {
            ResourceIds.id.viewTypeThemeLandingGroupView -> (holder as? ThemeGroupViewHolder)?.let { onBindThemeGroup(it, position) }
            ResourceIds.id.viewTypeThemeHeaderView -> (holder as? ThemeHeaderViewHolder)?.let { onBindThemeHeader(it, position) }
            ResourceIds.id.viewTypeThemeNativeAdView -> (holder as? ThemeNativeAdViewHolder)?.let { onBindThemeNativeAd(it, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ResourceIds.id.viewTypeThemeLandingGroupView -> {
                inflater.inflate(ThemeAdResources.layout.theme_page_group, parent, false).let {
                    ThemeGroupViewHolder(it, onThemeItemClicked, imageManager)
                }
            }
            ResourceIds.id.viewTypeThemeHeaderView -> {
                inflater.inflate(ThemeAdResources.layout.theme_header, parent, false).let {
                    ThemeHeaderViewHolder(it)
                }
            }
            ResourceIds.id.viewTypeThemeFooterView -> {
                inflater.inflate(ThemeAdResources.layout.theme_footer, parent, false).let {
                    ThemeFooterViewHolder(it)
                }
            }
            ResourceIds.id.viewTypeThemeNativeAdView -> {
                inflater.inflate(ThemeAdResources.layout.theme_page_native_ad, parent, false).let {
                    ThemeNativeAdViewHolder(it, onThemeItemClicked, imageManager)
                }
            }
            else -> EmptyViewHolder(parent)
        }
    }

    fun updateItems(newItems: List<ThemeItem>) {
        items = newItems
        // Rebinds every row on each update, with no diffing.
        notifyDataSetChanged()
    }

    override fun onNativeAdClicked(adUnitId: String, action: Action?) {
        // Forwards the first native ad whose id equals adUnitId to the click callback. If no ad
        // matches, nothing happens. The action argument is not used.
        items.asSequence()
            .filterIsInstance<ThemeItem.ThemeNativeAdvertisement>()
            .find { it.id == adUnitId }
            ?.let { onThemeItemClick(it) }
            ?: return
    }

    override fun onNativeAdViewed(adUnitId: String) {
        // Passes view events straight to the constructor callback.
        onNativeAdvertisementViewed(adUnitId)
    }
}
