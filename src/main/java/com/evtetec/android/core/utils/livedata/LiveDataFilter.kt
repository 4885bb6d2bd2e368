package com.evtetec.android.core.utils.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Passes on only the values of this LiveData that match [predicate]; the others are dropped.
 */
fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> = MediatorLiveData<T>().apply {
    addSource(this@filter) { value ->
        if (predicate(value)) this.value = value
    }
}
