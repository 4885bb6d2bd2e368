/*
 * Clickable span base holding a color resource id, which getLinkColor resolves before coloring the
 * link.
 */
package com.evtetec.android.core.designsystem.utils

import androidx.annotation.ColorRes

abstract class ColorResClickableSpan constructor(
    @ColorRes val textColorRes: Int,
    underline: Boolean,
) : BaseClickableSpan(underline)
