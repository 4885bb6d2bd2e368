/*
 * Base adapter for serializers of collections whose elements are all handled by one element
 * serializer. Size and iteration go straight to the collection, so subclasses only supply building
 * and the concrete collection type.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@ExperimentalApi
public abstract class ElementCollectionAdapter<E, C extends Collection<? extends E>, B> extends CollectionLikeAdapter<E, C, B> {
   public ElementCollectionAdapter(@NotNull KSerializer<E> element) {
      Intrinsics.checkNotNullParameter(element, "element");
      super(element, null);
   }

   @Override
   @NotNull
   public Iterator<E> collectionIterator(@NotNull C collection) {
      Intrinsics.checkNotNullParameter(collection, "<this>");
      // The cast widens the iterator from a subtype of E to E; elements are only read through it,
      // so no wrong type goes in.
      return (Iterator<E>) collection.iterator();
   }

   @Override
   public int collectionSize(@NotNull C collection) {
      Intrinsics.checkNotNullParameter(collection, "<this>");
      return collection.size();
   }
}
