/*
 * Builds mediator LiveData objects that observe two, three or four sources and recompute one
 * result from their current values whenever any source emits. The two-source form waits until both
 * have emitted; the larger forms call combine on every emission.
 */
package com.evtetec.android.core.utils.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * LiveData transformations that combine the latest values of several sources.
 */
object HorizonTransformations {
    fun <X : Any, Y : Any, R> combineLatest(
        ld1: LiveData<X>,
        ld2: LiveData<Y>,
        combine: (X, Y) -> R?,
    ): LiveData<R> = MediatorLiveData<R>().apply {
        // Emit only once both sources have delivered a value
        var ld1WasTriggered = false
        // These flags are captured per call, so each returned mediator tracks only its own
        // sources.
        var ld2WasTriggered = false

        // Example: ld1 emits 1 before ld2 has any value, so nothing is set; when ld2 later emits
        // "a", its observer finds ld1 triggered and sets combine(1, "a").
        addSource(ld1) { value1 ->
            ld1WasTriggered = true
            ld2.value?.let { value2 ->
                if (ld2WasTriggered) {
                    value = combine(value1, value2)
                }
            }
        }
        addSource(ld2) { value2 ->
            ld2WasTriggered = true
            ld1.value?.let { value1 ->
                if (ld1WasTriggered) {
                    value = combine(value1, value2)
                }
            }
        }
    }

    /**
     * Sources without a value yet reach combine as null, so combine must handle them.
     */
    fun <X : Any, Y : Any, Z : Any, R> combineLatest(
        ld1: LiveData<X>,
        ld2: LiveData<Y>,
        ld3: LiveData<Z>,
        combine: (X?, Y?, Z?) -> R?,
    ): LiveData<R> = MediatorLiveData<R>().apply {
        addSource(ld1) { value1 ->
            value = combine(value1, ld2.value, ld3.value)
        }
        addSource(ld2) { value2 ->
            value = combine(ld1.value, value2, ld3.value)
        }
        addSource(ld3) { value3 ->
            value = combine(ld1.value, ld2.value, value3)
        }
    }

    fun <W : Any, X : Any, Y : Any, Z : Any, R> combineLatest(
        ld1: LiveData<W>,
        ld2: LiveData<X>,
        ld3: LiveData<Y>,
        ld4: LiveData<Z>,
        combine: (W?, X?, Y?, Z?) -> R?,
    ): LiveData<R> = MediatorLiveData<R>().apply {
        addSource(ld1) { value1 ->
            value = combine(value1, ld2.value, ld3.value, ld4.value)
        }
        addSource(ld2) { value2 ->
            value = combine(ld1.value, value2, ld3.value, ld4.value)
        }
        addSource(ld3) { value3 ->
            value = combine(ld1.value, ld2.value, value3, ld4.value)
        }
        // Whatever combine returns, null included, becomes the mediator's value.
        addSource(ld4) { value4 ->
            value = combine(ld1.value, ld2.value, ld3.value, value4)
        }
    }
}
