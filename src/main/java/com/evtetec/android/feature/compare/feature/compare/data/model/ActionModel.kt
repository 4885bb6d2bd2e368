/*
 * Action tied to an ad, carrying its type plus an optional phone number and website.
 */
package com.evtetec.android.feature.compare.feature.compare.data.model

import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.ActionType
import com.evtetec.android.core.datamodel.MpAd

data class ActionModel(
    val adUrn: String?,
    val ad: MpAd?,
    val type: ActionType?,
    val phoneNumber: String?,
    val website: String?,
)
