/*
 * Shows a business-details form and keeps it in sync with an activity-scoped view model, which
 * holds the form state. Each field edit, the confirmation checkbox, the dial-code choice and the
 * buttons are sent to the view model as form actions. The view model publishes a UI model that the
 * fragment observes; each emission writes field texts, error texts, the dial code and visibility
 * flags back into the views. Views are bound and observers attached in onViewCreated, and the
 * opening action is sent only after both are in place. A back callback registered in onCreate is
 * enabled only while the fragment is resumed.
 */
package com.evtetec.android.feature.ndfc.ui.dsa

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable
import com.evtetec.android.core.designsystem.view.input.HzEditText
import com.evtetec.android.feature.ndfc.NdfcResourceIds
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AppResources
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import nl.brisabex.android.utils.KeyboardUtils
import unnamed.TextFieldModel
import com.evtetec.android.core.designsystem.utils.toVisibility

internal class DsaBusinessInfoFragment : BaseFragment() {
    /**
     * True from view creation until the first UI model is handled; it makes sure the text and
     * click listeners of setTextListeners are attached exactly once for each inflated view.
     */
    private var isScreenLoadedFirstTime = true

    private val viewModel: DsaFlowScreenViewModel by activityViewModel()

    private lateinit var kvkNumberEditText: HzEditText
    private lateinit var noKvkNumberTextView: TextView
    private lateinit var tradeNameInputEditText: HzEditText
    private lateinit var addressInputEditText: HzEditText
    private lateinit var cityEditText: HzEditText
    private lateinit var zipCodeEditText: HzEditText
    private lateinit var emailEditText: HzEditText
    private lateinit var dialCodePickerText: TextView
    private lateinit var phoneNumberEditText: HzEditText
    private lateinit var nextButton: MaterialButton
    private lateinit var confirmationCheckBoxContainer: ConstraintLayout
    private lateinit var confirmationCheckBox: CheckBox
    private lateinit var closeButton: TextViewWithSizedDrawable

