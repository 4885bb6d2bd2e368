/*
 * Drives a dialog where the user declares whether they are a business or a private seller. The
 * view sends ViewAction objects to performViewAction, which routes each one to a private handler.
 * The handlers publish results through two LiveData streams: uiModel carries the images and
 * expandable text, and dismissAction tells the view to close. ScreenOpened has to come first,
 * because expanding copies the UiModel it creates. Choosing a seller type calls updateNdfcStatus
 * in a coroutine and turns a SUCCESS or ERROR result into a dismissal with a message from the
 * resource provider.
 */
package com.evtetec.android.feature.ndfc.ui

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.feature.ndfc.NdfcResourceProvider
import com.evtetec.android.feature.ndfc.NdfcResources
import unnamed.NdfcStatusUpdater
import com.evtetec.android.feature.ndfc.domain.SellerType
import kotlinx.coroutines.launch

class NdfcDeclarationDialogViewModel(
    private val useCase: NdfcStatusUpdater,
    private val ndfcResourceLocator: NdfcResourceProvider,
) : ViewModel() {

    /**
     * Holds one dialog state at a time; only the handlers below write it, and the view observes it
     * through uiModel.
     */
    private val _uiModel = MutableLiveData<UiModel>()
    val uiModel: LiveData<UiModel> = _uiModel

    /**
     * Receives a value only when the dialog should close, either from the close button or after a
     * status update finishes.
     */
    private val _dismissAction = MutableLiveData<DismissAction>()
    val dismissAction: LiveData<DismissAction> = _dismissAction

    /**
     * Create the spanned that will be applied to the description texts.
     *
     * @param[intro] The introduction paragraph of a description part
     * @param[criteria] The list of criteria that will have bullet points.
     */
    private fun createSpannableForExpandedText(intro: String, criteria: String): CharSequence {
        // The result is the intro plus a newline, then each criteria line as its own bulleted line
        // ending in a newline. For example, intro "I" and criteria "A\nB" give "I\n•A\n•B\n". An
        // empty criteria string still yields one empty bullet line.
        val spannable = SpannableStringBuilder()
        spannable.append(intro).append("\n")
        criteria.split("\n").forEach { criterion ->
            spannable.append(
                SpannableString(criterion).apply {
                    // The span covers only the criterion text, so the newline appended afterwards
                    // is outside it; the bullet gap comes from the DP_8 dimension resource.
                    setSpan(
                        BulletSpan(ndfcResourceLocator.get(NdfcResources.Dimens.DP_8)),
                        0,
                        criterion.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                },
            ).append("\n")
        }

        return spannable
    }

    private fun onBusinessSellerSelected() {
        // The coroutine runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // before the update returns, and then no dismissal is emitted.
        viewModelScope.launch {
            val sellerType = SellerType.BUSINESS_SELLER
            val updateResource = useCase.updateNdfcStatus(sellerType)
            // Any status other than SUCCESS or ERROR emits nothing, so the dialog stays open.
            when (updateResource.status) {
                ResourceStatus.SUCCESS ->
                    _dismissAction.value = DismissAction.DismissWithState(
                        isSuccessful = true,
                        messageToShow = ndfcResourceLocator.get(NdfcResources.Strings.SUCCESS_MESSAGE_TEXT),
                    )

                ResourceStatus.ERROR ->
                    _dismissAction.value = DismissAction.DismissWithState(
                        isSuccessful = false,
                        messageToShow = ndfcResourceLocator.get(NdfcResources.Strings.ERROR_MESSAGE_TEXT),
                    )

                else -> {}
            }
        }
    }

    private fun onCloseButtonClicked() {
        _dismissAction.value = DismissAction.Close
    }

    private fun onExpandViewClicked() {
        val currentUiModel = _uiModel.value

        // Collapsing changes only the flag and the arrow and keeps the built paragraphs; the view
        // decides whether to show them.
        if (currentUiModel != null && currentUiModel.isExpanded) {
            _uiModel.value = currentUiModel.copy(
                isExpanded = false,
                expandViewArrowSrc = ndfcResourceLocator.get(NdfcResources.Drawables.DOWN_ARROW),
            )
        } else {
            // Both paragraphs are rebuilt from resources on every expand, so they are not cached
            // between toggles.
            val firstParagraphSpannable: CharSequence = createSpannableForExpandedText(
                intro = ndfcResourceLocator.get(NdfcResources.Strings.FIRST_EXPANDED_DESCRIPTION_TEXT),
                criteria = ndfcResourceLocator.get(NdfcResources.Strings.FIRST_CRITERIA_TEXT),
            )

            val secondParagraphSpannable: CharSequence = createSpannableForExpandedText(
                intro = ndfcResourceLocator.get(NdfcResources.Strings.SECOND_EXPANDED_DESCRIPTION_TEXT),
                criteria = ndfcResourceLocator.get(NdfcResources.Strings.SECOND_CRITERIA_TEXT),
            )

            // copy keeps modalImgSrc from the model created by ScreenOpened; if that model does
            // not exist yet, uiModel is set to null.
            _uiModel.value = currentUiModel?.copy(
                isExpanded = true,
                expandViewArrowSrc = ndfcResourceLocator.get(NdfcResources.Drawables.UP_ARROW),
                firstParagraph = firstParagraphSpannable,
                secondParagraph = secondParagraphSpannable,
            )
        }
    }

    /**
     * Same flow as the business choice; the only difference is the seller type passed to
     * updateNdfcStatus.
     */
    private fun onPrivateSellerSelected() {
        viewModelScope.launch {
            val sellerType = SellerType.PRIVATE_SELLER
            val updateResource = useCase.updateNdfcStatus(sellerType)
            when (updateResource.status) {
                ResourceStatus.SUCCESS ->
                    _dismissAction.value = DismissAction.DismissWithState(
                        isSuccessful = true,
                        messageToShow = ndfcResourceLocator.get(NdfcResources.Strings.SUCCESS_MESSAGE_TEXT),
                    )

                ResourceStatus.ERROR ->
                    _dismissAction.value = DismissAction.DismissWithState(
                        isSuccessful = false,
                        messageToShow = ndfcResourceLocator.get(NdfcResources.Strings.ERROR_MESSAGE_TEXT),
                    )

                else -> {}
            }
        }
    }

    private fun onReadMoreLinkClicked() {
        // The URL is read from a string resource each time, and no state or LiveData changes here.
        BrowserUtils.openUrlInChromeTab(ndfcResourceLocator.get(NdfcResources.Strings.READ_MORE_LINK_URL))
    }

    private fun onScreenOpened() {
        // Replaces any previous state with a collapsed model whose paragraphs are null and whose
        // arrow points down.
        _uiModel.value = UiModel(
            modalImgSrc = ndfcResourceLocator.get(NdfcResources.Drawables.HEADER_IMAGE),
            expandViewArrowSrc = ndfcResourceLocator.get(NdfcResources.Drawables.DOWN_ARROW),
        )
    }

    fun performViewAction(viewAction: ViewAction) {
        // Each ViewAction subtype has its own branch, so a new subtype needs a new branch here.
        when (viewAction) {
            is ViewAction.BusinessSellerSelected -> onBusinessSellerSelected()

            is ViewAction.CloseButtonClicked -> onCloseButtonClicked()

            is ViewAction.ExpandViewClicked -> onExpandViewClicked()

            is ViewAction.PrivateSellerSelected -> onPrivateSellerSelected()

            is ViewAction.ReadMoreLinkClicked -> onReadMoreLinkClicked()

            is ViewAction.ScreenOpened -> onScreenOpened()
        }
    }

    /**
     * Starts collapsed with no paragraphs; firstParagraph and secondParagraph are filled only by
     * the first expand.
     */
    data class UiModel(
        val modalImgSrc: Drawable?,
        val isExpanded: Boolean = false,
        val expandViewArrowSrc: Drawable?,
        val firstParagraph: CharSequence? = null,
        val secondParagraph: CharSequence? = null,
    )

    /**
     * Close means the user dismissed the dialog, while DismissWithState reports the outcome of the
     * status update along with the text to show.
     */
    sealed class DismissAction {
        object Close : DismissAction()
        data class DismissWithState(
            val isSuccessful: Boolean,
            val messageToShow: String,
        ) : DismissAction()
    }

    /**
     * Every action is a stateless object, so the view can send the same instance each time.
     */
    sealed class ViewAction {
        object BusinessSellerSelected : ViewAction()
        object CloseButtonClicked : ViewAction()
        object ExpandViewClicked : ViewAction()
        object PrivateSellerSelected : ViewAction()
        object ReadMoreLinkClicked : ViewAction()
        object ScreenOpened : ViewAction()
    }
}
