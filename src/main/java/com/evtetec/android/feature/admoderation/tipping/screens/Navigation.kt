/*
 * Lists five constants, each naming one screen of the tipping flow.
 */
package com.evtetec.android.feature.admoderation.tipping.screens

enum class Navigation {
    VerifyTipStatus,
    TipReasons,
    TipSubReasons,
    TipDetailsConfirmation,
    TipSubmitted
}
