/*
 * Resolves the payment interface by delegating to whatever PaymentRepo registration the container
 * holds.
 */
package com.evtetec.android.di

import nl.brisabex.android.chat.payment.PaymentRepo
import org.koin.core.definition.Definition
import nl.brisabex.android.chat.payment.PaymentRepoInterface as P2pBpInfoRepository

val PaymentRepoAliasDefinition: Definition<P2pBpInfoRepository> = {
    get<PaymentRepo>()
}
