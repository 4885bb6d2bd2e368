/*
 * Declares a generic factory that builds a payment component for a stored payment method inside a
 * checkout session. Implementations supply only the abstract get, which takes the saved-state,
 * view-model-store and lifecycle owners and the application as separate arguments. The two default
 * overloads fill those four arguments from an activity or a fragment and then delegate to it.
 */
package unnamed

import android.app.Application

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.components.core.internal.Configuration

interface ComponentFactory<
    ComponentT : InteractionBlockable,
    ConfigurationT : Configuration,
    ComponentStateT : PaymentComponentState<*>,
    ComponentCallbackT : PaymentComponentCallback<ComponentStateT>,
    > {

    fun get(
        savedStateRegistryOwner: bsd,
        viewModelStoreOwner: bhh,
        lifecycleOwner: LifecycleOwner,
        checkoutSession: CheckoutSession,
        storedPaymentMethod: StoredPaymentMethod,
        configuration: ConfigurationT,
        application: Application,
        componentCallback: ComponentCallbackT,
        key: String?,
    ): ComponentT

    fun get(
        activity: ComponentActivity,
        checkoutSession: CheckoutSession,
        storedPaymentMethod: StoredPaymentMethod,
        configuration: ConfigurationT,
        componentCallback: ComponentCallbackT,
        key: String? = null,
    ): ComponentT {
        // The activity is passed as all three owner arguments, and it also supplies the
        // application.
        return get(
            activity,
            activity,
            activity,
            checkoutSession,
            storedPaymentMethod,
            configuration,
            activity.application,
            componentCallback,
            key,
        )
    }

    fun get(
        fragment: Fragment,
        checkoutSession: CheckoutSession,
        storedPaymentMethod: StoredPaymentMethod,
        configuration: ConfigurationT,
        componentCallback: ComponentCallbackT,
        key: String? = null,
    ): ComponentT {
        // The fragment's view lifecycle owner is used here, not the fragment itself. Reading it
        // before the fragment's view exists, or after the view is destroyed, throws.
        return get(
            fragment,
            fragment,
            fragment.viewLifecycleOwner,
            checkoutSession,
            storedPaymentMethod,
            configuration,
            fragment.requireApplication(),
            componentCallback,
            key,
        )
    }
}
