/*
 * Builds the PaymentRepo through its create() factory and needs nothing from the container.
 */
package com.evtetec.android.di

import nl.brisabex.android.chat.payment.PaymentRepo
import org.koin.core.definition.Definition

val PaymentRepoDefinition: Definition<PaymentRepo> = {
    PaymentRepo.create()
}
