/*
 * Describes a payload together with its size and whether it is enabled.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzdo;

public interface ClearcutValues {
    public zzdo getPayload();

    public int getSize();

    public boolean isEnabled();
}
