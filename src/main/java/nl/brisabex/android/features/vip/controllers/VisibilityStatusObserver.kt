/*
 * Property delegate that holds a Boolean and, after each assignment that switches it from false to
 * true, asks VipShippingInfoController to send the shipping-view-reached event.
 */
package nl.brisabex.android.features.vip.controllers

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class VisibilityStatusObserver(
    initialStatus: Boolean,
    private val controller: VipShippingInfoController,
) : ObservableProperty<Boolean>(initialStatus) {

    // Reports only the change from not visible to visible
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue != oldValue && newValue) {
            controller.sendShippingViewReachedInScrollGaEvent()
        }
    }
}
