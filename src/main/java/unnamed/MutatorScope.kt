package unnamed

import androidx.compose.foundation.MutatePriority

/**
 * An object whose state can be changed inside a [transform] block.
 */
interface MutatorScope {

    /**
     * Indicates if an ongoing `transform` is currently in progress
     *
     * @see transform
     */
    val isTransformInProgress: Boolean

    /**
     * Runs [block] with the given [priority] on a [Transformable] receiver.
     *
     * @see MutatePriority
     */
    suspend fun transform(
        priority: MutatePriority = MutatePriority.Default,
        block: suspend Transformable.() -> Unit
    )
}
