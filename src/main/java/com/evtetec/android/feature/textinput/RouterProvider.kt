/*
 * Function object returning the router held by a Syi2Di, possibly null.
 */
package com.evtetec.android.feature.textinput

import com.evtetec.android.feature.syi.di.Syi2Di

internal object RouterProvider : (Syi2Di) -> Router? {
    override fun invoke(inject: Syi2Di): Router? = inject.router
}
