/*
 * Static, non-instantiable entry point that forwards a Context to Dependencies.init.
 */
package unnamed;

import android.content.Context;

import com.gemius.sdk.internal.Dependencies;

public final class GemiusInitializer {

    private GemiusInitializer() {
    }

    public static void init(Context context) {
        Dependencies.init(context);
    }
}
