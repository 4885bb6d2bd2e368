/*
 * Describes a call-to-action button by optional type and title, not highlighted unless set.
 */
package com.evtetec.android.core.datamodel.vip

import java.io.Serializable

data class VipCtaButton (
        val type: String? = null,
        val title: String? = null,
        val isHighlighted: Boolean = false
): Serializable
