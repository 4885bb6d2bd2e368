/*
 * Builds SponsoredContentViewModel instances for the AndroidX ViewModelProvider. The constructor
 * checks its required arguments, keeps the ad unit id, source and action performer, and creates
 * one NativeAdRepo. create then passes those same four values to every view model it makes, so all
 * view models from one factory share that repo.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.SponsoredContentViewModel;

import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.nativead.NativeAdRepo;
import com.evtetec.android.core.utils.action.IActionPerformer;
import nl.brisabex.android.nativead.model.EventSource;

public final class SponsoredContentViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    @NonNull private final String sponsoredAdUnitId;
    @Nullable private final EventSource source;
    @NonNull private final NativeAdRepo nativeAdRepo;
    @NonNull private final IActionPerformer actionPerformer;

    /**
     * Creates a factory for {@link SponsoredContentViewModel}.
     *
     * @param sponsoredAdUnitId the ad unit id of the sponsored ad
     * @param source source of the item
     * @param extraApis passed to the {@link NativeAdRepo}
     * @param actionPerformer the {@link ActionPerformer}
     */
    public SponsoredContentViewModelFactory(@NonNull String sponsoredAdUnitId,
                                            @Nullable EventSource source,
                                            @NonNull ImpressionUrlCaller extraApis,
                                            @NonNull IActionPerformer actionPerformer) {
        // Only the three non-null parameters are checked; source may be null and is stored as
        // given.
        Intrinsics.checkNotNullParameter(sponsoredAdUnitId, "sponsoredAdUnitId");
        Intrinsics.checkNotNullParameter(extraApis, "extraApis");
        Intrinsics.checkNotNullParameter(actionPerformer, "actionPerformer");

        this.sponsoredAdUnitId = sponsoredAdUnitId;
        this.source = source;
        this.actionPerformer = actionPerformer;

        // The repo is built once here, from the BFF service of the merged API held by the
        // ApiProvider singleton, combined with extraApis.
        this.nativeAdRepo = new NativeAdRepo(ApiProvider.Companion.getInstance().getMergedApi().getBffApiService(), extraApis);
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is only null-checked; the result is always a SponsoredContentViewModel,
        // whatever class is asked for.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        //noinspection unchecked
        return (T) new SponsoredContentViewModel(sponsoredAdUnitId, source, nativeAdRepo, actionPerformer);
    }
}
