/*
 * Builds the title view state for the photos section of the seller profile edit screen. The flag
 * is true only if the input has a form, that form has active seller features, and at least one of
 * the profile, logo or background picture flags is exactly TRUE. The label always comes from the
 * string provider.
 */
package unnamed;

import com.evtetec.android.core.base.StringProvider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.seller.profile.model.SellerProfileForm;
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.model.SellerProfileEditData;
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget.SectionTitleWidget;

public final class SellerPhotosSectionMapper extends ProfileEditErrorMessageMapper<SectionTitleWidget.ViewState> {
    @Override
    @NotNull
    public SectionTitleWidget.ViewState map(@NotNull SellerProfileEditData input) {
        Intrinsics.checkNotNullParameter(input, "input");
        SellerProfileForm form = input.getForm();
        // Stays false when the form or its features are null.
        boolean z = false;
        if (form != null) {
            ActiveSellerFeatures activeSellerFeatures = form.getActiveSellerFeatures();
            if (activeSellerFeatures != null) {
                Boolean profilePicAllowed = activeSellerFeatures.getProfilePicAllowed();
                // Intrinsics.areEqual against Boolean.TRUE treats a null flag as not allowed, with
                // no unboxing error.
                Boolean bool = Boolean.TRUE;
                // The photos section is shown when any kind of picture is allowed
                if (Intrinsics.areEqual(profilePicAllowed, bool) || Intrinsics.areEqual(activeSellerFeatures.getLogoAllowed(), bool)
                        || Intrinsics.areEqual(activeSellerFeatures.getBackgroundPicAllowed(), bool)) {
                    z = true;
                }
            }
        }
        // The label is the same whatever the flag.
        return new SectionTitleWidget.ViewState(z, getStringProvider().getTranslatedString(AppResources.StringIds.sellerProfileEditPhotosSectionLabel));
    }

    public SellerPhotosSectionMapper(@NotNull StringProvider stringProvider) {
        super(stringProvider);
        // The null check runs after the superclass call, because super must come first in Java, so
        // the superclass sees the argument before it is checked.
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
    }
}
