/*
 * Handles two timeout messages for a client supervisor's table of connection records, keyed by the
 * message object. Message 0 drops a record that has become unused, unbinding it first if still
 * bound; message 1 forces a disconnect on a record still in state 3. Both paths lock the shared
 * record map, so they cannot interleave with other code that locks that map.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzo;
import com.google.android.gms.common.internal.zzq;

public final class ConnectionTimeoutHandler implements Handler.Callback {
    final ClientSupervisorImpl supervisor;

    public ConnectionTimeoutHandler(ClientSupervisorImpl clientSupervisor, zzq unused) {
        this.supervisor = clientSupervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Any value other than 0 or 1 returns false, leaving the message to the Handler's own
        // handling.
        int i = message.what;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            synchronized (ClientSupervisorImpl.getConnectionRecords(this.supervisor)) {
                zzo zzo = (zzo) message.obj;
                ConnectionRecord connectionRecord = (ConnectionRecord) ClientSupervisorImpl.getConnectionRecords(this.supervisor).get(zzo);
                // Does nothing when no record exists for the key or the record has left state 3
                // since the message was posted.
                if (!(connectionRecord == null || connectionRecord.getState() != 3)) {
                    String valueOf = String.valueOf(zzo);
                    Log.e("GmsClientSupervisor", new StringBuilder(valueOf.length() + 47).append("Timeout waiting for ServiceConnection callback ").append(valueOf).toString(), new Exception());
                    ComponentName componentName = connectionRecord.getComponentName();
                    // Picks a component name for the disconnect callback: the record's own, else
                    // the key's, else one built from the key's package-like string with class name
                    // "unknown"; checkNotNull throws if that string is null too.
                    if (componentName == null) {
                        componentName = zzo.zza();
                    }
                    if (componentName == null) {
                        String zzc = zzo.zzc();
                        Preconditions.checkNotNull(zzc);
                        componentName = new ComponentName(zzc, "unknown");
                    }
                    connectionRecord.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        // What-value 0 path.
        synchronized (ClientSupervisorImpl.getConnectionRecords(this.supervisor)) {
            zzo zzo2 = (zzo) message.obj;
            ConnectionRecord connectionRecord2 = (ConnectionRecord) ClientSupervisorImpl.getConnectionRecords(this.supervisor).get(zzo2);
            // A record that regained users after this message was queued is kept; only unused
            // records are unbound and removed from the map.
            if (!(connectionRecord2 == null || !connectionRecord2.isUnused())) {
                if (connectionRecord2.isBound()) {
                    connectionRecord2.unbind("GmsClientSupervisor");
                }
                ClientSupervisorImpl.getConnectionRecords(this.supervisor).remove(zzo2);
            }
        }
        return true;
    }
}
