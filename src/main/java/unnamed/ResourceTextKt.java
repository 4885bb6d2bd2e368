/*
 * Composable helper that loads a string resource as a CharSequence through the Context provided by
 * the composition, so styled text spans are kept rather than flattened to a String.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.compose.runtime.Composable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

@SourceDebugExtension("SMAP\nResources.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Resources.kt\ncom/horizon/android/core/designsystem/compose/res/ResourcesKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,11:1\n74#2:12\n*S KotlinDebug\n*F\n+ 1 Resources.kt\ncom/horizon/android/core/designsystem/compose/res/ResourcesKt\n*L\n10#1:12\n*E\n")
public final class ResourceTextKt
{
    @NotNull
    @Composable
    @ComposableHint
    public static final CharSequence textResource(@StringRes int id, @Nullable Composer $composer, int $changed)
    {
        // Trace start and end run only while composition tracing is active, and each start is
        // paired with the end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(558628519, $changed, -1, "com.evtetec.android.core.designsystem.compose.res.textResource (Resources.kt:9)");
        }

        // Reads LocalContext through the composer, so the lookup uses the Context of the current
        // composition; $composer must not be null here.
        CharSequence text = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getText(id);
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return text;
    }
}
