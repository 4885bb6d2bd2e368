/*
 * Numeric constant holding an int whose type is resolved on each call to the Int type of the given
 * module's built-ins.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class IntAnnotationValue extends NumericConstant<Integer> {
   @NonNull
   @Override
   public BoundType getType(@NonNull ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      BoundType intType = module.getBuiltIns().getIntType();
      Intrinsics.checkNotNullExpressionValue(intType, "module.builtIns.intType");
      return intType;
   }

   public IntAnnotationValue(int value) {
      super(value);
   }
}
