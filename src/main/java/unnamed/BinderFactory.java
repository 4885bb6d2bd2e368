/*
 * Creates an Android Binder, handing the given string to its constructor.
 */
package unnamed;

import android.os.Binder;

public final class BinderFactory {
    public static Binder createBinder(String str) {
        return new Binder(str);
    }
}
