/*
 * Counts down before a video question's recording, ticking once per second. Every tick restarts
 * the countdown animation on the count-down label. On finish it slides the bars away if they were
 * shown, calls onStop on the question's callback and starts the elapsed-time chronometer capped at
 * the model's record time.
 */
package com.zalviria.sdk

import android.os.CountDownTimer
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalviria.sdk.customviews.ChronometerView
import unnamed.AppResourceIds5
import unnamed.VideoQuestionView

internal class QuestionCountdownTimer(val questionView: VideoQuestionView, val countDownAnimation: Animation, countdownTime: Long) :
        CountDownTimer(countdownTime, 1000) {
    override fun onFinish() {
        //Animate the TOP and BOTTOM views this time
        if (questionView.barsAnimated) {
            questionView.barsAnimated = false
            // The title container's own measured height is the offset, so it moves fully above its
            // start; for example, a 120 px bar ends at -120.
            val v1Translation = -((questionView.findViewCached(AppResourceIds5.ViewIds.question_top_bar_title_container) as LinearLayout).measuredHeight.toFloat())

            VideoQuestionView.animateTranslationY(0f, v1Translation, questionView.findViewCached(AppResourceIds5.ViewIds.question_top_bar_title_container) as LinearLayout,
                                                  questionView.findViewCached(AppResourceIds5.ViewIds.question_bar_record_control_container) as RelativeLayout)

        }

        questionView.actionCallback.onStop()
        val chrono = questionView.findViewCached(AppResourceIds5.ViewIds.chronometer_elapsed_time) as ChronometerView
        // Reaching the model's recordTimeMillis stops the recording (onResume).
        chrono.startWithMaxTime(questionView.model.recordTimeMillis) { questionView.actionCallback.onResume() }
    }

    override fun onTick(millisUntilFinished: Long) {
        (questionView.findViewCached(AppResourceIds5.ViewIds.chronometer_count_down) as TextView).clearAnimation()
        (questionView.findViewCached(AppResourceIds5.ViewIds.chronometer_count_down) as TextView).text = ((millisUntilFinished / 1000) + 1).toString()
        (questionView.findViewCached(AppResourceIds5.ViewIds.chronometer_count_down) as TextView).startAnimation(countDownAnimation)
    }

}
