/*
 * Offers a method that takes a view and a container, and its body does nothing.
 */
package nl.brisabex.android.features.homepage

import android.view.View
import android.view.ViewGroup

class DebugViewController {

    fun setDebugViews(parentView : View, containerToAdd: ViewGroup) {
    }
}
