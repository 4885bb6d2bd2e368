/*
 * Builds a video-question screen by inflating a layout into this LinearLayout, filling its texts
 * from the QuestionModel and sending button clicks to the VideoQuestionListener. Callers move the
 * screen between three states with showIdleState, showRecordingState and showRecordedState, which
 * each set visibility, labels and enabled flags on the same child views. Every view lookup goes
 * through findViewCached, so all methods share one id-to-view map. The idle and recorded states
 * slide the top and bottom bars into place once per instance, and the recording state owns the
 * countdown timer it starts.
 */
package unnamed

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import com.zalviria.sdk.customviews.ChronometerView
import com.zalviria.sdk.QuestionCountdownTimer
import com.zalviria.sdk.MandatoryLevel
import unnamed.AppResourceIds5.AnimIds
import unnamed.AppResourceIds5.DrawableIds
import unnamed.AppResourceIds5.LayoutIds
import unnamed.AppResourceIds5.ViewIds

@SuppressLint("ViewConstructor")
internal class VideoQuestionView(activity: Activity, val model: QuestionModel, actionCallback: VideoQuestionListener) : LinearLayout(activity), View.OnClickListener, RefreshableView {

    /**
     * Maps a view id to the view found for it. Only non-null results are stored, so an id missing
     * from the layout is searched again on every call.
     */
    private val viewCache = LinkedHashMap<Int, View?>()
    val actionCallback: VideoQuestionListener = actionCallback
    /**
     * Timer started by showRecordingState, kept so the next call can cancel it before starting
     * another.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Set after the first bar animation, so animateBarsOut slides the bars only once per view
     * instance.
     */
    var barsAnimated: Boolean = false

    /**
     * Returns this layout itself as the RefreshableView's view.
     */
    override val view: View
        get() = this

    init {
        // With a null parent, the root of the inflated layout gets no layout params from this
        // view, and addView then attaches it with default ones. bindViews must run after addView,
        // because findViewById only searches views that are already attached as children.
        activity.layoutInflater.inflate(LayoutIds.video_question_view, null).also {
            addView(it)
            bindViews()
        }
    }

    // Looks up a child view by id, remembering found views
    fun findViewCached(viewId: Int): View? {
        var result: View? = viewCache[viewId]
        if (result == null) {
            result = findViewById(viewId)
            if (result != null) {
                viewCache[viewId] = result
            }
        }
        return result
    }

    /**
     * Has no body. The screen changes only through the show...State methods.
     */
    override fun refresh() {
    }

    /**
     * Ready-to-record state: hides both chronometers, shows the hint bubble and an enabled record
     * button, and shows skip unless the question is Mandatory. Each lookup uses !!, so a missing
     * id throws NullPointerException, and a view of another type throws ClassCastException.
     */
    fun showIdleState() {
        animateBarsOut()

        (findViewCached(ViewIds.chronometer_elapsed_time) as ChronometerView?)!!.visibility = View.GONE
        (findViewCached(ViewIds.chronometer_count_down) as TextView?)!!.visibility = View.GONE
        (findViewCached(ViewIds.text_record_button) as TextView?)!!.text = model.startRecordText
        (findViewCached(ViewIds.container_record_hint_bubble) as FrameLayout?)!!.visibility = View.VISIBLE
        (findViewCached(ViewIds.button_question_record_again) as Button?)!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        (findViewCached(ViewIds.button_question_record_again) as Button?)!!.visibility = View.GONE
        (findViewCached(ViewIds.button_question_record_next_action) as Button?)!!.isEnabled = true
        (findViewCached(ViewIds.button_question_record_next_action) as Button?)!!.setBackgroundResource(DrawableIds.rec_btn)
        (findViewCached(ViewIds.button_question_skip) as Button?)!!.visibility = if (model.mandatory == MandatoryLevel.Mandatory) View.GONE else View.VISIBLE
        (findViewCached(ViewIds.max_duration_text) as TextView?)!!.visibility = View.GONE
        (findViewCached(ViewIds.recorder_success_view) as RelativeLayout?)!!.visibility = View.GONE

    }

    fun showRecordingState() {
        val countdownAnimation = AnimationUtils.loadAnimation(context, AnimIds.scale_down)
        // Cancels any timer left from an earlier recording, so two countdowns never update the
        // same views.
        countDownTimer?.cancel()
        // start() returns the timer it was called on, so the field holds the running instance.
        countDownTimer = QuestionCountdownTimer(this, countdownAnimation, model.countDownMillis).start()

        (findViewCached(ViewIds.chronometer_elapsed_time) as ChronometerView?)!!.visibility = View.GONE
        (findViewCached(ViewIds.chronometer_count_down) as TextView?)!!.visibility = View.VISIBLE
        (findViewCached(ViewIds.container_record_hint_bubble) as FrameLayout?)!!.visibility = View.GONE
        (findViewCached(ViewIds.text_record_button) as TextView?)!!.text = model.stopRecordText
        (findViewCached(ViewIds.button_question_record_again) as Button?)!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        (findViewCached(ViewIds.button_question_record_again) as Button?)!!.visibility = View.GONE
        (findViewCached(ViewIds.button_question_record_next_action) as Button?)!!.isEnabled = false
        (findViewCached(ViewIds.button_question_record_next_action) as Button?)!!.setBackgroundResource(DrawableIds.stop_btn_disable)
        (findViewCached(ViewIds.button_question_skip) as Button?)!!.visibility = View.GONE
        (findViewCached(ViewIds.max_duration_text) as TextView?)!!.visibility = View.GONE
        (findViewCached(ViewIds.recorder_success_view) as RelativeLayout?)!!.visibility = View.GONE

    }

