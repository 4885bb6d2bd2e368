/*
 * Turns a status code and optional extras into either no action or a ConnectionResult passed to
 * the subclass's handleFailure, with zza making that choice. Subclasses supply handleFailure and
 * isReady.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;
import androidx.annotation.Nullable;

public abstract class GmsResultHandler extends zzc {
    @Nullable
    public final Bundle extras;
   public final int statusCode;

    final BaseGmsClient baseGmsClient;
    @ConstructorMarker
    public GmsResultHandler(BaseGmsClient client, int statusCode, Bundle extras) {
        super(client, true);
        this.baseGmsClient = client;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    @Override
    public final void zza(Object listener) {
        // With status 0, a failure is reported only when isReady returns false, and then as code 8
        // with no intent; any other status is always reported with that same status.
        if (this.statusCode == 0) {
            if (!this.isReady()) {
                BaseGmsClient.zzi(this.baseGmsClient, 1, null);
                this.handleFailure(new ConnectionResult(8, null));
            }
        } else {
            BaseGmsClient.zzi(this.baseGmsClient, 1, null);
            Bundle bundle = this.extras;
            PendingIntent pendingIntent = null;
            if (bundle != null) {
                // The intent is read only from the extras key pendingIntent; without extras the
                // result carries null.
                PendingIntent pendingIntent1 = bundle.getParcelable("pendingIntent");

                pendingIntent = pendingIntent1;
            }

            this.handleFailure(new ConnectionResult(this.statusCode, pendingIntent));
        }
    }

    public abstract void handleFailure(ConnectionResult result);

    public abstract boolean isReady();

    @Override
    public final void zzc() {
    }
}
