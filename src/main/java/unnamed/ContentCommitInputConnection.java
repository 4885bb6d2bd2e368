/*
 * Forwards rich-content commits to the wrapped InputConnection that the API 24 base class holds,
 * along with the onClosed callback. When that base class reports no delegate, the commit is
 * answered with false.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.RequiresApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(25)
public class ContentCommitInputConnection extends DelegatingInputConnectionApi24 {
    public ContentCommitInputConnection(@NotNull InputConnection inputConnection, @NotNull Function0<Unit> onClosed) {
        super(inputConnection, onClosed);
    }

    @Override
    public final boolean commitContent(@NotNull InputContentInfo inputContentInfo, int flags, @Nullable Bundle opts) {
        InputConnection delegate = this.getDelegate();
        boolean result;
        // A null delegate means there is no connection to pass the content to, so the commit is
        // reported as not handled.
        if (delegate != null) {
            boolean committed = delegate.commitContent(inputContentInfo, flags, opts);
            result = committed;
        } else {
            result = false;
        }

        return result;
    }
}
