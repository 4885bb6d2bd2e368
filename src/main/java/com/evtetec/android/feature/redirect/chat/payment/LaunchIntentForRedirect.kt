package com.evtetec.android.feature.redirect.chat.payment

import android.content.Intent

/**
 * Holds an intent and a flag to indicate if the intent is supposed to be opened on top of home page.
 */
class LaunchIntentForRedirect(val intent: Intent?, val keepHomePageInBackStack: Boolean)
