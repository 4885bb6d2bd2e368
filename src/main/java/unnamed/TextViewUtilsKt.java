package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.evtetec.android.core.designsystem.style.HzFeedbackBadgeType;

public final class TextViewUtilsKt {
    /**
     * Null or empty text hides the view (GONE, 8); otherwise the text is set and the view shown
     * (VISIBLE, 0).
     */
    public static final void textOrGone(@NotNull TextView textView, @Nullable CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        boolean z = true;
        if (charSequence != null && charSequence.length() != 0) {
            z = false;
        }
        if (z) {
            textView.setVisibility(8);
            return;
        }
        textView.setText(charSequence);
        textView.setVisibility(0);
    }

    /**
     * Only null hides the view; any id is set as a string resource.
     */
    public static final void textOrGone(@NotNull TextView textView, @StringRes @Nullable Integer num) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (num == null) {
            textView.setVisibility(8);
            return;
        }
        textView.setVisibility(0);
        textView.setText(num.intValue());
    }

    /**
     * Both colours are resolved against the view's own context.
     */
    public static final void applyHzBadgeStyle(@NotNull TextView textView, @NotNull HzFeedbackBadgeType badgeType) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(badgeType, "badgeType");
        Context context = textView.getContext();
        textView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, badgeType.getBackgroundColor())));
        Context context2 = textView.getContext();
        textView.setTextColor(ContextCompat.getColor(context2, badgeType.getColor()));
    }
}
