/*
 * Computes a view's transform into window coordinates on API 29 and later. The view's on-screen
 * transform is shifted by the difference between the root view's window offset and its screen
 * offset. The result is then copied into the caller's float array. The scratch matrix and position
 * array are shared by every call on an instance.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

@RequiresApi(29)
public final class WindowMatrixCalculator implements ViewMatrixCalculator {
    @NotNull
    private final Matrix tmpMatrix = new Matrix();
    @NotNull
    private final int[] tmpPosition = {0, 0};

    @Override
    @DoNotInline
    public void calculateMatrixToWindow_EL8BTi8(@NotNull View view, @NotNull float[] matrix) {
        View rootView;
        this.tmpMatrix.reset();
        view.transformMatrixToGlobal(this.tmpMatrix);
        ViewParent parent = view.getParent();
        // Walks up the parents until one is not a View, leaving rootView as the topmost View of
        // the hierarchy.
        while (true) {
            rootView = view;
            if (!(parent instanceof View)) {
                break;
            }
            view = (View) parent;
            parent = view.getParent();
        }
        rootView.getLocationOnScreen(this.tmpPosition);
        int[] position = this.tmpPosition;
        // The screen offset is saved before the same array is overwritten with the window offset.
        int i = position[0];
        int i2 = position[1];
        // Example: a root at screen (0, 100) and at window (0, 0) gives a translation of (0,
        // -100).
        rootView.getLocationInWindow(position);
        // Shift from screen coordinates to window coordinates
        this.tmpMatrix.postTranslate((float) (this.tmpPosition[0] - i), (float) (this.tmpPosition[1] - i2));
        MatrixUtils.setFrom_tU_YjHk(matrix, this.tmpMatrix);
    }
}
