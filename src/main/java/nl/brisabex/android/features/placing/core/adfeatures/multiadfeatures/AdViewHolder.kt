/*
 * Shows one ad as a selectable row in a RecyclerView list, with its image, title, price, an
 * expiration or renewal line and a checkbox. bind first sets the checkbox without a listener
 * attached, then fills in the other views. Later checkbox changes go to the outside listener
 * together with the row's adapter position. Tapping the row toggles the checkbox, so row taps and
 * checkbox taps reach the listener the same way.
 */
package nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.PartialAd
import nl.brisabex.android.utils.DateFormatter
import nl.brisabex.android.utils.MultiScreenHelper

class AdViewHolder(itemView: View, val listener: OnCheckedChangeListener?) : RecyclerView.ViewHolder(itemView) {

    private val imageView: ImageView = itemView.findViewById(R.id.preview_image)
    private val checkBox: CheckBox = itemView.findViewById(R.id.adCheckBox)
    private val title: TextView = itemView.findViewById(R.id.preview_title)
    private val expirationDate: TextView = itemView.findViewById(R.id.preview_place_date)
    private val price: TextView = itemView.findViewById(R.id.preview_price)

    /**
     * Changes are passed on only while the holder has an adapter position; if the position is
     * NO_POSITION, the change is dropped and the listener never hears of it.
     */
    private val onCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener?.onCheckedChange(isChecked, position)
            }
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChange(isChecked: Boolean, position: Int)
    }

    /**
     * A running subscription with a renewal date wins and returns early, showing the renewal icon
     * and date. Otherwise the status picks the text color and the row shows the expiration icon.
     */
    private fun setExpireDate(ad: PartialAd) {
        val context = expirationDate.context;
        ad.runningSubscriptionInfo?.let { subscription ->
            if (subscription.nextRenewalDateTime != null) {
                expirationDate.setTextColor(ContextCompat.getColorStateList(context, R.color.meta_text_with_white_pressed_state))
                expirationDate.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.icon_snippet_runsub), null, null, null)
                expirationDate.text = DateFormatter.getFormattedDateInDutch(subscription.nextRenewalDateTime)
                return
            }
        }
        // Only IN_EXPIRATION and IN_FINAL_EXPIRATION get the error color; every other status gets
        // the default pressed-state color list.
        when (ad.expirationStatus) {
            PartialAd.ExpirationStatus.IN_EXPIRATION, PartialAd.ExpirationStatus.IN_FINAL_EXPIRATION -> expirationDate.setTextColor(ContextCompat.getColor(context, R.color.error))
            PartialAd.ExpirationStatus.NOT_IN_EXPIRATION, PartialAd.ExpirationStatus.PENDING_EXTENSION, PartialAd.ExpirationStatus.UNKNOWN -> expirationDate.setTextColor(ContextCompat.getColorStateList(context, R.color.meta_text_with_white_pressed_state))
            else -> expirationDate.setTextColor(ContextCompat.getColorStateList(context, R.color.meta_text_with_white_pressed_state))
        }

        // The icon is always tinted with the default color list, even when the text uses the error
        // color.
        val drawable = AppCompatResources.getDrawable(context, R.drawable.expiration)
        val colorStateList = ContextCompat.getColorStateList(context, R.color.meta_text_with_white_pressed_state)
        DrawableCompat.setTintList(drawable!!, colorStateList)

        expirationDate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        ad.closeDateTime?.let {
            // Days-to-go text is shown only when extension is allowed and the close time is still
            // in the future; a past close time, or no extension, shows the formatted date instead.
            val showAsDaysToGo = ad.isExtensionAllowed && it.time > System.currentTimeMillis()
            expirationDate.text = if (showAsDaysToGo) DateFormatter.getDaysActiveUntil(context, it) else DateFormatter.getFormattedDateInDutch(it)
        }
    }

    /**
     * Without a medium-size URL, a placeholder image is shown and the background is cleared;
     * otherwise the image loads in the background.
     */
    private fun setImage(ad: PartialAd) {
        val picture = ad.picture
        val url = picture?.medium
        if (url == null) {
            MultiScreenHelper.setImageFromResource(imageView, R.drawable.no_image_grey_back)
            imageView.background = null;
        } else {
            MpApplication.getInstance().imageManager.loadBitmapInBackgroundWithoutFit(url, imageView, 0, null)
        }
    }

    fun bind(ad: PartialAd, isChecked: Boolean) {
        // The listener is detached while the stored state is set, so binding a recycled holder
        // does not report a change; it is attached again afterwards so user changes are reported.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = isChecked
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener)
        itemView.setOnClickListener { checkBox.toggle() }

        setImage(ad)
        setExpireDate(ad)
        title.text = ad.title
        price.text = ad.displayPrice
    }


}