    // Rejects any input containing surrogate characters (e.g. emoji)
    private val filter = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            if (Character.getType(source[i]) == Character.SURROGATE.toInt()) {
                return@InputFilter ""
            }
        }
        source
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so the callback is tied to this fragment rather
        // than to the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(NdfcResourceIds.LayoutIds.dsa_flow_business_info_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback that onCreate added, so the dispatcher no longer holds it after
        // the fragment is gone.
        onBackPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Disabled while paused so back presses made while the fragment is not in front skip this
        // callback.
        onBackPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, because a recreated view has fresh widgets that need their
        // listeners attached again on the next emission.
        isScreenLoadedFirstTime = true
        kvkNumberEditText = view.findViewById(NdfcResourceIds.ViewIds.kvkInputEditText)
        noKvkNumberTextView = view.findViewById(NdfcResourceIds.ViewIds.dontHaveKvkTextView)

        tradeNameInputEditText = view.findViewById(NdfcResourceIds.ViewIds.tradeNameInputEditText)
        // Assigning the array replaces any filters the view already had; only the trade name,
        // address and city fields get the surrogate filter.
        tradeNameInputEditText.filters = arrayOf(filter)

        addressInputEditText = view.findViewById(NdfcResourceIds.ViewIds.addressInputEditText)
        addressInputEditText.filters = arrayOf(filter)

        cityEditText = view.findViewById(NdfcResourceIds.ViewIds.cityEditText)
        cityEditText.filters = arrayOf(filter)
        zipCodeEditText = view.findViewById(NdfcResourceIds.ViewIds.zipCodeEditText)
        emailEditText = view.findViewById(NdfcResourceIds.ViewIds.emailEditText)
        dialCodePickerText = view.findViewById(NdfcResourceIds.ViewIds.dialCodeTextView)
        phoneNumberEditText = view.findViewById(NdfcResourceIds.ViewIds.phoneNumberEditText)
        nextButton = view.findViewById(NdfcResourceIds.ViewIds.nextButton)
        confirmationCheckBoxContainer = view.findViewById(NdfcResourceIds.ViewIds.confirmationCheckBoxContainer)
        confirmationCheckBox = view.findViewById(NdfcResourceIds.ViewIds.confirmationCheckBox)
        closeButton = view.findViewById(NdfcResourceIds.ViewIds.closeButton)

        closeButton.setDrawableStartVectorId(AppResources.drawable.arrow_left)

        setListeners()
        setObservers()

        // Sent after observers are attached, so the state the view model publishes in response is
        // delivered to this view.
        viewModel.performViewAction(
            DsaFlowScreenViewModel.ViewAction.DsaFormAction.ScreenOpened,
        )
    }

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback disables itself first; otherwise the activity's back handling would
                // route to this same callback again instead of moving on to the next handler or
                // the default behaviour.
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }

    private fun setListeners() {
        dialCodePickerText.setOnClickListener {
            // The keyboard is hidden before the bottom sheet opens, so it does not stay over the
            // sheet.
            KeyboardUtils.hideSoftKeyboard(requireActivity(), false)
            DialCodePickerBottomSheet.show(
                requireActivity(),
                viewModel.dsaBusinessInfoFragmentUiModel,
            ) {
                viewModel.performViewAction(
                    DsaFlowScreenViewModel.ViewAction.DsaFormAction.DialCodeSelected(it),
                )
            }
        }

        noKvkNumberTextView.setOnClickListener {
            viewModel.performViewAction(DsaFlowScreenViewModel.ViewAction.DsaFormAction.NoKvkTextClicked)
        }

        closeButton.setOnClickListener {
            viewModel.performViewAction(DsaFlowScreenViewModel.ViewAction.DsaFormAction.Cancel)
            // Close first reports Cancel, then goes through the same back path as the system back
            // button.
            onBackPressedCallback.handleOnBackPressed()
        }
    }

    private fun setObservers() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // new view gets its own observer; null emissions are ignored.
        viewModel.dsaBusinessInfoFragmentUiModel.observe(viewLifecycleOwner) { uiModel ->
            val it = uiModel ?: return@observe
            // Text and click listeners are attached once per view, on its first emission. The flag is
            // cleared before the fields below are filled, so from then on error texts are applied.
            if (isScreenLoadedFirstTime) {
                setTextListeners()
                isScreenLoadedFirstTime = false
            }

            // Shows the dial code of the entry whose country code matches the selected one, or an
            // empty text if none matches.
            dialCodePickerText.text =
                it.dialCodePickerScreenUiModel.dialCodeItems.find { dialCodeItem ->
                    dialCodeItem.countryCode == it.selectedCountryCode
                }?.dialCode.orEmpty()
            setTextField(it.emailTextField)
            setTextField(it.companyRegistrationNumberTextField)
            setTextField(it.addressTextField)
            setTextField(it.cityTextField)
            setTextField(it.phoneNumberTextField)
            setTextField(it.postalCodeTextField)
            setTextField(it.tradingNameTextField)

            // Only clickability is toggled here; the button's enabled state is left unchanged.
            nextButton.isClickable = it.enableSubmitButton
            // The confirmation checkbox area is shown only once the view model reports all fields
            // as valid.
            confirmationCheckBoxContainer.visibility = it.areFieldsValid.toVisibility()
            noKvkNumberTextView.visibility = it.isNoKvkLinkTextFieldVisible.toVisibility()
        }
    }

    private fun setTextField(textField: TextFieldModel) {
        val textView = textField.textType.toTextView()
        // Skipping unchanged text stops the write-back from firing the after-text-changed listener
        // again with the same value, which would send a redundant action for every emission.
        if (textView.text.toString() != textField.text) {
            textView.setText(textField.text)
        }
        // Error text is written only after the first emission has cleared the flag; the error
        // message is passed through as the model gives it.
        if (!isScreenLoadedFirstTime) {
            textView.setErrorText(textField.errorMessage)
        }
    }

    /**
     * Called from the observer on the first emission, before setTextField, so from then on any
     * text change, including model-driven setText calls, is sent back to the view model.
     */
    private fun setTextListeners() {
        nextButton.setOnClickListener {
            viewModel.performViewAction(DsaFlowScreenViewModel.ViewAction.DsaFormAction.SubmitDsaForm)
        }
        // Each listener sends the whole current text, tagged with its field type, so the view
        // model always holds the latest full value rather than a diff.
        emailEditText.doAfterTextChanged {
            viewModel.performViewAction(
                DsaFlowScreenViewModel.ViewAction.DsaFormAction.SetInputFieldText(
                    TextType.EMAIL,
                    it.toString(),
                ),
            )
        }
        phoneNumberEditText.doAfterTextChanged {
            viewModel.performViewAction(
                DsaFlowScreenViewModel.ViewAction.DsaFormAction.SetInputFieldText(
                    TextType.PHONE,
                    it.toString(),
                ),
            )
        }
        kvkNumberEditText.doAfterTextChanged {
            viewModel.performViewAction(
                DsaFlowScreenViewModel.ViewAction.DsaFormAction.SetInputFieldText(
                    TextType.KVK,
                    it.toString(),
                ),
            )
        }
        zipCodeEditText.doAfterTextChanged {
            viewModel.performViewAction(
                DsaFlowScreenViewModel.ViewAction.DsaFormAction.SetInputFieldText(
                    TextType.ZIPCODE,
                    it.toString(),
                ),
            )
        }
        addressInputEditText.doAfterTextChanged {
            viewModel.performViewAction(
                DsaFlowScreenViewModel.ViewAction.DsaFormAction.SetInputFieldText(
                    TextType.ADDRESS,
                    it.toString(),
                ),
            )
        }
        tradeNameInputEditText.doAfterTextChanged {
            viewModel.performViewAction(
                DsaFlowScreenViewModel.ViewAction.DsaFormAction.SetInputFieldText(
                    TextType.TRADING_NAME,
                    it.toString(),
                ),
            )
        }
        cityEditText.doAfterTextChanged {
            viewModel.performViewAction(
                DsaFlowScreenViewModel.ViewAction.DsaFormAction.SetInputFieldText(
                    TextType.CITY,
                    it.toString(),
                ),
            )
        }

        // The checkbox is only reported to the view model; nothing in this class sets its checked
        // state from the UI model.
        confirmationCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.performViewAction(
                DsaFlowScreenViewModel.ViewAction.DsaFormAction.SetConfirmationCheckBoxStatus(
                    isChecked,
                ),
            )
        }
    }

    /**
     * Used as an expression, the when must be exhaustive, so these seven branches cover every
     * TextType and a new entry will not compile until it is mapped to a view here.
     */
    private fun TextType.toTextView() =
        when (this) {
            TextType.EMAIL -> emailEditText
            TextType.KVK -> kvkNumberEditText
            TextType.ADDRESS -> addressInputEditText
            TextType.CITY -> cityEditText
            TextType.PHONE -> phoneNumberEditText
            TextType.ZIPCODE -> zipCodeEditText
            TextType.TRADING_NAME -> tradeNameInputEditText
        }
}
