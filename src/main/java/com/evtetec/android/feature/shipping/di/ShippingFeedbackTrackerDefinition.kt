/*
 * Supplies ShippingFeedbackTracker, with its analyticsTracker argument resolved from Koin by the
 * parameter's type.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import com.evtetec.android.feature.shipping.tracking.ShippingFeedbackTracker

val ShippingFeedbackTrackerDefinition: Definition<ShippingFeedbackTracker> = {
    ShippingFeedbackTracker(analyticsTracker = get())
}
