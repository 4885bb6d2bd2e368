/*
 * Finds the key shown in the car attributes tooltip: the first attribute outside the main group
 * that is marked as provided by the user, or an empty string when there is none.
 */
package nl.brisabex.android.activity.vip.cars.mapper

import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.datamodel.VipCarAttributeGroupEnums

internal class CarAttributesToolTipUIMapper() {

    fun map(ad: MpAd): String {
        val carAttributes = ad.carAttributes

        val attributesKeys = carAttributes
            .filter { carAttributeGroup -> carAttributeGroup.key != VipCarAttributeGroupEnums.MAIN.key }
            .flatMap { carAttributeGroup -> carAttributeGroup.attributes.orEmpty() }
            .filter { attribute -> attribute.providedByUser }

        return attributesKeys.distinct().firstOrNull()?.key ?: ""
    }
}
