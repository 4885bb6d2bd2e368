/*
 * Decides whether the favourite sellers login widget should show: only when the screen state is
 * NotLoggedIn.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;

@ParameterCount(parameters = 1)
public final class FavouriteSellersLoginMapper
        extends Mapper<FavouriteSellersViewState, FavouriteSellersLoginWidget.ViewState> {
    public static final int $stable = 0;

    @Override
    @NonNull
    public FavouriteSellersLoginWidget.ViewState map(@NonNull FavouriteSellersViewState input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The flag depends on the state alone; the seller list is not looked at, so a stale list
        // cannot hide the login prompt.
        return new FavouriteSellersLoginWidget.ViewState(input.getState() instanceof FavouriteSellersState.NotLoggedIn);
    }
}
