/*
 * RecyclerView row holder that pulls four views out of a generated binding once, in the
 * constructor, and keeps them in final fields for the adapter to read through getters. The
 * binding's root becomes the holder's item view. Each view is null-checked as it is copied. A
 * binding missing any of them therefore fails right away in the constructor, not later when a row
 * is bound.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class DeliveryMethodViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;

    @NotNull
    private final ImageView deliveryMethodIcon;

    @NotNull
    private final TextView deliveryMethodText;

    @NotNull
    private final TextView deliveryMethodLabel;

    @NotNull
    private final ImageView deliveryMethodInfoIcon;

    public DeliveryMethodViewHolder(@NotNull DeliveryMethodItemBinding binding) {
        // Java requires super to run first, so the root is read before the binding is
        // null-checked. A null binding therefore fails on getRoot with a NullPointerException
        // rather than in the Kotlin parameter check.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        ImageView deliveryMethodIcon = binding.deliveryMethodIcon;
        Intrinsics.checkNotNullExpressionValue(deliveryMethodIcon, "deliveryMethodIcon");
        this.deliveryMethodIcon = deliveryMethodIcon;
        TextView deliveryMethodText = binding.deliveryMethodText;
        Intrinsics.checkNotNullExpressionValue(deliveryMethodText, "deliveryMethodText");
        this.deliveryMethodText = deliveryMethodText;
        TextView deliveryMethodLabel = binding.deliveryMethodLabel;
        Intrinsics.checkNotNullExpressionValue(deliveryMethodLabel, "deliveryMethodLabel");
        this.deliveryMethodLabel = deliveryMethodLabel;
        ImageView deliveryMethodInfoIcon = binding.deliveryMethodInfoIcon;
        Intrinsics.checkNotNullExpressionValue(deliveryMethodInfoIcon, "deliveryMethodInfoIcon");
        this.deliveryMethodInfoIcon = deliveryMethodInfoIcon;
    }

    @NotNull
    public final ImageView getDeliveryMethodIcon() {
        return this.deliveryMethodIcon;
    }

    @NotNull
    public final ImageView getDeliveryMethodInfoIcon() {
        return this.deliveryMethodInfoIcon;
    }

    @NotNull
    public final TextView getDeliveryMethodLabel() {
        return this.deliveryMethodLabel;
    }

    @NotNull
    public final TextView getDeliveryMethodText() {
        return this.deliveryMethodText;
    }
}
