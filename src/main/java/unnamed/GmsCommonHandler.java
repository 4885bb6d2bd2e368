/*
 * Empty implementation of a Play services interface; the public constructor discards its argument.
 */
package unnamed;

public final class GmsCommonHandler implements com.google.android.gms.internal.common.zze {

    public GmsCommonHandler(com.google.android.gms.internal.common.zzf ignored) {
    }

    private GmsCommonHandler() {
    }
}
