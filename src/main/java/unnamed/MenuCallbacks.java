package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallbacks {
    void onCreateMenu(@NonNull2 Menu menu, @NonNull2 MenuInflater menuInflater);

    boolean onMenuItemSelected(@NonNull2 MenuItem menuItem);

    default void onMenuClosed(@NonNull2 Menu menu) {
    }

    default void onPrepareMenu(@NonNull2 Menu menu) {
    }
}
