/*
 * Hosts the dispute form as an overlay screen: on creation it hands the base overlay activity a
 * creator for DisputeFormFragment under a fixed tag, then hides the toolbar when one exists.
 */
package nl.brisabex.android.chat.payment.dispute

import android.os.Bundle
import android.view.View
import nl.brisabex.android.fragment.FragmentCreator
import nl.brisabex.android.fragment.MpFragmentOverlayActivity

class DisputeFormActivity : MpFragmentOverlayActivity() {

    private val fragmentCreator = object : FragmentCreator {
        override fun getFragment() = DisputeFormFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, "DisputeFormFragment")
        toolbar?.visibility = View.GONE
    }
}
