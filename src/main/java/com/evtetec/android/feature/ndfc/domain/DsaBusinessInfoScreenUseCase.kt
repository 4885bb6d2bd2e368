/*
 * Assembles the business-information form for the screen, holds what the user has typed and sends
 * that form on upload. fetchDsaBusinessInfoModel combines two one-shot repository fetches with two
 * state flows (the edited form body and the confirmation tick) and rebuilds the screen model
 * whenever either state flow emits. The setters replace the held body with a changed copy and push
 * it into its flow, which re-runs that combine. uploadDsaPublicInformation sends the same held
 * body and turns the response status into a result, while updateNdfcStatus passes a seller type
 * straight to the other repository.
 */
package com.evtetec.android.feature.ndfc.domain

import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.feature.ndfc.data.DsaFlowRepo
import com.evtetec.android.feature.ndfc.data.NdfcRepo
import com.evtetec.android.feature.ndfc.ui.dsa.TextType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import com.evtetec.android.feature.twofa.api.models.CountryDialCode as CountryDialCodeOption
import unnamed.BusinessInfoScreenModel as DsaBusinessInfoScreenModel
import unnamed.DsaCountryOption
import unnamed.DsaPublicFormRequestBody
import unnamed.Resource
import nl.brisabex.android.features.myprofile.repo.UserRepo
import java.net.HttpURLConnection
import java.util.Locale

