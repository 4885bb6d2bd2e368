/*
 * Binds one category bucket row in a RecyclerView: a name with an up or down arrow, and a nested
 * vertical list of its L1 categories that shows only when the bucket is expanded. A click on the
 * row reports its adapter position. Clicks inside the nested list go to the L1 category listener,
 * which is handed to each new L1CategoryAdapter. The owning adapter chooses the expanded flag and
 * calls bindData on every bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.datamodel.CategoryBucket;
import com.evtetec.android.core.datamodel.L1Category;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class CategoryBucketViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final CategoryBucketListItemBinding binding;
    @NonNull
    private final UnaryFunction2<Integer, Unit> onCategoryBucketClickListener;
    @NonNull
    private final UnaryFunction2<L1Category, Unit> onL1CategoryClickListener;

    public CategoryBucketViewHolder(
            @NonNull final CategoryBucketListItemBinding binding,
            @NonNull final UnaryFunction2<? super Integer, Unit> onCategoryBucketClickListener,
            @NonNull final UnaryFunction2<? super L1Category, Unit> onL1CategoryClickListener) {

        super(binding.getRoot());
        this.binding = binding;
        this.onCategoryBucketClickListener = (UnaryFunction2<Integer, Unit>) onCategoryBucketClickListener;
        this.onL1CategoryClickListener = (UnaryFunction2<L1Category, Unit>) onL1CategoryClickListener;

        // The position is read when the click happens, not at construction, so it follows item
        // moves; RecyclerView reports NO_POSITION (-1) when the holder is not tied to adapter
        // data.
        binding.getRoot().setOnClickListener(view -> onCategoryBucketClickListener.invoke(getAdapterPosition()));
    }

    private final void setUpSubCategories(List<L1Category> list, boolean z) {
        CategoryBucketListItemBinding categoryBucketListItemBinding = binding;

        RecyclerView subCategoryListView = categoryBucketListItemBinding.subCategoryListView;
        // A new layout manager and adapter are built on every bind, so a recycled holder never
        // keeps the previous bucket's categories.
        subCategoryListView.setLayoutManager(new LinearLayoutManager(subCategoryListView.getContext(), RecyclerView.VERTICAL, false));
        subCategoryListView.setAdapter(new L1CategoryAdapter(list, onL1CategoryClickListener));
        subCategoryListView.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public final void bindData(@NonNull final CategoryBucket categoryBucket, final boolean z) {
        Intrinsics.checkNotNullParameter(categoryBucket, "categoryBucket");
        CategoryBucketListItemBinding binding = this.binding;
        binding.categoryName.setText(categoryBucket.getName());
        // When z is true the row is expanded and shows the up arrow and the sub-list; when false
        // it shows the down arrow and hides the list with GONE, so the list takes no space.
        if (z) {
            binding.categoryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.Drawable2.arrow_up_small, 0);
        } else {
            binding.categoryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.Drawable2.arrow_down, 0);
        }
        setUpSubCategories(categoryBucket.getCategories(), z);
    }

    @NonNull
    public final CategoryBucketListItemBinding getBinding() {
        return this.binding;
    }
}
