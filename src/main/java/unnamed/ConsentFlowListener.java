/*
 * Callbacks a consent flow uses to report acceptance, refusal or restart.
 */
package unnamed;

import android.app.Activity;
import androidx.annotation.NonNull;

public interface ConsentFlowListener {

    void accept(@NonNull Activity activity);

    void decline();

    void restartFlow();
}
