/*
 * Event carrying received categories, an optional etag and a reset flag.
 */
package com.evtetec.android.core.eventbus.category

import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.eventbus.MpEvent

class CategoriesReceivedEvent @JvmOverloads constructor(
    val categories: List<MpCategory>? = null,
    val etag: String? = null,
    val reset: Boolean = false,
) : MpEvent()
