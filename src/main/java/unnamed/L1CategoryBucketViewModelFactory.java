/*
 * Builds one dependency chain per factory: the shared merged API supplies a backend service, which
 * with the database adapter feeds a repository, which feeds a use case. Each create call returns a
 * new view model bound to the stored category id and that same use case.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.evtetec.android.feature.categories.viewmodel.L1CategoryBucketViewModel;

import nl.brisabex.android.features.category.repo.L1Repo;
import nl.brisabex.android.persistence.BrisabexDbAdapter;
import nl.brisabex.android.apis.ApiProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

public final class L1CategoryBucketViewModelFactory implements ViewModelProvider.Factory {

    private final int categoryId;
    @NonNull
    private final MarketApi mergedApi;
    @NonNull
    private final CombinedServices bffApiService;
    @NonNull
    private final L1Repo l1Repo;
    @NonNull
    private final L1CategoryUseCase l1CategoryUseCase;

    public L1CategoryBucketViewModelFactory(final int categoryId,
                                            @NonNull BrisabexDbAdapter dbAdapter) {
        // Fails fast on a null adapter before any dependency is built.
        Intrinsics.checkNotNullParameter(dbAdapter, "dbAdapter");
        this.categoryId = categoryId;
        // The API instance comes from a shared provider when the factory is constructed, not when
        // create is called.
        this.mergedApi = ApiProvider.Companion.getInstance().getMergedApi();
        this.bffApiService = mergedApi.getBffApiService();
        this.l1Repo = new L1Repo(bffApiService, dbAdapter);
        this.l1CategoryUseCase = new L1CategoryUseCase(l1Repo);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked and never compared, so the unchecked cast assumes the
        // caller asked for this view model type.
        return (T) new L1CategoryBucketViewModel(categoryId, l1CategoryUseCase);
    }

    public final int getCategoryId() {
        return categoryId;
    }
}
