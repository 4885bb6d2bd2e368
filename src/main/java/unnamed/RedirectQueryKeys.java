/*
 * Holds fixed query parameter keys, all set in the constructor and exposed through getters. Some
 * keys are plain strings; the others are AccountEmailParam objects, each built from a one-name
 * array. A static companion, created in the static block, returns the shared
 * SingletonHolder.INSTANCE through getRedirectQueryParams.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Can only be instantiated through a subclass, even though it declares no abstract methods.
 */
public abstract class RedirectQueryKeys {

    @NonNull
    public static final Companion Companion;

    /**
     * Assigned once in the static block, and both static accessors return this same instance.
     */
    @NonNull
    private static final SingletonHolder redirectQueryParams;

    @NonNull
    private final AccountEmailParam accountEmail;

    @NonNull
    private final String fromAppQueryShortcutParam;

    @NonNull
    private final String feedType;

    @NonNull
    private final AccountEmailParam selectedFeatures;

    @NonNull
    private final String internalRedirect;

    @NonNull
    private final AccountEmailParam urn;

    @NonNull
    private final AccountEmailParam source;

    @NonNull
    private final AccountEmailParam myAdBuyFeatureLegacy;

    @NonNull
    private final AccountEmailParam sVipBuyFeature;

    public RedirectQueryKeys() {
        // Every AccountEmailParam gets a single-element name array, and the trailing false, 2,
        // null arguments are the same for each one.
        this.accountEmail = new AccountEmailParam(new String[]{"email"}, false, 2, null);
        this.myAdBuyFeatureLegacy = new AccountEmailParam(new String[]{""}, false, 2, null);
        this.sVipBuyFeature = new AccountEmailParam(new String[]{"features"}, false, 2, null);
        this.fromAppQueryShortcutParam = "fromAppShortcut";
        this.feedType = "type";
        this.selectedFeatures = new AccountEmailParam(new String[]{"selectedFeatures"}, false, 2, null);
        this.internalRedirect = "internalRedirect";
        this.urn = new AccountEmailParam(new String[]{"urn"}, false, 2, null);
        this.source = new AccountEmailParam(new String[]{"source"}, false, 2, null);
    }

    @NonNull
    public static final SingletonHolder getRedirectQueryParams() {
        return Companion.getRedirectQueryParams();
    }

    @NonNull
    public AccountEmailParam getAccountEmail() {
        return this.accountEmail;
    }

    @NonNull
    public String getFeedType() {
        return this.feedType;
    }

    @NonNull
    public String getFromAppQueryShortcutParam() {
        return this.fromAppQueryShortcutParam;
    }

    @NonNull
    public String getInternalRedirect() {
        return this.internalRedirect;
    }

    @NonNull
    public AccountEmailParam getMyAdBuyFeatureLegacy() {
        return this.myAdBuyFeatureLegacy;
    }

    @NonNull
    public AccountEmailParam getSVipBuyFeature() {
        return this.sVipBuyFeature;
    }

    @NonNull
    public AccountEmailParam getSelectedFeatures() {
        return this.selectedFeatures;
    }

    @NonNull
    public AccountEmailParam getSource() {
        return this.source;
    }

    @NonNull
    public AccountEmailParam getUrn() {
        return this.urn;
    }

    public static final class Companion {

        private Companion() {
        }

        @JvmStatic
        public static void getRedirectQueryParams$annotations() {
        }

        @NonNull
        public final SingletonHolder getRedirectQueryParams() {
            return RedirectQueryKeys.redirectQueryParams;
        }

        /**
         * Ignores its marker argument and delegates to the private constructor; the static block
         * calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // Companion is created before redirectQueryParams is assigned. Its getter reads the field
        // on each call, so both are consistent once class initialization finishes.
        Companion = new Companion(null);
        redirectQueryParams = SingletonHolder.INSTANCE;
    }
}
