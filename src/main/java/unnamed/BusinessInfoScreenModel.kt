package unnamed

/**
 * The DSA business-info form as DsaBusinessInfoScreenUseCase assembles it: the text of each input
 * field, the selected country code, whether the confirmation is checked and the dial codes to pick.
 */
data class BusinessInfoScreenModel(
    val emailFieldInputText: String,
    val companyRegNumInputFieldText: String,
    val addressLine1InputFieldText: String,
    val cityInputFieldText: String,
    val phoneNoInputFieldText: String,
    val zipCodeInputFieldText: String,
    val tradingNameInputFieldText: String,
    val selectedDialCode: String,
    val confirmationChecked: Boolean,
    val dialCodeList: List<DsaCountryOption>,
)
