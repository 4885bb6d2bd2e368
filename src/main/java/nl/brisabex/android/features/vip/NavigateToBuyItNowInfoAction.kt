/*
 * Forwards the call to the fragment's navigateToBuyItNowInfoModalScreen so it can serve as a
 * callback.
 */
package nl.brisabex.android.features.vip

internal class NavigateToBuyItNowInfoAction(private val fragment: VipFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToBuyItNowInfoModalScreen()
    }
}
