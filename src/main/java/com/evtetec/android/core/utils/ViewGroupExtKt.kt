@file:JvmName("ViewGroupExtKt")

package com.evtetec.android.core.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View {
    // Passing this as root with attachToRoot false applies its layout params without adding the
    // view.
    return LayoutInflater.from(context)
            .inflate(layoutRes, this, false)
}

/**
 * The direct children, in index order; each iteration reads the current children.
 */
fun ViewGroup.getChildren(): Iterable<View> = Iterable { ViewGroupChildrenIterator(this) }
