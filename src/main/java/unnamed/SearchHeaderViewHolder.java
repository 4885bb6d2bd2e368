/*
 * Shows a search header row by writing the title of a SearchHeaderAttributeSelection into the root
 * of a SearchRefineHeaderBinding, which this holder keeps from construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.widget.TextView;

import com.evtetec.android.feature.search.data.SearchHeaderAttributeSelection;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 0
)
public final class SearchHeaderViewHolder extends BaseViewHolder {
    public static final int $stable = 8;

    @NotNull
    private final SearchRefineHeaderBinding binding;

    public SearchHeaderViewHolder(@NotNull SearchRefineHeaderBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void onBind(@NotNull SearchHeaderAttributeSelection item){
        Intrinsics.checkNotNullParameter(item, "item");
        // The binding's root is itself a text view, so the title goes straight onto it; a null
        // item fails at the check above first.
        this.binding.getRoot().setText(item.getTitle());
    }
}
