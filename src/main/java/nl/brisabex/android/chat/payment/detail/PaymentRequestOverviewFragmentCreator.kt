/*
 * Supplies a new PaymentRequestOverviewFragment each time one is requested.
 */
package nl.brisabex.android.chat.payment.detail

import nl.brisabex.android.fragment.FragmentCreator

internal object PaymentRequestOverviewFragmentCreator : FragmentCreator {

    override fun getFragment(): PaymentRequestOverviewFragment {
        return PaymentRequestOverviewFragment()
    }
}
