/*
 * Provides a property delegate that reads a String argument from a Fragment's arguments bundle
 * under a fixed key, looking it up again on every read.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FragmentArgsKt {
    @NonNull
    public static final ActivityExtraDelegate<Fragment, String> stringArg(@NonNull final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new ActivityExtraDelegate<Fragment, String>() {
            @Override
            @NonNull
            public String getValue(@NonNull Fragment fragment, @NonNull KPropertyRef<?> kProperty) {
                Intrinsics.checkNotNullParameter(fragment, "thisRef");
                Intrinsics.checkNotNullParameter(kProperty, "property");
                // requireArguments throws if the fragment has no arguments bundle, and a missing
                // or null entry under key ends in the IllegalArgumentException below.
                String str = fragment.requireArguments().getString(key);
                if (str != null) {
                    return str;
                }
                throw new IllegalArgumentException(key + " not found");
            }
        };
    }
}
