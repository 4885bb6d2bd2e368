/*
 * Builds a BpInfoModalViewModel by resolving a payment-properties use case and seven mappers from
 * the Koin scope, so this lambda can be registered as the view model's definition.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.bpinfo.BpInfoModalViewModel
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.MoreInfoLinksMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.ExpansionMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.FooterMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.HeaderMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.TitleBarMapper
import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.SectionContentMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.SectionTitlesMapper

/**
 * Arguments are positional and must follow the constructor's parameter order; each get fails when
 * the scope has no definition for that type, and the ParametersHolder is never read.
 */
val bpInfoModalViewModel: Scope.(ParametersHolder) -> BpInfoModalViewModel = {
    BpInfoModalViewModel(
        get<LoadPaymentPropertiesUseCase>(),
        get<TitleBarMapper>(),
        get<HeaderMapper>(),
        get<ExpansionMapper>(),
        get<SectionTitlesMapper>(),
        get<SectionContentMapper>(),
        get<MoreInfoLinksMapper>(),
        get<FooterMapper>(),
    )
}
