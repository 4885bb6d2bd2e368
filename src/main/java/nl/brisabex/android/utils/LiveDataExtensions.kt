package nl.brisabex.android.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus

/**
 * This is an extension to the livedata object which allows us to create a kotlin observer
 */
fun <T> LiveData<T>.observeK(owner: LifecycleOwner, observer: ((T) -> Unit))
{
    // Adapts the Kotlin lambda to an Observer. The observation stays tied to the owner's
    // lifecycle.
    observe(owner, { x -> observer(x) })
}

/**
 * Extension that allows us to create a one time observer on a LiveData<Resource>
 * where we can observe changes and remove the observer once the request is done.
 */
fun <T : Resource<*>> LiveData<T>.observeOnce(observer: (T) -> Unit)
{
    // observeForever is not lifecycle-bound. The observer stays attached until a SUCCESS or ERROR
    // value arrives; loading or other statuses keep it registered.
    observeForever(OneShotObserver(this, observer))
}

/**
 * Observer that is invoked on every change and removes itself once the resource
 * reaches the success or error status.
 */
private class OneShotObserver<T : Resource<*>>(private val liveData: LiveData<T>, private val function: (T) -> Unit) : Observer<T>{
    override fun onChanged(repoResource: T) {
        // The callback runs before removal, so the final SUCCESS/ERROR value is still delivered.
        function(repoResource)

        if (repoResource?.status == ResourceStatus.SUCCESS || repoResource?.status == ResourceStatus.ERROR) {
            liveData.removeObserver(this)
        }
    }
}
