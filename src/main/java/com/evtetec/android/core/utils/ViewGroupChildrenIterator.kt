package com.evtetec.android.core.utils

import android.view.View
import android.view.ViewGroup

/**
 * Implementation of [Iterator] that allows iterating over direct children of [ViewGroup]. Removal is not supported.
 */
internal class ViewGroupChildrenIterator(val parent: ViewGroup) : Iterator<View> {

    private var cursor = 0

    /**
     * childCount is read on every call, so children added or removed during iteration change what
     * is returned.
     */
    override fun hasNext() = cursor < parent.childCount

    override fun next(): View {
        return parent.getChildAt(cursor++)
    }
}
