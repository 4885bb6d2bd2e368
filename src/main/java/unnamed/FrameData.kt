/*
 * Records one frame's start time, UI duration, jank flag and attached states. The three timing
 * values can be changed only through update, so an instance can be refilled in place. copy takes a
 * snapshot whose states list is a fresh ArrayList. Equality and hashing cover all four values.
 */
package unnamed

import kotlinx.coroutines.flow.update

open class FrameData(
    frameStartNanos: Long,
    frameDurationUiNanos: Long,
    isJank: Boolean,
    val states: List<StateInfo>,
) {
    var frameStartNanos = frameStartNanos
        private set

    var frameDurationUiNanos = frameDurationUiNanos
        private set

    var isJank = isJank
        private set

    /**
     * Overwrites the timing values but not states. hashCode reads these values, so refilling an
     * instance held in a hash-based set or map changes its hash.
     */
    internal fun update(frameStartNanos: Long, frameDurationUiNanos: Long, isJank: Boolean) {
        this.frameStartNanos = frameStartNanos
        this.frameDurationUiNanos = frameDurationUiNanos
        this.isJank = isJank
    }

    /**
     * Copying the list keeps later changes to it out of the copy, but its elements are shared.
     */
    open fun copy() = FrameData(frameStartNanos, frameDurationUiNanos, isJank, ArrayList(states))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FrameData

        if (frameStartNanos != other.frameStartNanos) return false
        if (frameDurationUiNanos != other.frameDurationUiNanos) return false
        if (isJank != other.isJank) return false
        if (states != other.states) return false

        return true
    }

    override fun hashCode(): Int {
        var result = frameStartNanos.hashCode()
        result = 31 * result + frameDurationUiNanos.hashCode()
        result = 31 * result + isJank.hashCode()
        result = 31 * result + states.hashCode()
        return result
    }

    override fun toString(): String =
        "FrameData(frameStartNanos=$frameStartNanos, " +
            "frameDurationUiNanos=$frameDurationUiNanos, " +
            "isJank=$isJank, " +
            "states=$states)"
}
