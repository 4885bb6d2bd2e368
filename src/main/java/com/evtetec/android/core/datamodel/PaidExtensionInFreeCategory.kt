package com.evtetec.android.core.datamodel

import java.io.Serializable

/**
 * @param notifyUserNextExtensionIsPaid: boolean whether we need to notify user an additional extension
 * will be paid after the free extensions.
 * @param extensionPriceInCents: amount in cents for the additional extension
 * @param extensionDuration: duration of the additional extension
 * @param numberOfPastFreeRenewals: the number of free renewals that have been done upto now.
 * **/
class PaidExtensionInFreeCategory(
    val notifyUserNextExtensionIsPaid: Boolean = false,
    val extensionPriceInCents: Int = -1,
    val extensionDuration: Int = -1,
    val numberOfPastFreeRenewals: Int = -1,
) : Serializable
