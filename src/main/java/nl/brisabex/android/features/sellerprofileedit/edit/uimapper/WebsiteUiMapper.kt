/*
 * Builds the website field's state from the feature flag, the entered URL and an error message
 * that getErrorMessage derives from the injected validator's result.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.validator.BaseValidator
import nl.brisabex.android.features.sellerprofileedit.edit.widget.WebsiteWidget

class WebsiteUiMapper(stringProvider: StringProvider, private val validator: BaseValidator) :
    BaseSpeUiMapper<WebsiteWidget.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): WebsiteWidget.ViewState {
        val website = input.values.website
        val activeWebsite = input.form?.activeSellerFeatures?.websiteUrlAllowed ?: false
        // Validation runs only when the feature is on and the text is non-empty, so a disallowed
        // or empty field always carries a null error.
        val errorMessage = if (activeWebsite && website.isNotEmpty()) {
            getErrorMessage(validator.validate(website))
        } else {
            null
        }
        return WebsiteWidget.ViewState(activeWebsite, website, errorMessage)
    }
}
