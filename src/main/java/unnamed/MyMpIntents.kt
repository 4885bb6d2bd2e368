/*
 * Builds intents for a single action string that carry a target screen name and a show-landing
 * flag. Every entry point routes through openMyMpVert, and the clear-top and single-top variants
 * only add launch flags.
 */
package unnamed

import android.content.Intent

import com.evtetec.android.core.navigation.HzActionIntent
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object MyMpIntents {
    @JvmStatic
    fun openMyMp(
            openScreen: String?,
            showLanding: Boolean = true
    ): Intent {
        return openMyMpVert(openScreen, showLanding)
    }

    @JvmStatic
    fun openMyMpVert(
            openScreen: String?,
            showLanding: Boolean = true
    ): Intent {
        return HzActionIntent("horizon.action.mympvertical.open")
                .putExtra("horizon.mympvertical.screen", openScreen)
                .putExtra("horizon.mympvertical.showlanding", showLanding)
    }

    fun openPaymentCart(): Intent {
        return openMyMpVert("paymentcart")
    }

    @JvmOverloads
    @JvmStatic
    fun openMyMpClearTop(
            openScreen: String? = null,
            showLanding: Boolean = true
    ): Intent {
        // CLEAR_TOP finishes the activities above an existing instance of the target instead of
        // stacking a new copy.
        return openMyMp(openScreen, showLanding).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    @JvmStatic
    fun openMyMpSingleTop(
            openScreen: String? = null
    ): Intent {
        // With SINGLE_TOP, a running top instance receives the intent instead of being recreated.
        // This variant always shows the landing.
        return openMyMp(openScreen).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
    }
}
