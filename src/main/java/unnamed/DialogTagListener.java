/*
 * Tags a dialog's window decor view with a fixed string once the dialog is shown; the window is
 * only available by then, and the tag is skipped when it is null.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogTagListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public DialogTagListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().
                getDecorView().
                setTag("com.zalviria.view.tag");
        }
    }
}
