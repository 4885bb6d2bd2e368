/*
 * Collects a phone number for two-factor setup. It loads country dial codes into a dropdown, sends
 * the entered number through the view model, and opens the code-entry screen when sending
 * succeeds. The intent action picks the layout: the add, edit and wall actions swap the tutorial
 * for an inflated protect-your-account section, and the mandatory wall action also stores a wall
 * key in the view model and shows the wall message. onCreate keeps a fixed order: the binding is
 * made before any view is touched, view model inputs are set before observers are registered, and
 * the section is set up before the wall message is written into it. Replies from the code screen
 * go straight back to this screen's caller.
 */
package com.evtetec.android.feature.twofa.phone

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.Observer
import com.evtetec.android.core.datamodel.MpRequestCode
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.ui.login.TwoFactorConfirmationRequest
import com.evtetec.android.feature.twofa.analytics.TwoFactorGaEvents
import com.evtetec.android.feature.twofa.code.TwoFactorVerificationEnterCodeActivity
import com.evtetec.android.feature.twofa.di.injectFeatureDependencies
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppResources
import unnamed.Consumable
import com.evtetec.android.feature.twofa.api.models.CountryDialCode
import com.evtetec.android.core.ui.view.MpViewUtils as CountryEmojiUtils
import com.evtetec.android.feature.twofa.api.models.DialCodesResponse
import unnamed.EmptyTextWatcher
import nl.brisabex.android.utils.KeyboardUtils
import com.evtetec.android.core.ui.login.LoginDialogListener as LoginCancelListener
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment as LoginRequiredDialog
import unnamed.PhoneNumberInput
import unnamed.Resource
import unnamed.ResourceIds4
import unnamed.ToolbarActivity
import com.evtetec.android.feature.twofa.wall.TwoFactorWallAnalytics as TwoFaAnalytics
import unnamed.TwoFactorPhoneBinding
import com.evtetec.android.feature.twofa.databinding.SectionProtectYourAccountBinding as TwoFactorSettingBinding
import unnamed.gone

/**
 * Acts as the login-cancel listener, so a cancelled login closes this screen with RESULT_CANCELED.
 */
class TwoFactorVerificationEnterPhoneActivity : ToolbarActivity(), LoginCancelListener {
    private val viewModel by viewModel<TwoFactorVerificationEnterPhoneViewModel>()
    private lateinit var binding: TwoFactorPhoneBinding
    /**
     * Assigned in setupDialCodeDropdown each time a valid response arrives, and a later response
     * replaces it.
     */
    private lateinit var dialCodeAdapter: ArrayAdapter<DialCode>

    /**
     * Pixel height read once; the first-layout listener scrolls the tutorial to half of it.
     */
    private val tutorialScrollViewHeight: Int by lazy {
        resources.getDimensionPixelSize(AppResources.DimenIds.twoFactorVerificationPhoneHeight)
    }
    /**
     * For the mandatory wall action, fresh wall events are created and also written into this
     * intent's extras, so the extras later copied onto the code screen intent carry them. For
     * other actions the events come from the extra if it is present, else this is null. The first
     * read happens in initViewModel during onCreate.
     */
    private val twoFactorGaEvents: TwoFactorGaEvents? by lazy {
        if (intent.action == "horizon.action.two-factor-authentication.ACTION_OPEN_MANDATORY_2FA_WALL") {
            val gaEvents = TwoFaAnalytics.createEventsFor2FAWall()
            intent.putExtra("navigationActionsTwoFactorAuthentication.EXTRA_GA_EVENTS", gaEvents)
            TwoFactorGaEvents.fromAnalyticsBundle(gaEvents)
        } else {
            intent
                ?.getBundleExtra("navigationActionsTwoFactorAuthentication.EXTRA_GA_EVENTS")
                ?.let { bundle ->
                    TwoFactorGaEvents.fromAnalyticsBundle(bundle)
                }
        }
    }

