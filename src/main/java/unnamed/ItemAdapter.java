/*
 * RecyclerView list adapter for ExplanationItem entries: ExplanationItemDiff decides which items
 * changed, onCreateViewHolder inflates an ExplanationPageBinding for each new holder, and
 * onBindViewHolder hands the item at a position to that holder's bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ItemAdapter extends androidx.recyclerview.widget.ListAdapter<ExplanationItem, ExplanationPageViewHolder> {
    public static final int $stable = 0;

    public ItemAdapter() {
        super(new ExplanationItemDiff());
    }

    @Override
    public void onBindViewHolder(@NotNull ExplanationPageViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list last submitted to the adapter; the null check fails fast on
        // a null entry.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind((ExplanationItem) item);
    }

    @Override
    @NotNull
    public ExplanationPageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches holder views itself;
        // parent is passed so layout params are built for it.
        ExplanationPageBinding explanationPageBindingInflate = ExplanationPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(explanationPageBindingInflate, "inflate(...)");
        return new ExplanationPageViewHolder(explanationPageBindingInflate);
    }
}
