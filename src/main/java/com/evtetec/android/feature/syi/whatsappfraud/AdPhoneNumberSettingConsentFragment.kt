/*
 * Shows the phone-number consent screen inside the education activity and turns its three buttons
 * into view-model actions. Taps go to AdPhoneNumberSettingViewModel.perform, and the fragment
 * reacts only to the events that come back through phoneSettingChange. Closed pops this screen off
 * the back stack, while ContentChanged ends the whole activity with a show or hide result code.
 * The companion method places the screen in the activity's container. The fragment relies on that
 * host for its toolbar and its result code.
 */
package com.evtetec.android.feature.syi.whatsappfraud

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.evtetec.android.core.navigation.feature.syi.WhatsAppFraudResults
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AdPhoneNumberSettingConsentBinding
import unnamed.AppResources as app_resources_R
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import nl.brisabex.android.R

class AdPhoneNumberSettingConsentFragment : BaseFragment() {

    /**
     * Koin supplies a view model scoped to this fragment, so a recreated view gets the same
     * instance, and its latest event is redelivered to the new observer.
     */
    private val adPhoneNumberSettingViewModel: AdPhoneNumberSettingViewModel by viewModel()

    /**
     * Set in onCreateView, so reading it any earlier throws.
     */
    private lateinit var binding: AdPhoneNumberSettingConsentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AdPhoneNumberSettingConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The host is cast to WhatsAppFraudEducationActivity, so any other host crashes. Setting
     * RESULT_CODE_ONBOARDING_CANCELLED_PHONE_NUMBER_CONSENT_PENDING makes back or toolbar
     * navigation from this screen report a cancelled opt-in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as WhatsAppFraudEducationActivity).toolbar.title = getString(app_resources_R.string.sharePhoneNumberScreenTitle)
        (requireActivity() as WhatsAppFraudEducationActivity).resultCode = WhatsAppFraudResults.RESULT_CODE_ONBOARDING_CANCELLED_PHONE_NUMBER_CONSENT_PENDING

        setupUpPhoneSettingObserver()

        with(binding) {
            // This button saves no choice; it only dismisses, which pops this screen and leaves
            // the activity open.
            ctaWhatsAppFraudNext.setOnClickListener { adPhoneNumberSettingViewModel.perform(AdPhoneNumberSettingAction.DismissAction) }
            ctaShowPhoneNumber.setOnClickListener { adPhoneNumberSettingViewModel.perform(AdPhoneNumberSettingAction.PhoneNumberSettingChanged(true)) }
            ctaDoNotShowPhoneNumber.setOnClickListener { adPhoneNumberSettingViewModel.perform(AdPhoneNumberSettingAction.PhoneNumberSettingChanged(false)) }
        }
    }

    private fun setupUpPhoneSettingObserver() {
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        adPhoneNumberSettingViewModel.phoneSettingChange.observe(viewLifecycleOwner) {
            when (it) {
                is AdPhoneNumberSettingEvent.Idle -> { // do nothing
                }
                is AdPhoneNumberSettingEvent.Closed -> {
                    // Pops from the activity's manager, which is the manager the companion method
                    // commits to when the activity's supportFragmentManager is passed in.
                    requireActivity().supportFragmentManager.popBackStack()
                }
                is AdPhoneNumberSettingEvent.ContentChanged -> {
                    // The activity finishes with one of these codes and its own starting intent.
                    val resultCode = if (it.enabled) {
                        WhatsAppFraudResults.RESULT_CODE_SHOW_PHONE_NUMBER_ENABLED
                    } else {
                        WhatsAppFraudResults.RESULT_CODE_SHOW_PHONE_NUMBER_DISABLED
                    }
                    requireActivity().run {
                        setResult(resultCode, intent)
                        finish()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The backStackTag names this transaction, and replace removes whatever fragment currently
         * sits in the container.
         */
        fun showAdPhoneNumberSettingConsentFragment(fragmentManager: FragmentManager, backStackTag: String) {
            fragmentManager.commit {
                // The arguments are enter, exit, pop-enter and pop-exit, so the zeros leave exit
                // and pop-enter unanimated.
                setCustomAnimations(
                    app_resources_R.anim.slide_in_left,
                    0,
                    0,
                    app_resources_R.anim.slide_out_right,
                )
                // The class's simple name becomes the fragment tag, so findFragmentByTag can
                // locate this screen later.
                replace(R.id.whatsappFraudEducationFragmentContainer, AdPhoneNumberSettingConsentFragment(), AdPhoneNumberSettingConsentFragment::class.java.simpleName)
                addToBackStack(backStackTag)
            }
        }
    }
}
