/*
 * Call-to-action payload for one compared ad; every field is nullable with a null default.
 */
package com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model

import com.evtetec.android.core.datamodel.CapiAd

data class CompareActionCtaDto(
    val adUrn: String? = null,
    val adInfo: CapiAd? = null,
    val type: ActionType? = null,
    val phoneNumber: String? = null,
    val website: String? = null,
)
