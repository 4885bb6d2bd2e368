/*
 * Single-method callback, restricted to the library group, that receives an action component event
 * object.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.adyen.checkout.components.core.internal.a;

import org.jetbrains.annotations.NotNull;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface ComponentEventListener {
    void onActionComponentEvent(@NotNull a data);
}
