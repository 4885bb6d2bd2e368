package com.evtetec.android.core.utils.updates

import com.evtetec.android.core.utils.viewmodel.Event
import kotlinx.coroutines.flow.Flow

interface RecommendedUpdateEvents {
    /**
     * Emits UpdateEvent values wrapped in Event for the recommended-update delegate.
     */
    val events: Flow<Event<UpdateEvent>>
}
