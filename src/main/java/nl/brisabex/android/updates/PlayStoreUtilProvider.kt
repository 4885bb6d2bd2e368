/*
 * Holds one shared PlayStoreUtil, which tests can replace through the setter.
 */
package nl.brisabex.android.updates

import androidx.annotation.VisibleForTesting

object PlayStoreUtilProvider {

    @JvmStatic
    var playStoreUtil = PlayStoreUtil()
        @VisibleForTesting set
}
