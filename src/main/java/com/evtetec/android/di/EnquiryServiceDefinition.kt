/*
 * Registers EnquiryService as a client generated from the unqualified Retrofit, so it shares that
 * instance's base URL and converters.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.EnquiryService
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit as RetrofitFactory

object EnquiryServiceDefinition {
    val definition: Scope.(ParametersHolder) -> EnquiryService
        get() =
            {
                get<RetrofitFactory>().create(EnquiryService::class.java)
            }
}
