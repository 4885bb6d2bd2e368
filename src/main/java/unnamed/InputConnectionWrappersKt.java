/*
 * Wraps an InputConnection and a no-argument callback in a ContentCommitInputConnection and
 * returns it typed as NullableInputConnection.
 */
package unnamed;

import android.view.inputmethod.InputConnection;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class InputConnectionWrappersKt {
    @NotNull
    public static final NullableInputConnection NullableInputConnectionWrapper(@NotNull InputConnection inputConnection, @NotNull Function0<Unit> function0) {
        return new ContentCommitInputConnection(inputConnection, function0);
    }
}
