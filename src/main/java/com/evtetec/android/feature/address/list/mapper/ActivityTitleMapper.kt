/*
 * Picks the activity title resource from the view state's address selection flow and returns its
 * translated text.
 */
package com.evtetec.android.feature.address.list.mapper

import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.address.list.ViewState

/**
 * Responsible for activity title depending on the address selection flow
 */
class ActivityTitleMapper(
    private val stringProvider: StringProvider,
) : BaseUiMapper<ViewState, String>() {

    override fun map(input: ViewState): String {
        // The when has no else branch, so it must cover every flow; a new flow value will not
        // compile until it is given a title here.
        return when (input.flow) {
            AddressSelectionFlow.SHARE -> R.string.addressShareTitle
            AddressSelectionFlow.BUYER -> R.string.paymentAddressViewShippingAddress
            AddressSelectionFlow.SELLER -> R.string.paymentRequestReturnAddress
        }.let {
            stringProvider.getTranslatedString(it)
        }
    }
}
