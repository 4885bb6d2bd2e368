/*
 * Turns an opt-in flag into the translated success message for either the opted-in or the
 * opted-out case, looked up through the injected StringProvider.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.core.base.StringProvider;
import kotlin.jvm.internal.Intrinsics;

public final class OptInSuccessMapper extends Mapper {

    @NonNull
    private final StringProvider stringProvider;

    public OptInSuccessMapper(@NonNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    public Object map(Object obj) {
        // The untyped entry point unboxes its argument, so a null or non-Boolean value throws
        // instead of reaching the typed overload.
        return map(((Boolean) obj).booleanValue());
    }

    @NonNull
    public String map(boolean optedIn) {
        // Each call asks the provider again; the result is not cached here.
        return this.stringProvider.getTranslatedString(optedIn ? OdiResources.StringIds.odiFormSuccessMessageOptedIn : OdiResources.StringIds.odiFormSuccessMessageOptedOut);
    }
}
