package com.evtetec.android.core.utils.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as AppDispatchers

open class ScopedViewModel(mainDispatcher: CoroutineContext = AppDispatchers.Main) : ViewModel(), CoroutineScope {

    /**
     * SupervisorJob keeps one failing coroutine from cancelling its siblings or the whole scope.
     */
    private val job = SupervisorJob()

    /**
     * Interface to access the scope in which to run all coroutines
     */
    override val coroutineContext: CoroutineContext = job + mainDispatcher

    /**
     * Runs [transform] in a coroutine for every value of this LiveData and posts each result
     * to the returned mediator data.
     */
    fun <T, R> LiveData<T>.mapSuspend(transform: suspend (T) -> R) : LiveData<R> {
        val mediatorLiveData = MediatorLiveData<R>()
        // Each value launches its own coroutine, so results may post out of order if transform
        // suspends.
        mediatorLiveData.addSource(this) { launch { mediatorLiveData.postValue(transform(it)) } }
        return mediatorLiveData
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops every coroutine still running in this scope.
        job.cancel()
    }
}
