/*
 * Java-callable helpers that wrap a caller's encoding block between beginning and ending a
 * composite on a kotlinx.serialization Encoder. Each method opens a collection or structure, hands
 * the resulting CompositeEncoder to the block, then calls endStructure with the same descriptor.
 * The block therefore only writes elements and never opens or closes the composite itself. The
 * collection variant also walks the elements for the caller, passing each with its zero-based
 * index.
 */
package unnamed;

import java.util.Collection;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nEncoding.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Encoding.kt\nkotlinx/serialization/encoding/EncodingKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,507:1\n488#1,2:508\n490#1,2:513\n1864#2,3:510\n*S KotlinDebug\n*F\n+ 1 Encoding.kt\nkotlinx/serialization/encoding/EncodingKt\n*L\n501#1:508,2\n501#1:513,2\n502#1:510,3\n*E\n")
public final class EncodingHelpersKt {
    /**
     * The size goes to beginCollection exactly as given; nothing checks it against how many
     * elements the block actually writes.
     */
    public static final void encodeCollection(
            @NotNull Encoder encoder,
            @NotNull SerialDescriptor descriptor,
            int collectionSize,
            @NotNull UnaryFunction2<? super CompositeEncoder, Unit> block
    ) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(block, "block");
        CompositeEncoder composite = encoder.beginCollection(descriptor, collectionSize);
        block.invoke(composite);
        composite.endStructure(descriptor);
    }

    public static final <E> void encodeCollection(
            @NotNull Encoder encoder,
            @NotNull SerialDescriptor descriptor,
            @NotNull Collection<? extends E> collection,
            @NotNull ComposeFunction3<? super CompositeEncoder, ? super Integer, ? super E, Unit> block
    ) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(block, "block");
        // The size comes from collection.size() before iterating, so a 3-element list begins a
        // collection of size 3 and the block then receives indices 0, 1 and 2.
        CompositeEncoder composite = encoder.beginCollection(descriptor, collection.size());
        int index = 0;
        for (E element : collection) {
            int currentIndex = index + 1;
            // The index is checked before it is used. After Integer.MAX_VALUE elements the
            // increment wraps negative, and this throws instead of passing a negative index to the
            // block.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            block.invoke(composite, index, element);
            index = currentIndex;
        }
        composite.endStructure(descriptor);
    }

    public static final void encodeStructure(
            @NotNull Encoder encoder,
            @NotNull SerialDescriptor descriptor,
            @NotNull UnaryFunction2<? super CompositeEncoder, Unit> block
    ) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(block, "block");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        block.invoke(composite);
        composite.endStructure(descriptor);
    }
}
