package nl.brisabex.android.utils

import android.view.View
import android.view.ViewStub
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object ViewStubHelper {

    /**
     * Zero, or any value that isn't positive, keeps the layout named in the stub's XML.
     */
    private const val LAYOUT_SPECIFIED_IN_XML = 0

    /**
     * Finds for a view with id `viewId` under `container` upon success or calls `ViewStub.inflate` on the viewStub with id `viewStubId`
     * under `container` otherwise. Thereafter it performs a search for the `viewId` under `container` once more and returns the result.
     * If the view still could not be found the method returns null.
     *
     * @param container The parent view that is expected to contain the view. Must be within the hierarchy that was originally inflated.
     * @param viewStubId the id of the `ViewStub` that will be used to load view with `viewId` if there is no child view with the
     * given `viewId` under the `container` hierarchy.
     * @param viewId id of the view that is expected to be found and inflated
     */
    @JvmStatic
    @JvmOverloads
    fun findOrInflate(
        container: View,
        viewStubId: Int,
        viewId: Int,
        @LayoutRes layoutResource: Int = LAYOUT_SPECIFIED_IN_XML,
    ): View? {
        // When the view already exists, the stub is left alone and layoutResource is ignored.
        val existingView = container.findViewById<View>(viewId)
        return existingView ?: inflateViewInStub(container, viewId, viewStubId, layoutResource)
    }

    /**
     * Finds a view that was identified by the id `actualViewId`. This will only
     * happen if the view child of the ViewStub was NOT added not into the layout hierarchy.
     * In case the view was already added to the view hierarchy and the view identified
     * by `actualViewId` you will get an <code>IllegalStateException</code>. You
     * should call `findViewById` in that case.
     *
     * @param rootView the view that contains the ViewStub.
     * @param stubId the id of the ViewStub.
     * @param actualViewId the id of the View that is child of the ViewStub
     *
     * @return the view that was found.
     */
    @JvmStatic
    fun findStubbedViewById(rootView: View, stubId: Int, actualViewId: Int): View {
        val viewStub = rootView.findViewById<ViewStub>(stubId)
        if (viewStub != null) {
            // inflate() returns the root of the inflated layout. When that root is not
            // actualViewId, the target is searched for inside the hierarchy instead.
            var view = viewStub.inflate()
            if (view.id != actualViewId) {
                // The viewStub was already inflated, so now we can request the normal view
                view = rootView.findViewById(actualViewId)
            }
            return view
        }

        // no viewStub with the given id, so it must be the right view
        return rootView.findViewById(actualViewId)
    }

    /**
     * Returns the view with id `viewId` in case the view was already inflated (via ViewStub) or calls
     * `ViewStub.inflate` on the viewStub with id `viewStubId` otherwise. In case there are more ViewStubs within `parent`
     * the inflation of this first ViewStub might lead to the consequence that new ViewStubs are now available within `container`,
     * so the search for new ViewStubs is not a static operation and the method `inflateViewInStub` may return different results
     * for the same search even if the previous search was a success (because `parent` still contains `id` but there are more ViewStubs
     * to be inflated). If the view still could not be found after inflation the method returns null. To support this kind of dynamic
     * hierarchy searching this call is not thread-safe.
     *
     * @param parent The parent view that is expected to contain the ViewStub. Must be within the hierarchy that was originally inflated.
     * @param viewId id of the view that is child of the ViewStub
     * @param viewStubId the id of the `ViewStub` that will be used to load view with `viewId`
     * @param layoutResource the layoutResource that will be used to inflate the view. If `LAYOUT_SPECIFIED_IN_XML` the layout
     * from the XML will be used.
     * @return an inflated view child of the `ViewStub` or null in case the view was not added in the `parent` hierarchy.
     */
    @JvmStatic
    private fun inflateViewInStub(
        parent: View,
        @IdRes viewId: Int,
        @IdRes viewStubId: Int,
        layoutResource: Int,
    ): View? {
        val viewStub = parent.findViewById<ViewStub>(viewStubId)
        if (viewStub != null) {
            // The layout has to be set before the stub becomes visible, because that is when it
            // inflates.
            if (layoutResource > LAYOUT_SPECIFIED_IN_XML) {
                viewStub.layoutResource = layoutResource
            }
            // Making a ViewStub visible inflates it and replaces it in the hierarchy, so the stub
            // is found only once; later calls with the same ids return null here.
            viewStub.visibility = View.VISIBLE
            // Null if the inflated layout holds no view with viewId.
            return parent.findViewById(viewId)
        }
        // No stub with viewStubId was found, whether it was never present or is already inflated.
        return null
    }

}
