package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows the login options dialog (MessageDialogShower); the My MP screens inject it.
 */
public interface DialogProvider {
    void showWithMessage(FragmentManager fm, String message);

    void showWithMessage(FragmentManager fm, String message, Bundle extras);

    DialogFragment getDialog(String message, String origin, Bundle extra);

    void showWithDefaultMessage(FragmentManager fm);
}
