/*
 * Models the favourite sellers screen as a closed set of five states, each a stateless singleton.
 * The mappers tell them apart with instanceof checks, so code that needs a state uses the INSTANCE
 * field rather than building new objects.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;

/**
 * Holds the states the favourite sellers screen can be in.
 */
@ParameterCount(parameters = 1)
public abstract class FavouriteSellersState {
    public static final int $stable = 0;

    /**
     * Subclasses call super(null), which picks this constructor because null does not match the
     * no-argument one; the marker value is ignored.
     */
    public FavouriteSellersState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Being private, this constructor allows only the nested classes in this file to extend the
     * state.
     */
    private FavouriteSellersState() {}

    /**
     * Loaded is the only state the empty and list mappers treat as finished; with no sellers it
     * makes the empty widget show.
     */
    @ParameterCount(parameters = 1)
    public static final class Loaded extends FavouriteSellersState {
        public static final int $stable = 0;
        @NonNull
        public static final FavouriteSellersState.Loaded INSTANCE = new FavouriteSellersState.Loaded();

        /**
         * The private constructor keeps INSTANCE the only Loaded object, so identity and
         * instanceof checks agree.
         */
        private Loaded() {
            super(null);
        }
    }

    @ParameterCount(parameters = 1)
    public static final class Loading extends FavouriteSellersState {
        public static final int $stable = 0;
        @NonNull
        public static final FavouriteSellersState.Loading INSTANCE = new FavouriteSellersState.Loading();

        private Loading() {
            super(null);
        }
    }

    @ParameterCount(parameters = 1)
    public static final class Error extends FavouriteSellersState {
        public static final int $stable = 0;
        @NonNull
        public static final FavouriteSellersState.Error INSTANCE = new FavouriteSellersState.Error();

        private Error() {
            super(null);
        }
    }

    /**
     * Refreshing is a separate type from Loaded, so the list mapper reports the widget as not
     * loaded while a refresh runs, even when sellers are present.
     */
    @ParameterCount(parameters = 1)
    public static final class Refreshing extends FavouriteSellersState {
        public static final int $stable = 0;
        @NonNull
        public static final FavouriteSellersState.Refreshing INSTANCE = new FavouriteSellersState.Refreshing();

        private Refreshing() {
            super(null);
        }
    }

    /**
     * NotLoggedIn is the one state that turns on the login widget.
     */
    @ParameterCount(parameters = 1)
    public static final class NotLoggedIn extends FavouriteSellersState {
        public static final int $stable = 0;
        @NonNull
        public static final FavouriteSellersState.NotLoggedIn INSTANCE = new FavouriteSellersState.NotLoggedIn();

        private NotLoggedIn() {
            super(null);
        }
    }
}
