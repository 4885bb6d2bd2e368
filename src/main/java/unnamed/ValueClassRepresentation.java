/*
 * Models how a value class is represented: as one underlying property (InlineClassRepresentation)
 * or as several named properties (MultiFieldClassRepresentation). mapUnderlyingType rebuilds the
 * same kind of representation, passing each underlying type through transform and keeping the
 * property names. It handles only these two subclasses and throws NoWhenBranchMatchedException for
 * any other.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

@SourceDebugExtension("SMAP\nValueClassRepresentation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValueClassRepresentation.kt\norg/jetbrains/kotlin/descriptors/ValueClassRepresentation\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,50:1\n1549#2:51\n1620#2,3:52\n*S KotlinDebug\n*F\n+ 1 ValueClassRepresentation.kt\norg/jetbrains/kotlin/descriptors/ValueClassRepresentation\n*L\n22#1:51\n22#1:52,3\n*E\n")
public abstract class ValueClassRepresentation<Type extends KotlinTypeMarker> {

    /**
     * The no-argument constructor is private, so subclasses declared outside this class must go
     * through the marker constructor, which only delegates to it.
     */
    private ValueClassRepresentation() {
    }

    public ValueClassRepresentation(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @NotNull
    public abstract List<Pair<CustomLabelName, Type>> getUnderlyingPropertyNamesToTypes();

    @NotNull
    public final <Other extends KotlinTypeMarker> ValueClassRepresentation<Other> mapUnderlyingType(@NotNull ChildVisitor<? super Type, ? extends Other> transform) {
        ValueClassRepresentation<Other> multiFieldClassRepresentation;
        Intrinsics.checkNotNullParameter(transform, "transform");
        if (this instanceof InlineClassRepresentation) {
            InlineClassRepresentation inlineClassRepresentation = (InlineClassRepresentation) this;
            multiFieldClassRepresentation = new InlineClassRepresentation<>(inlineClassRepresentation.getUnderlyingPropertyName(), (Other) ((ChildVisitor) transform).invoke(inlineClassRepresentation.getUnderlyingType()));
        } else {
            if (!(this instanceof MultiFieldClassRepresentation)) {
                throw new NoWhenBranchMatchedException();
            }
            Iterable<Pair<CustomLabelName, Type>> underlyingPropertyNamesToTypes = getUnderlyingPropertyNamesToTypes();
            // The capacity comes from collectionSizeOrDefault: the size when the iterable is a
            // Collection, else 10. Each pair keeps its name and gets a transformed type, so [(a,
            // T1), (b, T2)] becomes [(a, transform(T1)), (b, transform(T2))] in the same order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(underlyingPropertyNamesToTypes, 10));
            Iterator<Pair<CustomLabelName, Type>> it = underlyingPropertyNamesToTypes.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                arrayList.add(TupleUtilsKt.to((CustomLabelName) pair.component1(), (Other) ((ChildVisitor) transform).invoke((KotlinTypeMarker) pair.component2())));
            }
            multiFieldClassRepresentation = new MultiFieldClassRepresentation<>(arrayList);
        }
        return multiFieldClassRepresentation;
    }
}
