/*
 * Private constants for array-map code: a log tag, two boolean switches and a base size of 4.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ArrayMapConstants {

    @NonNull
    private static final String TAG = "ArrayMap";
    private static final boolean DEBUG = false;
    private static final boolean CONCURRENT_MODIFICATION_EXCEPTIONS = true;
    private static final int BASE_SIZE = 4;
}
