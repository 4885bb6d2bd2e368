/*
 * Builds the state of a two-button panel, save and view-preview, from seller profile edit data.
 * Both labels come from the inherited string provider.
 */
package unnamed;

import com.evtetec.android.core.base.StringProvider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.model.SellerProfileEditData;

public final class SellerProfileEditButtonsMapper extends ProfileEditErrorMessageMapper<ButtonsPanel.ViewState> {
    @Override
    @NotNull
    public ButtonsPanel.ViewState map(@NotNull SellerProfileEditData input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Both buttons share one enabled flag, input.getForm() != null, so a null form disables
        // save and preview together, while their labels are still resolved.
        return new ButtonsPanel.ViewState(new ButtonsPanel.ViewState.ButtonViewState(input.getForm() != null, getStringProvider().getTranslatedString(TranslationResources.string.sellerProfileEditSaveButton), null, 4, null), new ButtonsPanel.ViewState.ButtonViewState(input.getForm() != null, getStringProvider().getTranslatedString(TranslationResources.string.sellerProfileEditButtonTitleViewPreview), null, 4, null));
    }

    public SellerProfileEditButtonsMapper(@NotNull StringProvider stringProvider) {
        // The provider goes to the superclass, which getStringProvider in map reads from; the null
        // check runs only after the super call.
        super(stringProvider);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
    }
}
