/*
 * Holds the ordered sections rendered on the car attributes screen.
 */
package nl.brisabex.android.activity.vip.cars.mapper

internal data class CarVipAttributesViewState(
    val attributesGroup: List<AttributeGroupSection>
)
