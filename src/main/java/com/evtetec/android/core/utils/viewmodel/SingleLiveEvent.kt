package com.evtetec.android.core.utils.viewmodel

import androidx.lifecycle.LiveData
import unnamed.ExpandStateLiveData

/**
 * Listens to the given livedata and grabs a new value. Calls the observers with this value
 * only once.
 */
fun <T> LiveData<T>.toSingleEvent() = ExpandStateLiveData<T>().apply {
    addSource(this@toSingleEvent) { value = it }
}

fun LiveData<Boolean>.toVoidSingleEvent() = ExpandStateLiveData<Void>().apply {
    // Only true values trigger call(); false values emit nothing.
    addSource(this@toVoidSingleEvent) { if (it) call() }
}
