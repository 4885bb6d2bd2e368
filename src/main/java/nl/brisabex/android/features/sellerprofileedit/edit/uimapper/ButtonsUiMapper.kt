/*
 * Builds the save and preview buttons panel. Both buttons get translated labels and share one
 * visibility rule: they show only when the edit data carries a form.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.ButtonsPanel
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData

class ButtonsUiMapper(stringProvider: StringProvider) : BaseSpeUiMapper<ButtonsPanel.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): ButtonsPanel.ViewState {
        // A null form hides both buttons, so neither save nor preview is offered while form is
        // null.
        val saveButtonViewState = ButtonsPanel.ViewState.ButtonViewState(
            isVisible = input.form != null,
            text = stringProvider.getTranslatedString(R.string.sellerProfileEditSaveButton),
        )
        val previewButtonViewState = ButtonsPanel.ViewState.ButtonViewState(
            isVisible = input.form != null,
            text = stringProvider.getTranslatedString(R.string.sellerProfileEditButtonTitleViewPreview),
        )
        // Save is passed first and preview second, by position.
        return ButtonsPanel.ViewState(saveButtonViewState, previewButtonViewState)
    }
}
