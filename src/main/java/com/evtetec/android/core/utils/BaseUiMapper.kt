/*
 * Adapts a Mapper to LiveData and Flow sources. Every function returns LiveData and drops
 * consecutive equal outputs, so observers are notified only when the mapped UI model changes.
 */
package com.evtetec.android.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.evtetec.android.core.utils.livedata.HorizonTransformations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.Mapper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias BaseUiMapper<I, O> = Mapper<I, O>

fun <X, Y> LiveData<X>.mapWithUiMapper(uiMapper: Mapper<X, Y>): LiveData<Y> {
    return map { uiMapper.map(it) }.distinctUntilChanged()
}

fun <X, Y> Flow<X>.mapWithUiMapper(
    uiMapper: Mapper<X, Y>,
    coroutineContext: CoroutineContext = EmptyCoroutineContext
): LiveData<Y> {
    // Mapping and deduplication run inside the flow before conversion, and the flow is collected
    // in the given context.
    return this.map { uiMapper.map(it) }.distinctUntilChanged().asLiveData(coroutineContext)
}

fun <X : Any, Y : Any, Z : Any, R> Mapper<Triple<X?, Y?, Z?>, R>.mapAll(ld1: LiveData<X>, ld2: LiveData<Y>, ld3: LiveData<Z>) : LiveData<R> {
    // The mapper receives a Triple typed with nullable members, so it must cope with any of the
    // three values being absent.
    return HorizonTransformations.combineLatest(ld1, ld2, ld3) { x, y, z ->
        this.map(Triple(x, y, z))
    }.distinctUntilChanged()
}
