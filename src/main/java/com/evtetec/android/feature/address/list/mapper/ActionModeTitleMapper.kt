/*
 * Maps the view state's selected ids to the action mode title, or to an empty string when nothing
 * is selected.
 */
package com.evtetec.android.feature.address.list.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.address.list.ViewState

/**
 * Responsible for action mode title
 */
class ActionModeTitleMapper(
    private val stringProvider: StringProvider,
) : BaseUiMapper<ViewState, String>() {

    override fun map(input: ViewState): String {
        val numberOfSelectedItems = input.selectedIds.size
        return if (numberOfSelectedItems > 0) {
            // The count goes in twice, once to pick the plural form and once as the format
            // argument, so 3 selected ids give the plural text showing 3.
            stringProvider.getTranslatedQuantityString(
                R.plurals.actionModeItemCountFormat,
                numberOfSelectedItems,
                numberOfSelectedItems,
            )
        } else {
            ""
        }
    }
}
