/*
 * A predicate that is true for every sheet value except HalfExpanded, so Expanded or Hidden gives
 * true.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.material.ModalBottomSheetValue

internal object ModalBottomSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}
