/*
 * Narrows DeclarationDescriptor so its containing declaration is typed as a non-null Container.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface DeclarationDescriptorOwner extends DeclarationDescriptor {
    @Override // unnamed.DeclarationDescriptor
    @NonNull
    Container getContainingDeclaration();
}
