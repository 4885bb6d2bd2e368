/*
 * Keeps only payment methods whose name appears in SUPPORTED_PAYMENT_METHODS.
 */
@file:JvmName("OrderInfoResponseKt")

package nl.brisabex.android.capi.json

import nl.brisabex.android.SUPPORTED_PAYMENT_METHODS
import nl.brisabex.android.datamodel.chat.payment.PaymentMethod

/**
 * The name match is exact and case-sensitive, and a null receiver returns an empty list.
 */
fun List<PaymentMethod>?.supportedByTenant(): List<PaymentMethod> =
    this?.filter { item ->
        SUPPORTED_PAYMENT_METHODS.any { ourMethod ->
            ourMethod == item.name
        }
    } ?: listOf()
