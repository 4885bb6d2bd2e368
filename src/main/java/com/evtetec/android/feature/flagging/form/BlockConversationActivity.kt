/*
 * Shows a Compose block-conversation dialog whose title is formatted with the other participant's
 * name, read from the launching intent. The view model is built from the conversation id extra.
 * The dialog's block and dismiss buttons each forward one action to the view model. Whenever
 * blockConversation emits, the activity finishes without a transition animation, and it shows an
 * error toast first if the emitted value is false.
 */
package com.evtetec.android.feature.flagging.form

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseNavigationActivity
import unnamed.ResourceIds

class BlockConversationActivity : BaseNavigationActivity() {

    /**
     * Created lazily on first access, which is the observe call in onCreate; if the conversation
     * id extra is missing, the !! throws there.
     */
    private val viewModel: BlockConversationViewModel by viewModel {
        parametersOf(
            intent.getStringExtra("com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_CONVERSATION_ID")!!,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            BlockConversationDialog(
                title = getString(
                    ResourceIds.StringIds.chatReportUserTitleFormat,
                    intent.getStringExtra(
                        "com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_CONVERSATION_OTHER_PARTICIPANT_NAME",
                    ),
                ),
                message = getString(ResourceIds.StringIds.chatReportUserMessage),
                blockButtonText = getString(ResourceIds.StringIds.chatReportUserOkButtonText),
                cancelButtonText = getString(ResourceIds.StringIds.cancelButtonText),
                onDismissClick = ::onDismissClicked,
                onBlockClick = ::onBlockClick,
            )
        }

        viewModel.blockConversation.observe(this) {
            // A false value means the block failed.
            if (!it) {
                Toast.makeText(this, ResourceIds.StringIds.errorTryAgainLater, Toast.LENGTH_SHORT)
                    .show()
            }

            finish()
            // Passing zero for both animations suppresses the exit transition.
            overridePendingTransition(0, 0)
        }
    }

    fun onBlockClick() {
        viewModel.perform(BlockConversationViewModel.Action.ReportConversationAction)
    }

    fun onDismissClicked() {
        viewModel.perform(BlockConversationViewModel.Action.DismissBlockAction)
    }
}
