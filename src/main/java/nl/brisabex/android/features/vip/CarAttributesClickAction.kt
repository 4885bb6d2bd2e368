/*
 * Records the general and the specifications click events through the fragment, then opens the car
 * attributes screen for the view model's current item.
 */
package nl.brisabex.android.features.vip

internal class CarAttributesClickAction(private val fragment: VipFragment) : () -> Unit {
    override fun invoke() {
        fragment.trackVipClick()
        fragment.trackVipSpecificationsClick()
        fragment.navigationRouter.launchCarVipAttributes(fragment.viewModel.item)
    }
}
