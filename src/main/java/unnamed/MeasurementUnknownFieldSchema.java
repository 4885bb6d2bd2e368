package unnamed;

import com.google.android.gms.internal.measurement.zzii;
import com.google.android.gms.internal.measurement.zzkd;

import java.io.IOException;

public abstract class MeasurementUnknownFieldSchema<T, B> {
    public abstract int zza(T message);

    public abstract B zza();

    public abstract T zza(T message, T other);

    public abstract void zza(B builder, int fieldNumber, int value);

    public abstract void zza(B builder, int fieldNumber, long value);

    public abstract void zza(B builder, int fieldNumber, zzii value);

    public abstract void zza(B builder, int fieldNumber, T value);

    public abstract void zza(T message, ProtoWriter writer) throws IOException;

    public abstract boolean zza(ProtoReader reader);

    public abstract int zzb(T message);

    public abstract void zzb(B builder, int fieldNumber, long value);

    public abstract void zzb(T message, ProtoWriter writer) throws IOException;

    public abstract void zzb(Object message, B builder);

    public abstract B zzc(Object message);

    public abstract void zzc(Object message, T fields);

    public abstract T zzd(Object message);

    public abstract T zze(B builder);

    public abstract void zzf(Object message);

    // Reads one field from the reader into the builder; returns false at an end-group tag.
    public final boolean zza(B builder, ProtoReader reader) throws IOException {
        // Called once per field. Also called recursively for each field inside a group.
        int tag = reader.zzd();
        // Protobuf tag layout: field number above the low three bits, wire type in them. For
        // example, tag 26 is field 3 with wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        // Wire types: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 start group, 4 end group, 5
        // fixed 32-bit.
        if (wireType == 0) {
            zzb(builder, fieldNumber, reader.zzl());
            return true;
        } else if (wireType == 1) {
            zza(builder, fieldNumber, reader.zzk());
            return true;
        } else if (wireType == 2) {
            zza(builder, fieldNumber, reader.zzp());
            return true;
        } else if (wireType == 3) {
            B groupBuilder = zza();
            // End-group tag for the same field: field 3 gives 4 | 24 = 28.
            int endGroupTag = 4 | (fieldNumber << 3);
            // Reads nested fields until zzc returns Integer.MAX_VALUE or a nested read meets an
            // end-group tag.
            while (true) {
                if (reader.zzc() == Integer.MAX_VALUE) {
                    break;
                } else if (!zza(groupBuilder, reader)) {
                    break;
                }
            }
            // The closing tag must be this field's own end-group tag. Any other tag throws.
            if (endGroupTag == reader.zzd()) {
                zza(builder, fieldNumber, zze(groupBuilder));
                return true;
            }
            throw zzkd.zzb();
        } else if (wireType == 4) {
            // End-group returns false, so the enclosing group loop stops.
            return false;
        } else {
            if (wireType == 5) {
                zza(builder, fieldNumber, reader.zzf());
                return true;
            }
            // Wire types 6 and 7 are undefined and rejected.
            throw zzkd.zza();
        }
    }
}
