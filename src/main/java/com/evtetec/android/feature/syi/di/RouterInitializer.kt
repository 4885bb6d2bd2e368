/*
 * Creates a Router over Syi2Di.io on each call; an unset io throws.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.textinput.Router

internal object RouterInitializer : () -> Router {
    override fun invoke(): Router = Router(Syi2Di.io!!)
}
