/*
 * Shares a single Compose Painter that reports an unspecified intrinsic size and draws nothing.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * A no-op [Painter] that draws nothing and has no intrinsic size.
 */
public final class EmptyPainter extends Painter {
    @NotNull
    public static final EmptyPainter INSTANCE = new EmptyPainter();

    private EmptyPainter() {
    }

    @Override
    public long getIntrinsicSize_NH_jbRc() {
        // Unspecified rather than zero, so callers see no intrinsic size at all.
        return PackedSize.Companion.getUnspecified_NH_jbRc();
    }

    @Override
    public void onDraw(@NotNull DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
    }
}
