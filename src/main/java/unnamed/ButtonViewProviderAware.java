/*
 * Marks ButtonViewProviderHolder types and, through a nested class, exposes the holder's default
 * getButtonViewProvider from DefaultImpls as a static call; its use is restricted to the library
 * group.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface ButtonViewProviderAware extends ButtonViewProviderHolder {

    public final class ButtonViewProviderDefaults {
        @NonNull
        public static ButtonViewProvider getButtonViewProvider(@NonNull ButtonViewProviderAware buttonViewProviderAware) {
            return ButtonViewProviderHolder.DefaultImpls.getButtonViewProvider(buttonViewProviderAware);
        }
    }
}
