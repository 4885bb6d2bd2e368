package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.bpinfo.BpInfoModalViewModel
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.MoreInfoLinksMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import unnamed.BpInfoModalHeaderMapper
import unnamed.P2pBpInfoLoader
import unnamed.P2pBpInfoRepository
import unnamed.P2pBpInfoTracker
import unnamed.P2pMoreInfoProvider
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.SectionContentMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.SectionTitlesMapper

/**
 * Arguments are positional, so their order must match the BpInfoModalViewModel constructor. Any
 * get whose type has no definition throws and fails the whole view model creation.
 */
val bpInfoModalViewModel: Scope.(ParametersHolder) -> BpInfoModalViewModel = {
    BpInfoModalViewModel(
        get<P2pBpInfoRepository>(),
        get<P2pBpInfoTracker>(),
        get<BpInfoModalHeaderMapper>(),
        get<P2pBpInfoLoader>(),
        get<SectionTitlesMapper>(),
        get<SectionContentMapper>(),
        get<MoreInfoLinksMapper>(),
        get<P2pMoreInfoProvider>(),
    )
}
