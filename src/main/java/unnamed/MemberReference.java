package unnamed;

public interface MemberReference extends HasAttributes {
    /// @return the access flags of this member
    int getAccessFlags();

    ConstantPool getDefiningClass();

    TypeDescriptor getName();

    TypeDescriptor getDescriptor();

    ClassWriter getNat();

    /**
     * Overrides the inherited accessor with an EntryList return type.
     */
    @Override
    EntryList getAttributes();
}
