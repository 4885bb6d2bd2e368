/*
 * Holds two private string keys, one for an ad and one for a dialog type.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AdDialogArguments {

    @NonNull private static final String ARG_AD = "ad";
    @NonNull private static final String ARG_DIALOG_TYPE = "dialogType";
}
