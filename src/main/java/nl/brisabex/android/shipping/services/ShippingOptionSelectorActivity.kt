/*
 * Shows a screen that holds a ShippingServiceSelectorFragment, which comes from
 * ShippingServiceSelectorFragmentCreator. Callers build the start Intent with getLaunchIntent,
 * which stores the default-shipping flag, ad id, other participant id and buyer flag as extras.
 * The toolbar is titled with deliveryOptions and shows an up arrow, and that arrow closes the
 * activity.
 */
package nl.brisabex.android.shipping.services

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import kotlin.jvm.JvmStatic

import nl.brisabex.android.R
import com.evtetec.android.core.ui.activity.MpFragmentActivity

class ShippingOptionSelectorActivity : MpFragmentActivity() {

    companion object {
        const val IS_SHIPPING_BY_DEFAULT = "isShippingByDefault"
        const val AD_ID = "adId"
        const val OPENED_BY_BUYER = "openedByBuyer"
        const val OTHER_PARTICIPANT_ID = "otherParticipantId"

        @JvmStatic
        fun getLaunchIntent(
            context: Context,
            isShippingByDefault: Boolean,
            adId: String?,
            otherUserId: String?,
            openedByBuyer: Boolean
        ): Intent {
            // A null ad id or user id is stored as an empty string, so readers of these extras
            // never get null.
            return Intent(context, ShippingOptionSelectorActivity::class.java).apply {
                putExtra(IS_SHIPPING_BY_DEFAULT, isShippingByDefault)
                putExtra(AD_ID, adId ?: "")
                putExtra(OTHER_PARTICIPANT_ID, otherUserId ?: "")
                putExtra(OPENED_BY_BUYER, openedByBuyer)
            }
        }
    }


    private val fragmentCreator = ShippingServiceSelectorFragmentCreator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(savedInstanceState, fragmentCreator, "ShippingServiceSelectorFragment")

        supportActionBar?.apply {
            setTitle(getString(R.string.deliveryOptions))
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes this activity rather than moving to a parent screen, and returning
        // true marks the tap as handled.
        if (item != null && android.R.id.home == item.itemId) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This screen turns off toolbar search and the navigation drawer.
     */
    override fun hasSearchInToolbar() = false
    override fun shouldShowNavigationDrawer() = false
}
