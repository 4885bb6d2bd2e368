/*
 * Two small helpers. defaultCreationExtras returns the owner's default ViewModel creation extras
 * when the owner implements HasDefaultViewModelProviderFactory, and otherwise returns the shared
 * empty extras. get forwards to ViewModelProvider.get for the given class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelUtilsKt {
    @NotNull
    public static final ViewModelCreationExtras defaultCreationExtras(@NotNull ViewModelStoreOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // An owner without a default factory gets Empty.INSTANCE rather than null, so callers
        // never need a null check.
        HasDefaultViewModelProviderFactory hasDefaultExtras = owner instanceof HasDefaultViewModelProviderFactory ?
                (HasDefaultViewModelProviderFactory) owner : (HasDefaultViewModelProviderFactory) null;
        ViewModelCreationExtras extras;
        if (hasDefaultExtras != null) {
            extras = hasDefaultExtras.getDefaultViewModelCreationExtras();
        } else {
            extras = ViewModelCreationExtras.Empty.INSTANCE;
        }
        return extras;
    }

    @Mutator
    public static final <VM extends ViewModel> VM get(ViewModelProvider $this$get, Class<VM> modelClass){
        // The provider is checked under the name "<this>" because it is written as the receiver of
        // an extension-style call.
        Intrinsics.checkNotNullParameter($this$get, "<this>");
        return $this$get.get(modelClass);
    }
}
