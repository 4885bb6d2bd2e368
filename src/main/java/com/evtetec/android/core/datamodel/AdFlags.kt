/*
 * Holds boolean switches for what an ad allows or offers, and is Serializable so a whole set of
 * flags can be serialized together.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

/**
 * Most flags default to false, but showExactLocation and allowSmsContact default to true. The six
 * val fields (editable, requestRelevantItems, requestForVipFeeds, adFavoritedCountEnabled,
 * isBoosted, buyerProtectionAllowed) are fixed after construction, while the rest can be changed
 * in place.
 */
data class AdFlags(
    var savingEnabled: Boolean = false,
    var savedAdForUser: Boolean = false,
    var allowBids: Boolean = false,
    var showExactLocation: Boolean = true,
    var allowUpcall: Boolean = false,
    var deletable: Boolean = false,
    val editable: Boolean = false,
    var hasCarWarranty: Boolean = false,
    var mileageVerifiedByNap: Boolean = false,
    val requestRelevantItems: Boolean = false,
    val requestForVipFeeds: Boolean = false,
    var adVideoAvailable: Boolean = false,
    val adFavoritedCountEnabled: Boolean = false,
    var allowTradeInRequest: Boolean = false,
    var allowSmsContact: Boolean = true,
    var shippable: Boolean = false,
    var hasCallTracking: Boolean = false,
    var hasCarPassUrl: Boolean = false,
    val isBoosted: Boolean = false,
    val buyerProtectionAllowed: Boolean = false,
    var carsPersonalLoan: Boolean = false,
    var buyItNowEnabled: Boolean = false,
    var verifiedRefurbished: Boolean = false,
    var isInBinExcludedCategories: Boolean = false,
) : Serializable
