/*
 * Wraps an IBinder as a WindowToken that compares and hashes by the wrapped binder, so two
 * wrappers of one binder match as map or set keys.
 */
package unnamed;

import android.os.IBinder;

public class BinderToken implements WindowToken {

    private final IBinder mToken;

    public BinderToken(IBinder token) {
        mToken = token;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof BinderToken) && ((BinderToken) o).mToken.equals(mToken);
    }

    @Override
    public int hashCode() {
        return mToken.hashCode();
    }
}
