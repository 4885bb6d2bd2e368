/*
 * RecyclerView holder for a sponsored page: the constructor binds the item view once and keeps its
 * click-out button, and update shows that button only for action items with a non-blank label,
 * sets the label text and routes clicks to the given callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.utils.action.Action;

public final class SponsoredPageViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final SponsoredPageBinding binding;

    @NotNull
    private final MaterialButton sponsoredPageClickOut;

    public SponsoredPageViewHolder(@NotNull View itemView) {
        super(itemView);
        final SponsoredPageBinding sponsoredPageBinding = SponsoredPageBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(sponsoredPageBinding, "bind(...)");
        this.binding = sponsoredPageBinding;
        final MaterialButton sponsoredPageClickOut = sponsoredPageBinding.sponsoredPageClickOut;
        Intrinsics.checkNotNullExpressionValue(sponsoredPageClickOut, "sponsoredPageClickOut");
        this.sponsoredPageClickOut = sponsoredPageClickOut;
    }

    public final void update(@NotNull SponsoredElementItem item, @NotNull final Function0<Unit> onClicked) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        // Non-action items return early and leave visibility, text and listener as the previous
        // update left them, which carries over when holders are recycled.
        if (!(item instanceof SponsoredElementItem.ActionItem)) {
            return;
        }
        final Action action = ((SponsoredElementItem.ActionItem) item).getAction();
        final String label = action.getLabel();
        // Null, empty or whitespace-only labels hide the button with gone so it takes no space; a
        // label of two spaces hides it, while a label such as Shop shows it.
        if (((label == null || StringsKt.isBlank(label)) ? 0 : 1) != 0) {
            ViewExtensionsKt.visible(this.sponsoredPageClickOut);
        } else {
            ViewExtensionsKt.gone(this.sponsoredPageClickOut);
        }
        final TextView sponsoredPageClickOut = this.sponsoredPageClickOut;
        String labelText = action.getLabel();
        // A null label becomes empty text instead of being passed to setText.
        if (labelText == null) {
            labelText = "";
        }
        sponsoredPageClickOut.setText(labelText);
        // Each update replaces the listener, so a recycled holder invokes only the latest
        // callback.
        this.sponsoredPageClickOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onClicked.invoke();
            }
        });
    }
}
