/*
 * Clickable text span that forwards clicks to onMoreInfoClick; with no listener, clicks do
 * nothing.
 */
package com.evtetec.android.feature.syi.booster

import android.text.style.ClickableSpan
import android.view.View

class MoreInfoSpan(
    private val listener: BoosterWidget.BoosterListener?,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener?.onMoreInfoClick()
    }
}
