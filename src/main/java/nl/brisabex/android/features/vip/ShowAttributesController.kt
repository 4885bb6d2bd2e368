/*
 * Fills the attribute block of an ad page from an MpAd. setAttributes clears the section and hides
 * the block when the ad has no attributes. Otherwise it shows the block and appends rows in order:
 * an optional formatted license plate, then attributes with a non-empty label, up to
 * maxItemsToDisplay rows. Energy label rows use the icon layout and are passed to
 * EnergyLabelController for styling. checkDisclosureViews then runs last, because it decides on
 * the "more details" link from the number of rows added. Passing Int.MAX_VALUE as the limit means
 * no limit.
 */
package nl.brisabex.android.features.vip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.evtetec.android.core.datamodel.CapiMpAttribute
import com.evtetec.android.core.ui.ext.gone
import com.evtetec.android.core.ui.ext.visible
import com.evtetec.android.core.utils.LicensePlateInputController
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.datamodel.SearchNonAttributeEnum
import nl.brisabex.android.datamodel.isSpecialAttributeType
import nl.brisabex.android.uielements.EnergyLabelController

class ShowAttributesController(
    private val view: View,
    private val maxItemsToDisplay: Int,
) {
    private val licensePlateController = LicensePlateInputController.createInstance(true)
    private val energyLabelController: EnergyLabelController = EnergyLabelController()

    /**
     * Any value below Int.MAX_VALUE counts as a limit, for example 5, and only then can the
     * disclosure link appear.
     */
    private val maxItemsSpecified: Boolean
        get() = maxItemsToDisplay < Int.MAX_VALUE

    /**
     * Reads the child count, so it must run after all rows have been added. An empty section
     * always hides the link.
     */
    private fun checkDisclosureViews(attributesListView: ViewGroup) {
        val vipAttributesMoreDetailsLink: View = view.findViewById<View>(R.id.vipAttributesSectionDisclosureView)

        // Link only when the list is limited and has rows.
        vipAttributesMoreDetailsLink.setVisibility(
            if (maxItemsSpecified && attributesListView.getChildCount() != 0) {
                View.VISIBLE
            } else {
                View.GONE
            },
        )
    }

    private fun hideAttributesSection() {
        view.findViewById<View?>(R.id.vipAttributesContainer)?.let { vipAttributesContainer ->
            vipAttributesContainer.gone()
        }

        view.findViewById<View?>(R.id.vipAttributesSectionHead)?.let { vipAttributesSectionHead ->
            vipAttributesSectionHead.gone()
        }
    }

    /**
     * The row is inflated without attaching to the parent, then added explicitly, so rows appear
     * in call order. Its transition name is the key, so two rows with the same key share one name.
     */
    private fun inflateKeyValueRow(
        sectionContainer: ViewGroup,
        key: String,
        value: String,
        forIcon: Boolean,
    ): View {
        val keyValueView: View =
            LayoutInflater.from(sectionContainer.getContext()).inflate(
                if (forIcon) R.layout.key_value_row_with_icon else R.layout.key_value_row_small,
                sectionContainer,
                false,
            )
        keyValueView.background = null
        ViewCompat.setTransitionName(keyValueView, key)
        keyValueView.findViewById<TextView>(R.id.keyText).text = key
        keyValueView.findViewById<TextView>(R.id.valueText).text = value

        sectionContainer.addView(keyValueView)
        return keyValueView
    }

    private fun isCarPassAttribute(attribute: CapiMpAttribute): Boolean = attribute.isSpecialAttributeType(SearchNonAttributeEnum.ATTRIBUTE_CARPASS_URL)

    private fun isEnergyLabelAttribute(attribute: CapiMpAttribute): Boolean = attribute.isSpecialAttributeType(SearchNonAttributeEnum.ATTRIBUTE_ENERGY_LABEL)

    private fun showAttributesSection() {
        // A page first shown with an ad without attributes hid the block; the loaded ad shows it again.
        view.findViewById<View?>(R.id.vipAttributesContainer)?.visible()
        view.findViewById<View?>(R.id.vipAttributesSectionHead)?.let { vipAttributesSectionHead ->
            vipAttributesSectionHead.visible()
        }
        view.findViewById<View?>(R.id.vipAttributesSection)?.let { vipAttributesSection ->
            vipAttributesSection.visible()
        }
        // The chooseAttributes view is hidden whenever the ad has attributes.
        view.findViewById<View?>(R.id.chooseAttributes)?.let { chooseAttributes ->
            chooseAttributes.gone()
        }
    }

    fun setAttributes(mpAd: MpAd) {
        var mpAdAttributes: List<CapiMpAttribute> = mpAd.attributes
        // The ad's attributes are copied, so filtering below never touches mpAd.attributes.
        val adAttributes: MutableList<CapiMpAttribute> = ArrayList(mpAdAttributes)

        // When the page has no attribute section, nothing is changed, and the disclosure link is
        // not updated either.
        val vipAttributesSection: ViewGroup = (view.findViewById<View?>(R.id.vipAttributesSection) as ViewGroup?) ?: return

        // Clearing first makes repeated calls replace the rows rather than stack them.
        vipAttributesSection.removeAllViews()

        // The emptiness check comes before the car-pass and label filters, so an ad whose only
        // attributes are filtered out still shows an empty block.
        if (adAttributes.isEmpty()) {
            hideAttributesSection()
        } else {
            showAttributesSection()

            // The plate row uses one slot. With a limit of 5 and a valid plate, at most 4
            // attribute rows follow.
            var itemsLeftToDisplay: Int = maxItemsToDisplay

            // The plate row is considered only when the ad has at least one attribute.
            if (licensePlateController.isValidLicensePlate(mpAd.getLicensePlate())) {
                val key: String = view.getResources().getString(com.evtetec.android.core.appresources.R.string.licenseplate)
                val value: String = licensePlateController.formatLicensePlate(mpAd.getLicensePlate())

                inflateKeyValueRow(vipAttributesSection, key, value, false)
                itemsLeftToDisplay--
            }

            // Car-pass attributes never get a row and never use a slot.
            mpAdAttributes = adAttributes.filterNotNull()
                .filter { attribute -> !isCarPassAttribute(attribute)}

            // Attributes with an empty display label are skipped before counting, so they do not
            // use up the limit.
            val vipAttributes: List<CapiMpAttribute> = mpAdAttributes.filter { attribute ->
                attribute.getDisplayLabelFromValues()
                    .isNotEmpty()
            }

            // take returns every remaining attribute when fewer exist than the slots left.
            for (attribute in vipAttributes.take(itemsLeftToDisplay)) {
                val row: View = inflateKeyValueRow(
                    vipAttributesSection,
                    attribute.name,
                    attribute.getDisplayLabelFromValues(),
                    isEnergyLabelAttribute(attribute),
                )
                // Energy label rows were inflated with the icon layout. The controller then styles
                // their key, value and icon from the attribute.
                if (isEnergyLabelAttribute(attribute)) {
                    energyLabelController.handleAttributeData(
                        row.findViewById<View>(R.id.keyText) as TextView?,
                        row.findViewById<View>(R.id.valueText) as TextView?,
                        row.findViewById<View>(R.id.icon) as ImageView?,
                        attribute,
                        false,
                        null,
                    )
                }
            }
        }

        // This runs in both branches, so an ad without attributes also gets the link hidden.
        checkDisclosureViews(vipAttributesSection)
    }
}
