/*
 * Holds one make-model-edition attribute plus left and right column lists.
 */
package nl.brisabex.android.activity.vip.cars.mapper

data class CarVipSectionViewState(
    val makeModelEditionAttribute: VipSectionAttribute,
    val leftColumnAttributes: List<VipSectionAttribute>,
    val rightColumnAttributes: List<VipSectionAttribute>
)
