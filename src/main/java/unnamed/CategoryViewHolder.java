/*
 * Binds a top-level category to a list row: it shows the category's short name and forwards row
 * taps to the callback given at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.datamodel.L1Category;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    private final CategoryItemBinding binding;
    @NonNull
    private final UnaryFunction2<L1Category, Unit> onItemClickListener;

    public CategoryViewHolder(@NonNull CategoryItemBinding binding, @NonNull UnaryFunction2<? super L1Category, Unit> onItemClickListener) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        super(binding.getRoot());
        this.binding = binding;
        // The cast narrows the wildcard type so the stored listener can be invoked with an
        // L1Category.
        this.onItemClickListener = (UnaryFunction2<L1Category, Unit>) onItemClickListener;
    }

    public final void bindData(@NonNull L1Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        CategoryItemBinding $this$with = this.binding;
        $this$with.categoryName.setText(category.getShortName());
        // The lambda captures this category, and each bind replaces the previous listener, so a
        // recycled holder reports whichever item it was last bound to.
        $this$with.getRoot().setOnClickListener(view -> this.onItemClickListener.invoke(category));
    }

    @NonNull
    public final CategoryItemBinding getBinding() {
        return this.binding;
    }

    @NonNull
    public final UnaryFunction2<L1Category, Unit> getOnItemClickListener() {
        return this.onItemClickListener;
    }
}
