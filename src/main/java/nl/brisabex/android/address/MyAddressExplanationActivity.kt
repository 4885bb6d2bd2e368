/*
 * Shows an explanation screen about addresses as an overlay, with its own toolbar title, and
 * closes it when the hide button is tapped.
 */
package nl.brisabex.android.address

import android.os.Bundle
import android.widget.TextView
import nl.brisabex.android.R
import nl.brisabex.android.fragment.MpFragmentOverlayActivity

class MyAddressExplanationActivity : MpFragmentOverlayActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.my_address_explanation)

        findViewById<TextView>(R.id.hideExplanationButton).setOnClickListener {
            closeSelf()
        }
    }

    override fun setToolBar() {
        super.setToolBar()
        supportActionBar?.setTitle(R.string.myAddressExplanationHeader)
    }
}
