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
