/*
 * Contract for reading a value of type T from a decoder, described by its serial descriptor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Deserializer<T> {
   T deserialize(@NotNull Decoder2 decoder);

   @NotNull
   kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();
}
