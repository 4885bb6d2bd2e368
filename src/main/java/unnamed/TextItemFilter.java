package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import android.widget.Filter;

import java.util.List;

// A filter that always hands back the full list of TextValue items.
//
// performFiltering ignores its argument and returns every known item.
// convertResultToString returns the item's text, or an empty string when there is none.
//
// The rest is just boilerplate required to satisfy Android's Filter API.
//
public final class TextItemFilter extends Filter {
    private final @NotNull List<TextValue> itemList;

    public TextItemFilter(@NotNull List<? extends TextValue> itemList) {
        // The caller's list is kept rather than copied, so later changes to it show up in every
        // filter result.
        this.itemList = (List<TextValue>) itemList;
    }

    @Override
    public void publishResults(@Nullable CharSequence constraint, @Nullable FilterResults results) {
        // We always publish the same, full list of items, nothing to do here.
    }

    @Override
    public @NotNull FilterResults performFiltering(@Nullable CharSequence constraint) {
        FilterResults results = new FilterResults();
        // Every constraint, including null, gets this same list object and its current size.
        results.values = itemList;
        results.count = itemList.size();
        return results;
    }

    @Override
    public @NotNull CharSequence convertResultToString(@Nullable Object resultValue) {
        String text = resultValue instanceof TextValue ? ((TextValue) resultValue).getText() : null;
        // Results that are not TextValue, or have null text, become an empty string.
        return text == null ? "" : text;
    }
}
