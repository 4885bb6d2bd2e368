/*
 * Turns any dialog button click into a call to the stored cancel callback.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final DialogUtils.DialogCallback listener;

    public CancelClickListener(CancelAction action) {
        this.listener = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null callback makes the click a no-op.
        if (listener != null) listener.onCancelAction();
    }
}
