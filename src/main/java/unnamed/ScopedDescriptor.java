/*
 * Descriptor that exposes its containing module, fully qualified name and member scope, all
 * declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public interface ScopedDescriptor extends TipFeatureMarker {
    @NonNull
    ModuleDescriptor getContainingDeclaration();

    @NonNull
    FqName getFqName();

    @NonNull
    MemberScope getMemberScope();
}
