package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

/**
 * Add a listener that will be called when the back button is pressed.
 *
 * @param owner The [LifecycleProvider] which controls when the callback should be invoked.
 * @param enabled The callback's initial enabled state.
 * @param onBackPressed The action that should be taken when this callback is invoked.
 */
fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleProvider? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    val onBackPressedCallback = object : OnBackPressedCallback(enabled) {
        // The lambda gets the callback as receiver, so it can disable or remove itself.
        override fun handleOnBackPressed() = onBackPressed()
    }
    // With an owner, the registration is tied to it. Without one, the callback stays until it is
    // removed through the returned object.
    if (owner != null) {
        addCallback(owner, onBackPressedCallback)
    } else {
        addCallback(onBackPressedCallback)
    }
    return onBackPressedCallback
}
