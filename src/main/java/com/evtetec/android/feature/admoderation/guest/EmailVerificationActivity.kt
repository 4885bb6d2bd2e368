/*
 * Runs a guest email-verification flow for one ad and returns the verified name, email and
 * one-time token to whoever launched it. The activity passes the ad id from its intent into
 * EmailVerificationViewModel. It then redraws from the view model's uiState, picking a details
 * screen, a code screen or finishing according to verificationStatus. Screen callbacks feed user
 * input and actions back into the view model. VerifiedEmailContract wraps launching with an ad id
 * and turns the result extras into a VerifiedEmail.
 */
package com.evtetec.android.feature.admoderation.guest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evtetec.android.feature.admoderation.guest.screens.EmailVerificationCodeScreen
import com.evtetec.android.feature.admoderation.guest.screens.EmailVerificationDetailsScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseNavigationActivity
import unnamed.EmailVerificationCallbacks
import com.evtetec.android.core.designsystem.compose.theme.Spacing

class EmailVerificationActivity : BaseNavigationActivity() {

    // Resolved lazily with the ad id passed in the launching intent
    private val viewModel: EmailVerificationViewModel by viewModel {
        // Intent.getStringExtra returns null when the extra is absent, so a launch without
        // EXTRA_AD_ID hands the view model a null parameter.
        parametersOf(intent.getStringExtra(EXTRA_AD_ID))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Each new uiState value re-runs the when below, so a status change swaps screens
            // without any explicit navigation.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // Show appropriate screen based on verification state
            when (uiState.verificationStatus) {
                EmailVerificationViewModel.VerificationStatus.Complete -> {
                    // The verified details are returned to the caller through the launching intent
                    this.intent.putExtra(EXTRA_ONE_TIME_TOKEN, uiState.oneTimeToken)
                    this.intent.putExtra(EXTRA_VERIFIED_EMAIL, uiState.emailValidationState.email)
                    // The username extra comes from the name field's fullName, not from a separate
                    // username value.
                    this.intent.putExtra(EXTRA_VERIFIED_USERNAME, uiState.nameValidationState.fullName)
                    // The intent handed back is the launching one, so it also still carries
                    // EXTRA_AD_ID alongside the three result extras.
                    finishWithResult(RESULT_OK, this.intent)
                }
                EmailVerificationViewModel.VerificationStatus.Pending -> {
                    EmailVerificationDetailsScreen(
                        uiState = uiState,
                        emailVerificationCallbacks = EmailVerificationCallbacks(
                            onFullNameChanged = viewModel::setFullName,
                            onEmailChanged = viewModel::setEmail,
                            onContinueAsGuestClick = viewModel::actionContinueUserDetailsValidations,
                            onNavigationClicked = this::onBackPressed,
                            onGenericErrorDismissed = viewModel::actionClearErrors
                        ),
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(Spacing.spacingS)
                    )
                }

                EmailVerificationViewModel.VerificationStatus.InProgress -> {
                    EmailVerificationCodeScreen(
                        uiState = uiState,
                        onConfirmationCodeChanged = viewModel::setVerificationCode,
                        onVerifyCodeClick = viewModel::actionVerifyCode,
                        onResendCodeClick = viewModel::actionResendCode,
                        onNavigationClicked = viewModel::actionCancelVerification,
                        onGenericErrorDismissed = viewModel::actionClearErrors,
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(Spacing.spacingS)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * The Parcelable is written by hand, so writeToParcel and createFromParcel must keep the same
     * username, email, token order or fields will be swapped on read.
     */
    data class VerifiedEmail(
        val username: String,
        val email: String,
        val token: String
    ): Parcelable {
        override fun describeContents(): Int {
            // Zero means the parcel carries no file descriptors.
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(username)
            dest.writeString(email)
            dest.writeString(token)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VerifiedEmail> = object : Parcelable.Creator<VerifiedEmail> {
                override fun createFromParcel(parcel: Parcel): VerifiedEmail {
                    return VerifiedEmail(
                        username = parcel.readString()!!,
                        email = parcel.readString()!!,
                        token = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<VerifiedEmail?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Takes an ad id as input and yields the verified details, or null when the flow ends without
     * them.
     */
    class VerifiedEmailContract : ActivityResultContract<String, VerifiedEmail?>() {
        override fun createIntent(context: Context, input: String): Intent {
            val intent = Intent(context, EmailVerificationActivity::class.java)
            intent.putExtra(EXTRA_AD_ID, input)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): VerifiedEmail? {
            return if (resultCode == RESULT_OK && intent != null) {
                // Both the email and the username extras must be present, otherwise the result is
                // null. For example, RESULT_OK with only the email extra gives null, and
                // RESULT_CANCELED gives null before any extra is checked.
                val data = intent.takeIf { it.hasExtra(EXTRA_VERIFIED_EMAIL) && it.hasExtra(EXTRA_VERIFIED_USERNAME) }
                data?.run {
                    VerifiedEmail(
                        username = getStringExtra(EXTRA_VERIFIED_USERNAME)!!,
                        email = getStringExtra(EXTRA_VERIFIED_EMAIL)!!,
                        token = getStringExtra(EXTRA_ONE_TIME_TOKEN)!!
                    )
                }
            } else {
                null
            }
        }

    }

    companion object {
        /**
         * EXTRA_AD_ID is public so callers can reference it, while the result keys stay private
         * because only this file writes and reads them.
         */
        const val EXTRA_AD_ID = "extra_ad_id"
        private const val EXTRA_VERIFIED_EMAIL = "extra_verified_email"
        private const val EXTRA_VERIFIED_USERNAME = "extra_verified_username"
        private const val EXTRA_ONE_TIME_TOKEN = "extra_one_time_token"
    }
}
