package com.evtetec.android.core.utils.redirect

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * Utility for app-aware redirection. If the ad can be resolved internally
 * (in one of the sibling apps) it will be opened in the correct app.
 * If not, a regular "open in Browser" is executed
 */
interface InternalRedirectUtil {

    fun internalRedirectToUri(context: FragmentActivity, url: String, view: View?)

    /**
     * Accepts a nullable uri and a plain Context, unlike internalRedirectToUri.
     */
    fun redirectToUri(context: Context, uri: String?)

}
