/*
 * Callback that receives a result Bundle through its handleSuccessfulLogin method.
 */
package unnamed;

import android.os.Bundle;

public interface LoginResultListener {
    void handleSuccessfulLogin(Bundle result);
}
