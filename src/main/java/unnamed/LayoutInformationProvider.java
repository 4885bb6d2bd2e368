package unnamed;

import androidx.constraintlayout.compose.LayoutInfoFlags;
import org.jetbrains.annotations.NotNull;

/**
 * Provides layout information for a Composable.
 */
public interface LayoutInformationProvider {

    /**
     * Used to determine how the layout information should be applied.
     */
    @NotNull
    LayoutInfoFlags getLayoutInformationMode();

    /**
     * @return the forced height for the applied Composable
     */
    int getForcedHeight();

    /**
     * Receives the layout information text. getLayoutInformationMode decides how it is applied.
     */
    void setLayoutInformation(@NotNull String layoutInformation);

    /**
     * @return the forced width for the applied Composable
     */
    int getForcedWidth();
}
