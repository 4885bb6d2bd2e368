package unnamed

import android.app.Activity

/**
 * Opens the Buy It Now info modal; BuyItNowRouter implements it and the SYI Koin module binds it.
 */
interface BuyItNowNavigator {
    fun openBuyItNowModalScreen(activity: Activity)
}
