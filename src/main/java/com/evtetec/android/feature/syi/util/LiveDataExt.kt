package com.evtetec.android.feature.syi.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map as lifecycleMap
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2UiMappers

/**
 * Maps this [LiveData] of [Syi2Data] to a new LiveData, using the UI mapper registered for [R].
 */
internal inline fun <reified R> LiveData<Syi2Data>.map(
    uiMappers: Syi2UiMappers,
): LiveData<R> = MediatorLiveData<R>().also { mediatorLiveData ->
    mediatorLiveData.addSource(
        /* source = */ this,
        /* onChanged = */ {
            // The mapper is looked up by the reified type on every emission, and runs only while
            // the result has an active observer.
            mediatorLiveData.value =
                uiMappers.get<R>(R::class.java).map(it)
        },
    )
}

/**
 * Maps this LiveData to a new LiveData with [transform]. It is just a
 * re-wrapped version to have only one implementation of it.
 */
internal fun <T, R> LiveData<T>.map(transform: (T) -> R) = lifecycleMap(transform)

/**
 * Maps the model's data to a new LiveData, using the UI mapper registered for [T], and only
 * propagates distinct values.
 */
internal inline fun <reified T> Syi2Model.map(uiMappers: Syi2UiMappers): LiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    mediatorLiveData.addSource(
        /* source = */ this.asLiveData(),
        /* onChanged = */ {
            mediatorLiveData.value =
                uiMappers.get<T>(T::class.java).map(it)
        },
    )
    // Drops mapped values equal to the previous one, so observers are not re-notified when an
    // unrelated part of the model changes.
    return mediatorLiveData.distinctUntilChanged()
}

/**
 * Returns a [MediatorLiveData] which only propagates values from this [LiveData] that differ from
 * its current value.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "EXTENSION_SHADOWED_BY_MEMBER")
internal fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val source = this
    val outputLiveData: MediatorLiveData<T> = MediatorLiveData<T>()

    outputLiveData.addSource(
        /* source = */
        source,
        /* onChanged = */
        {
            val previousValue = outputLiveData.value
            // Compares with equals against the last forwarded value. The output starts out null,
            // so a null first value from the source is never forwarded.
            if (it != previousValue) {
                outputLiveData.value = it
            }
        },
    )
    return outputLiveData
}