class DsaBusinessInfoScreenUseCase(
    private val ndfcRepo: NdfcRepo,
    private val dsaFlowRepo: DsaFlowRepo,
    private val userRepo: UserRepo,
) {
    /**
     * The form the user is editing and the exact object that gets uploaded. Each change replaces
     * it with a copy and never mutates it.
     */
    private var persisTedDsaPublicFormRequestBody: DsaPublicFormRequestBody =
        DsaPublicFormRequestBody()

    /**
     * Starts from the empty body. A StateFlow drops an emitted value that equals its current one,
     * so re-emitting an unchanged copy does not rebuild the model.
     */
    private val persisTedDsaPublicFormRequestBodyFlow = MutableStateFlow(
        persisTedDsaPublicFormRequestBody,
    )

    private val confirmationCheckedFlow = MutableStateFlow(
        false,
    )

    /**
     * combine waits until all four sources have emitted once. After that it re-runs on each state
     * flow emission. The two flow { } sources call the repository once per collection, so every
     * new collector fetches again.
     */
    fun fetchDsaBusinessInfoModel(): Flow<Resource<DsaBusinessInfoScreenModel>> = combine(
        flow { emit(dsaFlowRepo.fetchDsaPublicInformation()) },
        flow { emit(dsaFlowRepo.fetchSupportedDialCodes()) },
        persisTedDsaPublicFormRequestBodyFlow,
        confirmationCheckedFlow,
    ) { dsaPublicInfo, supportedDialCodesResponse, persistedFormRequestBody, confirmationChecked ->

        val data = supportedDialCodesResponse.data
            ?: return@combine Resource.error()

        // Try to prefill the default country and region from the info set by the user
        val countryCodeAndDialCode = dialingCodeToCountryCode(
            persistedFormRequestBody.countryCallingCode,
            data.countryDialCodeOptions ?: emptyList()
        ) ?: dialingCodeToCountryCode(
            dsaPublicInfo.data?.countryCallingCode,
            data.countryDialCodeOptions ?: emptyList()
        ) ?: data.defaultCountryCode
        ?: "BE"

        // Initialize the form data with default values
        if (persisTedDsaPublicFormRequestBody.countryCallingCode == null) {
            // Runs only while the held body has no calling code, in effect on the first pass. The
            // dial code of the chosen country is stored, or "" when that country is not in the
            // list. Because "" is not null, this block never runs again.
            val dialingCode = data.countryDialCodeOptions?.find {
                it.countryCode == countryCodeAndDialCode
            }?.dialCode
            // This assignment is not emitted to the flow, so the model is not rebuilt from it. The
            // lookups here read the flow's value instead. The stored code still goes out with the
            // upload unless the user picks another.
            persisTedDsaPublicFormRequestBody =
                persisTedDsaPublicFormRequestBody.copy(
                    countryCallingCode = dialingCode ?: ""
                )
        }

        // Here and in the fields below, a form value wins whenever it is non-null, even when
        // empty. For example, an email the user cleared to "" stays "", and the fetched email is
        // not restored.
        val email: String = (persistedFormRequestBody.email ?: dsaPublicInfo.data?.email ?: "")
        val companyRegNum: String =
            (persistedFormRequestBody.companyRegistrationNumber ?: dsaPublicInfo.data?.companyRegistrationNumber
                ?: "")

        val address: String =
            (persistedFormRequestBody.address ?: dsaPublicInfo.data?.address ?: "")

        val city: String =
            (persistedFormRequestBody.city
                ?: dsaPublicInfo.data?.city ?: "")

        val phone: String =
            (persistedFormRequestBody.phoneNumber ?: dsaPublicInfo.data?.phoneNumber
                ?: "")

        val zipcode: String =
            (persistedFormRequestBody.postalCode
                ?: dsaPublicInfo.data?.postalCode ?: "")

        val tradingName: String =
            (persistedFormRequestBody.tradingName
                ?: dsaPublicInfo.data?.tradingName ?: "")

        // Builds the picker options and drops any entry whose dial code or country code is null or
        // empty. Each id is the country code, so it lines up with selectedDialCode below.
        val dsaCountryCodeList = (data.countryDialCodeOptions ?: emptyList()).mapNotNull { option ->
            option.takeIf {
                it.dialCode.isNullOrEmpty().not() && it.countryCode.isNullOrEmpty().not()
            }?.let {
                DsaCountryOption(
                    id = it.countryCode ?: "",
                    name = it.countryCode?.toCountryName() ?: "",
                    dialCode = it.dialCode ?: "",
                )
            }
        }

        // Despite its name, selectedDialCode receives a country code resolved from the dial-code
        // lookup chain, not a dial code.
        Resource.success(
            DsaBusinessInfoScreenModel(
                emailFieldInputText = email,
                companyRegNumInputFieldText = companyRegNum,
                addressLine1InputFieldText = address,
                cityInputFieldText = city,
                phoneNoInputFieldText = phone,
                zipCodeInputFieldText = zipcode,
                tradingNameInputFieldText = tradingName,
                selectedDialCode = countryCodeAndDialCode,
                confirmationChecked = confirmationChecked,
                dialCodeList = dsaCountryCodeList,
            )
        )
    }

    fun getCurrentUserInfo(): UserInfo? {
        // Reads the repository's current value only and starts no fetch.
        return userRepo.userInfo.value
    }

    suspend fun setConfirmationCheckStatus(isChecked: Boolean) {
        // An unchanged value is dropped by the StateFlow, so only real toggles rebuild the model.
        confirmationCheckedFlow.emit(isChecked)
    }

    suspend fun setSelectedDialCode(selectedDCode: String) {
        // The value is stored as countryCallingCode, and the next rebuild matches it against
        // option dial codes. A value that matches no option falls back to the fetched calling
        // code, then the default country, then "BE".
        if (persisTedDsaPublicFormRequestBody.countryCallingCode != selectedDCode) {
            persisTedDsaPublicFormRequestBody = persisTedDsaPublicFormRequestBody.copy(
                countryCallingCode = selectedDCode,
            )
            persisTedDsaPublicFormRequestBodyFlow.emit(
                persisTedDsaPublicFormRequestBody,
            )
        }
    }

    suspend fun setTextField(inputFieldType: TextType, text: String) {
        // Each branch copies the body only when the text differs. Any TextType not listed leaves
        // the body unchanged, yet the emit below still runs and is then dropped as equal.
        when (inputFieldType) {
            TextType.EMAIL -> {
                if (persisTedDsaPublicFormRequestBody.email != text) {
                    persisTedDsaPublicFormRequestBody = persisTedDsaPublicFormRequestBody.copy(
                        email = text,
                    )
                }
            }

            TextType.KVK -> {
                if (persisTedDsaPublicFormRequestBody.companyRegistrationNumber != text) {
                    persisTedDsaPublicFormRequestBody = persisTedDsaPublicFormRequestBody.copy(
                        companyRegistrationNumber = text,
                    )
                }
            }

            TextType.ADDRESS -> {
                if (persisTedDsaPublicFormRequestBody.address != text) {
                    persisTedDsaPublicFormRequestBody = persisTedDsaPublicFormRequestBody.copy(
                        address = text,
                    )
                }
            }

            TextType.CITY -> {
                if (persisTedDsaPublicFormRequestBody.city != text) {
                    persisTedDsaPublicFormRequestBody = persisTedDsaPublicFormRequestBody.copy(
                        city = text,
                    )
                }
            }

            TextType.PHONE -> {
                if (persisTedDsaPublicFormRequestBody.phoneNumber != text) {
                    persisTedDsaPublicFormRequestBody = persisTedDsaPublicFormRequestBody.copy(
                        phoneNumber = text,
                    )
                }
            }

            TextType.ZIPCODE -> {
                if (persisTedDsaPublicFormRequestBody.postalCode != text) {
                    persisTedDsaPublicFormRequestBody = persisTedDsaPublicFormRequestBody.copy(
                        postalCode = text,
                    )
                }
            }

            TextType.TRADING_NAME -> {
                if (persisTedDsaPublicFormRequestBody.tradingName != text) {
                    persisTedDsaPublicFormRequestBody = persisTedDsaPublicFormRequestBody.copy(
                        tradingName = text,
                    )
                }
            }

            else -> {}
        }
        persisTedDsaPublicFormRequestBodyFlow.emit(
            persisTedDsaPublicFormRequestBody,
        )
    }

    suspend fun updateNdfcStatus(sellerType: SellerType): Resource<Void> {
        // Only the seller type's type value reaches the repository, and its result is returned
        // unchanged.
        return ndfcRepo.updateNdfcStatus(sellerType.type)
    }

    /**
     * Function that will upload dsa public info
     */
    suspend fun uploadDsaPublicInformation(): DsaUploadResult {
        // Sends whatever the held body contains at this moment, including a calling code prefilled
        // during model building.
        val response = dsaFlowRepo.uploadDsaPublicInformation(
            persisTedDsaPublicFormRequestBody,
        )

        // A null status code counts as success. Only 400 carries the invalid field list (a 401 goes
        // to the authenticator, which refreshes the token, sends again and at last signs out), and
        // every other code is a plain failure.
        return when (response.errorStatusCode) {
            null -> DsaUploadResult.DsaUploadSuccess
            // invalidFields is passed through as-is and may be null when the response carries no
            // data.
            HttpURLConnection.HTTP_BAD_REQUEST -> DsaUploadResult.ValidationError(
                invalidFields = response.data?.invalidFields,
            )

            else -> DsaUploadResult.DsaUploadFailure
        }
    }

    /**
     * Returns the country code of the first option whose dial code equals the input, or null when
     * none does. A null input matches an option whose dial code is also null.
     */
    private fun dialingCodeToCountryCode(
        dialingCode: String?,
        supportedCountryCodeList: List<CountryDialCodeOption>,
    ): String? = supportedCountryCodeList.find {
        it.dialCode == dialingCode
    }?.countryCode

    /**
     * Builds a locale with an empty language and this code as its region. The name comes in the
     * device's default language, and a code with no known name comes back as the code itself.
     */
    private fun String.toCountryName() = Locale(
        "",
        this,
    ).displayCountry

    /**
     * The three upload outcomes, of which only ValidationError carries data.
     */
    sealed class DsaUploadResult {
        object DsaUploadSuccess : DsaUploadResult()
        data class ValidationError(val invalidFields: List<String>?) : DsaUploadResult()
        object DsaUploadFailure : DsaUploadResult()
    }
}
