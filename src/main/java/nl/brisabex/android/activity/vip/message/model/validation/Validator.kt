package nl.brisabex.android.activity.vip.message.model.validation

import androidx.core.util.PatternsCompat
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.NumberUtils
import com.evtetec.android.core.utils.validator.PhoneValidator
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData

/**
 * Subclasses build their error messages through stringProvider, so each text is translated when
 * validate runs.
 */
abstract class Validator(val stringProvider: StringProvider) {

    /**
     * Validates the given form data
     */
    abstract fun validate(data: VipMessageFormData?): Validation

    /**
     * Validator for the message field of the ASQ
     */
    class MessageValidator(stringProvider: StringProvider) : Validator(stringProvider) {

        companion object {
            private const val MIN_MESSAGE_LENGTH = 2
            private const val MAX_MESSAGE_LENGTH = 5000
        }

        /**
         * A valid message is not blank and its length lies between MIN_MESSAGE_LENGTH and MAX_MESSAGE_LENGTH
         */
        override fun validate(data: VipMessageFormData?): Validation =
                when {
                    // Length counts whitespace too, so " a" (2 characters) passes while "a" or
                    // 5001 characters fail; null data also fails.
                    data?.message.isNullOrBlank() ||
                            data?.message?.length !in MIN_MESSAGE_LENGTH..MAX_MESSAGE_LENGTH ->
                        Validation.Invalid.MessageError(
                                message = stringProvider.getTranslatedString(R.string.asqNoTextErrorMessage)
                        )
                    else -> Validation.Valid
                }
    }

    /**
     * Validator for all the buyer name field of the car ASQ
     */
    class AsqCarValidator(stringProvider: StringProvider) : Validator(stringProvider) {

        companion object {
            private const val MAX_LENGTH = 31
        }

        // Check if the passed parameter is not null, not blank, not a URL and at most MAX_LENGTH characters long
        private fun isNameValid(name: String?) =
                !name.isNullOrBlank()
                        && !PatternsCompat.WEB_URL.matcher(name).matches()
                        && (name.length <= MAX_LENGTH)

        /**
         * A blank phone number counts as valid
         */
        private fun isPhoneValid(phone: String?): Boolean {
            return phone.isNullOrBlank() || PhoneValidator.isValid(phone)
        }

        /**
         * Check if the car ASQ input fields are valid
         */
        override fun validate(data: VipMessageFormData?): Validation {
            // A name fails when null, blank, longer than 31 characters, or when the whole string
            // matches a web URL; null data gives this error.
            val errorName = if (!isNameValid(data?.carForm?.name)) {
                Validation.Invalid.Error.Name(
                        message = stringProvider.getTranslatedString(R.string.asqCarBuyerNameError)
                )
            } else {
                null
            }

            val errorPhone = if (!isPhoneValid(data?.carForm?.phoneNumber)) {
                Validation.Invalid.Error.Phone(
                        message = stringProvider.getTranslatedString(R.string.asqInvalidPhoneErrorMessage)
                )
            } else {
                null
            }

            // Both checks run before returning, so name and phone errors are reported together;
            // when hasError() is false, Valid is returned instead.
            return Validation.Invalid.AsqCarError(name = errorName, phone = errorPhone).takeIf { it.hasError() }
                    ?: Validation.Valid
        }
    }

    /**
     * Validator for all the trade in fields of the car ASQ
     */
    abstract class AsqTradeInValidator(stringProvider: StringProvider) : Validator(stringProvider) {

        companion object {
            private const val MAX_MILEAGE_LENGTH = 10
        }

        /**
         * These default to null, so a subclass that does not override them reports no error for
         * that field even when its check fails.
         */
        open val errorCarDetails: Validation.Invalid.Error.CarDetails? = null
        open val errorLicensePlate: Validation.Invalid.Error.LicensePlate? = null

        /**
         * Builds a new error, with a freshly translated text, on every read.
         */
        open val errorMileage: Validation.Invalid.Error.Mileage?
            get() = Validation.Invalid.Error.Mileage(stringProvider.getTranslatedString(R.string.asqCarBuyerTradeMilageError))

        abstract fun isCarDetailsValid(value: String?): Boolean
        abstract fun isLicensePlateValid(value: String?): Boolean

        /**
         * Capped at 10 characters, so "12345678901" fails even if it parses; null or blank fails
         * before any parsing.
         */
        fun isMileageValid(value: String?): Boolean =
                value != null &&
                        value.isNotBlank() &&
                        NumberUtils.tryParseInt(value) &&
                        value.length <= MAX_MILEAGE_LENGTH

        override fun validate(data: VipMessageFormData?): Validation {
            // if the trade in switch is turned off, then we don't do any validation.
            if (data?.isTradeInEnabled?.not() == true) {
                return Validation.Valid
            }

            val errorMileage = if (!isMileageValid(data?.tradeInForm?.mileage)) {
                this.errorMileage
            } else null

            val errorLicensePlate = if (!isLicensePlateValid(data?.tradeInForm?.licensePlate)) {
                this.errorLicensePlate
            } else null

            val errorCarDetails = if (!isCarDetailsValid(data?.tradeInForm?.carDetails)) {
                this.errorCarDetails
            } else null

            return Validation.Invalid.AsqTradeInError(
                    mileage = errorMileage,
                    licensePlate = errorLicensePlate,
                    carDetails = errorCarDetails
            ).takeIf { it.hasError() } ?: Validation.Valid
        }
    }
}
