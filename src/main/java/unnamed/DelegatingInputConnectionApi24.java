/*
 * Adds the input-connection calls available from API 24 to DelegatingInputConnection and forwards
 * each one to the current delegate.
 */
package unnamed;

import android.os.Handler;
import android.view.inputmethod.InputConnection;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import kotlin.Unit;

@RequiresApi(24)
public class DelegatingInputConnectionApi24 extends DelegatingInputConnection {
    public DelegatingInputConnectionApi24(@NotNull InputConnection delegate, @NotNull Function0<Unit> close) {
        super(delegate, close);
    }

    /**
     * Closing passes closeConnection to the delegate handed in, not to the one from getDelegate.
     */
    @Override
    public final void closeDelegate(@NotNull InputConnection delegate) {
        delegate.closeConnection();
    }

    /**
     * With no current delegate, this reports false instead of deleting, and getHandler likewise
     * returns null.
     */
    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        InputConnection delegate = getDelegate();
        return delegate != null ? delegate.deleteSurroundingTextInCodePoints(i, i2) : false;
    }

    @Override
    @Nullable
    public final Handler getHandler() {
        InputConnection delegate = getDelegate();
        return delegate != null ? delegate.getHandler() : null;
    }
}
