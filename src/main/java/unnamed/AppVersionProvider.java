/*
 * Reports the version code of the app's own installed package. invoke fetches PackageInfo with no
 * extra flags, choosing the API 33 flags overload or the older int overload by the running SDK,
 * and PackageInfoCompat turns that info into a long. A NameNotFoundException from either path is
 * rethrown unchecked, so callers get it without a throws clause.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCurrentAppVersionProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CurrentAppVersionProvider.kt\ncom/horizon/android/core/utils/updates/CurrentAppVersionProvider\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,34:1\n1#2:35\n*E\n")
public final class AppVersionProvider {
    @NonNull
    private final Context applicationContext;

    public AppVersionProvider(@NonNull Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.applicationContext = applicationContext;
    }

    private final PackageInfo getPackageInfo() {
        // TIRAMISU is API 33, where the PackageInfoFlags overload exists; older devices must use
        // the int overload.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? getPackageInfoNew() : getPackageInfoOld();
    }

    @RequiresApi(33)
    private final PackageInfo getPackageInfoNew() {
        try {
            PackageInfo packageInfo = applicationContext.getPackageManager()
                    .getPackageInfo(applicationContext.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
            Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            // sneakyThrow never returns normally; writing throw here only lets the compiler see
            // that the method ends.
            throw sneakyThrow(e);
        }
    }

    private final PackageInfo getPackageInfoOld() {
        try {
            PackageInfo packageInfo = applicationContext.getPackageManager()
                    .getPackageInfo(applicationContext.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    public final long invoke() {
        return PackageInfoCompat.getLongVersionCode(getPackageInfo());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged and no RuntimeException is ever created.
        throw (T) thrown;
    }
}
