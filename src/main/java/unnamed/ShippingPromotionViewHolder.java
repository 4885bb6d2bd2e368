/*
 * Recycler view holder for a shipping promotion card. bind fills the carrier icon, title and
 * subtitle and asks the FullSpanner to span this holder fully. Click listeners, set once in the
 * constructor, report the holder's current adapter position to the item-click and dismiss
 * callbacks, so callers map positions back to their own data.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.NonNull;
import com.evtetec.android.core.ui.view.FullSpanner;
import com.evtetec.android.core.utils.shipping.CarrierIconMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import nl.brisabex.android.features.search.model.ShippingPromotion;

@StabilityInferred(parameters = 0)
public final class ShippingPromotionViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;

    @NonNull
    private final ShippingPromotionBinding binding;

    @NonNull
    private final CarrierIconMapper carrierIconMapper;

    @NonNull
    private final FullSpanner fullSpanner;

    @NonNull
    private final Function1<Integer, Unit> onItemClick;

    @NonNull
    private final Function1<Integer, Unit> onDismissClick;

    @SuppressWarnings("unchecked")
    public ShippingPromotionViewHolder(@NonNull ShippingPromotionBinding shippingPromotionBinding, @NonNull CarrierIconMapper carrierIconProvider, @NonNull FullSpanner fullSpanner, @NonNull Function1<? super Integer, Unit> onItemClick, @NonNull Function1<? super Integer, Unit> onDismissClick) {
        super(shippingPromotionBinding.getRoot());
        Intrinsics.checkNotNullParameter(shippingPromotionBinding, "binding");
        Intrinsics.checkNotNullParameter(carrierIconProvider, "carrierIconMapper");
        Intrinsics.checkNotNullParameter(fullSpanner, "fullSpanner");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onDismissClick, "onDismissClick");
        this.binding = shippingPromotionBinding;
        this.carrierIconMapper = carrierIconProvider;
        this.fullSpanner = fullSpanner;
        // The callbacks accept any supertype of Integer, so storing them as Function1<Integer,
        // Unit> only ever passes Integer values in; that is why the unchecked cast is suppressed.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.onDismissClick = (Function1<Integer, Unit>) onDismissClick;
        // Listeners are attached once per holder rather than on each bind, so they read the
        // position at click time instead of capturing it, which keeps them correct after the
        // holder is reused or moved.
        shippingPromotionBinding.promotionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function1<Integer, Unit> callback;
                callback = ShippingPromotionViewHolder.this.onItemClick;
                // The position is passed without filtering, so onItemClick can receive
                // RecyclerView.NO_POSITION.
                callback.invoke(Integer.valueOf(ShippingPromotionViewHolder.this.getAbsoluteAdapterPosition()));
            }
        });
        shippingPromotionBinding.dismissImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function1<Integer, Unit> callback;
                // Ignore clicks while the item has no position in the adapter
                if (ShippingPromotionViewHolder.this.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    callback = ShippingPromotionViewHolder.this.onDismissClick;
                    callback.invoke(Integer.valueOf(ShippingPromotionViewHolder.this.getAbsoluteAdapterPosition()));
                }
            }
        });
    }

    public final void bind(@NonNull ShippingPromotion shippingPromotion) {
        Intrinsics.checkNotNullParameter(shippingPromotion, "itemData");
        // The full-span request is repeated on each bind so every reused holder gets it, not only
        // the first.
        this.fullSpanner.fullSpan(this, true);
        ImageView imageView = this.binding.carrierIcon;
        Integer invoke = this.carrierIconMapper.invoke(shippingPromotion.getIcon());
        // A null mapping for the icon falls back to resource 0, which leaves the ImageView with no
        // image.
        imageView.setImageResource(invoke != null ? invoke.intValue() : 0);
        TextView textView = this.binding.titleTextView;
        String title = shippingPromotion.getTitle();
        // Null title and subtitle become empty strings so a reused holder never keeps text from
        // its previous item.
        if (title == null) {
            title = "";
        }
        textView.setText(title);
        TextView textView2 = this.binding.subtitleTextView;
        String subtitle = shippingPromotion.getSubtitle();
        textView2.setText(subtitle != null ? subtitle : "");
    }
}
