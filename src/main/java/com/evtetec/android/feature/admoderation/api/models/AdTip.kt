/*
 * Holds an ad report: required ad id, token and reason key, plus optional user details.
 */
package com.evtetec.android.feature.admoderation.api.models

import java.io.Serializable

data class AdTip(
    val adId: String,
    val token: String,
    val reasonKey: String,
    val userName: String? = null,
    val userEmail: String? = null,
    val userMessage: String? = null,
) : Serializable
