/*
 * Creates SectionContentMapper with only a StringProvider resolved from the Koin scope.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.SectionContentMapper
import com.evtetec.android.core.base.StringProvider

/**
 * bpInfoModalViewModel resolves SectionContentMapper, so that view model needs this definition to
 * be visible from its scope.
 */
val sectionContentMapper: Scope.(ParametersHolder) -> SectionContentMapper = {
    SectionContentMapper(get<StringProvider>())
}
