/*
 * Turns seller profile edit data into the background image section's view state: whether a
 * background picture is allowed, plus the current background image. Support for error messages
 * comes from the parent mapper, which is built with the string provider.
 */
package unnamed;

import com.evtetec.android.core.base.StringProvider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.feature.seller.profile.model.SellerProfileForm;
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.model.SellerProfileEditData;

public final class SellerProfileEditMapper extends ProfileEditErrorMessageMapper<BackgroundImageSection.ViewState> {

    public SellerProfileEditMapper(@NotNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        super(stringProvider);
    }

    @Override
    @NotNull
    public BackgroundImageSection.ViewState map(@NotNull SellerProfileEditData input) {
        Boolean backgroundPicAllowedFromResponse;
        Intrinsics.checkNotNullParameter(input, "input");
        SellerProfileForm form = input.getForm();
        // The flag starts false, so a missing form, missing features or a null flag all mean not
        // allowed; only a response value of true enables it. For example, with a form and features
        // present but a null flag, the result is false.
        boolean backgroundPicAllowed = false;
        if (form != null) {
            ActiveSellerFeatures activeSellerFeatures = form.getActiveSellerFeatures();
            if (activeSellerFeatures != null && (backgroundPicAllowedFromResponse = activeSellerFeatures.getBackgroundPicAllowed()) != null) {
                backgroundPicAllowed = backgroundPicAllowedFromResponse.booleanValue();
            }
        }
        MpPicture backgroundImage = input.getValues().getBackgroundImage();
        // The image is passed along even when the flag is false, and the third argument is always
        // null here.
        return new BackgroundImageSection.ViewState(backgroundPicAllowed, backgroundImage, null);
    }
}
