@file:JvmName("VipModuleApiServiceKt")

package com.evtetec.android.feature.vip.data.remote

/** Path prefix of the VIP BFF endpoints. */
private const val VIP_BFF = "vip/v4"
