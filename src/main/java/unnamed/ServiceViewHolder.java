/*
 * RecyclerView row holder that pulls an icon and five text views out of a service item binding
 * once, at construction. An adapter can then fill them for each bound item without looking the
 * views up again.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

@StabilityInferred(parameters = 0)
public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    @NonNull
    private final ImageView carrierIcon;
    @NonNull
    private final TextView description;
    @NonNull
    private final TextView disclaimer;
    @NonNull
    private final TextView name;
    @NonNull
    private final TextView oldPrice;
    @NonNull
    private final TextView price;

    public ServiceViewHolder(@NonNull ServiceItemBinding binding) {
        // The binding's root becomes the holder's item view, which RecyclerView recycles along
        // with the child views cached below.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        ImageView carrierIcon = binding.serviceCarrierIcon;
        // Each Intrinsics check throws with the binding field's name if that child is null, so a
        // layout that lacks a view fails here and not later in a getter.
        Intrinsics.checkNotNullExpressionValue(carrierIcon, "serviceCarrierIcon");
        this.carrierIcon = carrierIcon;
        TextView name = binding.serviceName;
        Intrinsics.checkNotNullExpressionValue(name, "serviceName");
        this.name = name;
        TextView description = binding.serviceDescription;
        Intrinsics.checkNotNullExpressionValue(description, "serviceDescription");
        this.description = description;
        TextView price = binding.servicePrice;
        Intrinsics.checkNotNullExpressionValue(price, "servicePrice");
        this.price = price;
        TextView oldPrice = binding.serviceOldPrice;
        Intrinsics.checkNotNullExpressionValue(oldPrice, "serviceOldPrice");
        this.oldPrice = oldPrice;
        TextView disclaimer = binding.serviceDisclaimer;
        Intrinsics.checkNotNullExpressionValue(disclaimer, "serviceDisclaimer");
        this.disclaimer = disclaimer;
    }

    /**
     * The getters return the same view instances each time, so content set on them stays until it
     * is overwritten when the holder is rebound.
     */
    @NonNull
    public final ImageView getCarrierIcon() {
        return this.carrierIcon;
    }

    @NonNull
    public final TextView getDescription() {
        return this.description;
    }

    @NonNull
    public final TextView getDisclaimer() {
        return this.disclaimer;
    }

    @NonNull
    public final TextView getName() {
        return this.name;
    }

    @NonNull
    public final TextView getOldPrice() {
        return this.oldPrice;
    }

    @NonNull
    public final TextView getPrice() {
        return this.price;
    }
}
