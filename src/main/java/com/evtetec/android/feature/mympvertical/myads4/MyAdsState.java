/*
 * Describes the My Ads model states: counts of drafts, active and inactive ads, and a deleted ad's
 * title. Unlike the favourite sellers states these carry data, so each use builds a new object and
 * equality stays by identity, since no equals is defined.
 */
package com.evtetec.android.feature.mympvertical.myads4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;

/**
 * The different states the myAds model can be in.
 */
@ParameterCount(parameters = 1)
public abstract class MyAdsState {
    public static final int $stable = 0;

    /**
     * Subclasses reach this constructor with super(null); the marker is ignored and construction
     * goes on to the private constructor.
     */
    public MyAdsState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Private, so only the nested states below can extend this class.
     */
    private MyAdsState() {}

    @ParameterCount(parameters = 1)
    public static final class Drafts extends MyAdsState {
        public static final int $stable = 0;
        /**
         * Stored as passed; no range check, so a negative count is kept as is.
         */
        private final int draftsCount;

        public Drafts(int draftsCount) {
            super(null);
            this.draftsCount = draftsCount;
        }

        public final int getDraftsCount() {
            return draftsCount;
        }
    }

    @ParameterCount(parameters = 1)
    public static final class Active extends MyAdsState {
        public static final int $stable = 0;
        /**
         * Count of active ads, stored without validation.
         */
        private final int count;

        public Active(int count) {
            super(null);
            this.count = count;
        }

        public final int getCount() {
            return count;
        }
    }

    @ParameterCount(parameters = 1)
    public static final class Inactive extends MyAdsState {
        public static final int $stable = 0;
        /**
         * Count of inactive ads; kept as a separate type from Active so callers can tell the two
         * lists apart with instanceof.
         */
        private final int count;

        public Inactive(int count) {
            super(null);
            this.count = count;
        }

        public final int getCount() {
            return count;
        }
    }

    @ParameterCount(parameters = 1)
    public static final class Deleted extends MyAdsState {
        public static final int $stable = 0;
        @NonNull
        private final String adTitle;

        /**
         * A null title is rejected at once with an exception, so getAdTitle never returns null.
         */
        public Deleted(@NonNull String adTitle) {
            super(null);
            Intrinsics.checkNotNullParameter(adTitle, "adTitle");
            this.adTitle = adTitle;
        }

        @NonNull
        public final String getAdTitle() {
            return adTitle;
        }
    }
}
