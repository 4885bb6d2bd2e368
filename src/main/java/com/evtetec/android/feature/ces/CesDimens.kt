/*
 * Fixed dp sizes for the survey's rating items and dialog width.
 */
package com.evtetec.android.feature.ces

import androidx.compose.ui.unit.dp

object CesDimens {
    val ratingItemSize = 36.dp
    val dialogWidth = 382.dp
}
