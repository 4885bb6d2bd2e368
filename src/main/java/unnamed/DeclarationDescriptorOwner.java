package unnamed;

/**
 * Narrows the inherited getter: implementations must return a non-null Container.
 */
public interface DeclarationDescriptorOwner extends DeclarationDescriptor {
    @Override // unnamed.DeclarationDescriptor
    @NonNullable
    Container getContainingDeclaration();
}
