/*
 * Binds one search result listing to a recycled row view and passes row interactions back to the
 * owner through callbacks. The constructor wires the row click and compare-checkbox listeners
 * once. Each bind call looks up the listing by position and sets up the compare checkbox from the
 * optional compare options. It then hands image, price, trust, extra-snippet and prefetch work to
 * the passed snippet controller, and last sets up the website button, its spacer and the seller
 * name.
 */
package unnamed

import unnamed.AppResources.ColorIds
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.core.designsystem.view.input.HzCheckbox
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper

class SearchResultListingViewHolder(
    itemView: View,
    onSearchResultItemClick: (position: Int, view: View) -> Unit,
    private val onSearchResultItemWebsiteClick: (position: Int) -> Unit,
    private val onCompareCheckChange: ((position: Int, enabled: Boolean) -> Unit)? = null
) : RecyclerView.ViewHolder(itemView) {

    init {
        // The position is read when the click happens, not at construction, so a recycled holder
        // reports the position it is bound to at that moment.
        itemView.setOnClickListener {
            onSearchResultItemClick.invoke(adapterPosition, itemView)
        }

        itemView.findViewById<HzCheckbox>(IdResources.compareCheckbox)?.setOnCheckedChangeListener { button, isChecked ->
            if (itemView.isShown) { // only report changes while the item is on screen
                onCompareCheckChange?.invoke(absoluteAdapterPosition, isChecked)
            }
        }
    }

    private fun setSellerName(view: TextView, mpAd: MpAd) {
        val context = view.context
        // Icon choice checks the cars category first, then the ad-type check, then falls back to
        // the profile icon; if no drawable loads, the method returns before the nickname is set.
        val drawable = ContextCompat.getDrawable(context,
            if (CategorySelectionHelper(mpAd.categoryId).isCarsCategorySelected())
                DrawableResources.cars_avatar_tiny
            else if (mpAd.isAdmarktAd()) Drawable2.shop_avatar_tiny else Drawable2.profile_16dp
        ) ?: return

        // Tinting with a color state list lets the icon's color change with the view's state, for
        // example when pressed.
        DrawableCompat.setTintList(
            drawable, ResourcesCompat.getColorStateList(
                context.resources, ColorIds.meta_text_with_white_pressed_state,
                context.theme
            )
        )
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        view.text = mpAd.user.nickname
    }

    private fun setSellerNameForSellerProfile(sellerProfileTextView: TextView?, mpAd: MpAd) {
        sellerProfileTextView?.let {
            setSellerName(sellerProfileTextView, mpAd)
            sellerProfileTextView.changeVisibility(View.VISIBLE)
        }
    }

    private fun setWebsiteButtonVisibility(
        adSnippetViewHolder: AdSnippetViewHolder,
        shouldShowButton: Boolean,
        itemsVisualisation: ItemsVisualisation?
    ) {
        val websiteButton = adSnippetViewHolder.websiteButton
        val spaceForGoneWebView = adSnippetViewHolder.spaceForGoneWebView
        // Example: with the button hidden in GALLERY mode, the button is GONE and the spacer is
        // INVISIBLE, so it still takes up space; in any other mode, or with null, both are GONE.
        val shouldShowSpaceForGoneWebView = (!shouldShowButton && itemsVisualisation == ItemsVisualisation.GALLERY)
        websiteButton.changeVisibility(if (shouldShowButton) View.VISIBLE else View.GONE)
        spaceForGoneWebView.changeVisibility(if (shouldShowSpaceForGoneWebView) View.INVISIBLE else View.GONE)
    }

    private fun setupWebsiteButton(
        mpAd: MpAd,
        adSnippetViewHolder: AdSnippetViewHolder,
        itemsVisualisation: ItemsVisualisation?,
        position: Int
    ) {
        // When the layout has no website button, this whole block is skipped, including the seller
        // name.
        adSnippetViewHolder.websiteButton?.let { list ->
            if (mpAd.isAdmarktAd() && !TextUtils.isEmpty(mpAd.url)) {
                // The position is captured from bind, so the callback gets the position as of the
                // last bind.
                list.setOnClickListener {
                    onSearchResultItemWebsiteClick.invoke(position)
                }
                setWebsiteButtonVisibility(adSnippetViewHolder, true, itemsVisualisation)
            } else {
                setWebsiteButtonVisibility(adSnippetViewHolder, false, itemsVisualisation)
            }

            setSellerNameForSellerProfile(adSnippetViewHolder.sellerNameLink, mpAd)
        }
    }

    fun bind(
        position: Int,
        listings: List<MpAd>,
        itemsVisualisation: ItemsVisualisation,
        searchResultViewController: AdSnippetBase,
        compareOptions: CompareOptions? = null
    ) {
        // An out-of-range position leaves the row as it was last bound rather than throwing.
        val listing = listings.getOrNull(position) ?: return
        val context = itemView.context
        val adSnippetViewHolder = AdSnippetViewHolder(itemView)

        itemView.tag = listing.urn
        itemView.findViewById<HzCheckbox>(IdResources.compareCheckbox)?.apply {
            visibility = if (compareOptions?.isCompareEnable() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            isChecked = compareOptions?.isCompareChecked() == true
            // Without compare options the checkbox stays enabled.
            setCheckboxEnable(compareOptions?.isSwitchEnable() ?: true)
        }

        searchResultViewController.setImage(
            adSnippetViewHolder.imageView, listing.pictures, listing.lastSeenPicture,
            itemsVisualisation
        )

        searchResultViewController.displayPrice(adSnippetViewHolder, listing)
        searchResultViewController.displayTrustIndicators(adSnippetViewHolder, listing, context)
        searchResultViewController.displayExtraSnippets(listing, adSnippetViewHolder, context)
        searchResultViewController.setExtraData(listing, adSnippetViewHolder, context)
        searchResultViewController.prefetchImages(position, listings)
        setupWebsiteButton(listing, adSnippetViewHolder, itemsVisualisation, position)
    }
}
