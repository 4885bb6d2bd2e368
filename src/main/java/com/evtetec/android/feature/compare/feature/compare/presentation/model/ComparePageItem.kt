/*
 * Base type for these page row models; top alignment defaults to false.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.model

internal sealed class ComparePageItem {
    /**
     * Among the models shown, only BulletPointPageItem sets this to true.
     */
    open val shouldBeTopAligned: Boolean = false
}
