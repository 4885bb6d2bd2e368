package unnamed

import android.view.View
import android.view.ViewStub
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * Looks up a view with a given [viewId], optionally inflating a stub with the [stubId].
 *
 * If the stub is inflated, it tries to find the target view.
 *
 * @param stubId the id of the ViewStub
 * @param viewId the resource id of the child view associated with the stub
 * @param layoutToInflate optional layout override for the Stub
 *
 * @return the view that was previously hidden behind the stub or null in case no view could be found
 */
object ViewLookup {
    /**
     * An existing view is returned first, so the stub is inflated only when the view isn't already
     * in the hierarchy.
     */
    @JvmStatic
    @JvmOverloads
    fun findOrInflate(
        container: View,
        stubId: Int,
        viewId: Int,
        @LayoutRes layoutToInflate: Int = LAYOUT_SPECIFIED_IN_XML
    ): View? = container.findViewById<View>(viewId)
        ?: inflateViewInStub(container, viewId, stubId, layoutToInflate)

    @JvmStatic
    fun findStubbedViewById(rootView: View, stubId: Int, viewId: Int): View {
        // After a first inflation the stub is gone from the hierarchy, so this lookup yields null
        // and the plain search below runs.
        val viewStub = rootView.findViewById<ViewStub>(stubId)
        return if (viewStub != null) {
            viewStub.inflate().run {
                // inflate() returns the inflated root, which can itself be the target view.
                if (id == viewId)
                    this
                else
                    rootView.findViewById(viewId)
            }
        } else {
            rootView.findViewById(viewId)
        }
    }

    @JvmStatic
    private fun inflateViewInStub(view: View, @IdRes viewId: Int, @IdRes stubId: Int, layoutToInflate: Int) =
        view.findViewById<ViewStub>(stubId)?.let {
            // Only a positive id overrides; the default of zero keeps the layout declared in XML.
            if (layoutToInflate > 0) it.layoutResource = layoutToInflate

            // Making a ViewStub visible inflates it and replaces the stub in its parent.
            it.visibility = View.VISIBLE
            view.findViewById<View>(viewId)
        }

    private const val LAYOUT_SPECIFIED_IN_XML = 0
}
