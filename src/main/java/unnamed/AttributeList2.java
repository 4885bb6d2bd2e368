/*
 * Collects key/value pairs as ValueElement entries in insertion order and exposes them for
 * iteration as an ElementSequence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 0
)
public final class AttributeList2 implements ElementSequence<ValueElement> {
   public static final int $stable = 8;
   @NonNull
   private final List<ValueElement> elements = new ArrayList<>();

   @Override
   @NonNull
   public Iterator<ValueElement> iterator() {
      return this.elements.iterator();
   }

   /**
    * Each call appends a new ValueElement and never replaces an existing one, so setting the same
    * key twice leaves both entries in the sequence, in call order.
    */
   public final void set(@NonNull String key, @Nullable Object value) {
      this.elements.add(new ValueElement(key, value));
   }
}