    /**
     * Recorded state: stops the elapsed-time chronometer, relabels the main button as submit,
     * shows record-again with a small record icon on its right, and reveals the success panel.
     */
    fun showRecordedState() {
        animateBarsOut()

        (findViewCached(ViewIds.chronometer_elapsed_time) as ChronometerView?)!!.stop()
        (findViewCached(ViewIds.chronometer_elapsed_time) as ChronometerView?)!!.visibility = View.GONE
        (findViewCached(ViewIds.chronometer_count_down) as TextView?)!!.visibility = View.GONE
        (findViewCached(ViewIds.container_record_hint_bubble) as FrameLayout?)!!.visibility = View.GONE
        (findViewCached(ViewIds.text_record_button) as TextView?)!!.text = model.submitText
        (findViewCached(ViewIds.button_question_record_again) as Button?)!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.rec_btn_small_xml, 0)
        (findViewCached(ViewIds.button_question_record_again) as Button?)!!.visibility = View.VISIBLE
        (findViewCached(ViewIds.button_question_skip) as Button?)!!.visibility = if (model.mandatory == MandatoryLevel.Mandatory) View.GONE else View.VISIBLE
        (findViewCached(ViewIds.button_question_record_next_action) as Button?)!!.isEnabled = true
        (findViewCached(ViewIds.button_question_record_next_action) as Button?)!!.setBackgroundResource(DrawableIds.submit_btn)
        (findViewCached(ViewIds.max_duration_text) as TextView?)!!.visibility = View.GONE
        (findViewCached(ViewIds.recorder_success_view) as RelativeLayout?)!!.visibility = View.VISIBLE

    }

    /**
     * Called once from init. It routes clicks from the three bar buttons and the success button to
     * this view, and it copies texts and the logo colour from the model. The state methods never
     * change any of these values again.
     */
    private fun bindViews() {
        (findViewCached(ViewIds.button_question_record_next_action) as Button?)!!.setOnClickListener(this)
        (findViewCached(ViewIds.button_question_skip) as Button?)!!.setOnClickListener(this)
        (findViewCached(ViewIds.button_question_record_again) as Button?)!!.setOnClickListener(this)
        (findViewCached(ViewIds.button_question_skip) as Button?)!!.text = model.skipText
        (findViewCached(ViewIds.button_question_record_again) as Button?)!!.text = model.recordAgainText
        (findViewCached(ViewIds.question_top_bar_title) as TextView?)!!.text = model.questionText
        (findViewCached(ViewIds.question_top_bar_left_frame) as FrameLayout?)!!.setBackgroundColor(model.logoColor)
        (findViewCached(ViewIds.text_record_hint_bubble) as TextView?)!!.text = model.infoText
        (findViewCached(ViewIds.chronometer_elapsed_time) as ChronometerView?)!!.setFormat("%s s")
        (findViewCached(ViewIds.max_duration_text) as TextView?)!!.text = model.maxDuration
        (findViewCached(ViewIds.recorder_success_title) as TextView?)!!.text = model.recordedSuccessTitle
        (findViewCached(ViewIds.recorder_success_text) as TextView?)!!.text = model.recordedSuccessText
        (findViewCached(ViewIds.recorder_success_button) as Button?)!!.text = model.recordedSubmitText
        (findViewCached(ViewIds.recorder_success_button) as Button?)!!.setOnClickListener(this)
    }

    private fun animateBarsOut() {
        if (!barsAnimated) {
            // The start offset is minus the measured height of the title container. For example, a
            // 120 px container gives -120, and both bars move from -120 to 0. Before the layout is
            // measured this height is 0, so the slide moves nothing but still sets barsAnimated.
            val topY: Float = -(findViewCached(ViewIds.question_top_bar_title_container) as LinearLayout?)!!.measuredHeight.toFloat()
            animateTranslationY(topY, 0f, findViewCached(ViewIds.question_top_bar_title_container) as LinearLayout, findViewCached(ViewIds.question_bar_record_control_container) as RelativeLayout)
            barsAnimated = true
        }
    }

    /**
     * Dispatches on the clicked view's id. Next-action and the success button both call onStart,
     * record-again calls onFinish and skip calls onPause. Any other id does nothing.
     */
    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == ViewIds.button_question_record_again) {
            actionCallback.onFinish()
        } else if (viewId == ViewIds.button_question_record_next_action) {
            actionCallback.onStart()
        } else if (viewId == ViewIds.button_question_skip) {
            actionCallback.onPause()
        } else if (viewId == ViewIds.recorder_success_button) {
            actionCallback.onStart()
        }


    }

    fun setCameraPreview(preview: Preview) {
        // Hands CameraX the PreviewView's surface provider so the preview use case draws into this
        // screen's video area.
        preview.setSurfaceProvider((findViewCached(ViewIds.question_video_preview) as PreviewView?)!!.surfaceProvider)
    }

    companion object {

        /**
         * Animates translationY of all targets together over 300 ms, using ValueAnimator's default
         * interpolator.
         */
        fun animateTranslationY(fromY: Float, toY: Float, vararg targets: View) {
            val anim = ValueAnimator.ofFloat(fromY, toY)
            anim.addUpdateListener { animation -> applyTranslationY(targets, animation) }
            anim.duration = 300
            anim.start()
        }

        private fun applyTranslationY(targets: Array<out View>, animation: ValueAnimator) {
            // animatedValue is a Float because the animator was built with ofFloat. Each frame
            // writes the same value to every target, so the targets stay aligned.
            val value = animation.animatedValue as Float
            for (target in targets) {
                target.translationY = value
            }
        }
    }
}
