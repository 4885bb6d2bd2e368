/*
 * A ViewModel factory that always returns a new VerificationCodeViewModel built on the shared
 * VerificationCodeHolder.INSTANCE.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory extends androidx.lifecycle.ViewModelProvider.NewInstanceFactory {
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only checked for null and is not used to choose the model.
        return (T)new VerificationCodeViewModel(VerificationCodeHolder.INSTANCE);
    }
}
