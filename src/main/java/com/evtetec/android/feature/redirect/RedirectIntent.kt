package com.evtetec.android.feature.redirect

import android.content.Intent

/**
 * This class is used to return and empty intent or a filled one if the deeplink should be handled in any way,
 * the shouldFinish parameters is used to know if the application must be stopped or not, if the URL brings the user
 * inside the app we finish the redirect activity but if the URL doesn't can be opened in the app, it must remain open
 */
class RedirectIntent(
    val intent: Intent?,
    val shouldFinish: Boolean,
)
