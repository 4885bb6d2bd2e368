/*
 * Fills an editor's hint text from the nearest ancestor implementing HintHolder when the view
 * supplies none; the input connection is returned unchanged on every path.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class InputConnectionHints {
    private InputConnectionHints() {
    }

    public static InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        // A null connection or an already set hint leaves editorInfo untouched.
        if (inputConnection == null || editorInfo.hintText != null) {
            return inputConnection;
        }
        ViewParent parent = view.getParent();
        // Climbs until a parent is not a View; the first HintHolder found wins.
        while (parent instanceof View) {
            if (parent instanceof HintHolder) {
                editorInfo.hintText = ((HintHolder) parent).getHint();
                return inputConnection;
            }
            parent = parent.getParent();
        }
        return inputConnection;
    }
}
