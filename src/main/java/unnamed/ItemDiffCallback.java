/*
 * DiffUtil callback for address suggestion lists that uses full equality for both the identity
 * check and the content check.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.address.input.SelectableAddressSuggestion;

/**
 * Diff callback to compare two instances of [SelectableAddressSuggestion]
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<SelectableAddressSuggestion> {
    /**
     * Intrinsics.checkNotNullParameter throws at once on a null argument. areEqual then delegates
     * to equals.
     */
    @Override
    public boolean areContentsTheSame(@NotNull SelectableAddressSuggestion oldItem, @NotNull SelectableAddressSuggestion newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Because identity also uses full equality, a suggestion whose fields changed is seen as a
     * different item rather than an updated one.
     */
    @Override
    public boolean areItemsTheSame(@NotNull SelectableAddressSuggestion oldItem, @NotNull SelectableAddressSuggestion newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
