/*
 * Gives redirect controllers a shared context, a RedirectIntentUtil built from that context, and
 * the home page intent, which comes from the injected HomePageRedirectController.
 */
package com.evtetec.android.feature.redirect

import android.content.Context
import android.content.Intent

import com.evtetec.android.feature.redirect.home.HomePageRedirectController

abstract class BaseRedirectController(
    val context: Context,
    private val homePageRedirectController: HomePageRedirectController,
) {
    val redirectIntentUtil = RedirectIntentUtil(context)

    fun getHomePageIntent(): Intent = homePageRedirectController.getHomePageRedirectIntent()
}
