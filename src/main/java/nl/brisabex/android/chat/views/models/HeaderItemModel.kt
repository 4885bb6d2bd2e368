/*
 * Sealed base for chat header models, where every subtype returns the same link string resource
 * because the getter is not open.
 */
package nl.brisabex.android.chat.views.models

import androidx.annotation.StringRes
import com.evtetec.android.core.appresources.R

sealed class HeaderItemModel {

    @get:StringRes
    val linkActionResId: Int
        get() = R.string.chatLegalInfoUrl
}
