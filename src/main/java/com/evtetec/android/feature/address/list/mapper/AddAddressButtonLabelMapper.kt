/*
 * Chooses the add button label from the user's saved addresses: one text while the list is empty,
 * another once at least one address exists, translated through the string provider.
 */
package com.evtetec.android.feature.address.list.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.address.list.ViewState

/**
 * Responsible for add button label
 */
class AddAddressButtonLabelMapper(
    private val stringProvider: StringProvider,
) : BaseUiMapper<ViewState, String>() {

    override fun map(input: ViewState): String {
        return if (input.myAddresses.addresses.isEmpty()) {
            R.string.addAddressAction
        } else {
            R.string.addAddressAction2
        }.let {
            stringProvider.getTranslatedString(it)
        }
    }
}
