/*
 * Maps seller-profile edit data to the section title widget state. The state holds a flag saying
 * whether any of the mission, dominant-categories or description features is allowed, plus a
 * translated section label.
 */
package unnamed;

import com.evtetec.android.core.base.StringProvider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.seller.profile.model.SellerProfileForm;
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.model.SellerProfileEditData;
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget.SectionTitleWidget;

public final class SectionTitleMapper extends ProfileEditErrorMessageMapper<SectionTitleWidget.ViewState> {

    public SectionTitleMapper(@NotNull StringProvider stringProvider) {
        super(stringProvider);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
    }

    @Override
    @NotNull
    public SectionTitleWidget.ViewState map(@NotNull SellerProfileEditData input) {
        ActiveSellerFeatures activeSellerFeatures;
        Intrinsics.checkNotNullParameter(input, "input");
        boolean anyFeatureAllowed = false;
        SellerProfileForm form = input.getForm();
        // A null form, a null feature set or a null flag all count as not allowed. A flag counts
        // only when it equals Boolean.TRUE, so the result is true if at least one of the three is
        // true.
        if (form != null && (activeSellerFeatures = form.getActiveSellerFeatures()) != null && (Intrinsics.areEqual(activeSellerFeatures.getMissionAllowed(), Boolean.TRUE) || Intrinsics.areEqual(activeSellerFeatures.getDominantCategoriesAllowed(), Boolean.TRUE) || Intrinsics.areEqual(activeSellerFeatures.getDescriptionAllowed(), Boolean.TRUE))) {
            anyFeatureAllowed = true;
        }
        // The label is the same translated string whatever the flag, so only the flag depends on
        // the input.
        return new SectionTitleWidget.ViewState(anyFeatureAllowed, getStringProvider().getTranslatedString(SellerProfileResources.string.sellerProfileEditDescriptionSectionLabel));
    }
}
