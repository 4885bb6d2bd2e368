/*
 * Module holding the Android Context it was built with; Intrinsics rejects a null context at
 * construction.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@ModuleDeclaration
public final class AppModule {

    @NotNull
    public final Context context;

    public AppModule(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
