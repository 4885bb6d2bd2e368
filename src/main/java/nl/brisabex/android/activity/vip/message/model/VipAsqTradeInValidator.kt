/*
 * Validates trade-in input for an ASQ message: license plates are always accepted with no error,
 * while car details must contain non-whitespace text, otherwise a translated car-details error is
 * offered.
 */
package nl.brisabex.android.activity.vip.message.model

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.LicensePlateInputController
import nl.brisabex.android.activity.vip.message.model.validation.Validation
import nl.brisabex.android.activity.vip.message.model.validation.Validator

internal class VipAsqTradeInValidator(
    licensePlateInputController: LicensePlateInputController,
    stringProvider: StringProvider
) : Validator.AsqTradeInValidator(
    stringProvider = stringProvider
) {

    /**
     * Accepts any plate, including null or blank, which is why the license plate error below is
     * null.
     */
    override fun isLicensePlateValid(licensePlate: String?): Boolean {
        return true
    }

    override val errorLicensePlate: Validation.Invalid.Error.LicensePlate?
        get() = null

    override fun isCarDetailsValid(carDetails: String?): Boolean {
        // Null, empty or whitespace-only text such as "  " fails, while "Golf 2015" passes.
        return !carDetails.isNullOrBlank()
    }

    override val errorCarDetails: Validation.Invalid.Error.CarDetails
        get() = Validation.Invalid.Error.CarDetails(
            stringProvider.getTranslatedString(R.string.asqCarBuyerTradeCurrentError)
        )

    companion object {
        private const val MAX_MILEAGE_LENGTH = 10
    }
}
