/*
 * Reads protobuf-lite extensions from an extendable message and returns null, instead of a
 * default, when the value is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class MessageExtensions {

    @Nullable
    public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T getExtensionOrNull(@NonNull GeneratedMessageLite.ExtendableMessage<M> extendableMessage, @NonNull GeneratedMessageLite.GeneratedExtension<M, T> extension) {
        Intrinsics.checkNotNullParameter(extendableMessage, "<this>");
        Intrinsics.checkNotNullParameter(extension, "extension");
        // The hasExtension check comes first, so an unset singular extension yields null rather
        // than the extension's default value.
        if (extendableMessage.hasExtension(extension)) {
            return extendableMessage.getExtension(extension);
        }
        return null;
    }

    @Nullable
    public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T getExtensionOrNull(@NonNull GeneratedMessageLite.ExtendableMessage<M> extendableMessage, @NonNull GeneratedMessageLite.GeneratedExtension<M, List<T>> extension, int index) {
        Intrinsics.checkNotNullParameter(extendableMessage, "<this>");
        Intrinsics.checkNotNullParameter(extension, "extension");
        // An index at or past the element count gives null; with two elements, index 1 returns the
        // second element and index 2 returns null.
        if (index < extendableMessage.getExtensionCount(extension)) {
            return extendableMessage.getExtension(extension, index);
        }
        return null;
    }
}
