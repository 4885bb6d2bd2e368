/*
 * Koin definition giving MoreInfoLinksMapper a string source and the info modal tracker.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.MoreInfoLinksMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.evtetec.android.feature.p2ppayments.bpinfo.tracker.InfoModalTracker
import com.evtetec.android.core.base.StringProvider

/**
 * MoreInfoLinksMapper is one of the eight dependencies that bpInfoModalViewModel resolves from the
 * scope.
 */
val moreInfoLinksMapper: Scope.(ParametersHolder) -> MoreInfoLinksMapper = {
    MoreInfoLinksMapper(get<StringProvider>(), get<InfoModalTracker>())
}
