package unnamed

import android.os.Handler
import android.os.Looper
import com.zalviria.sdk.StateMachine
import com.zalviria.sdk.StudyEvent

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the task's
 * time limit (`TaskController.navigationTaskChronometer`). Started with the limit in milliseconds (none when
 * not above 0), it stops counting while paused and tells the state machine `TaskTimeout` when time is up.
 */
class InjectionTargetTwo {
    lateinit var stateMachine: StateMachine
    private val handler = Handler(Looper.getMainLooper())
    private var remaining = 0L
    private var startedAt = 0L
    private var running = false
    private val timeout = Runnable {
        running = false
        remaining = 0L
        stateMachine.sendActionIdentifier(StudyEvent.TaskTimeout)
    }

    fun start(limitMillis: Long) {
        reset()
        remaining = limitMillis
        resume()
    }

    fun pause() {
        if (running) {
            handler.removeCallbacks(timeout)
            remaining -= System.currentTimeMillis() - startedAt
            running = false
        }
    }

    fun resume() {
        if (!running && remaining > 0) {
            startedAt = System.currentTimeMillis()
            handler.postDelayed(timeout, remaining)
            running = true
        }
    }

    fun reset() {
        handler.removeCallbacks(timeout)
        remaining = 0L
        running = false
    }
}
