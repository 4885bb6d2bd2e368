package nl.brisabex.android.activity

import android.os.Bundle

import nl.brisabex.android.fragment.MpFragmentActivity

/**
 * Open so test activities can extend it. It adds no behaviour of its own.
 */
open class AndroidTestActivity : MpFragmentActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
