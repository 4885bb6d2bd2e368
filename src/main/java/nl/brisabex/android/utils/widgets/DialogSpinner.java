/*
 * A spinner that shows its choices in a single-choice dialog instead of a dropdown. The dialog
 * reuses the spinner's adapter and current selection and writes the chosen position back with
 * setSelection.
 */
package nl.brisabex.android.utils.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import nl.brisabex.android.R;
import nl.brisabex.android.fragment.dialog.MpAlertDialog;

public class DialogSpinner extends AppCompatSpinner {

    public DialogSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DialogSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogSpinner(Context context) {
        super(context);
    }


    /**
     * The superclass is never called, so the default dropdown does not open, and returning true
     * marks the click as handled. The context must be an Activity and the adapter a ListAdapter,
     * or the casts throw ClassCastException.
     */
    @Override
    public boolean performClick() {
        // Show a Dialog with the options
        AlertDialog.Builder builder =  new MpAlertDialog.Builder((Activity)getContext())
                .setSingleChoiceItems(
                        (ListAdapter) getAdapter(),
                        getSelectedItemPosition(), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // If the position changed, the spinner's item-selected listener
                                // sees it as a normal choice; then the dialog closes. Cancel or
                                // back closes the dialog and leaves the selection unchanged.
                                DialogSpinner.this.setSelection(which);
                                dialog.dismiss();
                            }
                        });

        builder.setNegativeButton(R.string.cancel, null)
                .setTitle(R.string.syiAskingPriceDialogTitle)
                .setCancelable(true).create().show();

        return true;
    }
}
