/*
 * Decides whether a caller may control media sessions. Access is granted if the caller holds the
 * media content control permission; otherwise the decision falls to the parent policy.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.content.Context;
import android.content.pm.PackageManager;

@RequiresApi(21)
public class MediaControlPermissionPolicy extends MediaControlPolicy {

    public MediaControlPermissionPolicy(Context context) {
        super(context);
        mContext = context;
    }

    private boolean hasMediaControlPermission(@NonNull MediaSessionAccess.CallerInfo info) {
        // Checks the permission for the caller's pid and uid, not for this app's own process.
        return getContext().checkPermission(android.Manifest.permission.MEDIA_CONTENT_CONTROL,
                info.getPid(), info.getUid()) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isTrustedForMediaControl(@NonNull MediaSessionAccess.CallerInfo info) {
        // Short-circuits, so the parent policy is consulted only when the permission check fails.
        return hasMediaControlPermission(info) || super.isTrustedForMediaControl(info);
    }
}
