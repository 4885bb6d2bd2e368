/*
 * Holds the icon, name and description views of one fixed service row for a RecyclerView, taking
 * them once from a FixedServiceBinding. Binding code can then reach the views through the getters.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FixedServiceViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    @NotNull
    private final TextView description;
    @NotNull
    private final ImageView icon;
    @NotNull
    private final TextView name;

    public FixedServiceViewHolder(@NotNull FixedServiceBinding fixedServiceBinding) {
        // requireBinding runs the null check inside the super call's argument, because Java allows
        // no statement before super; a null binding throws before getRoot is reached.
        super(requireBinding(fixedServiceBinding).getRoot());
        ImageView imageView = fixedServiceBinding.fixedServiceIcon;
        // Each of these checks throws if the binding's field is null, so a missing view fails at
        // construction rather than later when the row is filled.
        Intrinsics.checkNotNullExpressionValue(imageView, "fixedServiceIcon");
        this.icon = imageView;
        TextView textView = fixedServiceBinding.fixedServiceName;
        Intrinsics.checkNotNullExpressionValue(textView, "fixedServiceName");
        this.name = textView;
        TextView textView2 = fixedServiceBinding.fixedServiceDescription;
        Intrinsics.checkNotNullExpressionValue(textView2, "fixedServiceDescription");
        this.description = textView2;
    }

    /**
     * Returns its argument unchanged once it has passed the null check.
     */
    private static FixedServiceBinding requireBinding(FixedServiceBinding fixedServiceBinding) {
        Intrinsics.checkNotNullParameter(fixedServiceBinding, "binding");
        return fixedServiceBinding;
    }

    @NotNull
    public final TextView getDescription() {
        return this.description;
    }

    @NotNull
    public final ImageView getIcon() {
        return this.icon;
    }

    @NotNull
    public final TextView getName() {
        return this.name;
    }
}
