/*
 * Type constructor that can report its original type parameter, or null when it has none.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface OriginalTypeParameterProvider extends TypeConstructorModel {
    @Nullable
    TypeParameterModel getOriginalTypeParameter();
}
