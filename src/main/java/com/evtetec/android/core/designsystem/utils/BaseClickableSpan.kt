package com.evtetec.android.core.designsystem.utils

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A link span drawn with or without an underline, as [underline] says; its color comes from the
 * subclass (see getLinkColor in MpTextUtils).
 */
abstract class BaseClickableSpan(private val underline: Boolean) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
    }
}
