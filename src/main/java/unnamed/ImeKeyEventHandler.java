/*
 * Sends each key event through the input method manager's dispatchKeyEventFromInputMethod,
 * targeting the view held by the base class, and needs API 24.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(24)
public class ImeKeyEventHandler extends BaseKeyEventHandler {

    public ImeKeyEventHandler(@NonNull View view) {
        super(view);
    }

    @Override
    public void sendKeyEvent(@NonNull KeyEvent keyDown) {
        requireImm().dispatchKeyEventFromInputMethod(getView(), keyDown);
    }
}
