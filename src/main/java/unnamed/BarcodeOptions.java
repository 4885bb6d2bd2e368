/*
 * Message class with one shared default instance, whose string fields start empty and whose list
 * fields start from zzed.zzO(). zzg answers the zzed base by index with a fresh instance, the
 * default instance or the initialization flag. The public getters expose the fields directly.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzcb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzcd;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzci;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

import java.util.List;

public final class BarcodeOptions extends zzed implements zzfp {

    private static final BarcodeOptions DEFAULT_INSTANCE = new BarcodeOptions();
    private byte memoizedIsInitialized;
    private int bitField;
    private zzcd settings;
    private String value;
    private String label;
    private zzel formats;
    private zzel fields;
    private zzel tags;
    private zzel ids;
    private String description;

    static {
        // Runs once at class load, passing the class and the shared default instance to zzed.zzU
        // before any static getter can hand that instance out.
        zzed.zzU(BarcodeOptions.class, DEFAULT_INSTANCE);
    }

    private BarcodeOptions() {
        this.memoizedIsInitialized = (byte)2;
        this.value = "";
        this.label = "";
        this.formats = zzed.zzO();
        this.fields = zzed.zzO();
        this.tags = zzed.zzO();
        this.ids = zzed.zzO();
        this.description = "";
    }

    public static BarcodeOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BarcodeOptions getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final zzcd getSettings() {
        // A settings field that was never set (null) is replaced by zzcd.zzb() for the caller.
        return this.settings == null ? zzcd.zzb() : this.settings;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List getIds() {
        // Returns the zzel field itself, so callers see the message's own list rather than a copy.
        return this.ids;
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object zzg(int method, Object arg, Object extra) {
        switch(method) {
            case 1:
                return this.memoizedIsInitialized;
            case 3:
                // Hands zzed.zzR the default instance and an array that includes the zzci,
                // OptionsType and zzcb classes.
                Object[] objects = new Object[]{"", "", "", "", "", zzci.class, "", OptionsType.class, "", "", zzcb.class, ""};
                return zzed.zzR(DEFAULT_INSTANCE, "", objects);
            case 4:
                // Cases 4 and 6 differ: 4 builds a new empty instance while 6 returns the shared
                // default.
                return new BarcodeOptions();
            case 5:
                return new BuilderStub(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        // Any index not matched above stores 0 in the flag if arg is null or 1 otherwise, then
        // returns null.
        this.memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
        return null;
    }

    public final List getFields() {
        return this.fields;
    }

    public final List getFormats() {
        return this.formats;
    }

    public final List getTags() {
        return this.tags;
    }
}
