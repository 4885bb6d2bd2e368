/*
 * Adapts a view binding into a RecyclerView holder whose item view is the binding's root; the
 * binding itself is not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.recyclerview.widget.RecyclerView;

@StabilityInferred(parameters = 1)
public final class ViewBindingViewHolder extends RecyclerView.ViewHolder {

    public ViewBindingViewHolder(@NotNull ViewBinding binding) {
        // getRoot runs before the null check, so a null binding fails here with a plain
        // NullPointerException.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
    }
}
