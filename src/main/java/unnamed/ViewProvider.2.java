package unnamed;

import android.view.View;

public interface ViewProvider {
    /**
     * Must never return null.
     */
    @NotNull
    View getView();

    /**
     * Callers expect the view to update.
     */
    void refresh();
}
