/*
 * Declares the abstract operations a schema needs for a message value type T and its builder type
 * B. These cover reading the value from a message object and storing it back, merging two values,
 * and measuring their size. They also cover adding long and byte fields to a builder, writing
 * through a WireWriter, and marking a message immutable.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbb;

import java.io.IOException;

public abstract class MessageSchema5<T, B> {

    public abstract T getFromMessage(Object message);

    public abstract B newBuilder();

    public abstract T mergeFrom(T original, T other);

    public abstract int getMessageSetSize(T message);

    public abstract int getSerializedSize(T message);

    public abstract void addLongField(B builder, int fieldNumber, long value);

    public abstract void addBytesField(B builder, int fieldNumber, zzbb value);

    /**
     * Two write methods are declared side by side, one for fields and one for the whole value;
     * callers pick between them, and the base class sets no order between them.
     */
    public abstract void writeFieldsTo(T message, WireWriter writer) throws IOException;

    public abstract void writeTo(T message, WireWriter writer) throws IOException;

    public abstract void setToMessage(Object message, T value);

    public abstract void setBuilderToMessage(Object message, B builder);

    public abstract void makeImmutable(Object message);
}
