/*
 * Resolves CheckoutViewModel from Koin for a ComponentActivity, as a no-argument function that can
 * be passed wherever a factory is expected.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CheckoutViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<CheckoutViewModel> {
    override operator fun invoke(): CheckoutViewModel {
        val store = activity.viewModelStore
        // Falls back to the activity's default extras when no producer is given or the producer
        // returns null.
        val extras = extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
        // The activity's Koin scope and ViewModelStore tie the resolved instance to this activity.
        val scope = activity.getKoinScope()
        return resolveViewModel<CheckoutViewModel>(CheckoutViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}
