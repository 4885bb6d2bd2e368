/*
 * Declares a callable member descriptor that yields an enhanced descriptor from enhancement info:
 * one nullable item, a list, one required item and an optional user-data key and value pair.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EnhanceableDescriptor extends CallableMemberDescriptor {
    @NonNull
    EnhanceableDescriptor enhance(@Nullable EnhancementInfo enhancementInfo, @NonNull List<EnhancementInfo> list, @NonNull EnhancementInfo enhancementInfo2, @Nullable Pair<kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey<?>, ?> pair);
}
