/*
 * Shipping configuration: carrier list, package options, and diyOption kept as a single
 * PackageOption outside that list.
 */
package com.evtetec.android.core.datamodel.syi

import java.io.Serializable

data class ShippingConfigApiModel(
    var carriers: List<Carrier>? = null,
    var packageOptions: List<PackageOption>? = null,
    var diyOption: PackageOption? = null,
) : Serializable
