/*
 * Builds the dialog fragment for deleting a user's ads. The ad type string is matched by name
 * against AdType, a display title is chosen, and everything is packed into an argument bundle for
 * a new DeleteMyAdsDialogFragment. The two shorter overloads fill in an empty draft id list or a
 * null title and then delegate to the five-argument method, which does all of the work. An ad type
 * string that matches no AdType name produces null instead of a dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import nl.brisabex.android.features.placing.mymp.deletedialog.AdType;
import nl.brisabex.android.features.placing.mymp.deletedialog.DeleteMyAdsDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nMyMpDeleteMyAdsDialogFactoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MyMpDeleteMyAdsDialogFactoryImpl.kt\ncom/horizon/android/feature/mympvertical/deletedialog/MyMpDeleteMyAdsDialogFactoryImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,53:1\n288#2,2:54\n1#3:56\n*S KotlinDebug\n*F\n+ 1 MyMpDeleteMyAdsDialogFactoryImpl.kt\ncom/horizon/android/feature/mympvertical/deletedialog/MyMpDeleteMyAdsDialogFactoryImpl\n*L\n25#1:54,2\n*E\n"})
public final class MyMpDeleteMyAdsDialogFactoryImpl implements DeleteAdsDialogFactory {
    public static final int $stable = 8;

    @NotNull
    private final Context applicationContext;

    // The context is used only to look up the fallback title string resource.
    public MyMpDeleteMyAdsDialogFactoryImpl(@NotNull Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.applicationContext = applicationContext;
    }

    // Returns null for an unknown type. Otherwise the fragment's arguments hold the draft ids as a
    // long array, the urns as a new ArrayList copy, the matched enum, the chosen title, and the
    // caller's bundle nested under the "bundle" key.
    @Override
    @Nullable
    public androidx.fragment.app.DialogFragment createDialog(@NotNull List<Long> draftAdIds, @NotNull List<String> adUrns, @NotNull String adType, @Nullable String str, @NotNull Bundle bundle) {
        Object obj;
        String string;
        Intrinsics.checkNotNullParameter(draftAdIds, "draftAdIds");
        Intrinsics.checkNotNullParameter(adUrns, "adUrns");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Linear search by exact, case-sensitive comparison with each constant's name(). If
        // nothing matches, obj is left null once the iterator runs out.
        Iterator<AdType> it = EntriesMappings.entries$0.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((AdType) obj).name(), adType)) {
                break;
            }
        }
        AdType myAdType = (AdType) obj;
        if (myAdType == null) {
            return null;
        }
        // A non-empty str is wrapped in double quotes, so a title of abc becomes "abc". A null or
        // empty str falls back to the eraseProductTitle resource string.
        if (str != null) {
            if (str.length() <= 0) {
                str = null;
            }
            if (str != null) {
                string = "\"" + str + "\"";
                if (string == null) {
                    string = this.applicationContext.getString(AppResources.StringIds.eraseProductTitle);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                }
            } else {
                string = this.applicationContext.getString(AppResources.StringIds.eraseProductTitle);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }
        } else {
            string = this.applicationContext.getString(AppResources.StringIds.eraseProductTitle);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        }
        Bundle bundle2 = new Bundle();
        // Converts the lists into types a Bundle can store; for example, ids [3, 5] become the
        // long array {3, 5}.
        bundle2.putLongArray("draftAdIds", CollectionsKt.toLongArray(draftAdIds));
        bundle2.putStringArrayList("adUrns", new ArrayList<>(adUrns));
        bundle2.putSerializable("adType", myAdType);
        bundle2.putString("adTitle", string);
        bundle2.putBundle("bundle", bundle);
        DeleteMyAdsDialogFragment deleteMyAdsDialogFragment = new DeleteMyAdsDialogFragment();
        deleteMyAdsDialogFragment.setArguments(bundle2);
        return deleteMyAdsDialogFragment;
    }

    @Override
    @Nullable
    public androidx.fragment.app.DialogFragment createDialog(@NotNull List<String> adUrns, @NotNull String adType, @Nullable String str, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(adUrns, "adUrns");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Passes an empty draft id list, so only urns reach the dialog.
        return createDialog(CollectionsKt.emptyList(), adUrns, adType, str, bundle);
    }

    @Nullable
    public androidx.fragment.app.DialogFragment createDialog(@NotNull List<String> adUrns, @NotNull String adType, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(adUrns, "adUrns");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Passes a null title, so the dialog always gets the resource fallback title.
        return createDialog(adUrns, adType, null, bundle);
    }

    // Cached entries of AdType, used for the lookup by name.
    public static final class EntriesMappings {
        public static final EnumEntries<AdType> entries$0 = EnumEntriesKt.enumEntries(AdType.values());
    }
}
