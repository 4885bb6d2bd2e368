/*
 * Drives a form for reporting a user in a conversation. The view model publishes reasons,
 * sub-reasons, feedback and submit-button state as LiveData, and this fragment renders each into
 * its widget. User picks and typed text go back to the view model as actions or calls. The form
 * status drives a waiting dialog, a success screen or an error snackbar. Analytics events mark
 * when a report begins and when it succeeds.
 */
package com.evtetec.android.feature.flagging.form

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import com.evtetec.android.core.designsystem.view.HzSnackBar
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.feature.flagging.form.ReportUserViewModel.ReportUserAction
import com.evtetec.android.feature.flagging.form.widget.FeedbackTextBoxWidget
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.feature.flagging.form.model.Status
import nl.brisabex.android.utils.KeyboardUtils
import unnamed.ToolbarActivity
import unnamed.ResourceIds
import com.evtetec.android.core.base.StringProvider
import unnamed.UserReportFormBinding
import unnamed.DsaAdReporting.openDsaAdReporting
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations

internal class ReportUserFormFragment : BaseFragment() {

    private lateinit var binding: UserReportFormBinding

    /**
     * Built once per view in onCreateView. It is shown on LoadingData and dismissed on
     * ContentsLoaded, Submitted and Error.
     */
    private lateinit var waitingDialogFragment: WaitingDialogFragment

    /**
     * The view model gets the conversation id from the host activity's intent. If that extra is
     * absent, getStringExtra returns null and null is passed as the parameter.
     */
    internal val reportUserViewModel: ReportUserViewModel by viewModel {
        parametersOf(
            requireActivity().intent.getStringExtra(
                "com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_CONVERSATION_ID",
            ),
        )
    }

    private val analyticsTracker: AnalyticsTracker by inject()

    private val stringProvider: StringProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Created before onViewCreated registers the status observer, so the observer always has a
        // dialog to show or dismiss.
        waitingDialogFragment = WaitingDialogFragment.newInstance(
            getString(ResourceIds.StringIds.progressDialogLoadingText),
        )

        binding = UserReportFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsTracker.sendEvent(GAEventCategory.MESSAGING, "ReportUserBegin", null)
        // The plain explanation is always shown and the DSA one always hidden, whatever the intent
        // extras say.
        binding.flagUserDSAActionExplanation.visibility = View.GONE
        binding.flagUserActionExplanation.visibility = View.VISIBLE

        val showAdReportingLink = requireActivity().intent.getBooleanExtra(
            "com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_SHOW_AD_REPORTING_LINK",
            false,
        )

        // The extra defaults to false, so the footnote text is only set when the host activity
        // asks for the ad reporting link.
        if (showAdReportingLink) {
            binding.flagUserDSAFootNote.text = stringProvider.getTranslatedText(
                ResourceIds.StringIds.reportConversationFootNote,
            )

            // A click on the annotated link starts the DSA ad reporting intent for the ad id
            // extra. A missing ad id becomes an empty string through orEmpty, so the call never
            // receives null.
            processLinkAnnotations(
                binding.flagUserDSAFootNote,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        with(requireActivity()) {
                            startActivity(
                                openDsaAdReporting(
                                    intent.getStringExtra(
                                        "com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_AD_ID",
                                    ).orEmpty(),
                                ),
                            )
                        }
                    }
                },
            )
        }

        binding.feedbackDescription.listener =
            object : FeedbackTextBoxWidget.FeedbackValueListener {
                override fun onValueChanged(value: String) {
                    reportUserViewModel.onFeedbackTextChanged(value)
                }
            }

        // Each category pick is sent as a PickReason action. The resulting reason and sub-reason
        // state comes back through the observers below.
        binding.reasonsCategorySection.onClickListener = {
            reportUserViewModel.perform(
                ReportUserAction.PickReason(it),
            )
        }

        binding.reasonsSubCategorySection.onClickListener = {
            reportUserViewModel.perform(
                ReportUserAction.PickSubReason(it),
            )
        }

        // Each Status subtype maps to a dialog change, a success screen or an error. Opened leaves
        // the UI unchanged.
        reportUserViewModel.formStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.ContentsLoaded -> waitingDialogFragment.dismissAllowingStateLoss()
                is Status.Opened -> Unit
                is Status.LoadingData -> waitingDialogFragment.show(
                    childFragmentManager,
                    ReportUserFormFragment::class.java.name,
                )
                is Status.Submitted -> {
                    // The label prefers the sub-reason. With a reason and no sub-reason the label
                    // is the reason; with both, it is the sub-reason. The same value is passed to
                    // the success fragment.
                    analyticsTracker.sendEvent(
                        GAEventCategory.MESSAGING,
                        "ReportUserSuccess",
                        status.subReason ?: status.reason,
                    )
                    waitingDialogFragment.dismissAllowingStateLoss()
                    // The host activity is cast to ToolbarActivity, so any other host throws
                    // ClassCastException here.
                    ReportUserSuccessfulFragment.show(
                        status.subReason ?: status.reason,
                        requireActivity() as ToolbarActivity,
                    )
                }
                is Status.Error -> {
                    waitingDialogFragment.dismissAllowingStateLoss()

                    // LENGTH_INDEFINITE keeps the error visible until it is dismissed or replaced.
                    HzSnackBar.make(binding.root, status.displayErrorMessage, Snackbar.LENGTH_INDEFINITE)
                        .setType(FeedbackNotificationView.Type.ERROR)
                        .show()
                }
            }
        }

        reportUserViewModel.reasons.observe(viewLifecycleOwner) { reasons ->
            binding.userReportForm.visibility = if (reasons.isVisible) View.VISIBLE else View.GONE
            binding.reasonsCategorySection.show(reasons)
        }

        reportUserViewModel.subReasons.observe(viewLifecycleOwner) {
            binding.reasonsSubCategorySection.show(it)
        }

        reportUserViewModel.feedback.observe(viewLifecycleOwner) { feedback ->
            binding.feedbackDescription.show(feedback)
        }

        reportUserViewModel.submitReport.observe(viewLifecycleOwner) {
            binding.submitFeedback.show(
                it,
                object : ButtonsPanel.ButtonClickListener {
                    override fun onPrimaryButtonClick(item: Any?) {
                        // The keyboard is hidden before the ResetStatus action is performed.
                        KeyboardUtils.hideSoftKeyboard(requireActivity(), true)

                        reportUserViewModel.perform(ReportUserAction.ResetStatus)
                    }

                    override fun onSecondaryButtonClick(item: Any?) {
                    }
                },
            )
        }

        // Called last, after every observer is registered, so the first LoadingData and
        // ContentsLoaded statuses reach the waiting dialog.
        reportUserViewModel.loadFormContents()
    }
}
