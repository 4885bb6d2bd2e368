package unnamed;

import org.jetbrains.annotations.NotNull;
import android.view.Window;

/**
 * Provides a {@link Window}.
 */
public interface WindowProvider {

    /**
     * Returns the [Window] associated with the provider.
     * @return  associated Window
     */
    @NotNull
    Window getWindow();
}
