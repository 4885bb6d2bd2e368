/*
 * Pairs a check, canHandleAction, with handleAction, which works on a checkout Action using the
 * hosting Activity.
 */
package unnamed;

import android.app.Activity;

import com.adyen.checkout.components.core.action.Action;
import androidx.annotation.NonNull;

public interface ActionHandler extends DelegateHolder {
    boolean canHandleAction(@NonNull Action action);

    void handleAction(@NonNull Action action, @NonNull Activity activity);
}
