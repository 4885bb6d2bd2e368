/*
 * Builds a new BuyerProtectionSettings from Syi2Di.context, and throws NullPointerException while
 * that context is still null.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.core.base.settings.BuyerProtectionSettings

internal object Syi2DiBuyerProtectionSettings : () -> BuyerProtectionSettings {
    override fun invoke(): BuyerProtectionSettings = BuyerProtectionSettings(Syi2Di.context!!)
}
