/*
 * Describes a package-level Container through its FqName, member scope, owning module and scoped
 * fragments; every getter except isEmpty is declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public interface PackageFragment extends Container {
    @NonNull
    FqName getFqName();

    @NonNull
    MemberScope getMemberScope();

    @NonNull
    List<ScopedDescriptor> getFragments();

    @NonNull
    ModuleDescriptor getModule();

    boolean isEmpty();
}
