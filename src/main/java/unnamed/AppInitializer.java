/*
 * Static entry point that passes the given context on to AppRegistry's initialization.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

public class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(@NonNull Context context) {
        AppRegistry.initialize(context);
    }
}
