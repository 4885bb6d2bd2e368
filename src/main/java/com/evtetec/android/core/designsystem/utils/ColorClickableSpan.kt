/*
 * Clickable span base whose color int getLinkColor applies directly as the link color.
 */
package com.evtetec.android.core.designsystem.utils

abstract class ColorClickableSpan constructor(
    val textColor: Int,
    underline: Boolean,
) : BaseClickableSpan(underline)
