package unnamed

/**
 * What the DSA business-info screen shows: each field with its error, whether all fields are
 * valid, whether the form may be submitted, the no-KvK link and the dial-code picker.
 */
data class DsaBusinessInfoUiModel(
    val emailTextField: TextFieldModel,
    val companyRegistrationNumberTextField: TextFieldModel,
    val addressTextField: TextFieldModel,
    val cityTextField: TextFieldModel,
    val phoneNumberTextField: TextFieldModel,
    val postalCodeTextField: TextFieldModel,
    val tradingNameTextField: TextFieldModel,
    val areFieldsValid: Boolean,
    val enableSubmitButton: Boolean,
    val isNoKvkLinkTextFieldVisible: Boolean,
    val selectedCountryCode: String,
    val dialCodePickerScreenUiModel: DialCodesModel,
)
