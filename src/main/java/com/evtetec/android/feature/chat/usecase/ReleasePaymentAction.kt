/*
 * Enumerates two release-payment targets: Dialog and Overview.
 */
package com.evtetec.android.feature.chat.usecase

enum class ReleasePaymentAction {
    Dialog, Overview
}
