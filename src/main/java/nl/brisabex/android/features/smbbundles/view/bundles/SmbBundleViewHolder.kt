/*
 * Binds one bundle card. show stores the bundle, fills the title, description and prices, sets the
 * discount and select button, then marks the features. Holders are reused, so the strike-through,
 * the price and discount visibility and the button's enabled state are set in both branches, and a
 * previous bundle's look does not carry over. The click listeners are attached once in init and
 * read the bundle field when tapped, so show must run before a tap, or the lateinit read throws.
 */
package nl.brisabex.android.features.smbbundles.view.bundles

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable
import unnamed.SmbBundleCardBinding as SmbBundleItemViewBinding
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleFeatureType
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleUiModel

@StabilityInferred(parameters = 0)
class SmbBundleViewHolder(
    itemView: View,
    private val buttonClickListener: SmbBundleAdapter.SmbBundleViewButtonClickListener
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read only by the click lambdas, so each tap reports the bundle bound most recently.
     */
    private lateinit var bundle: SmbBundleUiModel

    private val binding: SmbBundleItemViewBinding = SmbBundleItemViewBinding.bind(itemView)

    init {
        binding.smbBundleCardSelect.setOnClickListener { buttonClickListener.selectClicked(bundle) }
        binding.smbBundleCardViewExtras.setOnClickListener { buttonClickListener.seeExtrasClicked(bundle) }
    }

    private fun checkTextAndDisplay(textView: TextView, text: String?) {
        textView.text = text
        // Only null hides the view; an empty string still leaves it visible.
        textView.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    /**
     * Feature types with no matching view on the card map to null and are skipped by the callers.
     */
    private fun getFeatureView(feature: SmbBundleFeatureType): TextViewWithSizedDrawable? = when (feature) {
        SmbBundleFeatureType.EXTRA_IMAGES_SNIPPET -> binding.smbBundleCardFeatureFotoknaller
        SmbBundleFeatureType.VERIFIED_SELLER -> binding.smbBundleCardFeatureVerified
        SmbBundleFeatureType.MICROTIP -> binding.smbBundleCardFeatureMicrotip
        SmbBundleFeatureType.IMAGES_GALLERY -> binding.smbBundleCardFeatureGallery
        else -> null
    }

    private fun showFeatures(bundle: SmbBundleUiModel) {
        bundle.features.forEach {
            // Only available features get the checkmark and full opacity. Unavailable ones lose the
            // checkmark, so a rebound view is back to the look defined in the layout.
            if (it.available) {
                getFeatureView(it.type)?.apply {
                    setDrawableStartVectorId(R.drawable.ic_checkmark_circle)
                    alpha = 1f
                }
            } else {
                getFeatureView(it.type)?.setDrawableStartVectorId(0)
            }
        }
    }

    fun show(bundle: SmbBundleUiModel) {
        this.bundle = bundle
        val context = itemView.context
        binding.smbBundleCardTitle.text = bundle.bundleTitle
        binding.smbBundleCardDescription.text = bundle.bundleDescription
        binding.smbBundleCardPricePeriod.text = bundle.periodText
        // Applied only when a colour is present; toInt converts it to the int colour that
        // setTextColor expects.
        bundle.periodTextColor?.let { binding.smbBundleCardPricePeriod.setTextColor(it.toInt()) }
        binding.smbBundleCardOriginalPrice.text = bundle.originalPrice
        // A discounted price crosses out the original price and shows the effective price next to
        // it; without one, the flag is cleared with and-inv so a reused card loses the
        // strike-through.
        if (bundle.discountedPrice != null) {
            binding.smbBundleCardOriginalPrice.paintFlags =
                binding.smbBundleCardOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.smbBundleCardOriginalPrice.paintFlags =
                binding.smbBundleCardOriginalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        checkTextAndDisplay(binding.smbBundleCardEffectivePrice, bundle.discountedPrice)
        checkTextAndDisplay(binding.smbBundleCardDiscount, bundle.discountText)
        binding.smbBundleCardSelect.text = bundle.selectText
        // A disabled button gets the disabled token colour as its tint; an enabled one takes its
        // tint back from its own backgroundTintList, so a reused card does not stay grey.
        if (!bundle.selectEnabled) {
            binding.smbBundleCardSelect.isEnabled = false
            binding.smbBundleCardSelect.background?.setTint(
                ContextCompat.getColor(context, com.evtetec.android.core.designsystemtokens.R.color.t1ActionDisabled)
            )
        } else {
            binding.smbBundleCardSelect.isEnabled = true
            binding.smbBundleCardSelect.background?.setTintList(binding.smbBundleCardSelect.backgroundTintList)
        }
        showFeatures(bundle)
    }
}
