/*
 * Declares a holder that accepts a LifecycleDelegate and reports an integer state code.
 */
package unnamed;

import com.google.android.gms.dynamic.LifecycleDelegate;

public interface LifecycleDelegateHolder {
    void setDelegate(LifecycleDelegate delegate);

    int getStateCode();
}
