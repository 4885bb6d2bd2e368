/*
 * Forwards the call to the fragment's showShippingInfoModal so it can serve as a callback.
 */
package nl.brisabex.android.features.vip

internal class ShowShippingInfoModalAction(private val fragment: VipFragment) : () -> Unit {
    override fun invoke() {
        fragment.showShippingInfoModal()
    }
}
