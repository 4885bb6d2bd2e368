/*
 * Custom view that inflates a pay button layout into itself and sends click listeners and text to
 * the inner button. The shorter constructors delegate to the bitmask constructor, which fills in
 * defaults and calls the three-argument constructor. That constructor is the only place the
 * binding is inflated.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class PayButtonView
extends BaseCustomView2 {
    @NotNull
    private final PayViewBinding binding;

    @JvmOverloads
    public PayButtonView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style becomes 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public PayButtonView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the style becomes 0 and the given attribute set is kept.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public PayButtonView(@NotNull Context context, @Nullable AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter(context, "context");
        // The binding is inflated with this view as the parent and must exist before
        // setOnClickListener or setText run, because both read it.
        PayViewBinding payViewBinding = PayViewBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(payViewBinding, "inflate(...)");
        this.binding = payViewBinding;
    }

    public PayButtonView(Context context, AttributeSet attributeSet, int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (n2 & 2) != 0 ? null : attributeSet, (n2 & 4) != 0 ? 0 : n);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Only the inner button gets the listener; the outer view gets none from this call, and
        // null clears the button's listener.
        this.binding.payButton.setOnClickListener(onClickListener);
    }

    @Override
    public void setText(@Nullable String string) {
        this.binding.payButton.setText(string);
    }
}
