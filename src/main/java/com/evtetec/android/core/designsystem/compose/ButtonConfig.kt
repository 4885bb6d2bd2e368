/*
 * Holds a button's label and click action, both defaulting to empty.
 */
package com.evtetec.android.core.designsystem.compose

data class ButtonConfig(
    val text: String = "",
    val onClick: () -> Unit = {},
)
