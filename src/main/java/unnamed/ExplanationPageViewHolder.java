/*
 * Binds one explanation page in a RecyclerView. Both text lines go through setLinkOrText. Then,
 * depending on the item's subtype, either a static image or an animation is shown and the other
 * media view is hidden. An item of any other subtype leaves both media views as an earlier bind
 * left them.
 */
package unnamed;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ExplanationPageViewHolder extends RecyclerView.ViewHolder {

    private final ExplanationPageBinding binding;

    public ExplanationPageViewHolder(@NonNull ExplanationPageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private CharSequence getLinkOrText(TextView textView) {
        CharSequence text = textView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }

    /**
     * Spanned text gets LinkMovementMethod so its link spans respond to taps. Plain text clears
     * the movement method, so a reused view does not keep one from an earlier Spanned value.
     */
    private void setLinkOrText(TextView textView, CharSequence charSequence) {
        textView.setText(charSequence);
        textView.setMovementMethod(charSequence instanceof Spanned ? LinkMovementMethod.getInstance() : null);
    }

    public final void bind(@NonNull ExplanationItem explanationItem) {
        Intrinsics.checkNotNullParameter(explanationItem, "value");
        TextView textView = binding.line1;
        Intrinsics.checkNotNullExpressionValue(textView, "line1");
        setLinkOrText(textView, explanationItem.getLine1());
        TextView textView2 = binding.line2;
        Intrinsics.checkNotNullExpressionValue(textView2, "line2");
        setLinkOrText(textView2, explanationItem.getLine2());
        // Each branch hides the other media view before showing its own, because a recycled holder
        // may still display the one from a previous item.
        if (explanationItem instanceof ExplanationItem.ImageExplanation) {
            ViewExtensionsKt.gone(binding.explanationAnimation);
            ViewExtensionsKt.visible(binding.explanationImage);
            binding.explanationImage.setImageResource(((ExplanationItem.ImageExplanation) explanationItem).getImage());
        } else if (explanationItem instanceof ExplanationItem.AnimationExplanation) {
            ViewExtensionsKt.gone(binding.explanationImage);
            ViewExtensionsKt.visible(binding.explanationAnimation);
            binding.explanationAnimation.setAnimation(((ExplanationItem.AnimationExplanation) explanationItem).getAnimation());
        }
    }
}
