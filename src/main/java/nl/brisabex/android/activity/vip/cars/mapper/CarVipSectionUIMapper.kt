/*
 * Builds a section view state from an ad's main group of car attributes. map turns each attribute
 * in that group into a VipSectionAttribute, looks up a drawable id from the attribute's icon name
 * and picks a check icon for mileage. It then passes the list to createCarVipSectionViewState.
 */
package nl.brisabex.android.activity.vip.cars.mapper

import android.content.Context
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.CarAttribute
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.datamodel.SearchNonAttributeEnum
import nl.brisabex.android.datamodel.VipCarAttributeGroupEnums

class CarVipSectionUIMapper(private val context: Context) {

    fun map(ad: MpAd): CarVipSectionViewState {
        // Only the first group whose key matches the main group is used. With no match, the
        // attribute list is empty.
        val mainCarAttributes = ad.carAttributes.firstOrNull {
            it.key == VipCarAttributeGroupEnums.MAIN.key
        }
        // Value and unit are joined with a space, so 120000 and km give "120000 km". A null icon
        // name gives 0.
        val attributes = mainCarAttributes?.attributes?.map { attribute ->
            VipSectionAttribute(
                key = attribute.key.orEmpty(),
                label = attribute.label.orEmpty(),
                value = "${attribute.value.orEmpty()} ${attribute.unit.orEmpty()}",
                valueIcon = deriveIcon(attribute, ad),
                attributeIcon = attribute.icon?.let { mapIcon(it) } ?: 0
            )
        } ?: listOf()
        return createCarVipSectionViewState(attributes)
    }

    private fun mapIcon(icon: String): Int {
        // getIdentifier returns 0 when no drawable of that name exists in the package.
        return context.resources.getIdentifier(icon, "drawable", context.packageName)
    }

    private fun deriveIcon(carAttribute: CarAttribute, ad: MpAd): Int {
        if (SearchNonAttributeEnum.ATTRIBUTE_MILEAGE.key == carAttribute.key) {
            // Mileage shows the check logo only if the ad reports it verified by NAP; 0 means no
            // icon.
            return if (ad.hasMileageVerifiedByNap()) R.drawable.car_check_logo else 0
        }
        return 0
    }
}
