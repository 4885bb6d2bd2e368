/*
 * Extra key holding the URI carried by a redirect intent.
 */
package com.evtetec.android.core.navigation

object ExtrasRedirect {
    const val REDIRECT_URI = "redirectUri"
}
