/*
 * Declares a read-only view of a type constructor. Callers obtain its parameters, supertypes and
 * built-ins, and refine returns a non-null constructor for a given refiner.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Collection;
import java.util.List;

public interface TypeConstructor extends TypeConstructorBase {
  @NonNull
  kotlin.reflect.jvm.internal.impl.builtins.d getBuiltIns();

  /**
   * Only this query may return null, so callers must handle a constructor with no declaring
   * descriptor.
   */
  @Nullable
  DeclarationDescriptor getDeclarationDescriptor();

  @NonNull
  List<TypeParameterDescriptor> getParameters();

  @NonNull
  Collection<EnhancementInfo> getSupertypes();

  boolean isDenotable();

  @NonNull
  TypeConstructor refine(
      @NonNull kotlin.reflect.jvm.internal.impl.types.checker.c refiner);
}
