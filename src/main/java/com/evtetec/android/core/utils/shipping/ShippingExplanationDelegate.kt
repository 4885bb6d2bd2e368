/*
 * Contract for presenting a shipping explanation within an activity, given a buyer flag.
 */
package com.evtetec.android.core.utils.shipping

import androidx.fragment.app.FragmentActivity

interface ShippingExplanationDelegate {
    operator fun invoke(buyer: Boolean, activity: FragmentActivity)
}
