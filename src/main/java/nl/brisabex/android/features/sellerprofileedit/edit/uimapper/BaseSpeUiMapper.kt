/*
 * Shared base for the seller profile edit mappers. It fixes the input type to
 * SellerProfileEditData and turns a validator result into a translated error text, which
 * subclasses put into their view states.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.validator.BaseValidator

abstract class BaseSpeUiMapper<T>(val stringProvider: StringProvider) : BaseUiMapper<SellerProfileEditData, T>() {

    /**
     * Maps each validation outcome to a message: Valid gives null so no error shows, and each
     * invalid case gives a translated string. Because this when is an expression with no else
     * branch, adding a Validation case requires adding a branch here.
     */
    internal fun getErrorMessage(validation: BaseValidator.Validation): String? {
        return when (validation) {
            BaseValidator.Validation.Valid -> null
            BaseValidator.Validation.Invalid.MissingField -> stringProvider.getTranslatedString(R.string.sellerProfileEditErrorEmptyField)
            BaseValidator.Validation.Invalid.InvalidUrl -> stringProvider.getTranslatedString(R.string.sellerProfileEditInvalidWebsiteFormatErrorMessage)
            // A URL found in text and an email found in text share one message.
            BaseValidator.Validation.Invalid.DisallowedUrlInText, BaseValidator.Validation.Invalid.DisallowedEmailInText -> stringProvider.getTranslatedString(R.string.sellerProfileEditWebsiteOrEmailNotAllowedErrorMessage)
        }
    }
}
