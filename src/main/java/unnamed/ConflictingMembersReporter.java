/*
 * Routes both kinds of member conflict, inherited and overriding, into one abstract conflict
 * callback, so subclasses handle both kinds the same way.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public abstract class ConflictingMembersReporter extends OverridingStrategy {

    public abstract void conflict(@NonNull CallableMemberDescriptor first, @NonNull CallableMemberDescriptor second);

    @Override
    public void inheritanceConflict(@NonNull CallableMemberDescriptor first, @NonNull CallableMemberDescriptor second) {
        // Kotlin intrinsic check: a null argument throws, naming the parameter, before conflict is
        // reached.
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        conflict(first, second);
    }

    @Override
    public void overrideConflict(@NonNull CallableMemberDescriptor fromSuper, @NonNull CallableMemberDescriptor fromCurrent) {
        Intrinsics.checkNotNullParameter(fromSuper, "fromSuper");
        Intrinsics.checkNotNullParameter(fromCurrent, "fromCurrent");
        // The supertype member is passed first, matching the first, second order that
        // inheritanceConflict uses.
        conflict(fromSuper, fromCurrent);
    }
}
