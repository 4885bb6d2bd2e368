/*
 * Single-method callback that receives a boolean flag and a FragmentActivity and returns nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface FragmentCallback {

    void invoke(boolean added, @NonNull androidx.fragment.app.FragmentActivity fragment);
}
