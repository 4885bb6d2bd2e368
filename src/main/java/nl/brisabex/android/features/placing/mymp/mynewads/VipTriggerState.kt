/*
 * Pairs a PartialAd with an integer position, both fixed at construction.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import com.evtetec.android.core.datamodel.PartialAd

data class VipTriggerState(
    val ad: PartialAd,
    val position: Int
)
