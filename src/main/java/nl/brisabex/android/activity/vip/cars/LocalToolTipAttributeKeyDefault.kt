/*
 * Supplies null as the default nullable string key.
 */
package nl.brisabex.android.activity.vip.cars

internal object LocalToolTipAttributeKeyDefault : () -> String? {
    override fun invoke(): String? = null
}
