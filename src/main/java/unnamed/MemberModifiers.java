/*
 * Exposes a member's visibility plus its final, abstract and static flags.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface MemberModifiers extends fl7 {
    @NotNull
    mrh getVisibility();

    boolean isFinal();
    boolean isAbstract();
    boolean isStatic();
}
