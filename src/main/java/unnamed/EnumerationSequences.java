/*
 * Adapts a Java Enumeration to an Iterator and hands that to p9e.asSequence to get a Kotlin
 * Sequence, rejecting a null receiver first.
 */
package unnamed;

import java.util.Enumeration;

import kotlin.collections.CollectionsKt;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public class EnumerationSequences extends q9e {
    @InlineOnly
    private static final <T> Sequence<T> asSequence(Enumeration<T> $this$asSequence) {
        Intrinsics.checkNotNullParameter($this$asSequence, "<this>");
        return p9e.asSequence(CollectionsKt.iterator($this$asSequence));
    }
}
