/*
 * Builds the theme landing screen's view model from a stored category id, ad repository and API
 * service. Each create call makes a new ThemeLandingRepo for that category and a new view model
 * around it and the shared ad repository.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import com.evtetec.android.feature.themelanding.theme.api.ThemeApiService;
import androidx.lifecycle.ViewModelProvider;

import com.evtetec.android.feature.themelanding.theme.landing.ThemeLandingRepo;
import com.evtetec.android.feature.themelanding.theme.landing.ThemeLandingViewModel;

import nl.brisabex.android.nativead.NativeAdRepo;

public final class ThemeLandingViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    private final String themeCategoryId;
    @NonNull
    private final NativeAdRepo nativeAdRepo;
    @NonNull
    private final ThemeApiService themeApiService;

    public ThemeLandingViewModelFactory(
        @NonNull String themeCategoryId,
        @NonNull NativeAdRepo nativeAdRepo,
        @NonNull ThemeApiService themeApiService
    ) {
        this.themeCategoryId = themeCategoryId;
        this.nativeAdRepo = nativeAdRepo;
        this.themeApiService = themeApiService;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not read, so the result is always a ThemeLandingViewModel whatever class
        // is requested.
        ThemeLandingViewModel viewModel = new ThemeLandingViewModel(new ThemeLandingRepo(themeApiService, themeCategoryId), nativeAdRepo);
        // The cast is unchecked under erasure, so callers must request ThemeLandingViewModel or
        // one of its supertypes.
        return (T) viewModel;
    }
}
