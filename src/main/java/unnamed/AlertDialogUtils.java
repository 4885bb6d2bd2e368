/*
 * Builds Android alert dialogs that fill in default text and route button presses to an optional
 * callback object. showConfirmDialog returns a two-button dialog without showing it, so the caller
 * must call show(). showMessageDialog builds a one-button dialog and shows it at once. Both use
 * the light device-default dialog theme, both are non-cancelable, and DialogCallback supplies
 * empty default handlers so callers override only the ones they need.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

public final class AlertDialogUtils {

    public static AlertDialog showConfirmDialog(Context context, String title, String message, String okButtonText, String cancelButtonText, DialogCallback dialogCallback) {
        // A null title or message becomes an empty string, and null button labels fall back to
        // "Ok" and "Cancel", so the builder never receives null text.
        final String dialogTitle = (title != null) ? title : "";
        final String dialogMessage = (message != null) ? message : "";
        final String confirmButtonText = okButtonText != null ? okButtonText : "Ok";
        final String cancelText = cancelButtonText != null ? cancelButtonText : "Cancel";


        // Wrapping the context in ContextThemeWrapper applies the light dialog theme whatever
        // theme the caller's context carries.
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light_Dialog))
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setPositiveButton(confirmButtonText, (dialog1, which) -> {
                    // Both button handlers skip the callback when it is null, so a null callback
                    // gives a dialog whose buttons only dismiss it.
                    if (dialogCallback != null) {
                        dialogCallback.onAcceptAction();
                    }
                })
                .setNegativeButton(cancelText, (dialogInterface, i) -> {
                    if (dialogCallback != null) {
                        dialogCallback.onCancelAction();
                    }
                })
                .create();

        // A non-cancelable dialog ignores back presses and outside taps, so the user must press
        // one of the two buttons.
        dialog.setCancelable(false);

        // The decor view is tagged only once the dialog is shown, because before that the window
        // may not be ready; getWindow() can return null, hence the check.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (dialog.getWindow() != null) {
                    dialog.getWindow().getDecorView().setTag("com.zalviria.view.tag");
                }
            }
        });

        // The dialog is returned unshown.
        return dialog;
    }

    public static void showMessageDialog(Context context, String title, String message, String okButtonText, DialogCallback dialogCallback) {
        final String dialogTitle = (title != null) ? title : "";
        final String dialogMessage = (message != null) ? message : "";
        final String confirmButtonText = (okButtonText != null) ? okButtonText : "Ok";

        Dialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light_Dialog))
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setPositiveButton(confirmButtonText, (dialogInterface, i) -> {
                    if (dialogCallback != null) {
                        dialogCallback.onAcceptAction();
                    }
                })
                .setOnCancelListener(dialogInterface -> {
                    if (dialogCallback != null) {
                        dialogCallback.onCancelAction();
                    }
                })
                .create();

        dialog.setCancelable(false);
        // Nothing is returned, so the caller has no handle to dismiss this dialog; it closes when
        // its button is pressed.
        dialog.show();
    }

    /**
     * A class with no-op methods rather than an interface, so a subclass overrides only the
     * handler it cares about.
     */
    public static class DialogCallback {
        public void onAcceptAction() {
        }

        public void onCancelAction() {
        }
    }
}