    /**
     * Null when the extra is absent or is not a TwoFactorConfirmationRequest, because of the safe
     * cast.
     */
    private val confirmationRequest: TwoFactorConfirmationRequest? by lazy {
        intent.getSerializableExtra(
            "navigationActionsTwoFactorAuthentication.EXTRA_TWO_FACTOR_CONFIRMATION_REQUEST",
        ) as? TwoFactorConfirmationRequest
    }

    /**
     * False when the intent has no extras or the key is missing; it is forwarded to the code
     * screen as showSuccessScreen.
     */
    private val shouldShowSuccessScreen by lazy {
        intent?.extras?.getBoolean(
            "navigationActionsTwoFactorAuthentication.EXTRA_SHOULD_SHOW_SUCCESS_SCREEN",
        ) ?: false
    }

    /**
     * Wraps one option for the ArrayAdapter, which displays each item through toString, so each
     * row reads as the country emoji, a space and the dial code.
     */
    class DialCode(
        val countryDialCode: CountryDialCode,
    ) {
        override fun toString(): String {
            // The non-null assertions hold because only options that pass isValid are wrapped, in
            // setupDialCodeDropdown.
            val countryCodeEmoji = CountryEmojiUtils.countryToEmoji(countryDialCode.countryCode!!)
            return "$countryCodeEmoji ${countryDialCode.dialCode!!}"
        }
    }

    /**
     * Valid only when both the country code and the dial code are non-null and non-empty.
     */
    private fun CountryDialCode.isValid(): Boolean = countryCode?.isNotEmpty() == true &&
            dialCode?.isNotEmpty() == true

    /**
     * Requires a non-null response, a non-empty default country code and at least one valid
     * option, so the dropdown never gets an empty list. For example, a response whose only option
     * lacks a dial code fails here and shows the error snackbar instead.
     */
    private fun DialCodesResponse?.isValid(): Boolean = this != null &&
            defaultCountryCode?.isNotEmpty() == true &&
            countryDialCodeOptions?.any { it.isValid() } == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectFeatureDependencies()
        binding = TwoFactorPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Gives the view model the confirmation and analytics events before the observers and
        // tracking calls below run.
        initViewModel()
        // Sets the step title; for the add, edit and wall actions setupProtectYourAccountScreen
        // later overwrites the toolbar title, so this call must come first.
        setupActionBar()
        setupListeners()
        observeData()
        // The mandatory wall action is not in this list, so for that action only
        // handleFAWallDetection below sets up the screen. The two branches never both inflate the
        // section stub, which can be inflated only once.
        isOpenedForPhoneVerificationOrDeepLink { intent ->
            val verifiedPhoneNumber =
                intent.getStringExtra("navigationActionsTwoFactorAuthentication.EXTRA_VERIFIED_PHONE_NUMBER")
            val openFrom2FAWallAction =
                intent.action == "horizon.action.two-factor-authentication.ACTION_OPEN_2FA_WALL"
            setupProtectYourAccountScreen(verifiedPhoneNumber, openFrom2FAWallAction)
        }

        // Null only on first creation, so the start event is not tracked again when a
        // configuration change recreates the activity.
        if (savedInstanceState == null) {
            viewModel.trackStartEventIfExists()
        }

