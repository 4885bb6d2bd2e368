/*
 * Backs a flow in which a user declares themselves a private or business seller and, as a business
 * seller, fills in and uploads a form of public business details. Views send every event as a
 * ViewAction to performViewAction, which hands it to a private handler. Handlers call the use
 * case, the resource provider and the analytics tracker, and publish results through four LiveData
 * streams: the declaration model, the form model, navigation, and error or success messages. Work
 * that runs on Dispatchers.IO publishes with postValue. An expand click does nothing until a
 * ScreenOpened action has created the declaration model, and validation errors are added to the
 * form model the use case last emitted.
 */
package com.evtetec.android.feature.ndfc.ui.dsa

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.UserInfo.NdfcDeclaration
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.feature.ndfc.NdfcResourceProvider
import com.evtetec.android.feature.ndfc.NdfcResources
import com.evtetec.android.feature.ndfc.domain.DsaBusinessInfoScreenUseCase
import com.evtetec.android.feature.ndfc.domain.SellerType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DsaBusinessInfoMapper
import unnamed.DsaBusinessInfoUiModel
import unnamed.DsaFlowAnalytics
import com.evtetec.android.core.utils.BrowserUtils.openUrlInChromeTab

/**
 * The form model shown to the view comes from the use case's flow through the mapper, while form
 * input from the view is only forwarded to the use case.
 */
