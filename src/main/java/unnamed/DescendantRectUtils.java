/*
 * Maps a rectangle from a descendant view's own coordinates into the coordinates of an ancestor
 * ViewGroup. It accounts for each view's left and top offset, each intermediate parent's scroll,
 * and any non-identity view matrix. offsetDescendantRect builds one combined matrix by walking up
 * the parent chain and maps the rectangle through it. getDescendantRect first sets the rectangle
 * to the view's full bounds. Each thread keeps one Matrix and one RectF and reuses them on later
 * calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DescendantRectUtils {

    /**
     * This matrix is shared by all calls on a thread. It must be reset before each use because
     * preTranslate and preConcat add to whatever transform is already there.
     */
    private static final ThreadLocal<Matrix> matrix = new ThreadLocal<>();
    private static final ThreadLocal<RectF> rectF = new ThreadLocal<>();

    public static void getDescendantRect(@NonNull ViewGroup viewGroup, @NonNull View view, @NonNull Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        offsetDescendantRect(viewGroup, view, rect);
    }

    private static void offsetDescendantMatrix(ViewParent parent, @NonNull View view, @NonNull Matrix matrix) {
        ViewParent viewParent = view.getParent();
        // The walk stops at the given ancestor, or at the first parent that is not a View.
        if ((viewParent instanceof View) && viewParent != parent) {
            View parentView = (View) viewParent;
            // The recursion reaches the view just below the ancestor first. Each level then
            // pre-multiplies its own scroll, offset and matrix, so the result maps child
            // coordinates outward.
            offsetDescendantMatrix(parent, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

    public static void offsetDescendantRect(@NonNull ViewGroup viewGroup, @NonNull View view, @NonNull Rect rect) {
        ThreadLocal<Matrix> threadLocal = matrix;
        Matrix transform = threadLocal.get();
        if (transform == null) {
            transform = new Matrix();
            threadLocal.set(transform);
        } else {
            transform.reset();
        }
        offsetDescendantMatrix(viewGroup, view, transform);
        ThreadLocal<RectF> rectFThreadLocal = rectF;
        RectF bounds = rectFThreadLocal.get();
        if (bounds == null) {
            bounds = new RectF();
            rectFThreadLocal.set(bounds);
        }
        bounds.set(rect);
        transform.mapRect(bounds);
        // Each edge is rounded by adding 0.5 and truncating. For example, 10.4 becomes 10 and 10.5
        // becomes 11, while -3.7 becomes -3 because the cast truncates toward zero.
        rect.set((int) (bounds.left + 0.5f), (int) (bounds.top + 0.5f), (int) (bounds.right + 0.5f), (int) (bounds.bottom + 0.5f));
    }
}
