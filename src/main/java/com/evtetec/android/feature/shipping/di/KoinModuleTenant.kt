/*
 * Registers two Koin factory bindings, so each injection gets a new instance: a FragmentCallback
 * and a named ExplanationListener.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.ExplanationListener
import com.evtetec.android.feature.shipping.explanation.ExplanationTracker
import unnamed.FragmentCallback
import unnamed.ShippingExplanationLauncher

val shippingModuleTenant: Module = module {

    factory<FragmentCallback> { ShippingExplanationLauncher() }
    // Only requests using this same qualifier resolve the tracker.
    factory<ExplanationListener>(named("shippingSelectorScreen")) { ExplanationTracker() }
}
