/*
 * Holds a protobuf message that can stay in serialized form until it is first read.
 * ensureInitialized parses the stored bytes with the stored extension registry, or falls back to
 * the given default instance, and getValue returns the result. setValue replaces the message,
 * drops the bytes and marks the field dirty, so getSerializedSize then measures the message
 * instead of the bytes.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public class LazyField {
    private ByteString bytes;
    private ExtensionRegistryLite extensionRegistry;
    private volatile boolean isDirty;
    protected volatile MessageLite value;

    public void ensureInitialized(MessageLite defaultInstance) {
        // The unlocked null check skips the lock once a value exists, and the second check inside
        // the lock stops two threads from both parsing; volatile makes the stored message visible
        // across threads.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        ByteString byteString = this.bytes;
                        if (byteString != null) {
                            this.value = (MessageLite) defaultInstance.getParserForType().parseFrom(byteString, this.extensionRegistry);
                        } else {
                            this.value = defaultInstance;
                        }
                    } catch (IOException ignored) {
                        // A parse failure leaves the value unset.
                    }
                }
            }
        }
    }

    public int getSerializedSize() {
        // Until setValue runs, the size comes from the stored bytes; with none stored the field
        // holds at most the default instance, which serializes to nothing.
        return this.isDirty ? this.value.getSerializedSize() : this.bytes != null ? this.bytes.size() : 0;
    }

    public MessageLite getValue(MessageLite defaultInstanceForType) {
        ensureInitialized(defaultInstanceForType);
        return this.value;
    }

    /**
     * Returns the message held before the call, which is null if nothing was set or parsed yet.
     */
    public MessageLite setValue(MessageLite value) {
        MessageLite previous = this.value;
        this.value = value;
        this.bytes = null;
        this.isDirty = true;
        return previous;
    }
}
