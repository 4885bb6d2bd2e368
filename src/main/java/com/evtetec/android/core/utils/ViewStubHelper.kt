/*
 * Finds views that may still sit behind a ViewStub, inflating the stub on demand. findOrInflate
 * looks the target up first, and only on a miss makes the stub visible, optionally swapping its
 * layout, then looks again. findStubbedViewById inflates the stub whenever it is still present.
 */
package com.evtetec.android.core.utils

import android.view.View
import android.view.ViewStub

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object ViewStubHelper {

    @JvmStatic
    @JvmOverloads
    fun findOrInflate(
        container: View,
        viewStubId: Int,
        viewId: Int,
        @LayoutRes layoutResource: Int = LAYOUT_SPECIFIED_IN_XML
    ): View? {

        return container.findViewById(viewId)
                ?: inflateViewInStub(container, viewId, viewStubId, layoutResource)
    }

    @JvmStatic
    fun findStubbedViewById(rootView: View, stubId: Int, actualViewId: Int): View {
        val viewStub = rootView.findViewById<ViewStub>(stubId)
        return if (viewStub != null) {
            val view = viewStub.inflate()
            // inflate returns the inflated root; when that root is not the wanted view, the view
            // is searched for in the tree instead.
            if (view.id == actualViewId) {
                view
            } else {
                rootView.findViewById(actualViewId)
            }
        } else {
            rootView.findViewById(actualViewId)
        }
    }

    @JvmStatic
    private fun inflateViewInStub(
        container: View,
        @IdRes viewId: Int,
        @IdRes viewStubId: Int,
        layoutResource: Int
    ): View? {

        // Returns null when neither the view nor its stub is in the container.
        val stub = container.findViewById<ViewStub>(viewStubId) ?: return null

        // Only positive layout ids replace the stub's layout; the default 0 keeps the one given in
        // XML.
        if (layoutResource > LAYOUT_SPECIFIED_IN_XML) {
            stub.layoutResource = layoutResource
        }

        // Making a stub visible inflates it in place, so the following lookup can find the
        // inflated view.
        stub.visibility = View.VISIBLE

        return container.findViewById(viewId)
    }

    private const val LAYOUT_SPECIFIED_IN_XML = 0
}
