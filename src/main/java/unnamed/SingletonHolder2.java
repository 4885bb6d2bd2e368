/*
 * Holds one eagerly created instance; the private constructor prevents any other instance from
 * being made.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class SingletonHolder2 {

    public static final SingletonHolder2 instance = new SingletonHolder2();

    private SingletonHolder2() { }
}
