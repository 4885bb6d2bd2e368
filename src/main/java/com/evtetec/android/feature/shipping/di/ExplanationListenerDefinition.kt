/*
 * Supplies ExplanationListener as a P2pShippingTracker whose tracker argument Koin resolves from
 * the current scope by type.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import com.evtetec.android.feature.shipping.explanation.ExplanationListener
import unnamed.P2pShippingTracker

val ExplanationListenerDefinition: Definition<ExplanationListener> = { P2pShippingTracker(tracker = get()) }
