/*
 * A clickable text span that runs an optional no-argument callback when tapped. The callback is
 * fixed at construction and receives nothing about the view.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class ActionClickableSpan extends ClickableSpan {
    public static final int $stable = 0;
    @Nullable
    private final Function0<Unit> action;

    public ActionClickableSpan(@Nullable Function0<Unit> function0) {
        this.action = function0;
    }

    @Override
    public void onClick(@NotNull View view) {
        // Kotlin's null check throws on a null view before the callback is looked at.
        Intrinsics.checkNotNullParameter(view, "view");
        Function0<Unit> function0 = this.action;
        // With no callback, the click does nothing.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
