/*
 * Property delegate that gets a Syi2ViewModel from the activity's ViewModelStore via
 * Syi2ViewModel.factory(), typed as the general ViewModel.
 */
package com.evtetec.android.feature.textinput

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Creates the view model on first access and keeps it for later reads.
class ViewModelDelegate : ReadOnlyProperty<FragmentActivity, ViewModel> {
    private var cached: ViewModel? = null

    override fun getValue(
        thisRef: FragmentActivity,
        property: KProperty<*>,
    ): ViewModel {
        // The provider is queried once per delegate; the store returns the same instance for that
        // class until it is cleared.
        if (cached == null) {
            cached = ViewModelProvider(
                thisRef.viewModelStore,
                Syi2ViewModel.factory(),
            )[Syi2ViewModel::class.java]
        }
        return cached!!
    }
}
