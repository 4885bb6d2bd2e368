/*
 * Binds one search-result ad to a recycled list row or gallery cell. The constructor sets the
 * row-click and compare-checkbox listeners once. bind then looks up the ad by position and fills
 * the shipping badge and the compare checkbox. Image, price, trust indicators, snippets and extra
 * data go through the SearchResultViewController, and the website button and seller name come
 * last. All callbacks report adapter or listing positions rather than ads, so the caller maps them
 * back to its own list.
 */
package nl.brisabex.android.features.search.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.view.input.HzCheckbox
import com.evtetec.android.core.ui.view.MultiScreenHelper
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper
import nl.brisabex.android.features.search.adapter.ComparableAd
import nl.brisabex.android.uielements.AdViewCache
import nl.brisabex.android.uielements.SearchResultViewController

class SearchResultListingViewHolder(
    itemView: View,
    onSearchResultItemClick: (Int, View) -> Unit,
    private val onSearchResultItemWebsiteClick: (Int) -> Unit,
    private val onCompareCheckChange: ((Int, Boolean) -> Unit)? = null,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * These listeners are set once per holder and read the position when the click happens, so a
     * recycled holder reports its current position, not the one from construction.
     */
    init {
        itemView.setOnClickListener {
            onSearchResultItemClick(adapterPosition, itemView)
        }
        // Init Compare element
        itemView.findViewById<HzCheckbox?>(nl.brisabex.android.R.id.compareCheckbox)?.setOnCheckedChangeListener { _, isChecked ->

            // Only report changes while the item is actually visible
            if (itemView.isShown) onCompareCheckChange?.invoke(absoluteAdapterPosition, isChecked)

        }
    }

    /**
     * The icon is chosen in this order: a cars avatar when the category counts as a cars category,
     * else a shop avatar for Admarkt ads, else a profile icon. Because the cars check comes first,
     * an Admarkt ad in a cars category gets the cars avatar. If the drawable can't be loaded, the
     * method returns before setting the nickname.
     */
    private fun setSellerName(sellerNameLink: TextView, item: MpAd) {
        val context = sellerNameLink.context
        val drawable = AppCompatResources.getDrawable(
            context,
            if (CategorySelectionHelper(item.categoryId).isCarsCategorySelected) R.drawable.cars_avatar_tiny
            else if (item.isAdmarktAd) com.evtetec.android.core.designsystemtokens.R.drawable.shop_avatar_tiny
            else com.evtetec.android.core.designsystemtokens.R.drawable.profile_16dp
        ) ?: return
        // The icon uses the same colour state list as the meta text, so it changes with the
        // pressed state along with the text.
        DrawableCompat.setTintList(
            drawable, ResourcesCompat.getColorStateList(
                context.resources,
                R.color.meta_text_with_white_pressed_state,
                context.theme
            )
        )
        // The icon goes in the left slot only, and the top, right and bottom slots are cleared.
        sellerNameLink.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null, null, null
        )
        sellerNameLink.text = item.user.nickname
    }

    /**
     * This does nothing when the layout has no seller link. Otherwise it fills the link and forces
     * it visible, since a recycled view may have hidden it.
     */
    private fun setSellerNameForSellerProfile(sellerNameLink: TextView?, item: MpAd) {
        sellerNameLink?.let {
            setSellerName(it, item)
            MultiScreenHelper.changeVisibility(sellerNameLink, View.VISIBLE)
        }
    }

    /**
     * Button shown: spacer GONE. Button hidden in gallery: spacer INVISIBLE, so it keeps its size.
     * Button hidden in list: both GONE, so the row collapses.
     */
    private fun setWebsiteButtonVisibility(
        viewCache: AdViewCache,
        showWebsiteButton: Boolean,
        itemsVisualisation: ItemsVisualisation,
    ) {
        MultiScreenHelper.changeVisibility(viewCache.websiteButton, if (showWebsiteButton) View.VISIBLE else View.GONE)
        // In gallery mode the space stays reserved when the website button is hidden
        val isSpaceNeeded = !showWebsiteButton && itemsVisualisation == ItemsVisualisation.GALLERY
        MultiScreenHelper.changeVisibility(viewCache.spaceForGoneWebView, if (isSpaceNeeded) View.INVISIBLE else View.GONE)
    }

    private fun setupShippingLabel(ad: MpAd, lrpShippingLabelEnabled: Boolean) {
        // The badge view is optional. It is shown only when the feature flag is on and the ad is
        // shippable, so either being false hides it.
        itemView.findViewById<View>(nl.brisabex.android.R.id.shippingBadgeTextView)?.apply {
            visibility = if (lrpShippingLabelEnabled && ad.isShippable) View.VISIBLE else View.GONE
        }
    }

    /**
     * Everything here, including the seller name, runs only when the layout has a website button.
     * Layouts without one never get the seller name from this path.
     */
    private fun setupWebsiteButton(
        item: MpAd,
        viewCache: AdViewCache,
        itemsVisualisation: ItemsVisualisation,
        listingPos: Int,
    ) {
        viewCache.websiteButton?.let { websiteBtn ->
            val mayHaveWebsiteButton = item.isAdmarktAd && !TextUtils.isEmpty(item.getUrl())
            // The button is offered only for Admarkt ads with a non-empty URL. The click passes
            // the listingPos captured at bind time, not the position read at click time.
            if (mayHaveWebsiteButton) {
                websiteBtn.setOnClickListener {
                    onSearchResultItemWebsiteClick(listingPos)
                }
                setWebsiteButtonVisibility(viewCache, true, itemsVisualisation)
            } else {
                setWebsiteButtonVisibility(viewCache, false, itemsVisualisation)
            }
            setSellerNameForSellerProfile(viewCache.sellerNameLink as TextView?, item)
        }
    }

    /**
     * If listingPos is outside listings, this returns before touching any view, so the holder
     * keeps what it showed before. A new AdViewCache is built from itemView on each call.
     */
    fun bind(
        listingPos: Int,
        listings: List<MpAd>,
        itemsVisualisation: ItemsVisualisation,
        searchResultViewController: SearchResultViewController,
        comparableItem: ComparableAd? = null,
        isLrpShippingLabelEnabled: Boolean = false,
    ) {
        val item = listings.getOrNull(listingPos) ?: return
        val context = itemView.context
        val viewCache = AdViewCache(itemView)
        setupShippingLabel(item, isLrpShippingLabelEnabled)
        // The view tag holds the ad's urn.
        itemView.tag = item.urn

        // With no comparableItem, the checkbox is hidden and unchecked. Setting isChecked here can
        // fire the listener from init, which reports only while the row is shown.
        itemView.findViewById<HzCheckbox>(nl.brisabex.android.R.id.compareCheckbox)?.apply {
            visibility =
                if (comparableItem?.isCompareEnable == true) View.VISIBLE
                else View.GONE

            // reset state 'checked'
            isChecked = comparableItem?.isCompareChecked == true

            // For example, a null comparableItem gives null != false, which is true, so the
            // checkbox stays enabled. Only an explicit false disables it.
            setCheckboxEnable(comparableItem?.isSwitchEnable != false)
        }
        searchResultViewController.setImage(
            viewCache.imageView,
            item.pictures,
            item.lastSeenPicture,
            itemsVisualisation,
        )
        searchResultViewController.displayPrice(viewCache, item)
        searchResultViewController.displayTrustIndicators(viewCache, item, context)
        searchResultViewController.displayExtraSnippets(item, viewCache, context)
        searchResultViewController.setExtraData(item, viewCache, context)
        // The controller gets the position and the whole list, so it can reach the ads around this
        // one.
        searchResultViewController.prefetchImages(listingPos, listings)
        // This runs after the controller calls, so its seller-name and button visibility changes
        // are applied last.
        setupWebsiteButton(item, viewCache, itemsVisualisation, listingPos)
    }
}
