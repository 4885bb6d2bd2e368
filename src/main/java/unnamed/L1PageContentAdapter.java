/*
 * Shows a list of L1PageContent in a RecyclerView, one row per element. Each row inflates
 * ItemL1PageContentBinding, shows the element's display title and gives the element to an
 * L1PageCarouselView. setItems replaces the whole list and redraws every row. The two optional
 * callbacks given at construction are attached to each carousel every time a row is bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.L1PageContent;
import nl.brisabex.android.datamodel.L1PageContentItem;
import nl.brisabex.android.datamodel.L1PageContentType;
import nl.brisabex.android.features.feeds.category.L1PageCarouselView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

@StabilityInferred(parameters = 0)
public final class L1PageContentAdapter extends RecyclerView.Adapter<L1PageContentAdapter.L1PageContentViewHolder> {
    public static final int $stable = 8;

    /**
     * Owned by the adapter: setItems copies elements into it, so later changes to the caller's
     * list do not reach the adapter.
     */
    @NotNull
    private final List<L1PageContent> items;

    /**
     * May be null; it is passed to each carousel unchanged.
     */
    @Nullable
    private final Function4<Context, Integer, L1PageContentType, L1PageContentItem, Unit> onItemClickListener;

    @Nullable
    private final Function1<String, Unit> onTrackDisplayedListener;

    /**
     * Constructor for omitted arguments: when bit 2 of $mask0 is set, the second listener becomes
     * null. For example, a mask of 2 gives a null track listener, while the first listener is
     * always passed through.
     */
    public L1PageContentAdapter(Function4 onItemClickListener, Function1 onTrackDisplayedListener, int $mask0, DefaultConstructorMarker $constructor_marker) {
        this((Function4<? super Context, ? super Integer, ? super L1PageContentType, ? super L1PageContentItem, Unit>) onItemClickListener, ($mask0 & 2) != 0 ? null : onTrackDisplayedListener);
    }

    public L1PageContentAdapter(@Nullable final Function4<? super Context, ? super Integer, ? super L1PageContentType, ? super L1PageContentItem, Unit> onItemClickListener,@Nullable final Function1<? super String, Unit> onTrackDisplayedListener) {
        // Unchecked casts narrow the wildcard function types to the exact types stored in the
        // fields.
        this.onItemClickListener = (Function4<Context, Integer, L1PageContentType, L1PageContentItem, Unit>) onItemClickListener;
        this.onTrackDisplayedListener = (Function1<String, Unit>) onTrackDisplayedListener;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NotNull final L1PageContentViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position must lie within items; binds the element at that index.
        holder.onBind(items.get(position));
    }

    @Override
    @NotNull
    public L1PageContentViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because RecyclerView adds the row view itself.
        final ItemL1PageContentBinding inflate = ItemL1PageContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new L1PageContentViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void setItems(@NotNull final List<L1PageContent> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        items.clear();
        items.addAll(values);
        // Rebinds every row, because no per-item change information is computed.
        notifyDataSetChanged();
    }

    public final class L1PageContentViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemL1PageContentBinding binding;

        public L1PageContentViewHolder(@NotNull final ItemL1PageContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final ItemL1PageContentBinding getBinding() {
            return binding;
        }

        /**
         * Holders are recycled, so the listeners are set again on every bind, and before setData
         * so they are in place when the carousel receives its data.
         */
        public final void onBind(@NotNull final L1PageContent data) {
            Intrinsics.checkNotNullParameter(data, "data");
            binding.txtTitle.setText(data.getDisplayTitle());

            final L1PageCarouselView l1PageCarouselView = binding.l1PageCarouselView;
            l1PageCarouselView.setOnItemClickListener(onItemClickListener);
            l1PageCarouselView.setOnTrackDisplayedListener(onTrackDisplayedListener);
            l1PageCarouselView.setData(data);
        }
    }
}
