/*
 * Hosts a SingleImageFragment with no navigation drawer, a hidden toolbar and the home button
 * disabled. The activity's intent extras are passed to the fragment unchanged as its arguments.
 */
package nl.brisabex.android.activity.vip

import android.os.Bundle
import android.view.Menu
import android.view.View
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.R

class SingleImageActivity : MpFragmentActivity() {
    override fun shouldShowNavigationDrawer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<View?>(R.id.toolbar)
        toolbar?.run { visibility = View.GONE }
        // The extras become the fragment's arguments, so callers build them with
        // SingleImageFragment.getArguments.
        setContentView(savedInstanceState, { SingleImageFragment.newInstance(intent.extras) }, SingleImageFragment::class.java.simpleName)
        supportActionBar?.run {
            setHomeButtonEnabled(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating anything, so the menu stays empty.
        return true
    }
}
