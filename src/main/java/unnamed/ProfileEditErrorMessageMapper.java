/*
 * Base for mappers from SellerProfileEditData to some type T. It adds one shared step:
 * getErrorMessage turns an InputValidator.Validation result into a translated error text through
 * the StringProvider given at construction. Valid maps to null, and each error case selects a
 * string resource.
 */
package unnamed;

import com.evtetec.android.core.base.StringProvider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.model.SellerProfileEditData;

import kotlin.NoWhenBranchMatchedException;
import nl.brisabex.android.R;

public abstract class ProfileEditErrorMessageMapper<T> extends Mapper<SellerProfileEditData, T> {

    @NotNull
    private final StringProvider stringProvider;

    public ProfileEditErrorMessageMapper(@NotNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }


    @KtNullable
    public final String getErrorMessage$profile_twhRelease(@NotNull InputValidator.Validation validation) {
        Intrinsics.checkNotNullParameter(validation, "validation");

        String errorMessage;
        // Each branch compares against a singleton INSTANCE with areEqual, so only those exact
        // objects match.
        if (Intrinsics.areEqual(validation, InputValidator.Validation.Valid.INSTANCE)) {
            errorMessage = null;
        } else if (Intrinsics.areEqual(validation, InputValidator.Validation.Error.EmptyField.INSTANCE)) {
            errorMessage = stringProvider.getTranslatedString(R.string.sellerProfileEditErrorEmptyField);
        } else if (Intrinsics.areEqual(validation, InputValidator.Validation.Error.InvalidWebsiteFormat.INSTANCE)) {
            errorMessage = stringProvider.getTranslatedString(R.string.sellerProfileEditInvalidWebsiteFormatErrorMessage);
        } else if (Intrinsics.areEqual(validation, InputValidator.Validation.Error.WebsiteNotAllowed.INSTANCE) || Intrinsics.areEqual(validation, InputValidator.Validation.Error.EmailNotAllowed.INSTANCE)) {
            errorMessage = stringProvider.getTranslatedString(R.string.sellerProfileEditWebsiteOrEmailNotAllowedErrorMessage);
        } else {
            // Any other Validation value, such as a subtype not listed above, throws
            // NoWhenBranchMatchedException instead of yielding a message.
            throw new NoWhenBranchMatchedException();
        }

        return errorMessage;
    }

    @NotNull
    public final StringProvider getStringProvider() {
        return stringProvider;
    }
}
