/*
 * Decimal separators recognised by both the amount formatter and the input filter.
 */
@file:JvmName("AmountWidgetKt")

package nl.brisabex.android.chat.payment.view

internal val SEPARATORS = charArrayOf(',', '.')
