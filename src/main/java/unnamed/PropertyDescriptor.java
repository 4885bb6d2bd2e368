/*
 * Member descriptor that adds a type, an enum-entry flag and a flag for a constant not-null
 * initializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PropertyDescriptor extends MemberDescriptor {
    boolean getHasConstantNotNullInitializer();

    @NotNull
    NamedMarker getType();

    boolean isEnumEntry();
}
