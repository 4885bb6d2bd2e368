/*
 * Package fragment descriptor whose getMemberScope always returns the shared
 * MemberScope.b.INSTANCE; its constructor just hands the module and package name to
 * PackageFragmentDescriptorBase.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import org.jetbrains.annotations.NotNull;

public final class EmptyPackageFragmentDescriptor extends PackageFragmentDescriptorBase {
    public EmptyPackageFragmentDescriptor(@NotNull ModuleDescriptor moduleDescriptor, @NotNull FqName fqName) {
        super(moduleDescriptor, fqName);
    }

    @Override
    @NotNull
    public MemberScope.b getMemberScope() {
        return MemberScope.b.INSTANCE;
    }
}
