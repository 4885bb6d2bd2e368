package com.evtetec.android.feature.settings.about

/**
 * Default header click that does nothing.
 */
internal object NewVipHeaderTextNoOpClick : () -> Unit {
    /**
     * One stateless shared instance, used wherever the header needs no click.
     */
    override fun invoke() {}
}
