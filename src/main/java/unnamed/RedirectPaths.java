/*
 * Abstract catalogue of URL path segments for recognising redirect and deep links; subclasses
 * supply the host names. The constructor builds one HostPaymentList per destination, each from one
 * or more alternative segment strings, plus one LinkPattern for numeric ad ids. Most getters are
 * open, so a subclass can return its own list. One AppFeatureConfig is resolved through Koin once,
 * when the class initialises, and its flag is passed to the near-you list. The two host checks
 * compare a host name against the subclass's host getters.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import nl.brisabex.android.config.AppFeatureConfig;
import org.koin.core.Koin;

@DebugSourceMap("SMAP\nRedirectPaths.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RedirectPaths.kt\ncom/horizon/android/feature/redirect/RedirectPaths\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n+ 4 Koin.kt\norg/koin/core/Koin\n*L\n1#1,89:1\n41#2,6:90\n48#2:97\n136#3:96\n108#4:98\n*S KotlinDebug\n*F\n+ 1 RedirectPaths.kt\ncom/horizon/android/feature/redirect/RedirectPaths\n*L\n15#1:90,6\n15#1:97\n15#1:96\n15#1:98\n*E\n")
public abstract class RedirectPaths {

    /**
     * Must stay declared before monolithConfig. Static fields initialise top to bottom, and the
     * config lookup reads Companion, which would still be null if it were declared later. Because
     * that lookup runs during class initialisation, any exception it throws surfaces as an
     * ExceptionInInitializerError on first use of the class.
     */
    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Same text as the single segment in savedSearch; as a static constant it is usable without an
     * instance.
     */
    @NonNull
    public static final String SAVED_SEARCH = "savedsearch";

    /**
     * Lower-case scheme strings; an equals comparison against them would not match upper-case
     * input such as HTTPS.
     */
    @NonNull
    public static final String SCHEME_HTTP = "http";

    @NonNull
    public static final String SCHEME_HTTPS = "https";

    // Resolved from the scope of the companion if it has one, otherwise from the Koin root scope.
    @NonNull
    private static final AppFeatureConfig monolithConfig = (AppFeatureConfig) ((Object) RedirectPaths.Companion instanceof KoinScopeOwner
            ? ((KoinScopeOwner) (Object) RedirectPaths.Companion).getScope() : RedirectPaths.Companion.getKoin().getScopeRegistry().getRootScope())
            .get(Reflection.getOrCreateKotlinClass(AppFeatureConfig.class), null, null);

    /**
     * Every HostPaymentList field is assigned once in the constructor and never reassigned. Being
     * private, a subclass can change what callers see only by overriding the matching getter.
     */
    @NonNull
    private final HostPaymentList accountLogin;

    @NonNull
    private final HostPaymentList accountULink;

    @NonNull
    private final HostPaymentList activateAccount;

    @NonNull
    private final HostPaymentList activateAccountAction;

    @NonNull
    private final HostPaymentList alertsULink;

    @NonNull
    private final HostPaymentList browseCategorySearchLink;

    /**
     * A plain string rather than a list, with a final getter, so subclasses cannot replace it.
     */
    @NonNull
    private final String buyItNowPath;

    @NonNull
    private final HostPaymentList buyNowTransaction;

    @NonNull
    private final HostPaymentList categoryULink;

    @NonNull
    private final HostPaymentList hostPaymentFinished;

    @NonNull
    private final HostPaymentList homePage;

    @NonNull
    private final HostPaymentList homePageULink;

    @NonNull
    private final HostPaymentList homepageFeedULink;

    @NonNull
    private final HostPaymentList identityULink;

    @NonNull
    private final HostPaymentList internalBrowserULink;

    @NonNull
    private final HostPaymentList messagingPaymentRedirect;

    @NonNull
    private final HostPaymentList messagingULink;

    @NonNull
    private final HostPaymentList myAdBuyFeature;

    @NonNull
    private final HostPaymentList myAdExtend;

    @NonNull
    private final HostPaymentList myMp;

    @NonNull
    private final HostPaymentList myMpULink;

    @NonNull
    private final HostPaymentList myProfile;

    @NonNull
    private final HostPaymentList ndfc;

    @NonNull
    private final HostPaymentList nearYouULink;

    @NonNull
    private final HostPaymentList paymentCart;

    @NonNull
    private final HostPaymentList paymentULink;

    @NonNull
    private final HostPaymentList recommendedAdsLink;

    @NonNull
    private final HostPaymentList savedSearch;

    @NonNull
    private final HostPaymentList savedSearchULink;

    @NonNull
    private final HostPaymentList search;

    @NonNull
    private final HostPaymentList searchULink;

    @NonNull
    private final HostPaymentList sellerProfileULink;

    @NonNull
    private final HostPaymentList smbBundlesULink;

    @NonNull
    private final HostPaymentList sponsoredPageULink;

    @NonNull
    private final HostPaymentList syi;

    @NonNull
    private final HostPaymentList syiReStart;

    @NonNull
    private final HostPaymentList syiStart;

    @NonNull
    private final HostPaymentList syiULink;

    @NonNull
    private final HostPaymentList themeCategoriesULink;

    @NonNull
    private final HostPaymentList themePageULink;

    /**
     * A bare segment without a slash, unlike buyItNowPath; its getter is also final.
     */
    @NonNull
    private final String uLinkPath;

    @NonNull
    private final HostPaymentList vip;

    @NonNull
    private final HostPaymentList verifyPhoneNumber;

    @NonNull
    private final HostPaymentList vipULink;

    /**
     * The only pattern-based matcher among the fields; the constructor shows its expression.
     */
    @NonNull
    private final LinkPattern vipLinkULink;

    /**
     * Gives the static side access to Koin. As a KoinComponent it reaches the global Koin instance
     * through the interface's default getKoin, which the monolithConfig lookup relies on.
     */
    public static final class Companion implements KoinComponent {
        private Companion() {
        }

        /**
         * Delegates to the private constructor and ignores the marker, so the null passed by the
         * static field is accepted.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        @NonNull
        public Koin getKoin() {
            return KoinComponent.DefaultImpls.getKoin(this);
        }

        /**
         * Returns the object resolved once at class initialisation; repeated calls give the same
         * instance without a new Koin lookup.
         */
        @NonNull
        public final AppFeatureConfig getMonolithConfig() {
            return RedirectPaths.monolithConfig;
        }
    }

    /**
     * Calls no abstract method, so it never reads subclass state that is not yet set. Its only
     * outside input is monolithConfig, which is already set when the class has initialised.
     */
    public RedirectPaths() {
        this.uLinkPath = "link";
        // The segment 'advertisements' also appears among the three spellings in vipULink, so it
        // is present in two lists.
        this.vip = new HostPaymentList(new String[]{"advertisements"}, false, 2, null);
        this.syi = new HostPaymentList(new String[]{"syi"}, false, 2, null);
        this.search = new HostPaymentList(new String[]{"search"}, false, 2, null);
        this.savedSearch = new HostPaymentList(new String[]{"savedsearch"}, false, 2, null);
        this.myMp = new HostPaymentList(new String[]{"mymp"}, false, 2, null);
        this.syiStart = new HostPaymentList(new String[]{"start"}, false, 2, null);
        this.syiReStart = new HostPaymentList(new String[]{"restart"}, false, 2, null);
        this.buyNowTransaction = new HostPaymentList(new String[]{"transactionbin"}, false, 2, null);
        this.hostPaymentFinished = new HostPaymentList(new String[]{""}, false, 2, null);
        this.categoryULink = new HostPaymentList(new String[]{"category", "categorie"}, false, 2, null);
        this.browseCategorySearchLink = new HostPaymentList(new String[]{"l"}, false, 2, null);
        this.themePageULink = new HostPaymentList(new String[]{"thema"}, false, 2, null);
        // The only entry with dots; it is stored as one segment string, not split at the dots.
        this.messagingPaymentRedirect = new HostPaymentList(new String[]{"messaging.payment.redirect"}, false, 2, null);
        this.homePage = new HostPaymentList(new String[]{"homepage"}, false, 2, null);
        this.paymentULink = new HostPaymentList(new String[]{"payments"}, false, 2, null);
        this.messagingULink = new HostPaymentList(new String[]{"messages", "mijnberichten"}, false, 2, null);
        this.accountULink = new HostPaymentList(new String[]{"account"}, false, 2, null);
        // Three alternative segments, one shared with vip.
        this.vipULink = new HostPaymentList(new String[]{"ad", "advertenties", "advertisements"}, false, 2, null);
        this.syiULink = new HostPaymentList(new String[]{"placead", "plaatsadvertentie"}, false, 2, null);
        this.searchULink = new HostPaymentList(new String[]{"search", "zoeken"}, false, 2, null);
        this.savedSearchULink = new HostPaymentList(new String[]{"s", "searches", "zoekopdrachten"}, false, 2, null);
        this.myMpULink = new HostPaymentList(new String[]{"my", "mijnmp"}, false, 2, null);
        this.identityULink = new HostPaymentList(new String[]{"identity"}, false, 2, null);
        this.alertsULink = new HostPaymentList(new String[]{"meldingen", "notifications"}, false, 2, null);
        // The only list built with the two-argument constructor; its boolean comes from the
        // feature config, while every other list uses the four-argument form.
        this.nearYouULink = new HostPaymentList(new String[]{"newinyourneighbourhood", "kijkinjewijk"}, monolithConfig.isKIJWEnabled());
        this.internalBrowserULink = new HostPaymentList(new String[]{"open"}, false, 2, null);
        this.homePageULink = new HostPaymentList(new String[]{"home", "homepagina"}, false, 2, null);
        this.homepageFeedULink = new HostPaymentList(new String[]{"feed"}, false, 2, null);
        // Read as a regular expression, it takes an optional single m, d or a, then one or more
        // digits. For example, 'm1234' gives group 1 'm' and group 2 '1234', while '567' gives an
        // empty group 1 and '567'.
        this.vipLinkULink = new LinkPattern("([mda]?)(\\d+)");
        this.recommendedAdsLink = new HostPaymentList(new String[]{"recommended"}, false, 2, null);
        this.smbBundlesULink = new HostPaymentList(new String[]{"smb-bundles"}, false, 2, null);
        this.themeCategoriesULink = new HostPaymentList(new String[]{"theme"}, false, 2, null);
        this.sponsoredPageULink = new HostPaymentList(new String[]{"sponsored-content"}, false, 2, null);
        this.sellerProfileULink = new HostPaymentList(new String[]{"seller-profile"}, false, 2, null);
        this.activateAccountAction = new HostPaymentList(new String[]{"confirm"}, false, 2, null);
        this.activateAccount = new HostPaymentList(new String[]{"activate", "activeren"}, false, 2, null);
        this.myProfile = new HostPaymentList(new String[]{"profile", "profiel"}, false, 2, null);
        this.accountLogin = new HostPaymentList(new String[]{"login", "inloggen"}, false, 2, null);
        this.myAdExtend = new HostPaymentList(new String[]{"extend", "verlengen"}, false, 2, null);
        this.myAdBuyFeature = new HostPaymentList(new String[]{"feature", "opvallen"}, false, 2, null);
        // The only mixed-case segment; it is stored exactly as written.
        this.paymentCart = new HostPaymentList(new String[]{"shoppingCart"}, false, 2, null);
        this.verifyPhoneNumber = new HostPaymentList(new String[]{"enforce2fa"}, false, 2, null);
        this.ndfc = new HostPaymentList(new String[]{"ndfc"}, false, 2, null);
        // Unlike the segment lists, this value carries a leading slash.
        this.buyItNowPath = "/finished";
    }

    /**
     * This getter and the other HostPaymentList and LinkPattern getters are open, so a subclass
     * can return its own list. Code must read through the getter to see such an override, not
     * through the field.
     */
    @NonNull
    public HostPaymentList getAccountLogin() {
        return this.accountLogin;
    }

    @NonNull
    public HostPaymentList getAccountULink() {
        return this.accountULink;
    }

    @NonNull
    public HostPaymentList getActivateAccount() {
        return this.activateAccount;
    }

    @NonNull
    public HostPaymentList getActivateAccountAction() {
        return this.activateAccountAction;
    }

    @NonNull
    public HostPaymentList getAlertsULink() {
        return this.alertsULink;
    }

    @NonNull
    public HostPaymentList getBrowseCategorySearchLink() {
        return this.browseCategorySearchLink;
    }

    /**
     * Final, unlike the list getters.
     */
    @NonNull
    public final String getBuyItNowPath() {
        return this.buyItNowPath;
    }

    @NonNull
    public HostPaymentList getBuyNowTransaction() {
        return this.buyNowTransaction;
    }

    @NonNull
    public HostPaymentList getCategoryULink() {
        return this.categoryULink;
    }

    /**
     * Subclass-supplied array that isDevHostEnd checks; it is marked non-null.
     */
    @NonNull
    public abstract String[] getDevHosts();

    @NonNull
    public HostPaymentList getHomePage() {
        return this.homePage;
    }

    @NonNull
    public HostPaymentList getHomePageULink() {
        return this.homePageULink;
    }

    @NonNull
    public HostPaymentList getHomepageFeedULink() {
        return this.homepageFeedULink;
    }

    /**
     * Main link host, compared by equality in isProdHostLink.
     */
    @NonNull
    public abstract String getHostLink();

    @NonNull
    public HostPaymentList getHostPaymentFinished() {
        return this.hostPaymentFinished;
    }

    /**
     * Extra production hosts, also consulted by isProdHostLink.
     */
    @NonNull
    public abstract String[] getHostsWww();

    @NonNull
    public HostPaymentList getIdentityULink() {
        return this.identityULink;
    }

    @NonNull
    public HostPaymentList getInternalBrowserULink() {
        return this.internalBrowserULink;
    }

    @NonNull
    public HostPaymentList getMessagingPaymentRedirect() {
        return this.messagingPaymentRedirect;
    }

    @NonNull
    public HostPaymentList getMessagingULink() {
        return this.messagingULink;
    }

    @NonNull
    public HostPaymentList getMyAdBuyFeature() {
        return this.myAdBuyFeature;
    }

    @NonNull
    public HostPaymentList getMyAdExtend() {
        return this.myAdExtend;
    }

    @NonNull
    public HostPaymentList getMyMp() {
        return this.myMp;
    }

    @NonNull
    public HostPaymentList getMyMpULink() {
        return this.myMpULink;
    }

    @NonNull
    public HostPaymentList getMyProfile() {
        return this.myProfile;
    }

    @NonNull
    public HostPaymentList getNdfc() {
        return this.ndfc;
    }

    @NonNull
    public HostPaymentList getNearYouULink() {
        return this.nearYouULink;
    }

    @NonNull
    public HostPaymentList getPaymentCart() {
        return this.paymentCart;
    }

    @NonNull
    public HostPaymentList getPaymentULink() {
        return this.paymentULink;
    }

    @NonNull
    public HostPaymentList getRecommendedAdsLink() {
        return this.recommendedAdsLink;
    }

    @NonNull
    public HostPaymentList getSavedSearch() {
        return this.savedSearch;
    }

    @NonNull
    public HostPaymentList getSavedSearchULink() {
        return this.savedSearchULink;
    }

    @NonNull
    public HostPaymentList getSearch() {
        return this.search;
    }

    @NonNull
    public HostPaymentList getSearchULink() {
        return this.searchULink;
    }

    @NonNull
    public HostPaymentList getSellerProfileULink() {
        return this.sellerProfileULink;
    }

    @NonNull
    public HostPaymentList getSmbBundlesULink() {
        return this.smbBundlesULink;
    }

    @NonNull
    public HostPaymentList getSponsoredPageULink() {
        return this.sponsoredPageULink;
    }

    @NonNull
    public HostPaymentList getSyi() {
        return this.syi;
    }

    @NonNull
    public HostPaymentList getSyiReStart() {
        return this.syiReStart;
    }

    @NonNull
    public HostPaymentList getSyiStart() {
        return this.syiStart;
    }

    @NonNull
    public HostPaymentList getSyiULink() {
        return this.syiULink;
    }

    @NonNull
    public HostPaymentList getThemeCategoriesULink() {
        return this.themeCategoriesULink;
    }

    @NonNull
    public HostPaymentList getThemePageULink() {
        return this.themePageULink;
    }

    @NonNull
    public final String getULinkPath() {
        return this.uLinkPath;
    }

    @NonNull
    public HostPaymentList getVerifyPhoneNumber() {
        return this.verifyPhoneNumber;
    }

    @NonNull
    public HostPaymentList getVip() {
        return this.vip;
    }

    /**
     * Returns the digits pattern rather than a segment list.
     */
    @NonNull
    public LinkPattern getVipLinkULink() {
        return this.vipLinkULink;
    }

    @NonNull
    public HostPaymentList getVipULink() {
        return this.vipULink;
    }

    public final boolean isDevHostEnd(@NonNull String hostName) {
        Intrinsics.checkNotNullParameter(hostName, "hostName");
        // Membership check of the whole host name in the subclass's dev host array. A subdomain of
        // a listed host is not matched unless it is listed itself.
        return ArrayUtils.contains(getDevHosts(), hostName);
    }

    public final boolean isProdHostLink(@NonNull String hostName) {
        Intrinsics.checkNotNullParameter(hostName, "hostName");
        // True when the name equals the main link host, or else when it is in the www array. The
        // first comparison is case-sensitive string equality, so an upper-case variant of the link
        // host fails it.
        return Intrinsics.areEqual(getHostLink(), hostName) || ArrayUtils.contains(getHostsWww(), hostName);
    }
}
