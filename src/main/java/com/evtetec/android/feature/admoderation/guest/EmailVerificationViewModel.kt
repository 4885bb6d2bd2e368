/*
 * Drives a guest email verification screen through a single StateFlow of EmailVerificationUiState.
 * The setters record the name, email and code as they are typed.
 * actionContinueUserDetailsValidations checks the email locally and then posts the contact
 * details, which moves the status from Pending to InProgress. actionVerifyCode then posts the code
 * and, when the reply carries a non-empty token, stores that token and marks the status Complete.
 * Every network call sets isBusy, runs in viewModelScope and sends IOExceptions and error bodies
 * through handleApiValidationErrors, which maps each server error code onto the field that should
 * show it.
 */
package com.evtetec.android.feature.admoderation.guest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.feature.admoderation.api.models.EmailVerificationCodeRequest
import com.evtetec.android.feature.admoderation.api.models.EmailVerificationRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.IOException
import unnamed.AdFlaggingApi
import unnamed.VipAnalyticsTracker
import com.evtetec.android.core.networking.parseBffError

/**
 * Holds the state of the guest email verification: contact details, the verification code and the
 * one-time token returned once the code is verified.
 */
class EmailVerificationViewModel(
    private val adId: String,
    private val adTippingApi: AdFlaggingApi,
    private val adFlaggingTracker: VipAnalyticsTracker
) : ViewModel() {
    /**
     * isValid defaults to true, so a fresh form shows no error before anything has been entered;
     * the same holds for the email and code states below.
     */
    data class NameValidationState(
        val fullName: String = "",
        val isValid: Boolean = true,
        val errorText: String = ""
    )

    data class EmailValidationState(
        val email: String = "",
        val isValid: Boolean = true,
        val errorText: String = ""
    )

    data class CodeValidationState(
        val code: String = "",
        val isValid: Boolean = true,
        val errorText: String = ""
    )

    /**
     * Pending means the contact details are the active step, InProgress means a code was sent and
     * the code field is active, and Complete is set only once a token has been received.
     */
    enum class VerificationStatus(val message: String = "") {
        Complete,
        InProgress,
        Pending
    }

    /**
     * Complete snapshot of the screen; oneTimeToken stays null until actionVerifyCode stores a
     * non-empty token.
     */
    data class EmailVerificationUiState(
        val nameValidationState: NameValidationState = NameValidationState(),
        val isBusy: Boolean = false,
        val verificationStatus: VerificationStatus = VerificationStatus.Pending,
        val emailValidationState: EmailValidationState = EmailValidationState(),
        val codeValidationState: CodeValidationState = CodeValidationState(),
        val isNewVerificationCodeSent: Boolean = false,
        val isGenericError: Boolean = false,
        val oneTimeToken: String? = null,
        val successMessage: String? = null,
    )

    /**
     * Every change goes through update or updateAndGet, so each new state is a copy built from the
     * latest value rather than from a stale read.
     */
    private val _uiState = MutableStateFlow(EmailVerificationUiState())
    val uiState: StateFlow<EmailVerificationUiState> = _uiState

    /**
     * isBusy is set before the coroutine starts so the UI shows progress at once; the request is
     * built inside the coroutine from whatever name and email the state holds at that moment.
     */
    private fun actionBeginEmailVerification() {
        _uiState.update { it.copy(isBusy = true) }
        this@EmailVerificationViewModel.viewModelScope.launch {
            val request = EmailVerificationRequest(
                userEmail = _uiState.value.emailValidationState.email,
                userName = _uiState.value.nameValidationState.fullName,
                adId = adId
            )
            (try {
                // The try expression is the receiver of apply below, so a thrown IOException never
                // reaches the response branch.
                adTippingApi.sendEmailForVerification(request = request)
            } catch (e: IOException) {
                // A failed connection has no body, so it ends in the generic error path via the
                // INVALID_REQUEST fallback.
                handleApiValidationErrors(null)
                return@launch
            }).apply response@{
                // Success clears any earlier name and email errors, moves to InProgress and resets
                // the resend notice.
                if (this.isSuccessful) {
                    _uiState.update {
                        it.copy(

                            nameValidationState = it.nameValidationState.copy(
                                isValid = true,
                                errorText = ""
                            ),
                            isBusy = false,
                            verificationStatus = VerificationStatus.InProgress,
                            emailValidationState = it.emailValidationState.copy(
                                isValid = true,
                                errorText = ""
                            ),
                            isNewVerificationCodeSent = false,
                            isGenericError = false
                        )
                    }
                } else {
                    // handleApiValidationErrors is called only when an error body is present.
                    this.errorBody()?.let {
                        handleApiValidationErrors(it)
                    }
                }
            }
        }
    }

    /**
     * Example: a body parsed to code CODE_EXPIRED with message M leaves status at InProgress and
     * shows M under the code field. A null body or an unparsed one falls back to INVALID_REQUEST,
     * which matches no branch and sets isGenericError. A missing message gives an empty errorText.
     */
    private fun handleApiValidationErrors(responseBody: ResponseBody?) {
        val bffError = responseBody?.parseBffError()
        val responseCode = bffError?.code ?: "INVALID_REQUEST"
        val errorMessage = bffError?.message ?: ""
        when (responseCode) {
            "INVALID_EMAIL" -> {
                // An email error returns the status to Pending so the contact form is shown again.
                _uiState.update {
                    it.copy(
                        isBusy = false,
                        verificationStatus = VerificationStatus.Pending,
                        emailValidationState = it.emailValidationState.copy(
                            isValid = false,
                            errorText = errorMessage
                        )
                    )
                }
            }

            "INVALID_NAME" -> {
                _uiState.update {
                    it.copy(
                        nameValidationState = it.nameValidationState.copy(
                            isValid = false,
                            errorText = errorMessage
                        ),
                        isBusy = false,
                        verificationStatus = VerificationStatus.Pending
                    )
                }
            }

            in listOf(
                "INVALID_CODE",
                "CODE_EXPIRED"
            ) -> {
                // Code errors keep the status at InProgress so the user stays on code entry.
                _uiState.update {
                    it.copy(
                        isBusy = false,
                        verificationStatus = VerificationStatus.InProgress,
                        codeValidationState = it.codeValidationState.copy(
                            isValid = false,
                            errorText = errorMessage
                        )
                    )
                }
            }

            else -> {// any other or missing error code
                // Status and field states are left as they were; only the busy flag is cleared and
                // the generic flag raised.
                _uiState.update { it.copy(isBusy = false, isGenericError = true) }
            }
        }
    }

    /**
     * updateAndGet writes the check into the state, so the field error appears and the same flag
     * is returned. Only the email is checked here; the name is flagged only through an
     * INVALID_NAME reply.
     */
    private fun validateGuestContactInputs(): Boolean {
        return _uiState.updateAndGet {
            it.copy(
                emailValidationState = it.emailValidationState.copy(
                    isValid = it.emailValidationState.email.isNotBlank()
                )
            )
        }.emailValidationState.isValid
    }

    /**
     * Besides checking the code, this clears the resend notice and any generic error before a new
     * attempt.
     */
    private fun validateGuestVerificationCode(): Boolean {
        return _uiState.updateAndGet {
            it.copy(
                codeValidationState = it.codeValidationState.copy(
                    isValid = it.codeValidationState.code.isNotBlank()
                ),
                isNewVerificationCodeSent = false,
                isGenericError = false
            )
        }.codeValidationState.isValid
    }

    /**
     * Returns to the contact step and discards the entered code and its error, while the name and
     * email are kept for editing.
     */
    fun actionCancelVerification() {
        _uiState.update {
            it.copy(
                isBusy = false,
                verificationStatus = VerificationStatus.Pending,
                codeValidationState = CodeValidationState()
            )
        }
    }

    /**
     * Field errors are untouched; they change only when their input is edited or a new reply
     * arrives.
     */
    fun actionClearErrors() {
        _uiState.update { it.copy(isGenericError = false) }
    }

    /**
     * No request is sent when the email is blank.
     */
    fun actionContinueUserDetailsValidations() {
        if (validateGuestContactInputs()) {
            actionBeginEmailVerification()
        }
    }

    /**
     * Sends the same request as the first send but leaves verificationStatus unchanged; on success
     * it only raises isNewVerificationCodeSent for a notice. Here isBusy is set inside the
     * coroutine.
     */
    fun actionResendCode() {
        this@EmailVerificationViewModel.viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isBusy = true,
                    isNewVerificationCodeSent = false
                )
            }
            val request = EmailVerificationRequest(
                userEmail = _uiState.value.emailValidationState.email,
                userName = _uiState.value.nameValidationState.fullName,
                adId = adId
            )
            val response = try {
                adTippingApi.sendEmailForVerification(request = request)
            } catch (e: IOException) {
                handleApiValidationErrors(null)
                return@launch
            }
            if (response.isSuccessful) {
                _uiState.update {
                    it.copy(
                        isBusy = false,
                        isNewVerificationCodeSent = true,
                        isGenericError = false
                    )
                }
            } else {
                // The error body is passed even when null, and a null body leads to the generic
                // error.
                handleApiValidationErrors(response.errorBody())
            }
        }
    }

    fun actionVerifyCode() {
        // Validation runs synchronously, so a blank code never sets isBusy or reaches the network.
        if (validateGuestVerificationCode()) {
            _uiState.update { it.copy(isBusy = true) }
            this@EmailVerificationViewModel.viewModelScope.launch {
                // The email comes from the contact step, so this depends on that step having
                // stored it.
                val request = EmailVerificationCodeRequest(
                    userEmail = uiState.value.emailValidationState.email,
                    verificationCode = uiState.value.codeValidationState.code,
                    adId = adId
                )
                val response = try {
                    adTippingApi.sendEmailVerificationCode(
                        request = request
                    )
                } catch (e: IOException) {
                    handleApiValidationErrors(null)
                    return@launch
                }
                if (response.isSuccessful) {
                    val emailTokenVerificationResponse = response.body()
                    val oneOffToken = emailTokenVerificationResponse?.token
                    // A null or empty token counts as a failure even when the response is
                    // successful.
                    if (!oneOffToken.isNullOrEmpty()) {
                        adFlaggingTracker.trackVerificationEmailSuccess()
                        // The token is exposed through uiState for the screen to read once the
                        // status is Complete.
                        _uiState.update {
                            it.copy(
                                isBusy = true,
                                verificationStatus = VerificationStatus.Complete,
                                isGenericError = false,
                                oneTimeToken = response.body()?.token
                            )
                        }
                    } else { // a successful response without a token is handled as an error
                        adFlaggingTracker.trackVerificationEmailFailed()
                        // If no error body is present, handleApiValidationErrors falls back to the
                        // generic error.
                        handleApiValidationErrors(response.errorBody())
                    }
                } else {
                    adFlaggingTracker.trackVerificationEmailFailed()
                    handleApiValidationErrors(response.errorBody())
                }
            }
        }
    }

    // setters for user inputs
    fun setEmail(email: String) {
        // The blank check reruns on every edit, so an empty-field error clears as soon as text is
        // typed; errorText from a server reply is kept as is and only isValid changes.
        _uiState.update {
            it.copy(
                // valid when not blank
                emailValidationState = it.emailValidationState.copy(
                    email = email,

                    isValid = email.isNotBlank()
                )
            )
        }
    }

    fun setFullName(fullName: String) {
        // Any edit marks the name valid again, which clears an INVALID_NAME flag while keeping its
        // errorText.
        _uiState.update {
            it.copy(
                // the name is always marked valid here
                nameValidationState = _uiState.value.nameValidationState.copy(
                    fullName = fullName,
                    isValid = true
                )
            )
        }
    }

    fun setVerificationCode(code: String) {
        // Same pattern as setEmail: the code is valid when it is not blank, and a server errorText
        // is kept.
        _uiState.update {
            it.copy(
                codeValidationState = it.codeValidationState.copy(
                    code = code,
                    isValid = code.isNotBlank()
                )
            )
        }
    }
}
