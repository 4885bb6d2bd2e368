/*
 * Defines the contract for checking one text value: validate returns either Valid or one of a
 * closed set of Invalid reasons, so callers can match every outcome exhaustively.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.validator

abstract class BaseValidator {
    abstract fun validate(value: String): Validation

    sealed class Validation {
        sealed class Invalid : Validation() {
            object MissingField : Invalid()

            object InvalidUrl : Invalid()

            object DisallowedUrlInText : Invalid()

            object DisallowedEmailInText : Invalid()
        }

        object Valid : Validation()
    }
}
