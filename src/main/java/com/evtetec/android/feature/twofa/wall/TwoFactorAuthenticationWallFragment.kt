/*
 * Turns the two-factor wall events from the ViewModel into navigation and snackbars, with no UI of
 * its own. A wall event starts the add-phone-number screen for a result, and onActivityResult
 * hands that screen's result code back to the ViewModel. Verified and skipped events show success
 * or info snackbars. The link in the skip snackbar sends an action to the ViewModel, and a
 * ShowProtectYourAccount event opens settings. A successful-login event is forwarded to the
 * ViewModel.
 */
package com.evtetec.android.feature.twofa.wall

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone

import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.utils.getSpannableLinkAnnotations
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import com.evtetec.android.core.designsystem.view.HzSnackBar
import com.evtetec.android.core.eventbus.UserLoginSuccessfulEvent
import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings
import com.evtetec.android.core.navigation.feature.twofactorauthentication.NavigationActionsTwoFactorAuthentication
import nl.brisabex.android.fragment.MpFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class TwoFactorAuthenticationWallFragment : MpFragment() {

    companion object {
        /**
         * This request code ties the add-phone-number screen's result back to onActivityResult.
         * Results with any other request code are ignored there.
         */
        private const val REQUEST_PHONE_VERIFICATION = 1001
    }

    private val viewModel: TwoFactorAuthenticationWallViewModel by viewModel()

    // The fragment has no UI of its own, it only reacts to wall events
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = View(context).apply { isGone = true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it stops with the view. When
        // getContentIfNotHandled returns null, the let block is skipped and nothing happens.
        viewModel.twoFAStateLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is TwoFactorAuthenticationWallViewModel.TwoFAWallEvent.Show2FAWall -> {
                        show2FAWall()
                    }

                    is TwoFactorAuthenticationWallViewModel.TwoFAWallEvent.HideTwoFAWall -> {
                    }

                    is TwoFactorAuthenticationWallViewModel.TwoFAWallEvent.PhoneVerified -> {
                        showPhoneNumberVerifiedSuccessMessage()
                    }

                    is TwoFactorAuthenticationWallViewModel.TwoFAWallEvent.PhoneVerificationSkipped -> {
                        showWallCancellationMessage()
                    }

                    is TwoFactorAuthenticationWallViewModel.TwoFAWallEvent.ShowProtectYourAccount -> {
                        showProtectYourAccountInSettings()
                    }
                }
            }
        }
    }

    private fun showProtectYourAccountInSettings() {
        startActivity(
            NavigationActionsSettings.openSettings().apply {
                putExtra("extra_scroll_to_protect_your_account", true)
            },
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The resultCode is passed through unchanged, so the ViewModel decides what a verified
            // or cancelled screen means.
            REQUEST_PHONE_VERIFICATION -> {
                viewModel.on2FAWallClosed(resultCode)
            }
        }
    }

    private fun show2FAWall() {
        // Both string arguments are required. requireArguments throws if the fragment has no
        // arguments, and the non-null assertions throw if either key is missing.
        startActivityForResult(
            NavigationActionsTwoFactorAuthentication.openAddPhoneNumberFrom2FAWall(
                requireArguments().getString("navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_KEY")!!,
                requireArguments().getString("navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_MESSAGE")!!,
            ),
            REQUEST_PHONE_VERIFICATION,
        )
    }

    /**
     * The content of the UserLoginSuccessfulEvent is not used; it only signals the ViewModel that
     * a login happened.
     */
    fun onEventMainThread(userLoginSuccessfulEvent: UserLoginSuccessfulEvent) {
        viewModel.onUserLogin()
    }

    private fun showPhoneNumberVerifiedSuccessMessage() {
        // The snackbar is anchored to the activity's content view because this fragment's own view
        // is a hidden empty View.
        HzSnackBar.make(
            requireActivity().findViewById(android.R.id.content),
            getString(R.string.twoFAPhoneNumberAddSuccessMessage),
            Snackbar.LENGTH_LONG,
        ).setType(FeedbackNotificationView.Type.SUCCESS).show()
    }

    private fun showWallCancellationMessage() {
        // The snackbar starts with empty text because its visible content comes from
        // setDescription below. With indefinite length, it stays until it is dismissed.
        val snackBar = HzSnackBar.make(
            requireActivity().findViewById(android.R.id.content),
            "",
            Snackbar.LENGTH_INDEFINITE,
        )
        snackBar
            .setType(FeedbackNotificationView.Type.INFO)
            .setDescription(
                getSpannableLinkAnnotations(
                    ResourcesProvider(requireContext()),
                    SpannableString(getText(R.string.verifyNumberSkipToastMessage)),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Tapping the link sends ShowProtectYourAccountOption to the
                            // ViewModel. The snackbar is then dismissed by hand, because an
                            // indefinite snackbar never times out.
                            viewModel.perform(TwoFactorAuthenticationWallViewModel.Action.ShowProtectYourAccountOption)
                            snackBar.dismiss()
                        }
                    },
                ),
            )
            .show()
    }
}
