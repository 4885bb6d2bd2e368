/*
 * Declaration contract that narrows the containing declaration to a Container and adds a non-null
 * EnhancementInfo type.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface DeclarationWithType extends kotlin.reflect.jvm.internal.impl.descriptors.a {
    @Override // kotlin.reflect.jvm.internal.impl.descriptors.a
    @NonNull
    Container getContainingDeclaration();

    @NonNull
    EnhancementInfo getType();
}
