package com.evtetec.android.feature.settings.about

/**
 * Default row click that does nothing.
 */
internal object MpTableRowNoOpClick : () -> Unit {
    /**
     * One stateless shared instance; reuse it instead of creating empty lambdas.
     */
    override fun invoke() {}
}
