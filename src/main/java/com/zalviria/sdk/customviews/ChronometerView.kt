/*
 * Extends the platform Chronometer with a start that resets the timer to zero and, on each tick,
 * calls a listener once more than a given number of milliseconds have passed.
 */
package com.zalviria.sdk.customviews

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.Chronometer
import kotlin.jvm.JvmOverloads
import com.zalviria.sdk.ClickOutListener

class ChronometerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Chronometer(context, attrs, defStyleAttr) {

    fun startWithMaxTime(maxTime: Long, onReachedMaxTime: ClickOutListener) {
        base = SystemClock.elapsedRealtime()
        onChronometerTickListener = OnChronometerTickListener {
            notifyIfMaxTimeReached(maxTime,onReachedMaxTime, it)
        }
        start()
    }


    companion object
    {
        private fun notifyIfMaxTimeReached(
            maxTime: Long,
            onReachedMaxTime: ClickOutListener,
            it: Chronometer
        ) {
            // Strictly greater, so with maxTime 3000 the first tick after 3000 ms fires, and later
            // ticks fire again while the timer runs.
            if (SystemClock.elapsedRealtime() - it.base > maxTime) {
                onReachedMaxTime.invoke()
            }
        }
    }
}
