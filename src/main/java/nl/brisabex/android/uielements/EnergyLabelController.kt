/*
 * Shows an ad's energy-label attribute across a name text, a value text and an optional icon.
 * handleAttributeDataForAd finds the attribute with the energy-label key, checks that it is the
 * special type, and hands it to handleAttributeData. Otherwise it hides the icon and may keep a
 * placeholder space. handleAttributeData fills both texts and looks up a drawable named after the
 * value, then shows either that icon or the value text. hasEnergyLabelAttribute applies the same
 * key-and-type check without touching any view.
 */
package nl.brisabex.android.uielements

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.datamodel.CapiMpAttribute
import com.evtetec.android.core.ui.view.MultiScreenHelper

import java.util.Locale

import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.datamodel.SearchNonAttributeEnum.ATTRIBUTE_ENERGY_LABEL
import nl.brisabex.android.datamodel.isSpecialAttributeType

@StabilityInferred(parameters = 0)
class EnergyLabelController {

    /**
     * The spacer becomes INVISIBLE, keeping its room in the layout, only when the icon is missing,
     * a space is allowed and the spacer exists. In every other case it is GONE.
     */
    private fun displayIcon(iconRes: Int, imageView: ImageView?, canShowSpaceForMissingIcon: Boolean, spaceViewForMissingIcon: View?) {
        // Zero is what findIconResource returns when no drawable matches.
        val missingIcon = iconRes == 0

        MultiScreenHelper.changeVisibility(imageView, if (missingIcon) View.GONE else View.VISIBLE)
        MultiScreenHelper.setImageFromResource(imageView, iconRes)

        MultiScreenHelper.changeVisibility(
            spaceViewForMissingIcon,
            if (missingIcon && canShowSpaceForMissingIcon && spaceViewForMissingIcon != null) {
                View.INVISIBLE
            } else {
                View.GONE
            },
        )
    }

    @SuppressLint("DiscouragedApi")
    private fun findIconResource(iconPostfix: String?): Int {
        iconPostfix?.let {
            // For example, "A+" becomes "aplus" and then "energy_label_aplus", while "A++" becomes
            // "energy_label_aplusplus".
            val postfix = it.replace("+", "plus").lowercase(Locale.getDefault())
            val appContext = BaseApplication.appContext
            // Looks the drawable up by name at runtime; getIdentifier returns 0 when none exists.
            return appContext.resources.getIdentifier("$ICON_NAME_PREFIX$postfix", "drawable", appContext.packageName)
        }
        // A null value gives 0, which is handled the same as a value with no matching icon.
        return 0
    }

    @SuppressLint("SetTextI18n")
    fun handleAttributeData(
        nameTextView: TextView?,
        valueTextView: TextView?,
        iconImageView: ImageView?,
        attribute: CapiMpAttribute,
        showSpaceForMissingIcon: Boolean = false,
        spaceViewForMissingIcon: View? = null,
    ) {
        MultiScreenHelper.setText(nameTextView, attribute.name)
        MultiScreenHelper.setText(valueTextView, attribute.valueForSearch)

        val iconRes = findIconResource(attribute.valueForSearch)
        displayIcon(iconRes, iconImageView, showSpaceForMissingIcon, spaceViewForMissingIcon)

        // The value text is shown only as a fallback when no icon was found, so the icon and the
        // text never appear together.
        MultiScreenHelper.changeVisibility(
            valueTextView,
            if (iconRes == 0) View.VISIBLE else View.GONE,
        )
    }

    /**
     * Handle the data for a [MpAd]
     * @return did the [MpAd] contain the attribute or not
     */
    fun handleAttributeDataForAd(
        nameTextView: TextView?,
        valueTextView: TextView?,
        iconImageView: ImageView?,
        ad: MpAd,
        showSpaceForMissingIcon: Boolean = false,
        spaceViewForMissingIcon: View? = null,
    ): Boolean =
        ad
            .attributes
            ?.firstOrNull { it?.key == ATTRIBUTE_ENERGY_LABEL.key }
            ?.let {
                // A matching key of the wrong type returns null here, which falls through to the
                // run branch just like a missing attribute.
                if (!it.isSpecialAttributeType(ATTRIBUTE_ENERGY_LABEL)) return@let null
                handleAttributeData(
                    nameTextView,
                    valueTextView,
                    iconImageView,
                    it,
                    showSpaceForMissingIcon,
                    spaceViewForMissingIcon,
                )
                true
            }
            ?: run {
                // This fallback hides only the icon and the spacer; the name and value text views
                // are left unchanged.
                iconImageView?.visibility = View.GONE
                spaceViewForMissingIcon?.visibility = if (showSpaceForMissingIcon) View.INVISIBLE else View.GONE
                false
            }

    fun hasEnergyLabelAttribute(ad: MpAd): Boolean {
        // Uses the same key and type test as handleAttributeDataForAd, but updates no views.
        val energyLabel = ad.attributes.firstOrNull { it?.key == ATTRIBUTE_ENERGY_LABEL.key }
        return energyLabel?.isSpecialAttributeType(ATTRIBUTE_ENERGY_LABEL) ?: false
    }

    companion object {
        /**
         * Joined with the normalised attribute value to form the drawable resource name.
         */
        private const val ICON_NAME_PREFIX = "energy_label_"
    }
}
