/*
 * Supplies each element's tag by joining the tag of the element being decoded with the child
 * element's name. getTag takes the name from elementName and passes it to nested. nested reads the
 * current tag and hands both to composeName; composeName and elementName can be overridden to
 * change the naming.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.TaggedDecoder;

/**
 * Builds dot-separated tag names from the names of nested elements.
 */
@TagDecoderMarker
public abstract class TagNameDecoder extends TaggedDecoder<String> {
    @NonNull
    @Override
    public final String getTag(@NonNull final SerialDescriptor descriptor, final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return nested(elementName(descriptor, index));
    }


    @NonNull
    public String composeName(@NonNull final String parentName, @NonNull final String childName) {
        Intrinsics.checkNotNullParameter(parentName, "parentName");
        Intrinsics.checkNotNullParameter(childName, "childName");
        // At the top level there is no current tag, so nested passes an empty parent and the child
        // name stands alone: "city" rather than ".city".
        if (parentName.length() == 0) {
            return childName;
        }
        // With parent "address" and child "city" this yields "address.city".
        return parentName + '.' + childName;
    }

    @NonNull
    public String elementName(@NonNull final SerialDescriptor descriptor, final int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return descriptor.getElementName(index);
    }

    @NonNull
    public final String nested(@NonNull final String nestedName) {
        Intrinsics.checkNotNullParameter(nestedName, "nestedName");
        final String currentTagOrNull = getCurrentTagOrNull();
        final String parentName = currentTagOrNull == null ? "" : currentTagOrNull;
        return composeName(parentName, nestedName);
    }
}
