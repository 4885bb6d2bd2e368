/*
 * Fills one row of the user's placed-ads list from the PartialAd in the item's MyAdItemData. bind
 * sets button visibility, labels and click handlers first, then fills images, title, price, bids,
 * expiry date, active features and the PostNL button. The reserve, extend, buy-features, long and
 * row clicks go to clickListener with the current adapter position. The RYI button starts
 * RyiActivity directly, and the PostNL view opens a shipment dialog. Button handlers keep the
 * delete-mode flag passed to that bind, so a mode change only reaches a row once it is bound
 * again.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import android.content.Intent
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.config.FeatureMatrix
import com.evtetec.android.core.datamodel.PartialAd
import nl.brisabex.android.datamodel.abbatesting.AbTestLabels
import nl.brisabex.android.features.placing.core.adfeatures.Feature2
import nl.brisabex.android.features.placing.mymp.core.MyMpItemViewHolder
import nl.brisabex.android.features.placing.ryi.RyiActivity
import nl.brisabex.android.service.PostNlFrankeerOnlineController
import nl.brisabex.android.utils.DateFormatter
import com.evtetec.android.core.utils.FeaturesHelper
import nl.brisabex.android.utils.MultiScreenHelper
import nl.brisabex.android.utils.PriceUtils
import com.evtetec.android.core.tracking.analytics.GAEventCategory

/**
 * View Holder for My Ads
 * It sets all the views states based on the given ad.
 */
class MyAdViewHolder(val view: View, val clickListener: AdapterClickListener) : MyNewAdBaseViewHolder(view) {

    /**
     * The view's context must be a FragmentActivity, or this cast throws when the holder is built.
     */
    private val fragmentActivity = view.context as FragmentActivity


    //Controllers methods
    private fun hasExtraImagesFeature(ad: PartialAd): Boolean {
        // A missing feature and an inactive one both count as no extra images.
        val extraImagesFeature = ad.findFeature(Feature2.ExtraImagesSnippet::class.java)
        return extraImagesFeature?.isActive ?: false
    }


