/*
 * Gives API 28 and later code access to the platform MediaSessionManager, which the constructor
 * fetches from the context's system services. The trust check passes straight to the superclass.
 * The nested class keeps a platform RemoteUserInfo next to the package, pid and uid it hands to
 * its superclass.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import android.content.Context;
import android.media.session.MediaSessionManager;

@RequiresApi(28)
public class MediaSessionManagerImplApi28 extends MediaControlPermissionPolicy {
    MediaSessionManager mObject;
    public MediaSessionManagerImplApi28(Context context) {
        super(context);
        mObject = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
    }
    @Override
    public boolean isTrustedForMediaControl(MediaSessionInfo.CallerInfo userInfo) {
        // Delegates unchanged; mObject is not consulted here.
        return super.isTrustedForMediaControl(userInfo);
    }
    @RequiresApi(28)
    public static final class RemoteUserInfoImplApi28 extends MediaControlPolicy.RemoteUserInfo {
        final MediaSessionManager.RemoteUserInfo mObject;
        public RemoteUserInfoImplApi28(String packageName, int pid, int uid) {
            super(packageName, pid, uid);
            // Builds the platform object from the same three values passed to super, so both
            // copies agree.
            mObject = RemoteUserInfoFactory.createRemoteUserInfo(packageName, pid, uid);
        }
        public RemoteUserInfoImplApi28(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
            super(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
            // Reuses the given object and copies its fields into super, so the two stay
            // consistent.
            mObject = remoteUserInfo;
        }
        /**
         * Reads the name from the argument, not from this instance's mObject.
         */
        public static String getPackageName(MediaSessionManager.RemoteUserInfo mObject) {
            return mObject.getPackageName();
        }
    }
}
