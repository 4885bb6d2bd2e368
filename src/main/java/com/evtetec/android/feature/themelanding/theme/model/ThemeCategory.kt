/*
 * Serializable entry joining a required id with an optional title, MpPicture and ThemeAction.
 */
package com.evtetec.android.feature.themelanding.theme.model

import com.evtetec.android.core.datamodel.MpPicture
import java.io.Serializable

class ThemeCategory(
    val id: String = "",
    val title: String? = "",
    val picture: MpPicture? = null,
    val action: ThemeAction? = null,
) : Serializable
