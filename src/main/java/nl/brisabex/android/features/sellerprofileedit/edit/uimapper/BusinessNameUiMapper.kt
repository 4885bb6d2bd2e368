/*
 * Builds the business name field's view state from the title value. The field shows only when the
 * title feature is allowed, and the injected validator's result becomes an error text through the
 * base class.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.validator.BaseValidator
import nl.brisabex.android.features.sellerprofileedit.edit.widget.BusinessNameWidget

class BusinessNameUiMapper(
    stringProvider: StringProvider,
    private val validator: BaseValidator,
) : BaseSpeUiMapper<BusinessNameWidget.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): BusinessNameWidget.ViewState {
        val text = input.values.title
        val isVisible = input.form?.activeSellerFeatures?.titleAllowed ?: false
        // Validation is skipped for hidden or empty fields, so this mapper never gives an empty
        // title an error. Only a visible, non-empty title has its validator result passed through
        // getErrorMessage.
        val errorMessage = if (isVisible && text.isNotEmpty()) {
            getErrorMessage(validator.validate(text))
        } else {
            null
        }
        return BusinessNameWidget.ViewState(
            visible = isVisible,
            value = text,
            errorMessage = errorMessage,
        )
    }
}
