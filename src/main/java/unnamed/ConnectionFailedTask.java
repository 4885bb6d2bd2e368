/*
 * Holds a failed connection result until it is run: the constructor hands zabf to BaseTask2 and
 * keeps the manager and the result, and execute passes the manager's owner with that result to
 * zaaw.zas.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabf;

/**
 * Failed connection task.
 */
public final class ConnectionFailedTask extends BaseTask2 {
    final GmsClientManager outer;
    final ConnectionResult connectionResult;

    public ConnectionFailedTask(GmsClientManager gmsClientManager, zabf zabf, ConnectionResult connectionResult) {
        super(zabf);
        this.outer = gmsClientManager;
        this.connectionResult = connectionResult;
    }

    @Override
    @GuardedBy("mLock")
    public final void execute() {
        zaaw.zas(outer.owner, connectionResult);
    }
}
