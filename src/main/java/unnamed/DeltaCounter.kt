/*
 * Mutable integer tally, starting at zero, that callers raise or lower in place with `+=`.
 */
package unnamed

internal data class DeltaCounter(var count: Int = 0) {
    operator fun plusAssign(delta: Int) {
        count += delta
    }
}
