/*
 * Models the result of checking message form input as a closed hierarchy: either Valid, or an
 * Invalid error that may carry a message. Per-field errors sit under Error, while the two
 * form-level errors group optional field errors so several fields can be reported together.
 */
package nl.brisabex.android.activity.vip.message.model.validation

sealed class Validation {
    object Valid : Validation()

    sealed class Invalid : Validation() {
        /**
         * Open so the field errors and the form-level errors can extend it; the form-level errors
         * pass no message, so theirs stays null.
         */
        open class Error(open val message: String? = null) : Invalid() {
            data class Mileage(override val message: String) : Error(message)
            data class LicensePlate(override val message: String) : Error(message)
            data class CarDetails(override val message: String) : Error(message)
            data class Name(override val message: String) : Error(message)
            data class Phone(override val message: String) : Error(message)
        }

        data class MessageError(override val message: String) : Error(message)

        data class AsqCarError(
            val name: Error.Name? = null,
            val phone: Error.Phone? = null,
        ) : Error() {
            /**
             * Gives true when at least one field error is set, so a default AsqCarError() with
             * both fields null gives false.
             */
            fun hasError(): Boolean {
                return (name != null) || (phone != null)
            }
        }

        data class AsqTradeInError(
            val mileage: Error.Mileage? = null,
            val licensePlate: Error.LicensePlate? = null,
            val carDetails: Error.CarDetails? = null,
        ) : Error() {
            fun hasError(): Boolean {
                return (mileage != null) || (licensePlate != null)
            }
        }
    }
}