        // Skipped when either the wall key or the wall message extra is missing.
        handleFAWallDetection(intent) { wallKey, wallMessage ->
            viewModel.twoFAWallSessionKey = wallKey

            val verifiedPhoneNumber =
                intent.getStringExtra("navigationActionsTwoFactorAuthentication.EXTRA_VERIFIED_PHONE_NUMBER")

            // Passing true chooses the mandatory layout, which inflates the section that holds the
            // body view looked up next; doing this after the lookup would find no view.
            setupProtectYourAccountScreen(verifiedPhoneNumber, true)

            // Replaces the mandatory body text set during setup with the message sent by the wall.
            findViewById<TextView>(ResourceIds4.ViewIds.twoFASettingBodyOne).text = wallMessage
            viewModel.trackMandatoryTwoFaWallShown()
        }
    }

    // Runs the block when the screen was opened to add or edit a phone number or from the 2FA wall.
    private inline fun isOpenedForPhoneVerificationOrDeepLink(block: (Intent) -> Unit) {
        // Any other action, including a null one, keeps the default layout with the tutorial.
        if (listOf(
                "horizon.action.two-factor-authentication.ACTION_ADD_PHONE_NUMBER",
                "horizon.action.two-factor-authentication.ACTION_OPEN_2FA_WALL",
                "horizon.action.two-factor-authentication.ACTION_EDIT_PHONE_NUMBER",
            ).contains(intent.action)
        ) {
            block(intent)
        }
    }

    // Runs the block with the wall key and message when the mandatory 2FA wall opened this screen.
    private inline fun handleFAWallDetection(
        intent: Intent,
        block: (wallKey: String, wallMessage: String) -> Unit,
    ) {
        if (intent.action == "horizon.action.two-factor-authentication.ACTION_OPEN_MANDATORY_2FA_WALL") {
            val wallKey = intent.getStringExtra(
                "navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_KEY",
            )
            val wallMessage = intent.getStringExtra(
                "navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_MESSAGE",
            )

            // Both extras must be present; if either is missing, the block does not run.
            if (wallKey != null && wallMessage != null) {
                block(wallKey, wallMessage)
            }
        }
    }

    private fun initViewModel() {
        // Null when no confirmation request was passed in.
        viewModel.confirmation = confirmationRequest?.confirmation
        viewModel.twoFactorGaEvents = twoFactorGaEvents
    }

    @Suppress("LongMethod")
    private fun observeData() {
        observeLoginStatus()
        viewModel.dialCodes.observe(
            this,
            Observer { dialCodesResultConsumable ->
                val dialCodesResult = dialCodesResultConsumable.contentIfNotHandled

                // A null result is skipped, so an event whose content was already taken causes no
                // UI change.
                if (dialCodesResult != null) {
                    when (dialCodesResult.status) {
                        // The progress bar stays visible until a SUCCESS or ERROR state arrives.
                        ResourceStatus.LOADING -> binding.progressBar.visibility = VISIBLE

                        ResourceStatus.SUCCESS -> {
                            binding.progressBar.visibility = GONE

                            val dialCodesResponse = dialCodesResult.data
                            // Missing or invalid data counts as a failure and shows the same
                            // message as the ERROR state.
                            if (dialCodesResponse != null && dialCodesResponse.isValid()) {
                                setupDialCodeDropdown(dialCodesResponse)
                            } else {
                                Snackbar.make(
                                    binding.sendCode,
                                    getString(AppResources.StringIds.errorTryAgainLater),
                                    Snackbar.LENGTH_LONG,
                                ).show()
                            }
                        }

                        ResourceStatus.ERROR -> {
                            binding.progressBar.visibility = GONE

                            Snackbar.make(
                                binding.sendCode,
                                getString(AppResources.StringIds.errorTryAgainLater),
                                Snackbar.LENGTH_LONG,
                            ).show()
                        }

                        else -> {
                            // Do nothing.
                        }
                    }
                }
            },
        )

        // Any change to the entered number hides the previous inline validation error.
        viewModel.phoneNumberData.observe(
            this,
            Observer { _ ->
                binding.invalidPhoneNumber.visibility = GONE
            },
        )

        viewModel.sendPhoneResult.observe(
            this,
            Observer { result: Consumable<Resource<PhoneNumberInput>> ->
                val phoneResult = result.contentIfNotHandled

                if (phoneResult != null) {
                    when (phoneResult.status) {
                        ResourceStatus.LOADING -> binding.progressBar.visibility = VISIBLE

                        ResourceStatus.SUCCESS -> {
                            viewModel.trackSuccessEventIfExists()
                            binding.progressBar.visibility = GONE
                            binding.invalidPhoneNumber.visibility = GONE
                            // Incomplete data marks the mandatory wall path, which needs the wall
                            // key from this intent; any other data goes to the regular code
                            // screen.
                            when (val phoneNumber = phoneResult.data) {
                                is PhoneNumberInput.Incomplete -> {
                                    val fullPhoneNumber = phoneNumber.fullPhoneNumber
                                    val wallKey = intent.getStringExtra(
                                        "navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_KEY",
                                    )
                                    // Started with the MANDATORY_TWO_FACTOR_SETUP request code, so
                                    // onActivityResult recognises the reply.
                                    startMandatoryTwoFactorVerificationEnterCodeActivity(
                                        phoneNumber = fullPhoneNumber,
                                        wallKey = wallKey!!,
                                    )
                                }

                                else -> {
                                    startTwoFactorVerificationEnterCodeActivity(phoneNumber!!.fullPhoneNumber)
                                }
                            }
                        }

                        ResourceStatus.ERROR -> {
                            viewModel.trackErrorEventIfExists()
                            binding.progressBar.visibility = GONE

                            // An Error payload carries a message that is shown inline under the
                            // input; any other failure keeps the inline text hidden and shows a
                            // generic snackbar.
                            when (val phoneNumber = phoneResult.data) {
                                is PhoneNumberInput.Error -> {
                                    binding.invalidPhoneNumber.visibility = VISIBLE
                                    binding.invalidPhoneNumber.text = phoneNumber.errorMessage
                                }

                                else -> {
                                    binding.invalidPhoneNumber.visibility = GONE
                                    Snackbar.make(
                                        binding.sendCode,
                                        getString(AppResources.StringIds.errorRetryLater),
                                        Snackbar.LENGTH_LONG,
                                    ).show()
                                }
                            }
                        }

                        else -> {
                            // Do nothing.
                        }
                    }
                }
            },
        )
    }

    private fun preselectDialCode(dialCodesResponse: DialCodesResponse) {
        // use current country code value if it exists
        val selectedDialCodeValue = viewModel.enteredDialCode.value
        // The priority is the dial code already chosen in the view model, then the response
        // default, then a fixed fallback. A reload therefore keeps the user's earlier pick.
        val defaultCountryCode = selectedDialCodeValue?.countryCode
            ?: dialCodesResponse.defaultCountryCode ?: "BE"
        // the adapter only holds the valid options, so the index is looked up among those
        val selectedIndex = dialCodesResponse.countryDialCodeOptions
            ?.filter { it.isValid() }
            ?.indexOfFirst { defaultCountryCode == it.countryCode }
            ?.takeIf { it != -1 }
        // When nothing matches, the index becomes null and the dropdown keeps its current
        // selection. Example: options [invalid, AA, BB] filter to [AA, BB]; a target of BB gives
        // index 1, the same position the adapter holds.
        selectedIndex?.let {
            binding.phoneDialCode.setSelection(it)
        }
    }

    private fun setupDialCodeDropdown(dialCodesResponse: DialCodesResponse) {
        // The non-null assertion relies on isValid, which already required a non-null options list
        // with at least one valid entry.
        val dialCodes = dialCodesResponse.countryDialCodeOptions!!
            .filter {
                it.isValid()
            }
            .map {
                DialCode(it)
            }
            .toMutableList()
        dialCodeAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line,
            dialCodes,
        )
        binding.phoneDialCode.setAdapter(dialCodeAdapter)
        // Runs after the adapter is set, because setSelection indexes into the adapter's items.
        preselectDialCode(dialCodesResponse)
    }

    private fun setupListeners() {
        binding.sendCode.setOnClickListener {
            sendCode()
        }
        binding.phoneDialCode.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // The cast holds because the adapter holds only DialCode items. The chosen country
                // goes to the view model, and preselectDialCode reads it back when the dial codes
                // load again.
                val selectedItem = adapterView.adapter.getItem(position) as DialCode
                viewModel.onDialCodeChanged(selectedItem.countryDialCode)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // nothing selected
            }
        }
        binding.phoneNumberInput.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every text change passes the full current text to the view model.
                viewModel.onPhoneNumberChanged(s.toString())
            }
        })
        // Removes itself after the first layout pass, so the initial scroll is applied once.
        // With a height of 400 px it scrolls to y = 200.
        binding.tutorialScrollView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.tutorialScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.tutorialScrollView.scrollTo(0, tutorialScrollViewHeight / 2)
                }
            },
        )
    }

    private fun setupActionBar() {
        supportActionBar?.title = resources.getString(AppResources.StringIds.stepOne)
    }

    private fun observeLoginStatus() {
        // The login prompt observer is attached only when the screen was opened with the 2FA link
        // extra set to true.
        if (intent.getBooleanExtra(
                "navigationActionsTwoFactorAuthentication.EXTRA_FROM_2FA_U_LINK",
                false,
            )
        ) {
            viewModel.promptLoginFromUser.observe(
                this,
                Observer { promptLoginFromUser ->

                    binding.root.visibility = if (promptLoginFromUser!!) {
                        INVISIBLE
                    } else {
                        VISIBLE
                    }

                    if (promptLoginFromUser) {
                        LoginRequiredDialog.showWithMessage(
                            supportFragmentManager,
                            getString(AppResources.StringIds.loginToComplete2FAMessage),
                        )
                    }
                },
            )
        }
    }

    private fun sendCode() {
        KeyboardUtils.hideSoftKeyboard(this, clearFocus = true)
        // The outcome of the submit arrives through sendPhoneResult, whose observer drives the
        // progress bar, the errors and the navigation.
        viewModel.submit()
    }

    private fun startTwoFactorVerificationEnterCodeActivity(phoneNumber: String) {
        val intent = TwoFactorVerificationEnterCodeActivity.createIntent(
            this,
            showSuccessScreen = shouldShowSuccessScreen,
            userPhoneNumber = phoneNumber,
            confirmationRequest = confirmationRequest,
            twoFactorGaEvents = twoFactorGaEvents,
        )
        // putExtras copies every extra of this screen onto the new intent and replaces values that
        // share a key, so this screen's extras win over those set by createIntent.
        this.intent?.extras?.let { intent.putExtras(it) }
        // The request code lets onActivityResult recognise the reply and pass it on.
        startActivityForResult(
            intent,
            MpRequestCode.TWO_FACTOR_VERIFICATION_FROM_ENTER_PHONE,
        )
    }

    private fun startMandatoryTwoFactorVerificationEnterCodeActivity(
        phoneNumber: String,
        wallKey: String,
    ) {
        val intent = TwoFactorVerificationEnterCodeActivity.createIntentForMandatoryTwoFaFlow(
            this,
            phoneNumber,
            wallKey,
        )
        // Copies this screen's extras the same way, replacing any value under the same key.
        this.intent?.extras?.let { intent.putExtras(it) }
        startActivityForResult(
            intent,
            MpRequestCode.MANDATORY_TWO_FACTOR_SETUP,
        )
    }

    private fun setupUIForMandatoryAddPhoneNumber() {
        // Clearing the icon and its listener removes toolbar back navigation in the mandatory
        // flow, and the skip button is hidden as well.
        toolbar.navigationIcon = null
        toolbar.setNavigationOnClickListener(null)
        binding.tutorialScrollView.gone()
        binding.titleEnterYourPhoneNumber.gone()
        binding.bodyEnterYourPhoneNumber.gone()
        binding.skip.gone()

        // Inflating replaces the stub with the section layout; a ViewStub can be inflated only
        // once, and the callers of this method and of the edit branch are exclusive.
        val twoFASettingBinding = TwoFactorSettingBinding.bind(
            binding.protectYourAccountSectionStub.inflate(),
        )

        twoFASettingBinding.apply {
            twoFASettingTitle.text = getString(AppResources.StringIds.mandatory2FASetupTitle)
            twoFASettingBodyOne.text = getString(AppResources.StringIds.mandatory2FASetupBodyOne)
            twoFASettingBodyTwo.text = getString(AppResources.StringIds.mandatory2FASetupBodyTwo)
        }
    }

    private fun setupUIForEditPhoneNumber(verifiedPhoneNumber: String?) {
        // A null or empty number means none is verified yet, so the existing layout is reworded
        // for adding one. Otherwise the tutorial is swapped for the section that shows the current
        // number.
        if (verifiedPhoneNumber.isNullOrEmpty()) {
            binding.titleEnterYourPhoneNumber.gravity = Gravity.START
            binding.titleEnterYourPhoneNumber.text =
                getString(AppResources.StringIds.addPhoneNumberWith2FATitle)

            binding.bodyEnterYourPhoneNumber.gravity = Gravity.START
            binding.bodyEnterYourPhoneNumber.text =
                getString(AppResources.StringIds.addPhoneNumberWith2FABodyOne)
            binding.twoFAImage.setImageResource(AppResources.DrawableIds.two_factor_illustration_success)
        } else {
            binding.tutorialScrollView.gone()
            binding.titleEnterYourPhoneNumber.gone()
            binding.bodyEnterYourPhoneNumber.gone()
            binding.skip.gone()

            val twoFASettingBinding = TwoFactorSettingBinding.bind(
                binding.protectYourAccountSectionStub.inflate(),
            )

            twoFASettingBinding.apply {
                twoFASettingTitle.text =
                    getString(AppResources.StringIds.editPhoneNumberWith2FATitle)
                twoFASettingBodyOne.text =
                    getString(AppResources.StringIds.editPhoneNumberWith2FABodyOne)
                // The formatted body text includes the verified number.
                val bodySpannableString = String.format(
                    getString(AppResources.StringIds.editPhoneNumberwith2FABodyTwo),
                    verifiedPhoneNumber,
                )
                val boldSpannable = SpannableStringBuilder(bodySpannableString)
                val boldSpan = StyleSpan(Typeface.BOLD)
                // The bold span covers the last verifiedPhoneNumber.length characters, so it lines
                // up with the number when the formatted text ends with it. Example: a 40-character
                // text with a 12-character number bolds positions 28 to 40.
                boldSpannable.setSpan(
                    boldSpan,
                    boldSpannable.length - verifiedPhoneNumber.length,
                    boldSpannable.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
                twoFASettingBodyTwo.text = boldSpannable
            }
        }
    }

    private fun setupProtectYourAccountScreen(
        verifiedPhoneNumber: String?,
        openFrom2FAWallAction: Boolean,
    ) {
        // Overrides the step title set earlier by setupActionBar.
        toolbar.title = getString(AppResources.StringIds.protectYourAccountSettings)
        if (openFrom2FAWallAction) {
            setupUIForMandatoryAddPhoneNumber()
        } else {
            setupUIForEditPhoneNumber(verifiedPhoneNumber)
        }
    }

    override fun onLoginCancelled() {
        // Returns RESULT_CANCELED to the caller when the user cancels the login prompt.
        finishWithResult(Activity.RESULT_CANCELED)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        viewModel.trackPageViewEventIfExists()
    }

    override fun closeSelf() {
        super.closeSelf()
        // The cancel event is tracked after the base close has run.
        viewModel.trackCancelEventIfExists()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only replies to the two requests started here are forwarded; the code screen's result
        // code and data go unchanged to finishWithResult, which hands them to this screen's caller
        // as it finishes.
        if (requestCode == MpRequestCode.TWO_FACTOR_VERIFICATION_FROM_ENTER_PHONE ||
            requestCode == MpRequestCode.MANDATORY_TWO_FACTOR_SETUP
        ) {
            finishWithResult(resultCode, data)
        }
    }
}
