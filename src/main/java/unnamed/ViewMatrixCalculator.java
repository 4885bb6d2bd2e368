package unnamed;

import org.jetbrains.annotations.NotNull;
import android.view.View;

/**
 * Calculate the window transformation matrix for a given view.
 */
public interface ViewMatrixCalculator {

    /**
     * Calculates the matrix that transforms the view's local coordinates into window coordinates.
     *
     * @param view the view for which to calculate the matrix
     * @param matrix the array that receives the result matrix
     */
    void calculateMatrixToWindow_EL8BTi8(@NotNull View view, @NotNull float[] matrix);
}
