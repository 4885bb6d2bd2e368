/*
 * Builds a plain explicit Intent for CarsTradeInActivity from the stored context, with no extras
 * or flags.
 */
package nl.brisabex.android.activity.redirect.syi

import android.content.Context
import android.content.Intent

import nl.brisabex.android.features.placing.syi.CarsTradeInActivity

class CarsTradeInRedirectController(private val context: Context) {

    fun getTradeInRedirectIntent() : Intent {
        return Intent(context, CarsTradeInActivity::class.java)
    }

}
