package nl.brisabex.android.shipping.services

import nl.brisabex.android.fragment.FragmentCreator

/**
 * Stateless; every getFragment call returns a new fragment instance.
 */
internal object ShippingServiceSelectorFragmentCreator : FragmentCreator {
    override fun getFragment() = ShippingServiceSelectorFragment()
}
