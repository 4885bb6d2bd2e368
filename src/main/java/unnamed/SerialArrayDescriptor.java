/*
 * Descriptor for an array of a primitive kind. Its serial name is the primitive's name with Array
 * appended.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SerialArrayDescriptor extends SerialDescriptorBase {
   @NotNull
   private final String serialName;

   public SerialArrayDescriptor(@NotNull kotlinx.serialization.descriptors.a primitive) {
      Intrinsics.checkNotNullParameter(primitive, "primitive");
      super(primitive, null);
      // For a primitive named Int the name becomes IntArray. It is computed once here and returned
      // from then on.
      this.serialName = primitive.getSerialName() + "Array";
   }

   @Override
   @NotNull
   public String getSerialName() {
      return this.serialName;
   }
}
