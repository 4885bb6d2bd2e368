/*
 * Shows an energy label attribute as an icon when a matching drawable exists, or as plain text
 * when it does not. handleAttributeDataForAd finds the attribute in an ad and delegates to
 * handleAttributeData. That method sets the texts, resolves the drawable by name, and sets the
 * visibility of the icon, the text and an optional placeholder that keeps labels on one row
 * aligned.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.datamodel.CapiMpAttribute
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.datamodel.SearchNonAttributeEnum
import nl.brisabex.android.datamodel.isSpecialAttributeType
import java.util.Locale

class EnergyLabelController {

    companion object {
        private const val ICON_NAME_PREFIX = "energy_label_"
    }

    private fun displayIcon(
        energyLabelIconResourceId: Int,
        energyLabelImageView: ImageView?,
        alignLabelsOnTheSameRow: Boolean,
        emptyViewForNoEnergyLabelValue: View?,
    ) {
        // A resource ID of 0 means no drawable was found, so the icon is hidden and the
        // placeholder may take its space.
        val emptyEnergyLabel = energyLabelIconResourceId == 0
        // display energy attribute image
        ViewExtensions.changeVisibility(
            energyLabelImageView,
            if (emptyEnergyLabel) View.GONE else View.VISIBLE
        )
        ViewExtensions.setImageFromResource(energyLabelImageView, energyLabelIconResourceId)

        // The placeholder stays INVISIBLE, still taking space, only when the icon is missing and
        // labels share a row; in every other case it is GONE.
        ViewExtensions.changeVisibility(
            emptyViewForNoEnergyLabelValue,
            if (emptyEnergyLabel && alignLabelsOnTheSameRow && emptyViewForNoEnergyLabelValue != null)
                View.INVISIBLE
            else
                View.GONE)
    }

    /**
     * Builds a drawable name from the label, so "A+" becomes energy_label_aplus. getIdentifier
     * returns 0 when no such drawable exists, and a null label also yields 0.
     */
    private fun findIconResource(energylabel: String?): Int {
        return energylabel?.let {
            val cleanEnergylabel = it.replace("+", "plus").lowercase(Locale.getDefault())
            BaseApplication.appContext.resources.getIdentifier(
                ICON_NAME_PREFIX + cleanEnergylabel,
                "drawable",
                BaseApplication.appContext.packageName)
        } ?: 0
    }

    /**
     * @param emptyViewForNoEnergyLabelValue - View that would occupy the space if the energy label value is missing and the value would be invisible.
     */
    fun handleAttributeData(
        textViewForAttributeName: TextView?,
        textViewForEnergyLabelValue: TextView?,
        energyLabelImageView: ImageView?,
        attribute: CapiMpAttribute,
        alignLabelsOnTheSameRow: Boolean = false,
        emptyViewForNoEnergyLabelValue: View? = null)
    {
        ViewExtensions.setText(textViewForAttributeName, attribute.name)
        ViewExtensions.setText(textViewForEnergyLabelValue, attribute.valueForSearch)

        // The text value is shown only when no icon was found, so the text stands in for a missing
        // icon.
        findIconResource(attribute.valueForSearch).also { energyLabelIconResourceId ->
            displayIcon(
                energyLabelIconResourceId,
                energyLabelImageView,
                alignLabelsOnTheSameRow,
                emptyViewForNoEnergyLabelValue)

            // select the visibility of empty energy label that takes up the space of a missing energy icon
            ViewExtensions.changeVisibility(
                textViewForEnergyLabelValue,
                if (energyLabelIconResourceId == 0) View.VISIBLE else View.GONE)
        }
    }

    fun handleAttributeDataForAd(
        textViewForAttributeName: TextView?,
        textViewForEnergyLabelValue: TextView?,
        energyLabelImageView: ImageView?,
        ad: MpAd,
        alignLabelsOnTheSameRow: Boolean = false,
        emptyViewForNoEnergyLabelValue: View? = null): Boolean
    {
        // Takes the first attribute with the energy label key. If there is none, or it is not of
        // the special energy label type, return@let leaves the lambda and the code below hides the
        // icon and returns false.
        ad.getAttributes()?.toMutableList()?.find { it?.key == SearchNonAttributeEnum.ATTRIBUTE_ENERGY_LABEL.key }?.let { attribute ->
            if (!attribute.isSpecialAttributeType(SearchNonAttributeEnum.ATTRIBUTE_ENERGY_LABEL)) return@let
            handleAttributeData(
                textViewForAttributeName,
                textViewForEnergyLabelValue,
                energyLabelImageView,
                attribute,
                alignLabelsOnTheSameRow,
                emptyViewForNoEnergyLabelValue)
            // Returns true only after a valid attribute was rendered. On the false path the two
            // text views are left untouched.
            return true
        }
        energyLabelImageView?.visibility = View.GONE
        emptyViewForNoEnergyLabelValue?.visibility = if (alignLabelsOnTheSameRow) View.INVISIBLE else View.GONE
        return false
    }

    fun hasEnergyLabelAttribute(ad: MpAd): Boolean {
        // Uses the same lookup and type check as handleAttributeDataForAd, so both agree on which
        // ads have an energy label.
        return ad.getAttributes().toMutableList().find { it?.key == SearchNonAttributeEnum.ATTRIBUTE_ENERGY_LABEL.key }?.let {
            return it.isSpecialAttributeType(SearchNonAttributeEnum.ATTRIBUTE_ENERGY_LABEL)
        } ?: false
    }
}
