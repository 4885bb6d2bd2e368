package nl.brisabex.android.activity.redirect

import android.content.Context
import android.content.Intent

/**
 * Defines the common base class that all redirect params controllers use
 */
abstract class BaseRedirectController(protected val context: Context, private val homePageRedirectController: HomePageRedirectController) {
    protected val redirectIntentUtil = RedirectIntentUtil(context)

    /**
     * Each call goes through the home controller's getter, so it tracks a page view and builds a
     * new intent every time.
     */
    fun getHomePageIntent(): Intent {
        return homePageRedirectController.homePageRedirectIntent
    }
}
