package unnamed;

import android.content.Context;
import android.os.Build;
import org.jetbrains.annotations.NotNull;

public final class FontResolverKt {

    /**
     * Android specific implementation for [AndroidFontResolveInterceptor]
     */
    @NotNull
    public static final FontWeightAdjustmentInterceptor AndroidFontResolveInterceptor(@NotNull Context context) {
        // fontWeightAdjustment is only available from API 31 on
        int i = Build.VERSION.SDK_INT >= 31 ? context.getResources().getConfiguration().fontWeightAdjustment : 0;
        // Devices below API 31 pass 0, so the interceptor gets a value on every API level.
        return new FontWeightAdjustmentInterceptor(i);
    }
}
