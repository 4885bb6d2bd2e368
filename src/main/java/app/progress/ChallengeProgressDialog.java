/*
 * Wraps a non-cancelable AlertDialog showing a progress layout behind the ProgressDialog
 * interface. show and hide act on the wrapped dialog until it is dismissed. onDismiss then drops
 * the reference and forwards the event to the caller's callback, so after the first dismissal both
 * methods do nothing and the object cannot be shown again.
 */
package app.progress;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.adyen.threeds2.ProgressDialog;
import com.adyen.threeds2.R;

import androidx.annotation.NonNull;

public final class ChallengeProgressDialog implements ProgressDialog, DialogInterface.OnDismissListener {

    private AlertDialog dialog;

    private final DialogInterface.OnDismissListener dismissCallback;

    public ChallengeProgressDialog(
            @NonNull final Activity activity,
            @NonNull final DialogInterface.OnDismissListener callback) {
        dismissCallback = callback;

        // The layout is inflated with no parent, so it gets no layout params from a container
        // before the dialog takes it.
        final View dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.a3ds2_widget_progress_dialog, null);
        dialog = new AlertDialog.Builder(activity, R.style.ThreeDS2Theme_ProgressDialog)
                .setView(dialogView)
                .setCancelable(false)
                .create();
        dialog.setOnDismissListener(this);
    }

    @Override
    public void hide() {
        if (dialog != null) {
            try {
                // An IllegalStateException from dismiss is swallowed, so hide never passes it on
                // to the caller.
                dialog.dismiss();
            } catch (IllegalStateException e) {
                // Dismissal failures are ignored
            }
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The reference is cleared before the callback runs, so a show or hide called from within
        // the callback already does nothing.
        this.dialog = null;
        dismissCallback.onDismiss(dialog);
    }

    @Override
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
