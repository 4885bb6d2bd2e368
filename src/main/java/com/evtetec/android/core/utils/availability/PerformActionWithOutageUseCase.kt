/*
 * Gates a user action behind an availability check. Each invoke pushes a value into clicks,
 * switchMap starts a liveData block for it, and that block emits a loading marker, runs
 * getAvailability, then emits either an outage message or the value. Observers of next must be
 * active for a click to run.
 */
package com.evtetec.android.core.utils.availability

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.availability.AvailabilityInfo as Availability
import unnamed.Consumable
import unnamed.SuspendInvoker

class PerformActionWithOutageUseCase<T>(private val getAvailability: SuspendInvoker) {

    private val clicks = MutableLiveData<T?>()

    /**
     * Each new click value replaces the previous source with a fresh liveData block.
     */
    val next: LiveData<Consumable<AvailabilityResult<T?>>> = clicks.switchMap { value ->
        liveData {
            showLoading()

            val availability = getAvailability()
            if (availability is Availability.Unavailable) {
                showOutage(availability.message)
            } else {
                proceed(value)
            }
        }
    }

    /**
     * peekContent reads the latest emission without consuming it, so loading stays true from the
     * marker until the result is emitted.
     */
    private val loading: Boolean
        get() = next.value?.peekContent() is AvailabilityResult.Empty

    /**
     * Setting clicks.value uses LiveData.setValue, so this must be called on the main thread.
     */
    operator fun invoke(value: T? = null) {
        // Ignore clicks while an availability check is still running
        if (!loading) clicks.value = value
    }

    private suspend fun LiveDataScope<Consumable<AvailabilityResult<T?>>>.proceed(value: T?) {
        emit(Consumable.consumable(AvailabilityResult.Success(value)))
    }

    private suspend fun LiveDataScope<Consumable<AvailabilityResult<T?>>>.showLoading() {
        // The loading marker is non-consumable, while success and outage results are consumable so
        // a handler acts on them once.
        emit(Consumable.nonConsumable(AvailabilityResult.Empty.INSTANCE as AvailabilityResult<T?>))
    }

    private suspend fun LiveDataScope<Consumable<AvailabilityResult<T?>>>.showOutage(message: String) {
        emit(Consumable.consumable(AvailabilityResult.Error(message) as AvailabilityResult<T?>))
    }
}
