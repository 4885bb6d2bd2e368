/*
 * Lists the two seller kinds, each paired with its string type value.
 */
package com.evtetec.android.feature.ndfc.domain

enum class SellerType(val type: String) {
    PRIVATE_SELLER("PrivateSeller"),
    BUSINESS_SELLER("BusinessSeller")
}
