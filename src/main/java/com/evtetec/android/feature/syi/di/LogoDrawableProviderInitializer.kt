/*
 * Creates a new MpCategoryLogoDrawableProvider from Syi2Di.context on each call; if the context is
 * unset, the !! throws.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider

internal object LogoDrawableProviderInitializer : () -> DrawableProvider {
    override fun invoke(): DrawableProvider = DrawableProvider(Syi2Di.context!!)
}
