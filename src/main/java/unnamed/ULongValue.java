/*
 * Holds a Kotlin ULong constant whose bits are stored in a signed Long. getType finds the ULong
 * class across the module's dependencies and falls back to an error type when it cannot be found.
 * toString renders the value in source form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ULongValue extends ConstantValue2<Long> {
   public ULongValue(long value) {
      super(Long.valueOf(value));
   }

   @Override
   @NotNull
   public EnhancementInfo getType(@NotNull ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      ClassDescriptor classDescriptor = FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardNames.FqNames.uLong);
      BoundType defaultType = classDescriptor == null ? null : classDescriptor.getDefaultType();
      if (defaultType == null) {
         // Without this fallback a module lacking ULong would yield a null type. The error kind
         // NOT_FOUND_UNSIGNED_TYPE records why the lookup failed.
         defaultType = ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "ULong");
      }

      return (EnhancementInfo)defaultType;
   }

   @Override
   @NotNull
   public String toString() {
      // The signed long is printed as is, so 5 renders as "5.toULong()" and a stored -1 renders as
      // "-1.toULong()".
      return ((Number)this.getValue()).longValue() + ".toULong()";
   }
}