    //Populate methods
    private fun setExpireDate(ad: PartialAd) {
        val runningSubscriptionInfo = ad.runningSubscriptionInfo
        // A running subscription with a next renewal date shows the renewal icon and that date in
        // place of any expiry information.
        if (runningSubscriptionInfo != null && runningSubscriptionInfo.nextRenewalDateTime != null) {
            placingDate.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(fragmentActivity, R.drawable.icon_snippet_runsub), null, null, null)
            placingDate.setTextColor( AppCompatResources.getColorStateList(fragmentActivity, R.color.meta_text_with_white_pressed_state) )
            placingDate.text = DateFormatter.getFormattedDateInDutch(runningSubscriptionInfo.nextRenewalDateTime)
        } else {
            // Only ads in expiration or final expiration get the error text color, while the icon
            // below keeps the normal tint.
            when (ad.expirationStatus) {
                PartialAd.ExpirationStatus.IN_EXPIRATION, PartialAd.ExpirationStatus.IN_FINAL_EXPIRATION -> placingDate.setTextColor(
                    ContextCompat.getColor(fragmentActivity, R.color.error) )
                else -> placingDate.setTextColor( AppCompatResources.getColorStateList(fragmentActivity, R.color.meta_text_with_white_pressed_state) )
            }

            //the icon color is always the same...
            val expirationDrawable = AppCompatResources.getDrawable(fragmentActivity, R.drawable.expiration)
            val expirationColor = ContextCompat.getColorStateList(fragmentActivity, R.color.meta_text_with_white_pressed_state)
            // The `!!` throws if the expiration drawable cannot be loaded.
            DrawableCompat.setTintList(expirationDrawable!!, expirationColor)
            placingDate.setCompoundDrawablesWithIntrinsicBounds(expirationDrawable, null, null, null)

            val date = ad.closeDateTime
            // With no close date the text is left empty.
            placingDate.text = ""
            date?.let {
                // The remaining-days form is used only when the ad may be extended and its close
                // date is still ahead. A past close date, or one on an ad that cannot be extended,
                // is shown as a plain Dutch date.
                val showDaysUntil = ad.isExtensionAllowed && ((date.time > System.currentTimeMillis()))
                placingDate.text = if (showDaysUntil) DateFormatter.getDaysActiveUntil(fragmentActivity, it) else DateFormatter.getFormattedDateInDutch(it)
            }
        }
    }


    private fun setImageForAd(holder: MyMpItemViewHolder, ad: PartialAd) {
        // A null picture gives a null URL, which setImage turns into the placeholder. The main
        // image view must exist, or the `!!` throws.
        val imageUrl = ad.picture?.medium
        holder.imageView?.setTag(R.id.mpImage, ad.picture)
        setImage(holder.imageView!!, imageUrl)
    }


    /** Set all three images to the view, according extra images feature state (active/inactive) */
    private fun setImages(views: MyMpItemViewHolder, ad: PartialAd) {
        setImageForAd(views, ad)
        if (!hasExtraImagesFeature(ad)) {
            MultiScreenHelper.changeVisibility(views.extraImagesBlock, View.GONE)
        } else {
            // The extra slots show pictures[1] and pictures[2]. With two pictures, image1 is
            // pictures[1] and image2 is null, so the second slot is hidden.
            val image1 = if ((ad.pictures != null) && (ad.pictures!!.size > 1)) ad.pictures!![1] else null
            val image2 = if ((ad.pictures != null) && (ad.pictures!!.size > 2)) ad.pictures!![2] else null
            if (image1 != null) {
                MultiScreenHelper.changeVisibility(views.firstExtraImage, View.VISIBLE)
                setImage(views.firstExtraImage!!, image1.medium)
            }
            else
                MultiScreenHelper.changeVisibility(views.firstExtraImage, View.GONE)

            //A missing second image still keeps its space
            if (image2 != null) {
                MultiScreenHelper.changeVisibility(views.secondExtraImage, View.VISIBLE)
                setImage(views.secondExtraImage!!, image2.medium)
            }
            else
                MultiScreenHelper.changeVisibility(views.secondExtraImage, View.INVISIBLE)
            MultiScreenHelper.changeVisibility(views.extraImagesBlock, View.VISIBLE)
        }
    }

    override fun bind(itemWithLayoutId: AdapterItemWithLayoutId, isInDeleteMode: Boolean) {
        // The item's data must be a MyAdItemData, otherwise this cast throws.
        val myAdItemData = (itemWithLayoutId.data as MyAdItemData)
        val ad = myAdItemData.adData
        val isItemSelected = myAdItemData.isSelected
        //Hide category line
        categoryLabel.visibility = View.GONE
        // Holders are reused by RecyclerView, so every visibility and text below is set again on
        // each bind.
        itemView.visibility = View.VISIBLE
        editOptionsBlock.visibility = if(ad.editable) View.VISIBLE else View.GONE
        //Set URN as tag for reference in click methods
        urn = ad.urn
        reserveButton.text = if (ad.isReserved) fragmentActivity.getString(R.string.makeAvailable)
        else fragmentActivity.getString(R.string.reserve)

        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // for non-editable ads.
        reserveButton.visibility = if (ad.editable ) View.VISIBLE else View.INVISIBLE
        reserveButton.tag = adapterPosition
        reserveButton.setOnClickListener {
            //Nothing happens if it is in DELETE MODE
            if (!isInDeleteMode) {
                // The position is read when the click happens, not from the tag set above.
                clickListener.click(MyAdAdapterItemClick.Reserve, adapterPosition)
            }
        }
        // An editable reserved ad shows "make available" on the reserve button and hides RYI,
        // keeping its space.
        ryiButton.visibility = if (ad.isReserved || !ad.editable) View.INVISIBLE else View.VISIBLE
        ryiButton.tag = urn
        ryiButton.setOnClickListener {
            //Nothing happens if it is in DELETE MODE
            if (!isInDeleteMode) {
                // urn is the holder's field, read at click time. categoryId comes from the ad of
                // this bind.
                val bundle = RyiActivity.bundleFor(urn, GAEventCategory.MYMP, false, ad.categoryId)
                val intent = Intent(fragmentActivity, RyiActivity::class.java)
                intent.putExtras(bundle)
                fragmentActivity.startActivity(intent)
            }
        }
        val canExtend = ad.isExtensionAllowed
        // Exactly one of extend and buy features is visible, depending on whether extension is
        // allowed.
        extendButton.visibility = if (canExtend) View.VISIBLE else View.GONE
        extendButton.tag = urn
        extendButton.setOnClickListener {
            //Nothing happens if it is in DELETE MODE
            if (!isInDeleteMode) {
                clickListener.click(MyAdAdapterItemClick.Extend, adapterPosition)
            }
        }
        buyFeaturesButton.visibility = if (canExtend) View.GONE else View.VISIBLE
        buyFeaturesButton.setOnClickListener {
            if (!isInDeleteMode) {
                clickListener.click(MyAdAdapterItemClick.BuyFeatures, adapterPosition)
            }
        }
        //Fill data
        setImages(this, ad)
        setTitle(ad.title)
        setPrice(ad.displayPrice)
        setMicroTipLabel(ad.microTip)
        setExpireDate(ad)
        views.text = ad.viewAdCount.toString()
        // A positive bid, such as 1250 cents, shows the label and its euro string. A bid of 0
        // hides both and sets the value to an empty string.
        setHighestBidLabelVisibility(ad.highestBid > 0)
        setHighestBidValueVisibility(ad.highestBid > 0)
        setHighestBidValue(if (ad.highestBid > 0) PriceUtils.centsToEuroString(ad.highestBid)
        else "")
        val activeFeaturesString = FeaturesHelper.getActiveFeaturesString(MpApplication.getInstance(), ad.features2)
        // Empty text is not written, but the view is then GONE, so stale text from a reused row
        // stays hidden.
        if (activeFeaturesString.isNotEmpty()) activeFeatures.text = activeFeaturesString
        activeFeatures.visibility = if (activeFeaturesString.isNotEmpty()) View.VISIBLE else View.GONE

        // The feature switch hides the PostNL button; without PostNL shipping it is always hidden
        val hidePostNLButtonByAbbaTest = if(FeatureMatrix.instance().hasPostNLShipping) MpApplication.getAbbaTestController().isFeatureSwitchEnabled(AbTestLabels.Exp.PLACING_POSTNL_SWITCH.value) else true
        // Null shipping details count as not PostNL.
        val showPostNlButton = ad.shippingDetails?.isPostNL() == true && !hidePostNLButtonByAbbaTest

        postNlShipmentView.visibility = if (showPostNlButton) View.VISIBLE else View.GONE
        // The listener is only attached when the view is shown.
        if(showPostNlButton) {
            postNlShipmentView.setOnClickListener {
                PostNlFrankeerOnlineController.showPostNlPrepareShipmentDialogMyMp(fragmentActivity, ad)
            }
        }

        // Mark the item as selected
        contentView.isSelected = isItemSelected
        // A long click is reported as a delete mode click
        view.setOnLongClickListener {
            // Returning true consumes the long click, so the plain click handler does not fire as
            // well.
            clickListener.click(MyAdAdapterItemClick.DeleteModeClick, adapterPosition);
            true
        }

        //Click action
        view.setOnClickListener {
            // Unlike the buttons, the row click is not gated on delete mode.
            clickListener.click(MyAdAdapterItemClick.AdClick, adapterPosition)
        }
    }
}
