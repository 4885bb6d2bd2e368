/*
 * Gives the activity a new ShippingServiceSelectorFragment on each getFragment call.
 */
package nl.brisabex.android.shipping.services

import com.evtetec.android.core.ui.fragment.FragmentCreator

internal object ShippingServiceSelectorFragmentCreator : FragmentCreator {
    override fun getFragment() = ShippingServiceSelectorFragment()
}
