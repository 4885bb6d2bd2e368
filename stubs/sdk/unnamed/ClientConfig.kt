package unnamed

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the task's
 * elapsed-time clock, which stops counting while the app is in the background (pause/resume).
 */
class ClientConfig {
    var isRunning = false
    var elapsedMillis = 0L
    var startedAt = 0L

    fun start() {
        elapsedMillis = 0L
        startedAt = System.currentTimeMillis()
        isRunning = true
    }

    fun pause() {
        if (isRunning) {
            elapsedMillis += System.currentTimeMillis() - startedAt
            isRunning = false
        }
    }

    fun resume() {
        if (!isRunning) {
            startedAt = System.currentTimeMillis()
            isRunning = true
        }
    }

    fun stop() {
        pause()
        elapsedMillis = 0L
    }
}
