/*
 * Builds the view state for the business description widget of the seller profile edit screen. It
 * reads the current description and whether the form's active seller features allow a description.
 * The description is run through the validator only when the widget is enabled and the text is
 * non-empty. The validation result then goes through the inherited error-message mapping.
 */
package unnamed;

import com.evtetec.android.feature.seller.profile.model.SellerProfileForm;
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.model.SellerProfileEditData;
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget.BusinessDescriptionWidget;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.evtetec.android.core.base.StringProvider;

public final class BusinessDescriptionMapper extends ProfileEditErrorMessageMapper<BusinessDescriptionWidget.ViewState> {

    @NonNull
    private final DescriptionValidator validator;

    public BusinessDescriptionMapper(@NonNull StringProvider stringProvider, @NonNull DescriptionValidator validator) {
        super(stringProvider);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(validator, "validator");
        this.validator = validator;
    }

    @NonNull
    @Override
    public BusinessDescriptionWidget.ViewState map(@NonNull SellerProfileEditData input) {
        Intrinsics.checkNotNullParameter(input, "input");
        String description = input.getValues().getDescription();
        SellerProfileForm form = input.getForm();
        // A missing form, missing feature set or missing flag all end as false, so the widget is
        // disabled unless the flag is present and true.
        ActiveSellerFeatures activeSellerFeatures = form != null ? form.getActiveSellerFeatures() : null;
        Boolean descriptionAllowed = activeSellerFeatures != null ? activeSellerFeatures.getDescriptionAllowed() : null;
        boolean isEnabled = descriptionAllowed != null ? descriptionAllowed.booleanValue() : false;
        // An error message is produced only for enabled, non-empty input. An empty description or
        // a disabled widget yields a null error, so blank text is never validated.
        return new BusinessDescriptionWidget.ViewState(isEnabled, description, isEnabled && description.length() > 0 ? getErrorMessage$profile_twhRelease(this.validator.validate(description)) : null);
    }
}