class DsaFlowScreenViewModel(
    private val dsaBusinessInfoScreenUseCase: DsaBusinessInfoScreenUseCase,
    private val ndfcResourceLocator: NdfcResourceProvider,
    private val dsaBusinessInfoFragmentUiModelMapper: DsaBusinessInfoMapper,
    private val ndfcAnalyticsTracker: DsaFlowAnalytics,
) : ViewModel() {

    /**
     * Stays empty until initNdfcScreen runs; expandNdfcTextExplanation reads it and does nothing
     * while it is null.
     */
    private val _ndfcDeclarationScreenModel = MutableLiveData<NdfcDeclarationScreenModel>()
    val ndfcDeclarationScreenModel: LiveData<NdfcDeclarationScreenModel> = _ndfcDeclarationScreenModel

    /**
     * Written on each successful emission of the use case flow, and again when upload validation
     * adds field error messages to the current value.
     */
    private val _dsaBusinessInfoFragmentUiModel = MutableLiveData<DsaBusinessInfoUiModel?>()
    val dsaBusinessInfoFragmentUiModel: LiveData<DsaBusinessInfoUiModel?> = _dsaBusinessInfoFragmentUiModel

    /**
     * Each post is a one-shot instruction for the view: open the declaration, open the business
     * form or the no-KVK screen, or dismiss.
     */
    private val _navigationAction = MutableLiveData<NavigationAction>()
    val navigationAction: LiveData<NavigationAction> = _navigationAction

    /**
     * Carries failure messages and also, through NoError, the success text shown after a private
     * seller is saved.
     */
    private val _errorState = MutableLiveData<ErrorState>()
    val errorState: LiveData<ErrorState> = _errorState

    /**
     * Toggles the explanation between collapsed and expanded. Expanding rebuilds both bulleted
     * paragraphs from resources every time, while collapsing only flips the flag and the arrow, so
     * the earlier paragraphs stay in the model.
     */
    private fun expandNdfcTextExplanation() {
        // A null model means initNdfcScreen has not run, so the click is ignored.
        _ndfcDeclarationScreenModel.value?.let { model ->
            if (model.isExpanded) {
                _ndfcDeclarationScreenModel.value = model.copy(
                    isExpanded = false,
                    expandViewArrowSrc = ndfcResourceLocator.get(NdfcResources.Drawables.DOWN_ARROW),
                )
            } else {
                // Each paragraph is a description followed by its own criteria list, laid out by
                // createSpannableForExpandedText.
                val firstExpandedSpannable = createSpannableForExpandedText(
                    firstPart = ndfcResourceLocator.get(NdfcResources.Strings.FIRST_EXPANDED_DESCRIPTION_TEXT),
                    secondPart = ndfcResourceLocator.get(NdfcResources.Strings.FIRST_CRITERIA_TEXT),
                )
                val secondExpandedSpannable = createSpannableForExpandedText(
                    firstPart = ndfcResourceLocator.get(NdfcResources.Strings.SECOND_EXPANDED_DESCRIPTION_TEXT),
                    secondPart = ndfcResourceLocator.get(NdfcResources.Strings.SECOND_CRITERIA_TEXT),
                )
                _ndfcDeclarationScreenModel.value = model.copy(
                    isExpanded = true,
                    expandViewArrowSrc = ndfcResourceLocator.get(NdfcResources.Drawables.UP_ARROW),
                    firstParagraph = firstExpandedSpannable,
                    secondParagraph = secondExpandedSpannable,
                )
            }
        }
    }

    /**
     * Builds the description, a newline, then one bulleted line per newline-separated criterion,
     * each ending in a newline. For example, firstPart "Intro" and secondPart "A\nB" give
     * "Intro\nA\nB\n" with bullets on "A" and "B" only.
     */
    private fun createSpannableForExpandedText(
        firstPart: String,
        secondPart: String,
    ): CharSequence {
        val combinedSpannable = SpannableStringBuilder()
        combinedSpannable
            .append(firstPart)
            .append("\n")

        // A criteria string with no newline yields a single item, so it becomes one bullet.
        val splittedCriteriaText = secondPart.split("\n")

        splittedCriteriaText.forEach { item ->
            val spannablePartSpannableString = SpannableString(item)
            // The span covers the whole item, and each line gets a new BulletSpan whose gap width
            // comes from the DP_8 dimension resource.
            spannablePartSpannableString.setSpan(
                BulletSpan(ndfcResourceLocator.get(NdfcResources.Dimens.DP_8)),
                0,
                item.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // Appending the SpannableString carries its span into the builder; the newline
            // separates this item from the next bullet line.
            combinedSpannable.append(spannablePartSpannableString).append("\n")
        }

        return combinedSpannable
    }

    /**
     * Resets to the collapsed state with no paragraphs and replaces any earlier model, so a
     * reopened screen starts collapsed.
     */
    private fun initNdfcScreen() {
        _ndfcDeclarationScreenModel.value = NdfcDeclarationScreenModel(
            isExpanded = false,
            expandViewArrowSrc = ndfcResourceLocator.get(NdfcResources.Drawables.DOWN_ARROW),
        )
    }

    /**
     * Logs that the form was shown, then collects the use case's form flow for as long as the
     * ViewModel scope lives, mapping each successful result into the form model.
     */
    private fun initDsaFlowScreen() {
        ndfcAnalyticsTracker.trackDSAFlowShown()
        // On the IO dispatcher every LiveData write inside must use postValue, because setValue
        // off the main thread throws.
        viewModelScope.launch(Dispatchers.IO) {
            dsaBusinessInfoScreenUseCase.fetchDsaBusinessInfoModel().collect {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        // A success carrying null data leaves the current form model in place.
                        it.data?.let { dsaUiModel ->
                            _dsaBusinessInfoFragmentUiModel.postValue(dsaBusinessInfoFragmentUiModelMapper.map(dsaUiModel))
                        }
                    }

                    // A missing message becomes an empty string; statuses other than success and
                    // error are ignored.
                    ResourceStatus.ERROR -> {
                        _errorState.postValue(
                            ErrorState.Error(it.message.orEmpty()),
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Saves the chosen seller type through the use case and picks the next screen from that type.
     * A private seller gets a success message and a successful dismiss. A business seller is
     * dismissed if public info was already provided, and is otherwise sent to the business form
     * with ndfcScreenShown true.
     */
    private fun setNdfcStatus(sellerType: SellerType) {
        // Runs on the scope's main dispatcher, but postValue is still used, so the writes reach
        // observers on a later main-thread pass.
        viewModelScope.launch {
            val sellerStatusUpdate = dsaBusinessInfoScreenUseCase.updateNdfcStatus(sellerType)
            when (sellerStatusUpdate.status) {
                ResourceStatus.SUCCESS -> {
                    when (sellerType) {
                        SellerType.PRIVATE_SELLER -> {
                            _errorState.postValue(
                                ErrorState.NoError(ndfcResourceLocator.get(NdfcResources.Strings.SUCCESS_MESSAGE_TEXT)),
                            )
                            _navigationAction.postValue(
                                NavigationAction.DismissWithState(
                                    isSuccessful = true,
                                    messageToShow = ndfcResourceLocator.get(NdfcResources.Strings.SUCCESS_MESSAGE_TEXT),
                                ),
                            )
                        }

                        SellerType.BUSINESS_SELLER -> {
                            // If the user has already provided public information, dismiss
                            // instead of opening the business info screen.
                            if (dsaBusinessInfoScreenUseCase.getCurrentUserInfo()?.dsaFlagInfo?.publicInfoProvided == true) {
                                _navigationAction.postValue(
                                    NavigationAction.DismissWithState(
                                        isSuccessful = true,
                                        messageToShow = ndfcResourceLocator.get(NdfcResources.Strings.SUCCESS_MESSAGE_TEXT),
                                    ),
                                )
                            } else {
                                _navigationAction.postValue(
                                    NavigationAction.NavigateToDsaBusinessInfoScreen(
                                        ndfcScreenShown = true,
                                    ),
                                )
                            }
                        }
                    }
                }

                // A failed save posts only the error and no navigation, so the user stays on the
                // declaration screen.
                ResourceStatus.ERROR -> {
                    _errorState.postValue(
                        ErrorState.Error(sellerStatusUpdate.message.orEmpty()),
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * The URL comes from string resources; no LiveData changes, so screen state is kept.
     */
    private fun openNdfcReadMoreInformationPage() {
        openUrlInChromeTab(ndfcResourceLocator.get(NdfcResources.Strings.READ_MORE_LINK_URL))
    }

    /**
     * Writes no LiveData; in this class the form model changes only in initDsaFlowScreen's
     * collector and in upload validation.
     */
    private fun selectDialCode(code: String) {
        viewModelScope.launch {
            dsaBusinessInfoScreenUseCase.setSelectedDialCode(code)
        }
    }

    /**
     * Passes the field type and text to the use case without checks; field errors reach the view
     * only from uploadDsaPublicInformation.
     */
    private fun setInputFieldText(setInputFieldTextAction: ViewAction.DsaFormAction.SetInputFieldText) {
        viewModelScope.launch {
            dsaBusinessInfoScreenUseCase.setTextField(
                setInputFieldTextAction.textType,
                setInputFieldTextAction.text,
            )
        }
    }

    /**
     * Logs the attempt, uploads on IO and handles the three result kinds. Failure shows a generic
     * error text, success logs success and dismisses without a message, and a validation error
     * marks the rejected fields on the current form model.
     */
    private fun uploadDsaPublicInformation() {
        ndfcAnalyticsTracker.trackDSAFlowAttempt()
        viewModelScope.launch(Dispatchers.IO) {
            // Failure and success are matched by equality, while ValidationError is matched by
            // type because it carries the field list.
            when (val result = dsaBusinessInfoScreenUseCase.uploadDsaPublicInformation()) {
                DsaBusinessInfoScreenUseCase.DsaUploadResult.DsaUploadFailure -> {
                    _errorState.postValue(
                        ErrorState.Error(
                            ndfcResourceLocator.get(NdfcResources.Strings.ERROR_MESSAGE_TEXT),
                        ),
                    )
                }

                DsaBusinessInfoScreenUseCase.DsaUploadResult.DsaUploadSuccess -> {
                    ndfcAnalyticsTracker.trackDSAFlowSuccess()
                    _navigationAction.postValue(
                        NavigationAction.DismissWithState(
                            isSuccessful = true,
                            messageToShow = null,
                        ),
                    )
                }

                is DsaBusinessInfoScreenUseCase.DsaUploadResult.ValidationError -> {
                    // Kept so the code can later tell whether any field was marked; it is null if
                    // the form flow never emitted a success.
                    val initialUiModel = _dsaBusinessInfoFragmentUiModel.value
                    var dsaFormUiModel = initialUiModel

                    // Names are matched against the InvalidField strings. A name that matches none
                    // of them is skipped, and an empty or null list posts nothing. Every branch
                    // copies from the model built by the earlier branches, and it is posted once.
                    for (it in result.invalidFields.orEmpty()) {
                        when (it) {
                            InvalidField.EMAIL.fieldName -> {
                                dsaFormUiModel = dsaFormUiModel?.copy(
                                    emailTextField = dsaFormUiModel.emailTextField.copy(
                                        errorMessage = ndfcResourceLocator.get(NdfcResources.Strings.EMAIL_INVALID_TEXT),
                                    ),
                                )
                            }

                            InvalidField.KVK.fieldName -> {
                                dsaFormUiModel = dsaFormUiModel?.copy(
                                    companyRegistrationNumberTextField = dsaFormUiModel.companyRegistrationNumberTextField.copy(
                                        errorMessage = ndfcResourceLocator.get(NdfcResources.Strings.KVK_INVALID_TEXT),
                                    ),
                                )
                            }

                            InvalidField.ADDRESS.fieldName -> {
                                dsaFormUiModel = dsaFormUiModel?.copy(
                                    addressTextField = dsaFormUiModel.addressTextField.copy(
                                        errorMessage = ndfcResourceLocator.get(NdfcResources.Strings.ADDRESS_REQUIRED_TEXT),
                                    ),
                                )
                            }

                            InvalidField.CITY.fieldName -> {
                                dsaFormUiModel = dsaFormUiModel?.copy(
                                    cityTextField = dsaFormUiModel.cityTextField.copy(
                                        errorMessage = ndfcResourceLocator.get(NdfcResources.Strings.CITY_INVALID_TEXT),
                                    ),
                                )
                            }

                            InvalidField.PHONE.fieldName -> {
                                dsaFormUiModel = dsaFormUiModel?.copy(
                                    phoneNumberTextField = dsaFormUiModel.phoneNumberTextField.copy(
                                        errorMessage = ndfcResourceLocator.get(NdfcResources.Strings.PHONE_NUMBER_INVALID_TEXT),
                                    ),
                                )
                            }

                            InvalidField.ZIPCODE.fieldName -> {
                                dsaFormUiModel = dsaFormUiModel?.copy(
                                    postalCodeTextField = dsaFormUiModel.postalCodeTextField.copy(
                                        errorMessage = ndfcResourceLocator.get(NdfcResources.Strings.ZIP_CODE_INVALID_TEXT),
                                    ),
                                )
                            }
                        }
                    }
                    // Reference comparison works because each matching branch creates a new copy.
                    // With invalidFields ["email", "foo"], the email branch replaces the model and
                    // one post follows; ["foo"], or a null starting model, leaves the reference
                    // unchanged and nothing is posted.
                    if (dsaFormUiModel !== initialUiModel) {
                        _dsaBusinessInfoFragmentUiModel.postValue(dsaFormUiModel)
                    }
                }
            }
        }
    }

    /**
     * Logs both the tap and the banner display before asking the view to open the no-KVK screen.
     */
    private fun openNoKvKScreen() {
        ndfcAnalyticsTracker.trackDSADontHaveKVKTapped()
        ndfcAnalyticsTracker.trackDSANDFCBannerShown()
        _navigationAction.postValue(NavigationAction.NavigateToNoKvk)
    }

    /**
     * Only forwards the checkbox state; no LiveData is touched here.
     */
    private fun setConfirmationCheckStatus(isChecked: Boolean) {
        viewModelScope.launch {
            dsaBusinessInfoScreenUseCase.setConfirmationCheckStatus(isChecked)
        }
    }

    /**
     * Picks the entry point of the flow. An update flow always goes to the declaration. Otherwise
     * the stored declaration decides: no selection goes to the declaration, a private seller is
     * dismissed as successful, and a business seller without provided public info goes to the form
     * with ndfcScreenShown false.
     */
    private fun beginDsaFlow(isUpdateFlow: Boolean) {
        if (isUpdateFlow) {
            _navigationAction.postValue(
                NavigationAction.NavigateToNdfcDeclaration,
            )
            return
        }

        // A null user posts nothing, so the view receives no navigation at all.
        val userInfo = dsaBusinessInfoScreenUseCase.getCurrentUserInfo()
        userInfo?.let {
            // A missing status is handled the same as NoSelection.
            when (it.ndfcDeclarationStatus ?: NdfcDeclaration.NoSelection) {
                NdfcDeclaration.NoSelection -> {
                    _navigationAction.postValue(
                        NavigationAction.NavigateToNdfcDeclaration,
                    )
                }

                NdfcDeclaration.PrivateSeller -> {
                    _navigationAction.postValue(
                        NavigationAction.DismissWithState(
                            isSuccessful = true,
                            messageToShow = null,
                        ),
                    )
                }

                // A business seller who already provided public info gets no navigation action
                // from this call.
                NdfcDeclaration.BusinessSeller -> {
                    if (it.dsaFlagInfo?.publicInfoProvided != true) {
                        _navigationAction.postValue(
                            NavigationAction.NavigateToDsaBusinessInfoScreen(
                                ndfcScreenShown = false,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * API to perform different clickListener operations
     */
    fun performViewAction(viewAction: ViewAction) {
        // Several actions share handlers. Both ScreenOpened variants for the declaration and the
        // banner reset the same declaration model, and the banner's expand and read-more clicks
        // log analytics before reusing the declaration handlers.
        when (viewAction) {
            ViewAction.NdfcAction.ExpandViewClicked -> expandNdfcTextExplanation()
            ViewAction.NdfcAction.ReadMoreLinkClicked -> openNdfcReadMoreInformationPage()
            ViewAction.NdfcAction.ScreenOpened -> initNdfcScreen()
            is ViewAction.NdfcAction.NdfcStatusSelected -> setNdfcStatus(viewAction.sellerType)
            // Each call launches its own collector of the form flow.
            ViewAction.DsaFormAction.ScreenOpened -> initDsaFlowScreen()
            ViewAction.DsaFormAction.SubmitDsaForm -> uploadDsaPublicInformation()
            ViewAction.DsaFormAction.NoKvkTextClicked -> openNoKvKScreen()
            is ViewAction.DsaFormAction.SetInputFieldText -> setInputFieldText(viewAction)
            is ViewAction.DsaFormAction.SetConfirmationCheckBoxStatus -> setConfirmationCheckStatus(viewAction.isChecked)
            is ViewAction.DsaFormAction.DialCodeSelected -> selectDialCode(viewAction.dialCode)

            is ViewAction.BeginDsaFlow -> beginDsaFlow(viewAction.isUpdateFlow)
            // Cancel only logs analytics and posts no navigation.
            ViewAction.DsaFormAction.Cancel -> ndfcAnalyticsTracker.trackDSAFlowCancel()
            ViewAction.NdfcBannerAction.ScreenOpened -> initNdfcScreen()
            ViewAction.NdfcBannerAction.Closed -> ndfcAnalyticsTracker.trackDSANDFCBannerCanceled()

            ViewAction.NdfcBannerAction.ExpandViewClicked -> {
                ndfcAnalyticsTracker.trackNDFCNoKVKMoreInfoExpanded()
                expandNdfcTextExplanation()
            }

            ViewAction.NdfcBannerAction.ReadMoreLinkClicked -> {
                ndfcAnalyticsTracker.trackNDFCNoKVKReadMoreClicked()
                openNdfcReadMoreInformationPage()
            }
        }
    }

    /**
     * Analytics only; neither continue method changes state or posts navigation.
     */
    fun continueAsBusinessSeller() {
        ndfcAnalyticsTracker.trackContinueAsBusinessSeller()
    }

    fun continueAsPrivateSeller() {
        ndfcAnalyticsTracker.trackContinueAsPrivateSeller()
    }

    /**
     * Both variants expose messageToShow, so the view can show any state's text without a type
     * check; the variant tells success from failure.
     */
    sealed class ErrorState {
        abstract val messageToShow: String

        data class NoError(
            override val messageToShow: String,
        ) : ErrorState()

        data class Error(
            override val messageToShow: String,
        ) : ErrorState()
    }

    /**
     * DismissWithState tells the view whether the flow succeeded and gives an optional message;
     * NavigateToDsaBusinessInfoScreen records whether the declaration screen came before the form.
     */
    sealed class NavigationAction {
        object NavigateToNdfcDeclaration : NavigationAction()
        data class NavigateToDsaBusinessInfoScreen(val ndfcScreenShown: Boolean) : NavigationAction()

        object Dismiss : NavigationAction()

        data class DismissWithState(val isSuccessful: Boolean, val messageToShow: String?) : NavigationAction()

        object NavigateToNoKvk : NavigationAction()
    }

    /**
     * fieldName is the string that the upload's validation result uses for a field;
     * uploadDsaPublicInformation compares these names exactly, case included.
     */
    enum class InvalidField(val fieldName: String) {
        EMAIL("email"),
        KVK("companyRegistrationNumber"),
        ADDRESS("address"),
        CITY("city"),
        PHONE("phoneNumber"),
        ZIPCODE("postalCode"),
    }

    /**
     * The arrow drawable must be supplied, while the paragraphs stay null until the first expand
     * builds them.
     */
    data class NdfcDeclarationScreenModel(
        val isExpanded: Boolean = false,
        val expandViewArrowSrc: Drawable?,
        val firstParagraph: CharSequence? = null,
        val secondParagraph: CharSequence? = null,
    )

    /**
     * Actions are grouped by screen (declaration, banner and business form), plus BeginDsaFlow for
     * the start of the flow; performViewAction handles every leaf.
     */
    sealed class ViewAction {

        sealed class NdfcAction : ViewAction() {
            data object ExpandViewClicked : NdfcAction()
            data object ReadMoreLinkClicked : NdfcAction()

            data object ScreenOpened : NdfcAction()

            data class NdfcStatusSelected(val sellerType: SellerType) : NdfcAction()
        }

        /**
         * Sent by the banner; performViewAction logs analytics for its close, expand and read-more
         * events.
         */
        sealed class NdfcBannerAction : ViewAction() {
            data object Closed : NdfcAction()
            data object ExpandViewClicked : NdfcAction()
            data object ReadMoreLinkClicked : NdfcAction()
            data object ScreenOpened : NdfcAction()
        }

        sealed class DsaFormAction : ViewAction() {
            data object ScreenOpened : DsaFormAction()
            data class DialCodeSelected(val dialCode: String) : DsaFormAction()
            data object SubmitDsaForm : DsaFormAction()

            data object NoKvkTextClicked : DsaFormAction()

            data object Cancel : DsaFormAction()

            data class SetInputFieldText(val textType: TextType, val text: String) : DsaFormAction()
            data class SetConfirmationCheckBoxStatus(val isChecked: Boolean) : DsaFormAction()
        }

        /**
         * A true isUpdateFlow makes beginDsaFlow skip the stored declaration check.
         */
        data class BeginDsaFlow(val isUpdateFlow: Boolean) : ViewAction()
    }

}
