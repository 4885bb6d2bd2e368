/*
 * Enumerates eight selection kinds, from single picks to dropdown range bounds.
 */
package com.evtetec.android.feature.search.refine.presentation.selection

enum class SelectionTypeEnum { SINGLE, SINGLE_MIN, SINGLE_MAX, MULTIPLE, RANGE, DROPDOWN, DROPDOWN_RANGE_FROM, DROPDOWN_RANGE_TO }
