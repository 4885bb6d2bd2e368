/*
 * Lazily resolves the LrpViewModel for an activity through Koin: each call looks the view model up
 * in the activity's ViewModelStore, creating it in the activity's Koin scope with the given
 * qualifier and parameters if none is stored yet.
 */
package nl.brisabex.android.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import nl.brisabex.android.features.search.LrpViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
class LrpActivityViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : Function0<LrpViewModel> {
    @Suppress("INACCESSIBLE_TYPE", "UNCHECKED_CAST")
    override operator fun invoke(): LrpViewModel {
        // Uses the supplied producer's extras when one is given, otherwise the activity's default
        // creation extras; the producer runs again on every call.
        return resolveViewModel(
            LrpViewModel::class,
            activity.viewModelStore,
            extras = (extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras),
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters,
        )
    }
}
