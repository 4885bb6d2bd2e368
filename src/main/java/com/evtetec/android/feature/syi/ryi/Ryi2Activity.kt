/*
 * Reuses the Syi2Activity screen for the Ryi flow, running the Ryi-specific DI setup and supplying
 * a Ryi2ViewModel taken from the activity's ViewModelStore.
 */
package com.evtetec.android.feature.syi.ryi

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.feature.textinput.Syi2Activity
import com.evtetec.android.feature.syi.di.Syi2Di
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class Ryi2Activity : Syi2Activity() {

    override val viewModel: Ryi2ViewModel by Ryi2ViewModelDelegate()

    override fun initDi() {
        Syi2Di.initForRyi()
    }

    private class Ryi2ViewModelDelegate : ReadOnlyProperty<FragmentActivity, Ryi2ViewModel> {
        private var vm: Ryi2ViewModel? = null

        /**
         * The first read builds the view model with Ryi2ViewModel.factory() and caches it in this
         * delegate, so later reads skip the provider lookup.
         */
        override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): Ryi2ViewModel {
            if (vm == null) {
                vm = ViewModelProvider(
                    thisRef.viewModelStore,
                    Ryi2ViewModel.factory(),
                ).get(Ryi2ViewModel::class.java)
            }
            return vm!!
        }
    }
}
