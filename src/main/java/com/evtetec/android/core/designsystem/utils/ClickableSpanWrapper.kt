/*
 * Wraps an optional lambda as a ClickableSpan; clicks do nothing when it is null.
 */
package com.evtetec.android.core.designsystem.utils

import android.text.style.ClickableSpan
import android.view.View

class ClickableSpanWrapper(private val action: (() -> Unit)?) : ClickableSpan() {
    override fun onClick(view: View) {
        action?.invoke()
    }
}
