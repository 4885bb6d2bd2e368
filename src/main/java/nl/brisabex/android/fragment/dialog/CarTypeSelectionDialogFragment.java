/*
 * Shows a single-choice list of every CarType display text, with one index taken from the
 * arguments checked in advance. Tapping an item only moves the check. OK reads the checked
 * position and reports that type's most detailed category id to the target fragment, or to the
 * activity when there is no target, provided it implements CarTypeSelectionDialogListener. Back
 * dismisses without reporting.
 */
package nl.brisabex.android.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.cars.CarType;

/**
 * Dialog to select car types.
 */
public class CarTypeSelectionDialogFragment extends DialogFragment
{
    /**
     * Arguments key for the index into CarType.values() to check in advance.
     */
    public static final String CURRENT_SELECTION = "current_selection";
    public static final String CAR_TYPE_SELECTION_DIALOG_TAG = "car_type_selection_fragment";


    public static CarTypeSelectionDialogFragment newInstance(int currentSelection)
    {
        CarTypeSelectionDialogFragment fragment = new CarTypeSelectionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CURRENT_SELECTION, currentSelection);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The bundle should carry CURRENT_SELECTION; without it no item is checked.
     */
    public static CarTypeSelectionDialogFragment newInstance(Bundle bundle)
    {
        CarTypeSelectionDialogFragment fragment = new CarTypeSelectionDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final FragmentActivity activity = getActivity();

        String title = activity.getString(R.string.carTypeHeader);

        ArrayList<String> list = new ArrayList<>();
        for (CarType carType : CarType.values())
        {
            list.add(carType.getDisplayText(activity));
        }
        final String[] carTypes = list.toArray(new String[list.size()]);
        // With -1 no item starts checked; with 2 the third CarType is checked.
        int selectedCarType = getArguments().getInt(CURRENT_SELECTION, -1);

        MpAlertDialog.Builder builder = new MpAlertDialog.Builder(activity);

        builder.setTitle((title == null) ? "" : title);
        builder.setInverseBackgroundForced(true);
        builder.setCancelable(true);

        // A null listener means Back just dismisses without informing anyone.
        builder.setNegativeButton(R.string.back, null);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // The activity is the fallback receiver; a target fragment, if set, takes
                // precedence.
                Object target = activity;

                if ( getTargetFragment() != null )
                {
                    target = getTargetFragment();
                }

                // When the receiver does not implement the listener, OK closes the dialog
                // silently.
                if ( target != null && target instanceof CarTypeSelectionDialogListener && dialog instanceof AlertDialog )
                {
                    AlertDialog innerDialog = (AlertDialog) dialog;
                    // The list was built from CarType.values() in the same order, so the position
                    // indexes that array; no selection gives -1, and then nothing is reported.
                    int checkedPosition = innerDialog.getListView().getCheckedItemPosition();
                    if ( checkedPosition < 0 )
                    {
                        return;
                    }
                    CarType carType = CarType.values()[checkedPosition];
                    ((CarTypeSelectionDialogListener)target).onCarsCategorySelected(carType.getMostDetailedCategoryId(), false);
                }
            }
        });

        // The click handler is empty because the choice is read from the list view when OK is
        // pressed.
        builder.setSingleChoiceItems(carTypes, selectedCarType, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                //do nothing
            }
        });

        Dialog dialog = builder.create();

        return dialog;
    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }
}
