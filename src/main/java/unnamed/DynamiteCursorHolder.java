/*
 * Holds a public, mutable Cursor field that starts null; the public constructor ignores its zzm
 * argument and delegates to the private no-argument one.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.gms.dynamite.zzm;

public final class DynamiteCursorHolder {
    public Cursor cursor;

    public DynamiteCursorHolder(zzm owner) {
        this();
    }

    private DynamiteCursorHolder() {
    }
}
