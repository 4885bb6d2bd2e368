/*
 * Returns a new, empty WindowInsets.Builder on each call to create.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {

    public static WindowInsets.Builder create() {
        return new WindowInsets.Builder();
    }
}
