/*
 * Turns each call to request into one fetch of the email notification preferences, exposed as
 * Consumable-wrapped Resource values. request posts an Event, and switchMap swaps in a fresh
 * liveData builder that emits loading and then success or error.
 */
package com.evtetec.android.feature.settings.notifications.command.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.evtetec.android.core.datamodel.notifications.EmailNotifications
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.utils.viewmodel.Event
import com.evtetec.android.feature.settings.api.SettingsApiService
import unnamed.Consumable

class FetchEmailNotificationRegistrationsUseCase(private val api: SettingsApiService) {

    private val requests = MutableLiveData<Event<Unit>>()

    @Suppress("LiftReturnOrAssignment")
    var emailNotificationPreferences: LiveData<Consumable<Resource<EmailNotifications>>> = requests.switchMap {
        // A fetch starts only when getContentIfNotHandled returns non-null; otherwise the
        // AbsentLiveData below is used and nothing is requested.
        if (it.getContentIfNotHandled() != null) {
            liveData {
                try {
                    emit(Consumable.nonConsumable(Resource.loading()))
                    val response = api.getEmailNotificationPreferences()
                    if (response.isSuccessful) {
                        emit(Consumable.nonConsumable(Resource.success(response.body())))
                    } else {
                        // Errors are wrapped as consumable, while loading and success are not.
                        emit(Consumable.consumable(Resource.error(response.message())))
                    }
                } catch (e: Exception) {
                    emit(Consumable.consumable(Resource.error(e.message)))
                }
            }
        } else AbsentLiveData.create()
    }

    fun request() {
        // postValue may be called from any thread; several posts before the main thread runs them
        // keep only the last.
        requests.postValue(Event(Unit))
    }
}
