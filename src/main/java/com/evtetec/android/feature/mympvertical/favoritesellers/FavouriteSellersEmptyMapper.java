/*
 * Decides whether the favourite sellers empty widget should show, from the screen's view state.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;

@ParameterCount(parameters = 1)
public final class FavouriteSellersEmptyMapper
        extends Mapper<FavouriteSellersViewState, FavouriteSellersEmptyWidget.ViewState> {
    public static final int $stable = 0;

    @Override
    @NonNull
    public FavouriteSellersEmptyWidget.ViewState map(@NonNull FavouriteSellersViewState input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The flag is true only when loading has finished and no sellers came back; Loading,
        // Refreshing, Error and NotLoggedIn all give false, even with an empty list.
        return new FavouriteSellersEmptyWidget.ViewState(input.getState() instanceof FavouriteSellersState.Loaded
                && input.getFavouriteSellers().isEmpty());
    }
}
