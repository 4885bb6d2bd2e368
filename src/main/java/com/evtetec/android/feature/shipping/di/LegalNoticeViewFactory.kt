/*
 * Definition lambda for LegalNoticeView that ignores scope and parameters and returns what a new
 * ObjectFactory creates on each call.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.scope.Scope
import unnamed.LegalNoticeView
import unnamed.ObjectFactory
import org.koin.core.parameter.ParametersHolder

internal val LegalNoticeViewFactory: (Scope, ParametersHolder) -> LegalNoticeView =
    { _: Scope, _: ParametersHolder -> ObjectFactory().create() }
