/*
 * Shows a cancelable list dialog. The items, the optional title and the click listener all travel
 * in the fragment's argument Bundle, so instances come from newInstance or showWithList.
 * onCreateDialog reads those arguments, builds a themed AlertDialog through setTitle and setItems,
 * and restores the listener into the callback field. Tapping an item dismisses the dialog and then
 * reports the tapped index to that listener.
 */
package com.evtetec.android.feature.chat.conversation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.ui.dialog.DialogBuilders;

import java.io.Serializable;

/**
 * Fragment that shows a list dialog with a list of items.
 */
public class GenericListDialogFragment extends DialogFragment {

    private static final String DIALOG_TAG       = "GenericListDialog";

    public  static final String ITEM_LIST = "itemList";
    public  static final String DIALOG_TITLE = "title";
    private static final String ITEM_CLICK_LISTENER = "itemClickListener";

    /**
     * Null until onCreateDialog copies the listener out of the arguments; the item click handler
     * reads it through getCallback.
     */
    private ItemClickListener callback;

    public static ItemClickListener getCallback(GenericListDialogFragment fragment) {
        return fragment.callback;
    }

    /**
     * Packs all three values into a fresh argument Bundle; nothing is held in fields yet.
     */
    public static GenericListDialogFragment newInstance(String[] itemList,
                                                        String title,
                                                        ItemClickListener itemList2) {
        GenericListDialogFragment result = new GenericListDialogFragment();
        Bundle args = new Bundle();
        args.putStringArray(ITEM_LIST, itemList);
        args.putString(DIALOG_TITLE, title);

        args.putSerializable(ITEM_CLICK_LISTENER, itemList2);

        result.setArguments(args);

        return result;
    }

    public static void showWithList(String[] itemList,
                                    String title,
                                    FragmentActivity activity,
                                    ItemClickListener itemList2) {
        // Shown under the fixed "GenericListDialog" tag and made cancelable, so back or an outside
        // tap closes it without calling the listener.
        DialogFragment dialog = newInstance(itemList, title, itemList2);
        dialog.setCancelable(true);
        dialog.show(activity.getSupportFragmentManager(), DIALOG_TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog.Builder builder = new DialogBuilders.ThemedAlertDialogBuilder(getActivity());
        setTitle(builder);

        // getArguments is taken as non-null here, which holds for instances built by newInstance.
        String[] itemList = getArguments().getStringArray(ITEM_LIST);
        setItems(builder, itemList);

        callback = (ItemClickListener) getArguments().getSerializable(ITEM_CLICK_LISTENER);

        return builder.create();
    }

    public void setItems(androidx.appcompat.app.AlertDialog.Builder builder, String[] itemList) {
        builder.setItems(itemList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // which is the zero-based index into the item array, so with items {"Copy",
                // "Delete"} a tap on "Delete" calls onItemClicked(1).
                getCallback(GenericListDialogFragment.this).onItemClicked(which);
            }
        });
    }

    public void setTitle(androidx.appcompat.app.AlertDialog.Builder builder) {
        // A null or empty title leaves the dialog without a title row, because TextUtils.isEmpty
        // treats both the same.
        String titleString = getArguments().getString(DIALOG_TITLE);
        if (!TextUtils.isEmpty(titleString)) {
            builder.setTitle(titleString);
        }
    }

    public interface ItemClickListener extends Serializable {
        void onItemClicked(int index);
    }
}
