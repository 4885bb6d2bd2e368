/*
 * Derives a Locale through Syi2Di.newLocale from Syi2Di.context; a null context throws.
 */
package com.evtetec.android.feature.syi.di

import java.util.Locale

internal object LocaleInitializer : () -> Locale {
    override fun invoke(): Locale = Syi2Di.newLocale(Syi2Di.context!!)
}
