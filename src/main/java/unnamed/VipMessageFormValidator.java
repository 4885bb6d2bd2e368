/*
 * Validates one group of fields of a VIP message form per subclass, returning either the shared
 * Valid instance or an errors object whose texts come from the StringProvider. The trade-in
 * validator checks mileage itself and leaves the car-details and license-plate rules, and their
 * error objects, to subclasses. The message validator needs non-blank text whose length fits a 2
 * to 5000 range. The contact validator needs a name and treats the phone as optional. Each
 * validator reads the form through null checks, so a null form or sub-form behaves like empty
 * fields.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.base.StringProvider;
import com.evtetec.android.core.utils.validator.PhoneValidator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData;

@StabilityInferred(parameters = 0)
public abstract class VipMessageFormValidator {
    public static final int $stable = 8;
    @NotNull
    private final StringProvider stringProvider;

    public VipMessageFormValidator(@NotNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @NotNull
    public final StringProvider getStringProvider() {
        return this.stringProvider;
    }

    @NotNull
    public abstract ValidationResult validate(@Nullable VipMessageFormData data);

    @StabilityInferred(parameters = 1)
    public abstract static class TradeInValidator extends VipMessageFormValidator {
        public static final int $stable = 0;
        private static final int MAX_MILEAGE_LENGTH = 10;
        @NotNull
        public static final TradeInValidatorCompanion Companion = new TradeInValidatorCompanion(null);
        @Nullable
        private ValidationResult.Errors.FieldErrors.CarDetailsError errorCarDetails;
        @Nullable
        private ValidationResult.Errors.FieldErrors.LicensePlateError errorLicensePlate;

        public static final class TradeInValidatorCompanion {
            public TradeInValidatorCompanion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            private TradeInValidatorCompanion() {
            }
        }

        public TradeInValidator(@NotNull StringProvider stringProvider) {
            Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
            super(stringProvider);
        }

        @Override
        @NotNull
        public ValidationResult validate(@Nullable VipMessageFormData formData) {
            ValidationResult.Errors.FieldErrors.CarDetailsError carDetailsError = null;
            // Only a non-null form with trade-in disabled skips the checks; a null form is
            // validated, so its null mileage fails and produces a mileage error.
            if(formData == null || formData.isTradeInEnabled()) {
                String mileage = null;
                String licensePlate = null;
                String carDetailsInput = null;
                if(formData != null) {
                    VipMessageFormData.TradeInFormData tradeInForm = formData.getTradeInForm();
                    if(tradeInForm != null) {
                        mileage = tradeInForm.getMileage();
                    }
                }
                // Each field is read through the same null-safe chain, so a missing trade-in form
                // hands null to every check, including the subclass checks, which must accept
                // null.
                ValidationResult.Errors.FieldErrors.MileageError mileageError = this.isMileageValid(mileage) ? null : this.getErrorMileage();
                if(formData != null) {
                    VipMessageFormData.TradeInFormData tradeInForm = formData.getTradeInForm();
                    if(tradeInForm != null) {
                        licensePlate = tradeInForm.getLicensePlate();
                    }
                }
                // The reported plate and car-details errors come from overridable getters, so a
                // subclass decides what object, if any, each failed check contributes.
                ValidationResult.Errors.FieldErrors.LicensePlateError licensePlateError = this.isLicensePlateValid(licensePlate) ? null : this.getErrorLicensePlate();
                if(formData != null) {
                    VipMessageFormData.TradeInFormData tradeInForm = formData.getTradeInForm();
                    if(tradeInForm != null) {
                        carDetailsInput = tradeInForm.getCarDetails();
                    }
                }
                if(!this.isCarDetailsValid(carDetailsInput)) {
                    carDetailsError = this.getErrorCarDetails();
                }
                ValidationResult.Errors.TradeInErrors tradeInErrors = new ValidationResult.Errors.TradeInErrors(mileageError, licensePlateError, carDetailsError);
                // TradeInErrors decides whether its fields amount to an error; when it reports
                // none, the shared Valid instance is returned instead of the empty errors object.
                boolean hasError = tradeInErrors.hasError();
                return !hasError ? ValidationResult.Valid.INSTANCE : tradeInErrors;
            }
            return ValidationResult.Valid.INSTANCE;
        }

        @Nullable
        public ValidationResult.Errors.FieldErrors.CarDetailsError getErrorCarDetails() {
            return this.errorCarDetails;
        }

        @Nullable
        public ValidationResult.Errors.FieldErrors.LicensePlateError getErrorLicensePlate() {
            return this.errorLicensePlate;
        }

        @Nullable
        public ValidationResult.Errors.FieldErrors.MileageError getErrorMileage() {
            // Builds a new MileageError with freshly translated text on each call, unlike the
            // other two getters, which return stored fields.
            return new ValidationResult.Errors.FieldErrors.MileageError(this.getStringProvider().getTranslatedString(AppResources.StringIds.asqCarBuyerTradeMilageError));
        }

        public abstract boolean isCarDetailsValid(@Nullable String carDetails);

        public abstract boolean isLicensePlateValid(@Nullable String licensePlate);

        public final boolean isMileageValid(@Nullable String mileage) {
            // The null check comes first, so the later calls never see null; "150000" passes if
            // tryParseInt accepts it, a blank value fails, and an 11-character value fails on
            // length even when it parses.
            return mileage != null && !StringsKt.isBlank(mileage) && (NumberUtils.tryParseInt(mileage)) && mileage.length() <= 10;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class MessageValidator extends VipMessageFormValidator {
        public static final int $stable = 0;
        private static final int MAX_MESSAGE_LENGTH = 5000;
        private static final int MIN_MESSAGE_LENGTH = 2;
        @NotNull
        public static final MessageValidatorCompanion Companion = new MessageValidatorCompanion(null);

        public static final class MessageValidatorCompanion {
            public MessageValidatorCompanion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            private MessageValidatorCompanion() {
            }
        }

        public MessageValidator(@NotNull StringProvider stringProvider) {
            Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
            super(stringProvider);
        }

        @Override
        @NotNull
        public ValidationResult validate(@Nullable VipMessageFormData formData) {
            String message = null;
            if(formData != null) {
                message = formData.getMessage();
            }
            // A null or whitespace-only message skips the length check and goes straight to the
            // error; "   " fails even though its length is 3.
            if(message != null && !StringsKt.isBlank(message)) {
                // The bounds equal the MIN and MAX constants above; whether a length is accepted
                // is decided by this range's contains.
                IntRange lengthRange = new IntRange(2, 5000);
                Integer length = null;
                if(formData != null) {
                    // The length is read from the form's message again and counts every character,
                    // including leading and trailing spaces.
                    String currentMessage = formData.getMessage();
                    if(currentMessage != null) {
                        length = currentMessage.length();
                    }
                }
                if(length != null && lengthRange.contains(length.intValue())) {
                    return ValidationResult.Valid.INSTANCE;
                }
            }
            // Blank, missing and out-of-range messages all produce this same error text.
            return new ValidationResult.Errors.MessageError(this.getStringProvider().getTranslatedString(AppResources.StringIds.asqNoTextErrorMessage));
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ContactFieldsValidator extends VipMessageFormValidator {
        public static final int $stable = 0;
        private static final int MAX_LENGTH = 31;
        @NotNull
        public static final ContactFieldsValidatorCompanion Companion = new ContactFieldsValidatorCompanion(null);

        public static final class ContactFieldsValidatorCompanion {
            public ContactFieldsValidatorCompanion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            private ContactFieldsValidatorCompanion() {
            }
        }

        public ContactFieldsValidator(@NotNull StringProvider stringProvider) {
            Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
            super(stringProvider);
        }

        private final boolean isNameValid(String name) {
            // A name must be non-null, non-blank, at most 31 characters and not a web URL;
            // matches() needs the whole name to match, so a name that only contains a URL among
            // other text passes.
            return name != null && !StringsKt.isBlank(name) && !UrlPatterns.WEB_URL.matcher(name).matches() && name.length() <= 31;
        }

        private final boolean isPhoneValid(String phone) {
            // The phone is optional: null or blank counts as valid, and only a non-blank value is
            // checked by PhoneValidator.
            return phone == null || StringsKt.isBlank(phone) || PhoneValidator.isValid(phone);
        }

        @Override
        @NotNull
        public ValidationResult validate(@Nullable VipMessageFormData formData) {
            String name = null;
            if(formData != null) {
                // A null form or car form leaves name null, so the name check fails; the phone,
                // also null, passes, which gives errors with only a name error.
                VipMessageFormData.CarFormData carForm = formData.getCarForm();
                if(carForm != null) {
                    name = carForm.getName();
                }
            }
            ValidationResult.Errors.FieldErrors.NameError nameError = this.isNameValid(name) ? null : new ValidationResult.Errors.FieldErrors.NameError(this.getStringProvider().getTranslatedString(AppResources.StringIds.asqCarBuyerNameError));
            String phoneNumber = null;
            if(formData != null) {
                VipMessageFormData.CarFormData carForm1 = formData.getCarForm();
                if(carForm1 != null) {
                    phoneNumber = carForm1.getPhoneNumber();
                }
            }
            ValidationResult.Errors.FieldErrors.PhoneError phoneError = this.isPhoneValid(phoneNumber) ? null : new ValidationResult.Errors.FieldErrors.PhoneError(this.getStringProvider().getTranslatedString(AppResources.StringIds.asqInvalidPhoneErrorMessage));
            ValidationResult.Errors.ContactErrors contactError = new ValidationResult.Errors.ContactErrors(nameError, phoneError);
            // ContactErrors decides whether its two fields amount to an error; when it reports
            // none, the shared Valid instance is returned.
            boolean hasError = contactError.hasError();
            return !hasError ? ValidationResult.Valid.INSTANCE : contactError;
        }
    }

}
