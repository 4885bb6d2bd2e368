/*
 * Provides a bare MpFragmentActivity subclass that adds no behavior, open for test activities to
 * extend.
 */
package nl.brisabex.android.activity

import android.os.Bundle

import com.evtetec.android.core.ui.activity.MpFragmentActivity

open class AndroidTestActivity : MpFragmentActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
