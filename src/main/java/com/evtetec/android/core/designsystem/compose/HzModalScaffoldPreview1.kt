package com.evtetec.android.core.designsystem.compose

/**
 * No-op callback: invoking it does nothing, filling a required () -> Unit handler.
 */
internal object HzModalScaffoldPreview1 : () -> Unit {
    override operator fun invoke() {}
}
