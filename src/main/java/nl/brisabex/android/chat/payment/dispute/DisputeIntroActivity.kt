/*
 * Hosts the dispute introduction as an overlay screen, creating DisputeIntroFragment under that
 * fragment's own TAG and hiding the toolbar when present.
 */
package nl.brisabex.android.chat.payment.dispute

import android.os.Bundle
import android.view.View
import nl.brisabex.android.fragment.FragmentCreator
import nl.brisabex.android.fragment.MpFragmentOverlayActivity

class DisputeIntroActivity : MpFragmentOverlayActivity() {

    private val fragmentCreator = object : FragmentCreator {
        override fun getFragment() = DisputeIntroFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, DisputeIntroFragment.TAG)
        toolbar?.visibility = View.GONE
    }
}
