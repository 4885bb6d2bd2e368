/*
 * Returns the delegate object for a property, given its owner reference.
 */
package unnamed;

import kotlin.SinceKotlin;
import androidx.annotation.NonNull;

@SinceKotlin(version = "1.4")
public interface PropertyDelegateProvider<T, D> {
    D provideDelegate(T thisRef, @NonNull KPropertyRef<?> property);
}
