/*
 * Adapts a dialog cancel event to a callback, which is skipped when null.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelDelegate implements DialogInterface.OnCancelListener {
    public final DialogActions.DialogCallback cancelListener;

    public CancelDelegate(CancelAction callback) {
        this.cancelListener = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // A null callback makes cancelling the dialog a no-op.
        if (cancelListener != null) {
            cancelListener.onCancelAction();
        }
    }
}
