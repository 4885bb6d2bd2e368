/*
 * Tells a RecyclerView's DiffUtil how to compare address rows: two items are the same row when
 * their wrapped addresses share an id, and the row needs rebinding unless the whole items are
 * equal.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class UserAddressDiffCallback extends DiffUtil.ItemCallback<UserAddressItem> {
    @Override
    public boolean areItemsTheSame(@NonNull UserAddressItem oldItem, @NonNull UserAddressItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Matching ids mark the same row even if other address fields changed, so DiffUtil moves
        // or updates that row instead of removing and inserting it.
        return oldItem.getUserAddress().getId() == newItem.getUserAddress().getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull UserAddressItem oldItem, @NonNull UserAddressItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual is a null-safe equals, so this result depends on UserAddressItem's own equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
