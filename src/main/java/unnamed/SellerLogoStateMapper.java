/*
 * Maps seller profile edit data to the logo section's view state. Whether a logo may be set comes
 * from the form's active seller features, while the current logo image is always passed through
 * from the edited values, with null as the third argument.
 */
package unnamed;

import com.evtetec.android.core.base.StringProvider;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.feature.seller.profile.model.SellerProfileForm;
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.model.SellerProfileEditData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SellerLogoStateMapper extends ProfileEditErrorMessageMapper<SellerProfileSection.ViewState> {
    public SellerLogoStateMapper(@NotNull StringProvider stringProvider) {
        super(stringProvider);
    }

    @NotNull
    @Override
    public SellerProfileSection.ViewState map(@NotNull SellerProfileEditData input) {
        boolean allowed;

        Intrinsics.checkNotNullParameter(input, "input");
        SellerProfileForm form = input.getForm();
        // Any null along form, activeSellerFeatures or logoAllowed falls through to the default
        // below, so a missing flag counts as not allowed instead of failing.
        if (form != null) {
            ActiveSellerFeatures activeSellerFeatures = form.getActiveSellerFeatures();
            if (activeSellerFeatures != null) {
                Boolean logoAllowed = activeSellerFeatures.getLogoAllowed();
                if (logoAllowed != null) {
                    allowed = logoAllowed.booleanValue();
                    return new SellerProfileSection.ViewState(allowed, input.getValues().getLogoImage(), null);
                }
            }
        }
        // For example, a form whose features exist but whose logoAllowed is null gives
        // ViewState(false, currentLogo, null).
        allowed = false;
        return new SellerProfileSection.ViewState(allowed, input.getValues().getLogoImage(), null);
    }
}
