/*
 * Describes a Kotlin type parameter: its position, its variance, whether it is reified, and its
 * upper bounds, plus access to its storage manager and type constructor.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeParameterDescriptor extends ClassifierDescriptor, TypeParameterMarker {

    @NonNull
    StorageManager getStorageManager();

    /**
     * Redeclared here to mark the result non-null.
     */
    @Override
    @NonNull
    TypeConstructor getTypeConstructor();

    boolean isReified();

    @NonNull
    Variance getVariance();

    int getIndex();

    @NonNull
    List<KotlinType> getUpperBounds();

    boolean isCapturedFromOuterDeclaration();

    @NonNull
    TypeParameterDescriptor getOriginal();
}
