/*
 * Contract for driving a soft keyboard: showing, hiding and restarting input, reporting whether it
 * is active, and sending it cursor anchor, extracted text and selection updates.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;

public interface SoftInputController {
    void hideSoftInput();

    boolean isActive();

    void restartInput();

    void showSoftInput();

    void updateCursorAnchorInfo(@NonNull CursorAnchorInfo cursorAnchorInfo);

    void updateExtractedText(int i, @NonNull ExtractedText extractedText);

    void updateSelection(int i, int i2, int i3, int i4);
}
