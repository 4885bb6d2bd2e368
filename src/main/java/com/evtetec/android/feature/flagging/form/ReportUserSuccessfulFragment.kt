/*
 * Shows the confirmation screen after a user report, with bullet-styled acknowledgement text, a
 * close button and a section of follow-up actions. The companion's show puts this fragment into
 * the activity's report container, copies the report type and two conversation extras from the
 * activity's intent into its arguments, and sets the toolbar title. The view model is built from
 * those arguments. Clicks on the follow-up actions go to it as actions, and its navigation live
 * data is observed to open the help form, start the block-conversation activity or open a browser
 * tab.
 */
package com.evtetec.android.feature.flagging.form

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerActions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.BrowserLauncher
import nl.brisabex.android.R as DimenResources
import nl.brisabex.android.R as IdResources
import com.evtetec.android.feature.flagging.form.widget.NavigationType
import com.evtetec.android.core.navigation.feature.userflagging.NavigationActionsUserFlagging as ReportNavigator
import com.evtetec.android.feature.reportuser.databinding.FragmentUserReportedSuccessBinding as ReportUserSuccessfulBinding
import nl.brisabex.android.R as StringResources
import unnamed.ToolbarActivity

class ReportUserSuccessfulFragment : BaseFragment() {
    companion object {

        /**
         * Bundle keys written by show and read both by the view model factory and by the
         * block-conversation handler, so all three must use the same constants.
         */
        private const val ARGS_REPORT_TYPE = "ARGS_REPORT_TYPE"

        private const val ARGS_CONVERSATION_ID = "ARGS_CONVERSATION_ID"

        private const val ARGS_CONVERSATION_OTHER_PARTICIPANT_NAME = "ARGS_CONVERSATION_OTHER_PARTICIPANT_NAME"

        /**
         * Replaces whatever is in reportUserFragmentContainer with a new instance tagged by the
         * class's simple name. Fade-in is the enter animation and fade-out the pop-exit animation.
         * A missing intent extra is stored as null in the arguments.
         */
        fun show(reportType: String, activity: ToolbarActivity) {
            activity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, 0, 0, android.R.anim.fade_out)
                .replace(
                    IdResources.id.reportUserFragmentContainer,
                    ReportUserSuccessfulFragment().apply {
                        arguments = bundleOf(
                            ARGS_REPORT_TYPE to reportType,
                            ARGS_CONVERSATION_ID to activity.intent.getStringExtra("com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_CONVERSATION_ID"),
                            ARGS_CONVERSATION_OTHER_PARTICIPANT_NAME to activity.intent.getStringExtra("com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_CONVERSATION_OTHER_PARTICIPANT_NAME"),
                        )
                    },
                    ReportUserSuccessfulFragment::class.java.simpleName
                )
                .commit()

            // Set right away, while the commit above is still pending.
            activity.toolbar.title = activity.getString(StringResources.string.reportUserDSASuccessTitle)
        }
    }

    /**
     * Lazily created on first access, from the arguments passed in this order: report type,
     * conversation id, other participant name. Any of them can be null. requireArguments throws if
     * the fragment was created without arguments, and show is what sets them.
     */
    private val reportUserSuccessViewModel: ReportUserSuccessViewModel by viewModel {
        parametersOf(
            requireArguments().getString(ARGS_REPORT_TYPE),
            requireArguments().getString(ARGS_CONVERSATION_ID),
            requireArguments().getString(ARGS_CONVERSATION_OTHER_PARTICIPANT_NAME),
        )
    }

    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding: ReportUserSuccessfulBinding

    /**
     * Called from onViewCreated because it needs both the binding and viewLifecycleOwner.
     */
    private fun setupAdditionalOptionsUI() {
        binding.additionalActionSection.run {
            additionalActionReportToPolice.setOnClickListener {
                reportUserSuccessViewModel.perform(ReportUserSuccessViewModel.Action.ReportToPolice)
            }
            additionalActionBlockConversation.setOnClickListener {
                reportUserSuccessViewModel.perform(ReportUserSuccessViewModel.Action.BlockConversation)
            }
            additionalActionHelpAndInfo.setOnClickListener {
                reportUserSuccessViewModel.perform(ReportUserSuccessViewModel.Action.HelpAndInfo)
            }
        }
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // not doubled when the view is recreated.
        reportUserSuccessViewModel.navigationLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is NavigationType.NavigateHelpInfo -> {
                    NavigationDrawerActions.openCsForm(requireContext())
                }

                is NavigationType.ShowBlockConversation -> {
                    // The !! operators throw if the launching intent lacked either conversation
                    // extra, even though show accepted the null values.
                    startActivity(
                        ReportNavigator.blockConversation(
                            requireArguments().getString(ARGS_CONVERSATION_ID)!!,
                            requireArguments().getString(ARGS_CONVERSATION_OTHER_PARTICIPANT_NAME)!!
                        )
                    )
                }

                is NavigationType.NavigateReportToPolice -> {
                    BrowserLauncher.openUrlInChromeTab(getString(StringResources.string.linkReportToPolice))
                }
            }
        }

        reportUserSuccessViewModel.additionalOptionsLiveData.observe(viewLifecycleOwner) {
            // Throws if the live data ever emits null.
            binding.additionalActionSection.show(it!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ReportUserSuccessfulBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdditionalOptionsUI()
        // The span runs from 0 to length, so the whole string is one bulleted paragraph, with a
        // gap width taken from the spacingXxxs dimension.
        SpannableString(getString(StringResources.string.reportUserAckInformationOneBody)).apply {
            setSpan(BulletSpan(resources.getDimensionPixelSize(DimenResources.dimen.spacingXxxs)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.reportUserAckInformationOneBody.text = this
        }
        SpannableString(getString(StringResources.string.reportUserAckInformationTwoBody)).apply {
            setSpan(BulletSpan(resources.getDimensionPixelSize(DimenResources.dimen.spacingXxxs)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.reportUserAckInformationTwoBody.text = this
        }
        // Only a primary button is configured. Pressing it finishes the hosting activity, which
        // closes the whole report screen instead of only popping this fragment.
        binding.closeFeedbackForm.show(ButtonsPanel.ViewState(
            primaryButton = ButtonsPanel.ViewState.ButtonViewState(
                true,
                getString(StringResources.string.reportUserAckActionClose),
            )
        ), object : ButtonsPanel.ButtonClickListener {
            override fun onPrimaryButtonClick(view: Any?) {
                this@ReportUserSuccessfulFragment.requireActivity().finish()
            }

            // Only a primary button is shown
            override fun onSecondaryButtonClick(view: Any?) {}
        })
    }
}
