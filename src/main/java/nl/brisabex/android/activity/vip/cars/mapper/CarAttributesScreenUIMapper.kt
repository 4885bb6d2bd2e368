/*
 * Builds the car attributes view state for an ad by turning its car attribute groups into screen
 * sections.
 */
package nl.brisabex.android.activity.vip.cars.mapper

import android.content.Context

import com.evtetec.android.core.datamodel.MpAd

internal class CarAttributesScreenUIMapper(
    private val context: Context
) {

    fun map(ad: MpAd): CarVipAttributesViewState {
        return CarVipAttributesViewState(
            attributesGroup = convertToAttributeGroups(context, ad.carAttributes)
        )
    }
}
