/*
 * Type descriptor that reports its kind as "method", passing container and data unchanged to the
 * parent.
 */
package unnamed;

public final class MethodTypeDescriptor extends TypeDescriptor {
    public MethodTypeDescriptor(DescriptorContainer container, DescriptorData data) {
        super(container, data);
    }

    @Override
    public String typeName() {
        return "method";
    }
}
