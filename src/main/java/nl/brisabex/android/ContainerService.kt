/*
 * Holds one lazily created MpContainer shared process-wide; tests may replace it through
 * setContainer.
 */
package nl.brisabex.android

import androidx.annotation.VisibleForTesting

object ContainerService {

    @Volatile
    private var container: MpContainer? = null

    @JvmStatic
    fun getContainer(): MpContainer? {
        // Rechecked under the lock so concurrent first calls create only one MpContainerImpl.
        return container ?: synchronized(this) {
            container ?: MpContainerImpl().also { container = it }
        }
    }

    @VisibleForTesting
    fun setContainer(newContainer: MpContainer) {
        container = newContainer
    }

}
