/*
 * Enumerates three expand states, none, expand and collapse, without behavior.
 */
package com.evtetec.android.feature.reviews.detail.ui

enum class ChipsExpandState {
    NONE,
    EXPAND,
    COLLAPSE,
}
