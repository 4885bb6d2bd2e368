/*
 * Callback contract for building a menu and handling item selection; closing and preparing the
 * menu are optional hooks whose defaults do nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallbacks {
    void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater);

    boolean onMenuItemSelected(@NonNull MenuItem menuItem);

    default void onMenuClosed(@NonNull Menu menu) {
    }

    default void onPrepareMenu(@NonNull Menu menu) {
    }
}
