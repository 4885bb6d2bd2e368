/*
 * Shows a customer-effort score dialog where the user taps one emoji in a row, can type a comment,
 * and sends the score. The description text and a Source come from the arguments set by
 * newInstance, and the Source supplies the survey id and analytics label for each submission and
 * event. Tapping an emoji switches the layout to the question state; the send button posts a
 * Survey through CesBffApi, records a score event and swaps to the thanks view. selectedEmoji and
 * scoreHasBeenSent are saved in the instance state and read back in onViewCreated to rebuild the
 * same view state. On dismissal a close event is sent only if the thanks view never appeared, then
 * the target fragment is notified and a cancellation event is posted on EventBus.
 */
package nl.brisabex.android.ces

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.KeyboardUtils
import com.evtetec.android.core.utils.getChildren
import de.greenrobot.event.EventBus
import nl.brisabex.android.bffapi.ces.CesBffApi
import nl.brisabex.android.databinding.CesDialogBinding
import nl.brisabex.android.fragment.MpDialogFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * Dialog for CES score.
 */
@Deprecated("Use the CesDialog from feature/ces")
class CesDialogFragment : MpDialogFragment() {

    private lateinit var binding: CesDialogBinding

    /**
     * Zero-based index of the chosen emoji child, or INVALID_EMOJI_POSITION when nothing is
     * chosen; it is kept across recreation.
     */
    var selectedEmoji = INVALID_EMOJI_POSITION

    /**
     * Set once the score event has been sent, so a recreated dialog goes back to the thanks view.
     */
    var scoreHasBeenSent = false

    val description: String by lazy {
        requireArguments().getString(DESCRIPTION_ARG, "")
    }

    /**
     * Read with Bundle.get and cast, so the argument must hold a Source put there by newInstance.
     */
    val source: Source by lazy {
        requireArguments().get(SOURCE_ARG) as Source
    }

    private val analyticsTracker: AnalyticsTracker by inject()

    enum class Source(val gaLabel: String, val surveyId: String) {
        AFTER_AD_PLACED("AdPlaced", "AD_PLACED_SURVEY"),
        AFTER_AD_REMOVED("AdRemoved", "AD_SOLD_SURVEY"),
        PAYMENT_DONE("PaymentDone", "PAYMENT_COMPLETED_SURVEY"),
        ASQ_DONE("AsqDone", "ASQ_COMPLETED_SURVEY"),
        SMB_PACKAGE_SOLD("PackageSold", "PACKAGE_SOLD_SURVEY"),
        FEATURE_SOLD("FeatureSold", "FEATURE_SOLD")
    }

    /**
     * One-based position of the first activated emoji, so an active third child gives 3, and -1 if
     * none is active. Before any tap every emoji is activated, so this yields 1.
     */
    private val selectedScore: Int
        get() {
            for ((index, emoji) in binding.emojiContainer.getChildren().withIndex()) {
                if (emoji.isActivated) return index + 1
            }
            return -1
        }

    private fun handleEmojiClicks() {
        val emojiSelectionClickListener = View.OnClickListener { view ->
            for (emoji in binding.emojiContainer.getChildren()) {
                // Only the tapped view stays activated, so selectedScore afterwards reflects
                // exactly that emoji.
                emoji.isActivated = view.id == emoji.id
            }
            // clicked emoji is always selected emoji, no need to check if is activated
            selectedEmoji = selectedScore - 1
            showCESQuestionDialog()
            binding.inputCesCommentsView.visibility = View.VISIBLE
            KeyboardUtils.showSoftKeyboard(activity, binding.inputCesCommentEditText)
        }

        for (emoji in binding.emojiContainer.getChildren()) {
            // with nothing selected yet, every emoji is shown as active
            emoji.isActivated =
                if (selectedEmoji != INVALID_EMOJI_POSITION) emoji.id == binding.emojiContainer.getChildAt(
                    selectedEmoji
                )?.id
                else
                    true

            emoji.setOnClickListener(emojiSelectionClickListener)
        }
    }

    private fun hideSoftKeyboard() {
        val imm =
            binding.inputCesCommentEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        imm.hideSoftInputFromWindow(binding.inputCesCommentEditText.windowToken, 0)
    }

    /**
     * Any activated child counts, so this is true whenever at least one view in the emoji row is
     * active.
     */
    private fun isScoreSelected(): Boolean {
        return binding.emojiContainer.getChildren().firstOrNull() { it.isActivated } != null
    }

    private fun setScoreLabelView() {
        with(binding.lowScoreLabelView) {
            text = getString(R.string.cesDifficult)
            visibility = View.VISIBLE
        }

        with(binding.highScoreLabelView) {
            text = getString(R.string.cesEasy)
            visibility = View.VISIBLE
        }

        binding.emojiPaddingBottomView.visibility = View.GONE
    }

