/*
 * Abstract contract for keeping protobuf fields that a schema does not recognize. They are
 * collected in a builder of type B, which is built into a set of type T. Subclasses supply
 * storage, sizing, writing and attachment to messages. mergeField is the shared parser: it reads
 * one tagged field and files it into the builder by wire type, recursing for groups.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;
import com.google.android.gms.internal.vision.zzjk;

import java.io.IOException;

public abstract class UnknownFieldSchema<T, B> {

    public abstract void writeMessage(T currentMessage, ProtoWriter proxyWriter) throws IOException;

    public abstract void writeFieldsDescending(T currentMessage, ProtoWriter proxyWriter) throws IOException;

    public abstract int getSerializedSize(T currentMessage);

    public abstract int getMessageSetSize(T currentMessage);

    public abstract B newBuilder();

    public abstract void setBuilder(Object message, B builder);

    public abstract void setMessage(Object message, T unknowns);

    public abstract B getBuilder(Object message);

    public abstract T getMessage(Object message);

    public abstract T build(B builder);

    public abstract T mergeMessages(T fieldSet, T appendFieldSet);

    public abstract boolean hasNextField(MessageReader reader);

    public abstract void addVarint64(B builder, int number, long value);

    public abstract void addFixed32(B builder, int number, int value);

    public abstract void addFixed64(B builder, int number, long value);

    public abstract void addBytes(B builder, int number, zzht value);

    /**
     * Adds a message to the builder.
     */
    public abstract void addMessage(B builder, int number, T value);

    public abstract void clearBuilder(Object message);

    /**
     * Returns false only on an end-group tag, which tells an enclosing group loop to stop. Wire
     * types 6 and 7 throw.
     */
    public final boolean mergeField(B unknowns, MessageReader reader) throws IOException {
        final int tag = reader.getTag();
        // For example, tag 26 gives field number 3 and wire type 2, a length-delimited field.
        final int fieldNumber = tag >>> 3;
        // the low three bits of the tag hold the wire type
        switch (tag & 7) {
            case 0:
                addVarint64(unknowns, fieldNumber, reader.readInt64());
                return true;
            case 1:
                addFixed64(unknowns, fieldNumber, reader.readFixed64());
                return true;
            case 2:
                addBytes(unknowns, fieldNumber, reader.readBytes());
                return true;
            case 3:
                final B subFields = newBuilder();
                // The shift binds tighter than the or, so field 3 gives 24 | 4 = 28, the matching
                // end-group tag.
                final int endGroupTag = 4 | fieldNumber << 3;
                do {
                    // Nested fields are merged until a call returns false at an end-group tag, or
                    // until the reader reports Integer.MAX_VALUE as the field number.
                    if (reader.getFieldNumber() == Integer.MAX_VALUE) {
                        break;
                    }
                } while (mergeField(subFields, reader));
                if (endGroupTag != reader.getTag()) {
                    throw zzjk.zze();
                }
                addMessage(unknowns, fieldNumber, build(subFields));
                return true;
            case 4:
                return false;
            case 5:
                addFixed32(unknowns, fieldNumber, reader.readFixed32());
                return true;
            default:
                throw zzjk.zzf();
        }
    }

}
