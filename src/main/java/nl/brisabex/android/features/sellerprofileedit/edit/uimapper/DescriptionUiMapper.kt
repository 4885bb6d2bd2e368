/*
 * Builds the description field's view state. The value is the current description text, visibility
 * comes from the descriptionAllowed feature, and the injected validator supplies an error through
 * the base class mapping.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.validator.BaseValidator
import nl.brisabex.android.features.sellerprofileedit.edit.widget.BusinessDescriptionWidget

class DescriptionUiMapper(
    stringProvider: StringProvider,
    private val validator: BaseValidator,
) : BaseSpeUiMapper<BusinessDescriptionWidget.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): BusinessDescriptionWidget.ViewState {
        val text = input.values.description
        val isVisible = input.form?.activeSellerFeatures?.descriptionAllowed ?: false
        // Only a visible, non-empty description is validated, and hidden or empty text gets no
        // error. For example, description "" with descriptionAllowed true yields errorMessage
        // null.
        val errorMessage = if (isVisible && text.isNotEmpty()) {
            getErrorMessage(validator.validate(text))
        } else {
            null
        }
        return BusinessDescriptionWidget.ViewState(
            visible = isVisible,
            value = text,
            errorMessage = errorMessage,
        )
    }
}
