/*
 * Shows a list of L1 categories in a RecyclerView, with one CategoryViewHolder per item.
 * onCreateViewHolder inflates a category item row and hands each holder the shared click callback.
 * onBindViewHolder then fills that holder with the category at the given position. The constructor
 * stores the list as given without copying it, so the item count and positions follow that list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.datamodel.L1Category;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class L1CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    @NonNull
    private final List<L1Category> categories;
    @NonNull
    private final UnaryFunction2<L1Category, Unit> onL1CategoryClickListener;

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindData(this.getItem(position));
    }

    @Override
    @NonNull
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        CategoryItemBinding binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CategoryViewHolder(binding, this.onL1CategoryClickListener);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    private final L1Category getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return (L1Category)this.categories.get(position);
    }

    public L1CategoryAdapter(@NonNull List<L1Category> categories, @NonNull UnaryFunction2<? super L1Category, Unit> onL1CategoryClickListener) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(onL1CategoryClickListener, "onL1CategoryClickListener");
        super();
        this.categories = categories;
        // The cast narrows the wildcard type, so a listener that accepts any supertype of
        // L1Category can be stored under the field's exact type.
        this.onL1CategoryClickListener = (UnaryFunction2<L1Category, Unit>)onL1CategoryClickListener;
    }


}