    private fun showCESQuestionDialog() {
        showCesQuestionButtons(false)
        binding.sendScoreBtn.visibility = View.VISIBLE
    }

    /**
     * With isFirstOpen true the close button shows, which happens only before an emoji is picked;
     * otherwise both buttons are hidden.
     */
    private fun showCesQuestionButtons(isFirstOpen: Boolean) {
        if (isFirstOpen) {
            binding.closeBtn.visibility = View.VISIBLE
            binding.notNowButton.visibility = View.GONE
        } else {
            binding.closeBtn.visibility = View.GONE
            binding.notNowButton.visibility = View.GONE
        }
    }

    private fun showThanksForFeedbackDialog() {
        binding.sendScoreBtn.visibility = View.GONE

        showCesQuestionButtons(false)

        binding.thanksCloseBtn.visibility = View.VISIBLE
        binding.scoreContainer.visibility = View.GONE
        binding.thanksContainer.visibility = View.VISIBLE
        binding.inputCesCommentsView.visibility = View.GONE
    }

    /**
     * Posts only when selectedScore differs from INVALID_EMOJI_POSITION, since both use -1 for no
     * choice. It sends the Source survey id with the score and the typed comment, then hides the
     * keyboard.
     */
    private fun submitSurvey() {
        with(selectedScore) {
            if (this != INVALID_EMOJI_POSITION) {
                getKoinScope().get<CesBffApi>()
                    .postCesSurvey(source.surveyId, Survey(this, binding.inputCesCommentEditText.text.toString()))
            }
        }

        hideSoftKeyboard()
    }

    private fun trackDismiss() {
        analyticsTracker.sendEvent(GAEventCategory.CES, EVENT_ACTION_DISMISS, source.gaLabel)
    }

    /**
     * The action string is the score itself, for example "4" for the fourth emoji.
     */
    private fun trackScore() {
        analyticsTracker.sendEvent(
            category = GAEventCategory.CES,
            action = selectedScore.toString(),
            label = source.gaLabel
        )
        scoreHasBeenSent = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CesDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The thanks container stays GONE until a score is sent, so only dismissals before sending
        // count as a close event.
        if (binding.thanksContainer?.visibility == View.GONE) {
            trackDismiss()
        }

        // Reports RESULT_OK to the target fragment whether or not a score was sent.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        EventBus.getDefault().post(CesDialogCancelled(source))

        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_EMOJI, selectedEmoji)
        outState.putBoolean(SCORE_HAS_BEEN_SEND, scoreHasBeenSent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without saved state the field keeps its current value; with saved state, a missing key
        // falls back to INVALID_EMOJI_POSITION.
        selectedEmoji = savedInstanceState?.getInt(SELECTED_EMOJI, INVALID_EMOJI_POSITION) ?: selectedEmoji
        scoreHasBeenSent = savedInstanceState?.getBoolean(SCORE_HAS_BEEN_SEND) ?: scoreHasBeenSent

        setScoreLabelView()

        // Runs after selectedEmoji is restored, so a saved choice is re-activated on its own
        // instead of every emoji.
        handleEmojiClicks()

        binding.cesDescription.text = description

        // A restored choice leads to the thanks view if its score was sent and to the question
        // state if not; no choice shows the first-open buttons.
        when {
            selectedEmoji != INVALID_EMOJI_POSITION -> {
                if (scoreHasBeenSent) {
                    showThanksForFeedbackDialog()
                } else {
                    showCESQuestionDialog()
                }
            }
            else -> showCesQuestionButtons(true)
        }

        binding.sendScoreBtn.setOnClickListener {
            if (isScoreSelected()) {
                // Stores the zero-based index before submitting, so score 3 gives selectedEmoji 2,
                // and a recreated dialog can restore it.
                selectedEmoji = selectedScore - 1
                submitSurvey()
                // trackScore sets scoreHasBeenSent after sending the event, and onViewCreated
                // reads that flag to restore the thanks view.
                trackScore()
                showThanksForFeedbackDialog()
            }
        }

        binding.notNowButton.setOnClickListener {
            dismiss()
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.thanksCloseBtn.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val INVALID_EMOJI_POSITION = -1
        private const val SOURCE_ARG = "source_arg"
        private const val DESCRIPTION_ARG = "description_arg"
        private const val SELECTED_EMOJI = "selectedEmoji"
        private const val SCORE_HAS_BEEN_SEND = "scoreHasBeenSent"
        private const val EVENT_ACTION_DISMISS = "Close"

        @JvmStatic
        fun newInstance(description: String, source: Source): DialogFragment {
            val fragment = CesDialogFragment()
            val args = Bundle()
            args.putSerializable(SOURCE_ARG, source)
            args.putSerializable(DESCRIPTION_ARG, description)
            fragment.arguments = args
            return fragment
        }
    }
}
