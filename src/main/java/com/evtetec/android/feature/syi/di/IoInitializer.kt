/*
 * Builds a new Io from Syi2Di.context on each call; a null context throws.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.io.Io

internal object IoInitializer : () -> Io {
    override fun invoke(): Io = Io(Syi2Di.context!!)
}
