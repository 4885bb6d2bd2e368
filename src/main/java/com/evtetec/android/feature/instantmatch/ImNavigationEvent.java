/*
 * Models the navigation outcome of a network result as a closed set: either nothing to do, or open
 * a given URI.
 */
package com.evtetec.android.feature.instantmatch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public abstract class ImNavigationEvent implements NetworkResult {

    /**
     * A private constructor keeps subclasses inside this class; the nested ones reach it through
     * the synthetic constructor.
     */
    private ImNavigationEvent() {
    }

    public /* synthetic */ ImNavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Empty extends ImNavigationEvent {
        /**
         * Empty has no state, so a single instance is shared.
         */
        @NonNull
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class OpenUri extends ImNavigationEvent {

        @NonNull
        private final String uri;

        public OpenUri(@NonNull String uri) {
            super(null);
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        @NonNull
        public final String getUri() {
            return this.uri;
        }
    }
}
