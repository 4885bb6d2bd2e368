package nl.brisabex.android.viewmodel

import androidx.lifecycle.Observer
import com.evtetec.android.core.utils.viewmodel.Event

/**
 * Observes [Event]s and hands each one's content to [onEventUnhandledContent] only the first time
 * it is seen.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
