package stubserver;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in back end (not the real service) for runs and tests: an HTTP server on 127.0.0.1 at a
 * free port, answering the endpoints the app calls from an in-memory StubStore seeded from
 * stub-data.json. Its layout follows the app's LOCAL environment (TenantApiConfigFactory): CAPI
 * under /api3 (snake_case JSON), the BFF under /bff and the New API at the root (camelCase JSON).
 * A request's user is the one whose access token it carries as "Authorization: Bearer ...".
 *
 * Use: {@code StubBackend backend = StubBackend.start();} then store {@link #localIpAddress()}
 * as the app's localIpAddress setting and select the LOCAL environment; {@link #stop()} at the end.
 */
public final class StubBackend {

    private interface Handler {
        Object handle(Request request) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean snakeCase;
        final Handler handler;

        Route(String method, String path, boolean snakeCase, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.snakeCase = snakeCase;
            this.handler = handler;
        }
    }

    /** A request as the handlers see it: its user (or null), headers, path groups and body. */
    public static final class Request {
        final HttpExchange exchange;
        final Matcher path;
        final StubStore.User user;
        final byte[] body;

        Request(HttpExchange exchange, Matcher path, StubStore.User user, byte[] body) {
            this.exchange = exchange;
            this.path = path;
            this.user = user;
            this.body = body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The first value of the query parameter, or null. */
        String query(String name) {
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                    return parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
            return null;
        }

        int query(String name, int fallback) {
            String value = query(name);
            return value == null ? fallback : Integer.parseInt(value);
        }
    }

    /** A reply other than 200 with a JSON body. */
    private static final class Status {
        final int code;
        final Map<String, String> headers;
        /** A JSON body (the BFF's error: code and message), or null for none. */
        final Object body;

        Status(int code, Map<String, String> headers) {
            this(code, headers, null);
        }

        Status(int code, Map<String, String> headers, Object body) {
            this.code = code;
            this.headers = headers;
            this.body = body;
        }
    }

    private static final Status NO_CONTENT = new Status(204, Collections.emptyMap());
    private static final Status UNAUTHORIZED = new Status(401, Collections.emptyMap());
    private static final Status NOT_FOUND = new Status(404, Collections.emptyMap());

    private final ObjectMapper camelCase = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final ObjectMapper snakeCase = new ObjectMapper()
            .setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final List<Route> routes = new ArrayList<>();
    private final StubStore store;
    private final StubPaymentProvider paymentProvider = new StubPaymentProvider();
    private final HttpServer server;

    private StubBackend(StubStore store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::dispatch);
        addRoutes();
    }

    /** Starts a back end over a fresh store read from stub-data.json. */
    public static StubBackend start() throws IOException {
        StubBackend backend = new StubBackend(StubStore.load(new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false), readData()));
        backend.server.start();
        return backend;
    }

    /**
     * stub-data.json from the class path, else from stubs/server in the working directory.
     */
    private static byte[] readData() throws IOException {
        try (InputStream in = StubBackend.class.getResourceAsStream("/stub-data.json")) {
            if (in != null) {
                return in.readAllBytes();
            }
        }
        return Files.readAllBytes(Paths.get("stubs", "server", "stub-data.json"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's localIpAddress setting: host and port of this server. */
    public String localIpAddress() {
        return "127.0.0.1:" + port();
    }

    public StubStore store() {
        return store;
    }

    /** The payment provider's stand-in, which tests tell of a paid order. */
    public StubPaymentProvider paymentProvider() {
        return paymentProvider;
    }

    public void stop() {
        server.stop(0);
    }

    private void addRoutes() {
        // CAPI
        routes.add(new Route("GET", "/api3/config\\.json", true, request -> store.config));
        routes.add(new Route("GET", "/api3/categories\\.json", true, this::categories));
        routes.add(new Route("GET", "/api3/labs/config\\.json", true, request -> store.labs));
        routes.add(new Route("GET", "/api3/discovery/feeds\\.json", true, request ->
                Map.of("feeds", store.availableFeeds(request.user, request.query("desiredFeedCount", Integer.MAX_VALUE)))));
        routes.add(new Route("GET", "/api3/discovery/feed/([^/]+)\\.json", true, this::discoveryFeed));
        // the category page's feeds and their ads, of that category only
        routes.add(new Route("GET", "/api3/category-feed/feeds\\.json", true, request -> Map.of("feeds", store.availableCategoryFeeds(
                request.user, request.query("categoryId", 0), request.query("desiredFeedCount", Integer.MAX_VALUE)))));
        routes.add(new Route("GET", "/api3/category-feed/feed/([^/]+)\\.json", true, this::categoryFeed));
        // the L1 page's buckets of subcategories and the car page's content, from the category's children
        routes.add(new Route("GET", "/bff/l1/v1/category-buckets/([0-9]+)", false, request -> categoryBuckets(Integer.parseInt(request.path.group(1)))));
        routes.add(new Route("GET", "/bff/l1/v1/content/([0-9]+)", false, request -> l1Content(Integer.parseInt(request.path.group(1)), request.user)));
        // the category page's recommended subcategories, from the category's ads
        routes.add(new Route("GET", "/api3/category/recommended-items\\.json", true, request ->
                categoryRecommendations(request.query("l1CategoryId", 0), request.query("maxNumOfCategories", Integer.MAX_VALUE))));
        routes.add(new Route("GET", "/api3/seller-profile/reviews/([^/]+)\\.json", true, request -> sellerReviews(request.path.group(1))));
        // BFF
        routes.add(new Route("GET", "/bff/notification-center/v1/unreadCount", false, request -> request.user == null
                ? UNAUTHORIZED : Map.of("unreadNotificationsCount", store.unreadNotificationCount(request.user.id))));
        routes.add(new Route("GET", "/bff/my-account/v3/myads/payment-cart/number-of-items", false, request -> request.user == null
                ? UNAUTHORIZED : Map.of("numberOfItems", store.paymentCartItemCount(request.user.id), "userId", request.user.id)));
        routes.add(new Route("GET", "/bff/my-account/profile/v2/user-info/user", false, request -> request.user == null
                ? UNAUTHORIZED : Map.of("user", request.user)));
        routes.add(new Route("POST", "/bff/my-account/profile/v2/ndfc", false, this::declareNdfcStatus));
        // a business seller's DSA public information
        routes.add(new Route("GET", "/bff/my-account/profile/v2/dsa-public-information", false, request -> request.user == null
                ? UNAUTHORIZED : request.user.dsaPublicInformation == null ? Map.of() : request.user.dsaPublicInformation));
        routes.add(new Route("POST", "/bff/my-account/profile/v2/dsa-public-information", false, this::storeDsaPublicInformation));
        routes.add(new Route("GET", "/bff/messaging/v1/datetime", false, request -> now()));
        routes.add(new Route("GET", "/bff/messaging/v1/subscriptions/email", false, request -> request.user == null
                ? UNAUTHORIZED : Map.of("events", store.emailSubscriptionsOf(request.user.id))));
        routes.add(new Route("POST", "/bff/messaging/v1/subscriptions/push", false, this::subscribePush));
        // Identity and profile edits
        routes.add(new Route("POST", "/bff/identity/v3/login", false, this::login));
        routes.add(new Route("POST", "/bff/identity/v3/refreshtoken", false, this::refreshToken));
        routes.add(new Route("POST", "/bff/identity/v3/password-reset/initiate", false, this::initiatePasswordReset));
        routes.add(new Route("POST", "/bff/my-account/profile/v2/user-info/user", false, this::updateProfile));
        routes.add(new Route("POST", "/bff/identity/v2/activate", false, this::activate));
        // Google log-in and sign-up
        routes.add(new Route("POST", "/bff/identity/v3/social/login", false, this::socialLogin));
        routes.add(new Route("POST", "/bff/identity/v3/social/create", false, this::socialCreate));
        // Two-factor verification (login challenge and phone set-up)
        routes.add(new Route("POST", "/bff/identity/v3/two-factor-auth/verification/requests/([^/]+)/verify-code", false, this::verifyLoginCode));
        routes.add(new Route("POST", "/bff/identity/v3/two-factor-auth/verification/requests/([^/]+)/resend-code/?", false, this::resendLoginCode));
        routes.add(new Route("GET", "/bff/identity/v3/two-factor-auth/country-dial-codes", false, request -> store.twoFactorDialCodes));
        routes.add(new Route("POST", "/bff/identity/v3/two-factor-auth/setup/phone-numbers", false, this::sendSetupCode));
        routes.add(new Route("POST", "/bff/identity/v3/two-factor-auth/setup/phone-numbers/verify-code", false, this::verifySetupCode));
        routes.add(new Route("POST", "/bff/identity/v3/two-factor-auth/setup/phone-numbers/resend-code", false, this::resendSetupCode));
        // notification centre, e-mail preferences, settings info
        routes.add(new Route("POST", "/bff/notification-center/v1/read", false, this::readNotifications));
        routes.add(new Route("DELETE", "/bff/notification-center/v1/delete/([^/]+)", false, request -> request.user == null
                ? UNAUTHORIZED : store.deleteNotification(request.user.id, request.path.group(1)) ? NO_CONTENT : NOT_FOUND));
        routes.add(new Route("POST", "/bff/messaging/v1/subscriptions/email", false, this::subscribeEmail));
        routes.add(new Route("GET", "/bff/my-account/profile/v2/user-info", false, request -> request.user == null
                ? UNAUTHORIZED : Map.of("ocp", store.oneClickOf(request.user.id))));
        routes.add(new Route("PATCH", "/bff/my-account/profile/v2/user-info", false, this::updateUserSettings));
        // The profile's photo, stored as the ad form's pictures are
        routes.add(new Route("POST", "/bff/my-account/profile/v2/profile-photo", false, this::uploadProfilePhoto));
        routes.add(new Route("DELETE", "/bff/my-account/profile/v2/profile-photo", false, request -> {
            if (request.user == null) {
                return UNAUTHORIZED;
            }
            request.user.profilePicture = null;
            return NO_CONTENT;
        }));
        // BFF: reviews and seller profiles
        routes.add(new Route("GET", "/bff/user-review/v1/reviews/([^/]+)", false, request -> userReviews(request.path.group(1))));
        routes.add(new Route("GET", "/bff/user-review/v1/review-user/questions/conversation/([^/]+)", false, this::reviewRequest));
        routes.add(new Route("POST", "/bff/user-review/v1/review-user/create/conversation/([^/]+)", false, this::createReview));
        routes.add(new Route("GET", "/bff/small-business/v1/([^/]+)", false, request -> sellerProfile(request.path.group(1), request.user)));
        routes.add(new Route("GET", "/bff/small-business/v1/([^/]+)/seller-profile-form", false, this::sellerProfileForm));
        routes.add(new Route("GET", "/bff/small-business/v1/([^/]+)/terms-and-conditions", false, request -> {
            Object terms = store.sellerProfileOf(request.path.group(1)).get("termsAndConditions");
            return terms == null ? new Status(404, Collections.emptyMap()) : Map.of("termsAndConditions", terms);
        }));
        // small-business bundles
        routes.add(new Route("GET", "/bff/small-business/v1/([^/]+)/available-bundles", false, this::availableBundles));
        routes.add(new Route("POST", "/bff/small-business/v1/bundles/([^/]+)/order", false, request -> {
            StubStore.Order order = request.user == null ? null : store.createBundleOrder(request.user.id, request.path.group(1));
            return request.user == null ? UNAUTHORIZED : order == null ? error(400, "INVALID_ORDER", "This bundle can't be bought.")
                    : Map.of("order", order, "paymentMethods", store.paymentMethods,
                    "paymentMethodsAdyen", Map.of("paymentMethods", Map.of("paymentMethods", store.paymentMethodsAdyen)),
                    "oneClickAvailable", false, "oneClickBlocked", false);
        }));
        routes.add(new Route("POST", "/bff/small-business/v1/([^/]+)", false, this::saveSellerProfile));
        // a business seller's profile picture, logo or background, stored as the ad form's pictures are
        routes.add(new Route("POST", "/bff/small-business/v1/([^/]+)/upload/([^/]+)", false,
                request -> refuseProfileEdit(request) != null ? refuseProfileEdit(request) : uploadPicture(request)));
        // the user's conversations and their messages
        routes.add(new Route("GET", "/bff/messaging/v1/conversations", false, this::conversations));
        routes.add(new Route("POST", "/bff/messaging/v1/conversations/delete", false, this::deleteConversations));
        routes.add(new Route("GET", "/bff/messaging/v1/conversations/([^/]+)/messages", false, this::messages));
        routes.add(new Route("POST", "/bff/messaging/v1/conversations/([^/]+)/text", false, this::sendText));
        routes.add(new Route("POST", "/bff/messaging/v1/conversations/([^/]+)/mark-as-read", false, this::markAsRead));
        routes.add(new Route("POST", "/bff/messaging/v1/conversations/([^/]+)/image", false, this::sendImage));
        routes.add(new Route("GET", "/bff/messaging/v1/images/([^/]+)", false, request ->
                store.chatImages.containsKey(request.path.group(1)) ? store.chatImages.get(request.path.group(1)) : NOT_FOUND));
        routes.add(new Route("POST", "/bff/flagging/v1/close-conversation", false, this::closeConversation));
        routes.add(new Route("POST", "/bff/flagging/v1/flag-conversation", false, this::flagConversation));
        // the reasons a user can be reported for, which the report form lists
        routes.add(new Route("GET", "/bff/flagging/v1/flag-reasons", false, request -> request.user == null ? UNAUTHORIZED : store.flagReasons));
        // the behaviour tips: when the user was last reported by another participant (none: an empty answer)
        routes.add(new Route("GET", "/bff/flagging/v1/flags-by-userid", false, request -> request.user == null ? UNAUTHORIZED
                : store.lastReportedTime(request.user.id) == null ? Collections.emptyMap()
                : Map.of("reportedTime", store.lastReportedTime(request.user.id))));
        routes.add(new Route("POST", "/bff/lrp/v1/items/fetch", false, this::fetchLrpItems));
        // the refine screens' search (its parameters in the query), its listings as the fetch lists them
        routes.add(new Route("GET", "/bff/lrp/v1/search", false, this::lrpSearch));
        routes.add(new Route("GET", "/bff/lrp/v1/keyword-suggestions", false, request -> Map.of(
                "suggestions", store.keywordSuggestions(request.query("prefix"), request.query("category", 0)),
                "categoryId", request.query("category", 0), "keyword", String.valueOf(request.query("prefix")))));
        routes.add(new Route("GET", "/bff/my-recommendations/v1/recommended-items", false, this::recommendedItems));
        // the compare page of the chosen ads
        routes.add(new Route("GET", "/bff/vip/v3/compare/([^/]+)", false, request -> compareAds(request.path.group(1).split(","))));
        // the map search's clusters of the ads found in the map's visible region
        routes.add(new Route("GET", "/api3/ads/clusters-on-map\\.json", true, this::mapClusters));
        // the snippets of the ads of a map spot that holds several, in the order asked
        routes.add(new Route("GET", "/api3/ads/snippets\\.json", true, this::mapSnippets));
        // the ad page
        routes.add(new Route("GET", "/bff/vip/v3/item/([^/]+)", false, request -> vipItem(request.path.group(1), false, request.user)));
        // follow or unfollow the ad's seller
        routes.add(new Route("POST", "/api3/sellers/saved\\.json", true, this::followSeller));
        routes.add(new Route("DELETE", "/api3/sellers/saved\\.json", true, request -> {
            if (request.user == null) {
                return UNAUTHORIZED;
            }
            store.removeFavoriteSellers(request.user.id, List.of(String.valueOf(request.query("seller_ids")).split(",")));
            return Map.of();
        }));
        // the user's ads, favourite ads and saved searches
        routes.add(new Route("GET", "/bff/my-account/v3/myads", false, this::myAds));
        routes.add(new Route("DELETE", "/bff/my-account/v3/myads", false, this::deleteMyAds));
        routes.add(new Route("POST", "/bff/my-account/v3/myads/extend/([^/]+)", false, this::extendMyAd));
        routes.add(new Route("GET", "/api3/ads/favorites\\.json", true, this::favorites));
        routes.add(new Route("GET", "/bff/favorites/v2/favorite-sellers", false, this::favoriteSellers));
        routes.add(new Route("POST", "/bff/favorites/v2/favorite-sellers/delete", false, this::removeFavoriteSellers));
        routes.add(new Route("POST", "/bff/favorites/v2/favorite-ads", false, request -> changeFavoriteAds(request, true)));
        routes.add(new Route("POST", "/bff/favorites/v2/favorite-ads/delete", false, request -> changeFavoriteAds(request, false)));
        routes.add(new Route("GET", "/api3/saved-search\\.json", true, request -> request.user == null
                ? UNAUTHORIZED : store.savedSearchesOf(request.user.id)));
        routes.add(new Route("POST", "/api3/saved-search\\.json", true, request -> {
            if (request.user == null) {
                return UNAUTHORIZED;
            }
            StubStore.SearchRequest wanted = new StubStore.SearchRequest();
            wanted.query = request.query("q");
            wanted.categoryId = request.query("categoryId") == null ? null : request.query("categoryId", 0);
            // the seller, the posting date and the filters that the search was sent with
            if (request.query("sellerId") != null && store.user(request.query("sellerId")) != null) {
                wanted.sellerId = request.query("sellerId", 0);
                wanted.sellerName = store.user(request.query("sellerId")).name;
            }
            wanted.placedSince = request.query("startDateFrom") == null ? null : Long.valueOf(request.query("startDateFrom"));
            wanted.filters = new StubStore.SearchFilters();
            wanted.filters.postCode = request.query("postcode");
            wanted.filters.distance = request.query("distanceInMeter") == null ? null : request.query("distanceInMeter", 0);
            wanted.filters.searchOnDescription = request.query("searchOnTitleAndDescription") == null ? null
                    : Boolean.valueOf(request.query("searchOnTitleAndDescription"));
            if (request.query("minPrice") != null || request.query("maxPrice") != null) {
                wanted.filters.price = new java.util.LinkedHashMap<>();
                wanted.filters.price.put("from", request.query("minPrice") == null ? null : request.query("minPrice", 0));
                wanted.filters.price.put("to", request.query("maxPrice") == null ? null : request.query("maxPrice", 0));
            }
            for (Map<String, String> choice : attributeChoices(request)) {
                if (wanted.filters.extra == null) {
                    wanted.filters.extra = new java.util.LinkedHashMap<>();
                }
                StubStore.SearchAttributeChoice attribute = wanted.filters.extra.computeIfAbsent(
                        String.valueOf(store.searchIdName(choice.get("attributeKeyId"))), key -> new StubStore.SearchAttributeChoice());
                attribute.configId = Integer.valueOf(choice.get("attributeKeyId"));
                attribute.values.add(Map.of("id", Integer.valueOf(choice.get("attributeValueId")),
                        "key", String.valueOf(store.searchValueName(choice.get("attributeValueId")))));
            }
            return store.saveSearch(request.user.id, wanted);
        }));
        routes.add(new Route("DELETE", "/api3/saved-search/([^/]+)\\.json", true, request -> request.user == null
                ? UNAUTHORIZED : store.deleteSavedSearch(request.user.id, request.path.group(1)) ? Map.of("result", true) : NOT_FOUND));
        routes.add(new Route("GET", "/api3/ads/([^/]+)\\.json", true, request -> vipItem(request.path.group(1), true, request.user)));
        routes.add(new Route("GET", "/bff/p2p-payments/v1/my-payment-overview", false, this::myPaymentOverview));
        // seller payments, invoices and digital-invoice preferences
        routes.add(new Route("GET", "/bff/seller-payments/v2/overview", false, this::sellerPaymentsOverview));
        routes.add(new Route("GET", "/bff/seller-payments/v2/overview/invoices/([^/]+)/download", false, this::downloadInvoice));
        routes.add(new Route("GET", "/bff/seller-payments/v2/odi-preferences-form", false, request -> request.user == null
                ? UNAUTHORIZED : store.odiPreferencesOf(request.user.id)));
        routes.add(new Route("POST", "/bff/seller-payments/v2/odi-preferences-form", false, request -> request.user == null
                ? UNAUTHORIZED : store.storeOdiPreferences(request.user.id, camelCase.readValue(request.body, Map.class)) ? NO_CONTENT
                : error(400, "INVALID_FORM", "Name and address are needed for digital invoices.")));
        // the user's delivery addresses
        routes.add(new Route("GET", "/bff/address/v1/user/addresses", false, this::myAddresses));
        routes.add(new Route("POST", "/bff/address/v2/user/addresses", false, this::saveAddress));
        routes.add(new Route("DELETE", "/bff/address/v1/user/addresses", false, this::deleteAddresses));
        routes.add(new Route("POST", "/bff/address/v1/user/addresses/([0-9]+)", false, request -> request.user == null ? UNAUTHORIZED
                : store.useAddress(request.user.id, Integer.parseInt(request.path.group(1))) ? NO_CONTENT : NOT_FOUND));
        routes.add(new Route("GET", "/bff/shipping/v1/services/shipping-services", false, request -> request.user == null
                ? UNAUTHORIZED : Map.of("preferredServices", store.shippingServicesByCost())));
        routes.add(new Route("GET", "/bff/shipping/v1/service-points/pickup-locations", false, request -> request.user == null
                ? UNAUTHORIZED : store.pickUpPoints(request.query("carrier"), request.query("postcode"))));
        routes.add(new Route("GET", "/bff/address/v2/addresses/suggestions", false, request -> Map.of("addressSuggestions",
                store.addressSuggestions(request.query("countryCode"), request.query("postcode"), request.query("number")))));
        // buying features makes an order; its payment goes through the payment provider
        routes.add(new Route("POST", "/bff/my-account/v3/myads/buy-features", false, this::buyFeatures));
        routes.add(new Route("POST", "/bff/payments/v1/order/([^/]+)/initiate-payment", false, this::initiatePayment));
        routes.add(new Route("POST", "/bff/payments/v1/finalize-payment", false, this::finalizePayment));
        // the satisfaction survey's answers
        routes.add(new Route("POST", "(?:/bff)?/survey/v1/response/([^/]+)", false, this::answerSurvey));
        // payment account (KYC), payment properties and payment requests
        routes.add(new Route("GET", "/bff/p2p-payments/v1/my-kyc-state", false, this::kycState));
        routes.add(new Route("GET", "/bff/p2p-payments/v1/payment-properties", false, request -> request.user == null
                ? UNAUTHORIZED : store.paymentPropertiesFor(request.user.id)));
        // the user has seen the buyer-protection explanation
        routes.add(new Route("POST", "/bff/p2p-payments/v1/payment-properties", false, request -> {
            if (request.user == null || !"obpEscrowOnboardingViewed".equals(request.query("action"))) {
                return request.user == null ? UNAUTHORIZED : new Status(400, Collections.emptyMap());
            }
            store.escrowOnboardingViewedBy.add(request.user.id);
            return NO_CONTENT;
        }));
        routes.add(new Route("GET", "/bff/p2p-payments/v1/payment-properties/service-costs", false, request -> request.user == null
                ? UNAUTHORIZED : store.serviceCost(Long.parseLong(request.query("itemCost")))));
        routes.add(new Route("POST", "/bff/messaging/v1/conversations/([^/]+)/paymentMessage", false, this::sendPaymentRequest));
        routes.add(new Route("POST", "/bff/p2p-payments/v1/payment-proposal", false, this::proposePayment));
        routes.add(new Route("GET", "/bff/p2p-payments/v1/payment-requests/([^/]+)", false, this::paymentRequest));
        routes.add(new Route("PUT", "/bff/p2p-payments/v1/payment-requests/([^/]+)", false, this::updatePaymentRequest));
        routes.add(new Route("DELETE", "/bff/p2p-payments/v1/payment-requests/([^/]+)", false, this::cancelPaymentRequest));
        routes.add(new Route("GET", "/bff/p2p-payments/v1/payment-options", false, request -> request.user == null
                ? UNAUTHORIZED : store.paymentOptions));
        routes.add(new Route("POST", "/bff/p2p-payments/v1/payment-requests/([^/]+)/payments", false, this::payPaymentRequest));
        routes.add(new Route("POST", "/bff/p2p-payments/v1/payment-requests/([^/]+)/disputes", false, this::dispute));
        routes.add(new Route("PUT", "/bff/p2p-payments/v1/payment-requests/([^/]+)/disputes", false, this::dispute));
        // the payment account's bank verification, a payment at the provider
        // without a body, accepting the payment terms creates the user's payment account
        routes.add(new Route("POST", "/bff/p2p-payments/v1/my-payment-account", false, request -> request.body.length > 0
                ? verifyBankAccount(request, true) : createPaymentAccount(request)));
        routes.add(new Route("POST", "/bff/p2p-payments/v1/my-bank-account", false, request -> verifyBankAccount(request, false)));
        // buy it now from the ad page
        routes.add(new Route("GET", "/bff/p2p-payments/v1/buy-now-checkout-data/([^/]+)", false, this::buyNowCheckoutData));
        routes.add(new Route("GET", "/bff/p2p-payments/v1/cost-overview", false, this::costOverview));
        routes.add(new Route("POST", "/bff/p2p-payments/v1/buy-now", false, this::buyNow));
        routes.add(new Route("GET", "/provider/checkout", false, request -> new Status(302, Map.of("Location",
                paymentProvider.returnLink(request.query("orderId"), request.query("returnUrl"))))));
        // the ad form places an ad
        routes.add(new Route("POST", "/bff/syi/v7/ads", false, this::placeAd));
        // a question to the ad's seller
        routes.add(new Route("POST", "/bff/enquiry/v1/question", false, this::askSeller));
        // a bid on an ad and its retraction
        routes.add(new Route("POST", "/bff/enquiry/v1/bids/item/([^/]+)", false, this::placeBid));
        routes.add(new Route("DELETE", "/bff/enquiry/v1/bids/bid/([^/]+)-([^/]+)", false, this::retractBid));
        // the ad form uploads pictures, edits a placed ad and reads it back
        routes.add(new Route("POST", "/bff/syi/v7/images/upload", false, this::uploadPicture));
        routes.add(new Route("GET", "/bff/syi/v7/images/([^/]+)", false, request ->
                store.pictures.containsKey(request.path.group(1)) ? store.pictures.get(request.path.group(1)) : NOT_FOUND));
        routes.add(new Route("POST", "/bff/syi/v7/ads/([^/]+)", false, this::updateAd));
        // My ads' reserve (ReserveAdService) and the edit screen (RyiFragment), the older update of the same ad,
        // answered with the updated ad
        routes.add(new Route("POST", "/bff/syi/v4/ads/([^/]+)", false, request -> {
            Object answer = updateAd(request);
            return answer == NO_CONTENT ? adForEditing(store.ad(request.path.group(1))) : answer;
        }));
        // the ad form's fields for a category
        routes.add(new Route("GET", "/bff/syi/v[47]/([0-9]+)", false, this::syiForm));
        // the ad form's category suggestions for the typed title
        routes.add(new Route("GET", "/bff/syi/v7/category-suggestions", false, this::categorySuggestions));
        // the ad form's similar ads and their prices for the title and category
        routes.add(new Route("GET", "/bff/syi/v7/price-suggestion", false, this::priceSuggestion));
        // the category's attribute values found in the typed text, and those that start with the typed letters
        routes.add(new Route("POST", "/bff/syi/v7/attribute-suggestions", false, request -> attributeSuggestions(request, false)));
        routes.add(new Route("POST", "/bff/syi/v7/attribute-suggestions/autocomplete", false, request -> attributeSuggestions(request, true)));
        // the title and description in the other language, by the translation service's stand-in
        routes.add(new Route("POST", "/bff/syi/v7/translate", false, request -> {
            JsonNode body = camelCase.readTree(request.body);
            String from = body.path("sourceLocale").asText("");
            String to = body.path("targetLocale").asText("");
            Map<String, Object> translated = new java.util.HashMap<>(Map.of("locale", to));
            translated.put("title", StubTranslator.translate(body.path("title").asText(null), from, to));
            translated.put("description", StubTranslator.translate(body.path("description").asText(null), from, to));
            return translated;
        }));
        // a closed ad of the user's, which the form places anew
        routes.add(new Route("GET", "/bff/syi/v7/ads/closed/([^/]+)", false, request -> {
            StubStore.Ad ad = store.ad(request.path.group(1));
            return request.user == null ? UNAUTHORIZED : ad == null || !request.user.id.equals(ad.sellerId)
                    || (ad.listed() && StubStore.closesAt(ad).isAfter(java.time.Instant.now())) ? NOT_FOUND : adForEditing(ad);
        }));
        // a car's description and advised price by licence plate and mileage, for the trade-in
        routes.add(new Route("GET", "/bff/syi/v4", false, this::licensePlateData));
        // the product that a scanned barcode names, to prefill the ad form
        routes.add(new Route("GET", "/bff/saleability/v4/barcode-enrichment", false, this::barcodeEnrichment));
        // Instant Match's recognition of the first photo
        routes.add(new Route("POST", "/bff/saleability/v4/recognize", false, this::recognize));
        // Instant Match's process of the recognized picture with a chosen category, tags or attribute
        routes.add(new Route("POST", "/bff/saleability/v4/process", false, this::processPicture));
        // Instant Match's process of a car by its licence plate and mileage
        routes.add(new Route("POST", "/bff/saleability/v4/processCar", false, this::processCar));
        routes.add(new Route("GET", "/bff/syi/v[47]/ads/([^/]+)", false, request -> request.user == null ? UNAUTHORIZED
                : store.ad(request.path.group(1)) == null || !request.user.id.equals(store.ad(request.path.group(1)).sellerId)
                ? NOT_FOUND : adForEditing(store.ad(request.path.group(1)))));
        // local groups, a group's page of ads and joining it
        routes.add(new Route("GET", "/bff/loco/v1/groups/([^/]+)", false, this::group));
        routes.add(new Route("POST", "/bff/loco/v1/groups/([^/]+)/join", false, request -> request.user == null ? UNAUTHORIZED
                : store.joinGroup(request.path.group(1), request.user.id) ? Map.of() : NOT_FOUND));
        // reporting an ad (the app's AdFlaggingApi); a guest proves the e-mail with a code first
        routes.add(new Route("GET", "/bff/flagging/v1/flag-ad-reasons/([^/]+)", false, request -> store.ad(request.path.group(1)) == null
                ? NOT_FOUND : store.tipReasons));
        routes.add(new Route("GET", "/bff/flagging/v1/flag-is-ad-reported/([^/]+)", false, request ->
                Map.of("adIsReported", request.user != null && store.isAdTipped(request.path.group(1), request.user.id, null))));
        routes.add(new Route("POST", "/bff/flagging/v1/flag-ad-dsa", false, this::tipAd));
        routes.add(new Route("POST", "/bff/flagging/v1/flag-ad-send-verify-email", false, this::sendTipVerificationEmail));
        routes.add(new Route("POST", "/bff/flagging/v1/flag-ad-verify-email-code", false, this::verifyTipEmailCode));
        // theme pages, sponsored-content pages and the native-ad events that they post
        routes.add(new Route("GET", "/bff/theme/v1/overview/([^/]+)", false, request -> themePage(request.path.group(1))));
        routes.add(new Route("GET", "/bff/native-advertisement/v2/sponsored-content/([^/]+)", false, request -> sponsoredPage(request.path.group(1))));
        routes.add(new Route("POST", "/bff/native-advertisement/v1/native-advertisements/event", false, this::nativeAdEvent));
        // the ad page's shipping info sheet, from the stored shipping services
        routes.add(new Route("GET", "/bff/vip/v4/shipping-services", false, request -> vipShippingServices()));
        // the ad page's relevant items (the seller's other ads, else similar ones) and the page's view
        // an expired ad's similar items
        routes.add(new Route("GET", "/bff/vip/v3/item/([^/]+)/similar-items", false, request -> similarItems(request.path.group(1))));
        routes.add(new Route("GET", "/api3/ads/relevant/([^/]+)\\.json", true, request ->
                relevantItems(request.path.group(1), request.query("seller_id"), request.query("category_id"))));
        routes.add(new Route("POST", "/bff/vip/v3/item/([^/]+)/register-view", false, request ->
                store.ad(request.path.group(1)) == null ? NOT_FOUND : Map.of("views", store.registerView(request.path.group(1)))));
        // the survey SDK's study service under the data center's base URL: a study's settings and resources
        routes.add(new Route("GET", "/zalviria/voc/app/([^/]+)/initial\\.json", false, request -> studySettings(request.path.group(1))));
        routes.add(new Route("GET", "/zalviria/voc/app/([^/]+)/resources\\.json", false, request -> studyResources(request.path.group(1))));
        routes.add(new Route("POST", "/zalviria/papi/([^/]+)/([a-z-]+)", false, request -> studyFlow(request.path.group(1), request.path.group(2), request.body)));
        // New API
        routes.add(new Route("GET", "/messagebox/v1/datetime", false, request -> now()));
        // the payment flow's phone step sends a code to the number it sets up; its code step checks
        // the code or sends a new one
        routes.add(new Route("POST", "/p2p-payment/v1/my-two-factor-verification", false, request ->
                request.query("action") == null ? sendSetupCode(request)
                        : "verify-code".equals(request.query("action")) ? verifySetupCode(request)
                        : "resend-code".equals(request.query("action")) ? resendSetupCode(request) : NOT_FOUND));
        routes.add(new Route("GET", "/v1/users/([^/]+)/reviews", false, request -> scoredReviews(request.path.group(1))));
        // the audience measurement's hit collector on the metrics end point
        routes.add(new Route("GET", "/metrics/redot\\.gif", false, this::audienceHit));
        // the feature flags' datafile of a tenant's application
        routes.add(new Route("GET", "/v2/houston/experiments/([^/]+)/([^/]+)/android", false, this::houstonDatafile));
        // tracing's intake of RUM events and spans on the metrics end point
        routes.add(new Route("POST", "/metrics/api/v2/(rum|spans)", false, this::tracingBatch));
    }

    /**
     * The BFF's error reply: a status with {code, message}. A wrong password or refresh token gets 400, as
     * the app's authenticator answers every 401 by refreshing the token and sending the request again.
     */
    private static Status error(int status, String code, String message) {
        return new Status(status, Collections.emptyMap(), Map.of("code", code, "message", message));
    }

    /** E-mail and password against the stored users: tokens and the user, else 401. */
    private Object login(Request request) throws IOException {
        JsonNode credentials = camelCase.readTree(request.body);
        StubStore.User user = store.userWithCredentials(credentials.path("email").asText(), credentials.path("password").asText(null));
        if (user == null) {
            return error(400, "INVALID_CREDENTIALS", "The e-mail address or password is incorrect.");
        }
        Map.Entry<String, Object> twoFactor = twoFactorAnswer(user);
        return twoFactor != null ? Map.ofEntries(twoFactor) : Map.of("auth", store.issueTokens(user), "user", user);
    }

    /**
     * The login answer's part for a user who must verify with a second factor: its phone's set-up, or a code sent to its
     * phone; null for a user without two factors.
     */
    private Map.Entry<String, Object> twoFactorAnswer(StubStore.User user) {
        if (user.twoFactorRequired && user.phone == null) {
            return Map.entry("verificationSetup", Map.of("key", store.issueSetupKey(user), "method", "SMS",
                    "message", "Add your phone number to protect your account with two-factor verification."));
        }
        if (user.twoFactorRequired) {
            String phone = user.phone;
            return Map.entry("verification", Map.of("requestId", store.startLoginChallenge(user), "method", "SMS",
                    "message", "We sent a code to your phone number ending in " + phone.substring(Math.max(0, phone.length() - 2)) + "."));
        }
        return null;
    }

    /**
     * The claims of the Google ID token that a social log-in or sign-up sends (a JWT, whose middle part
     * is base64url JSON); null for a token that carries no e-mail address.
     */
    private JsonNode idTokenClaims(Request request) throws IOException {
        String[] parts = camelCase.readTree(request.body).path("accessToken").asText("").split("\\.");
        try {
            JsonNode claims = parts.length < 2 ? null : camelCase.readTree(java.util.Base64.getUrlDecoder().decode(parts[1]));
            return claims != null && claims.hasNonNull("email") ? claims : null;
        } catch (IllegalArgumentException | IOException notAToken) {
            return null;
        }
    }

    private static final Status INVALID_ID_TOKEN = error(400, "INVALID_ID_TOKEN", "This Google account could not be verified.");

    /**
     * For the user whose e-mail address the Google account has, the answer of the e-mail login (tokens and
     * the user, or its two-factor verification); for an address no user has, userExists false.
     */
    private Object socialLogin(Request request) throws IOException {
        JsonNode claims = idTokenClaims(request);
        StubStore.User user = claims == null ? null : store.userWithEmail(claims.path("email").asText());
        Map.Entry<String, Object> twoFactor = user == null ? null : twoFactorAnswer(user);
        return claims == null ? INVALID_ID_TOKEN : user == null ? Map.of("userExists", false)
                : twoFactor != null ? Map.ofEntries(twoFactor, Map.entry("userExists", true))
                : Map.of("auth", store.issueTokens(user), "user", user, "userExists", true);
    }

    /**
     * Stores a new user with the Google account's e-mail address and name and the chosen newsletter opt-in,
     * and signs it in; 409 for a taken address.
     */
    private Object socialCreate(Request request) throws IOException {
        JsonNode claims = idTokenClaims(request);
        String email = claims == null ? null : claims.path("email").asText();
        StubStore.User user = claims == null ? null : store.createUser(claims.path("name").asText(email), email, now().get("dateTime"));
        if (user != null) {
            user.newsletterOptIn = camelCase.readTree(request.body).path("newsletterOptIn").asBoolean();
        }
        return claims == null ? INVALID_ID_TOKEN
                : user == null ? error(409, "EMAIL_IN_USE", "There is already an account for " + email + ".")
                : Map.of("auth", store.issueTokens(user), "user", user);
    }

    /** The activation link's user id and code activate the new account and sign it in. */
    private Object activate(Request request) throws IOException {
        JsonNode activation = camelCase.readTree(request.body);
        StubStore.User user = store.activate(activation.path("userId").asText(), activation.path("activationCode").asText(null),
                now().get("dateTime"));
        return user == null ? error(400, "INVALID_ACTIVATION_CODE", "This activation link is not valid.")
                : Map.of("auth", store.issueTokens(user), "user", user);
    }

    private static final Status WRONG_CODE = error(400, "VERIFICATION_FAILED", "The code is incorrect. Please try again.");

    /** The code of a login challenge; the right one finishes the login with tokens and the user. */
    private Object verifyLoginCode(Request request) throws IOException {
        String requestId = request.path.group(1);
        StubStore.User user = store.challengedUser(requestId);
        if (user == null) {
            return error(404, "VERIFICATION_NOT_FOUND", "This verification has expired. Please log in again.");
        }
        String code = camelCase.readTree(request.body).path("verificationCode").asText(null);
        return store.verifyLoginChallenge(requestId, code) ? Map.of("auth", store.issueTokens(user), "user", user) : WRONG_CODE;
    }

    private Object resendLoginCode(Request request) {
        StubStore.User user = store.challengedUser(request.path.group(1));
        if (user == null) {
            return error(404, "VERIFICATION_NOT_FOUND", "This verification has expired. Please log in again.");
        }
        store.sendCode(user.phone);
        return NO_CONTENT;
    }

    /**
     * Sends a code to the new phone number of the signed-in user, or of the user a log-in's set-up key (in the body) was
     * given to: the dial code of its region and the number without its leading 0.
     */
    private Object sendSetupCode(Request request) throws IOException {
        JsonNode phone = camelCase.readTree(request.body);
        StubStore.User user = phone.hasNonNull("key") ? store.setupKeyUser(phone.path("key").asText()) : request.user;
        if (user == null) {
            return UNAUTHORIZED;
        }
        String number = phone.path(phone.has("recoveryPhoneNumber") ? "recoveryPhoneNumber" : "phoneNumber").asText("").replaceFirst("^0", "");
        String region = phone.path("regionCode").asText("");
        for (JsonNode option : store.twoFactorDialCodes.path("countryDialCodeOptions")) {
            if (option.path("countryCode").asText().equals(region) && number.matches("[0-9]{6,12}")) {
                store.startPhoneSetup(user, option.path("dialCode").asText() + number);
                return NO_CONTENT;
            }
        }
        return error(400, "INVALID_PHONE_NUMBER", "This phone number is not valid.");
    }

    /** The right code sets the phone up; for a log-in's set-up key it also signs the user in: tokens and the user. */
    private Object verifySetupCode(Request request) throws IOException {
        JsonNode body = camelCase.readTree(request.body);
        StubStore.User user = body.hasNonNull("key") ? store.setupKeyUser(body.path("key").asText()) : request.user;
        if (user == null) {
            return UNAUTHORIZED;
        }
        String code = body.path("verificationCode").asText(null);
        return !store.verifyPhoneSetup(user, code) ? WRONG_CODE
                : body.hasNonNull("key") ? Map.of("auth", store.issueTokens(user), "user", user) : Collections.emptyMap();
    }

    /** Sends a new code to the phone being set up for the signed-in user or the user of the set-up key in the body. */
    private Object resendSetupCode(Request request) throws IOException {
        JsonNode body = camelCase.readTree(request.body);
        StubStore.User user = body.hasNonNull("key") ? store.setupKeyUser(body.path("key").asText()) : request.user;
        if (user == null) {
            return UNAUTHORIZED;
        }
        return store.resendPhoneSetupCode(user) ? NO_CONTENT
                : error(404, "VERIFICATION_NOT_FOUND", "There is no phone number to verify. Please enter it again.");
    }

    private Object refreshToken(Request request) throws IOException {
        Map<String, String> auth = store.refresh(camelCase.readTree(request.body).path("refreshToken").asText(null));
        return auth == null ? error(400, "INVALID_REFRESH_TOKEN", "Please log in again.") : Map.of("auth", auth);
    }

    private Object initiatePasswordReset(Request request) throws IOException {
        String email = camelCase.readTree(request.body).path("email").asText();
        return store.requestPasswordReset(email)
                ? Map.of("message", "An e-mail to reset your password was sent to " + email + ".")
                : error(404, "UNKNOWN_EMAIL", "There is no account for " + email + ".");
    }

    /** Stores the given profile fields and answers them as stored. */
    private Object updateProfile(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        JsonNode change = camelCase.readTree(request.body);
        StubStore.User user = request.user;
        store.updateProfile(user, change.path("name").asText(null), change.path("phoneNumber").asText(null),
                change.path("postcode").asText(null), change.path("ndfcDeclarationStatus").asText(null));
        Map<String, Object> stored = new java.util.LinkedHashMap<>();
        stored.put("name", user.name);
        stored.put("phoneNumber", user.phone);
        stored.put("postcode", user.zipCode);
        stored.put("ndfcDeclarationStatus", user.ndfcDeclarationStatus);
        return stored;
    }

    private Object categories(Request request) throws IOException {
        Map<String, Object> body = Map.of("categories", store.categories);
        String etag = "\"" + Integer.toHexString(java.util.Arrays.hashCode(snakeCase.writeValueAsBytes(body))) + "\"";
        if (etag.equals(request.header("If-None-Match"))) {
            return new Status(304, Map.of("ETag", etag));
        }
        request.exchange.getResponseHeaders().add("ETag", etag);
        return body;
    }

    /** A page of the feed's ads as listings, each carrying the page_location the app sent and whether the user saved it. */
    @SuppressWarnings("unchecked")
    private Object discoveryFeed(Request request) {
        List<Map<String, Object>> listings = new ArrayList<>();
        for (StubStore.Ad ad : store.feedAds(request.path.group(1), request.query("offset", 0), request.query("size", 40))) {
            Map<String, Object> listing = snakeCase.convertValue(ad, Map.class);
            listing.put("page_location", request.query("page_location"));
            listing.put("is_favorite", request.user != null && store.favoritesOf(request.user.id).contains(ad));
            // the ad's first photo, which the feed's tile shows
            listing.put("picture", firstPicture(ad, true));
            listings.add(listing);
        }
        return Map.of("listings", listings);
    }

    /** A page of the feed's ads in the requested category, as discoveryFeed lists them. */
    @SuppressWarnings("unchecked")
    private Object categoryFeed(Request request) {
        List<Map<String, Object>> listings = new ArrayList<>();
        for (StubStore.Ad ad : store.categoryFeedAds(request.path.group(1), request.query("categoryId", 0),
                request.query("offset", 0), request.query("size", 40))) {
            Map<String, Object> listing = snakeCase.convertValue(ad, Map.class);
            listing.put("page_location", request.query("page_location"));
            listing.put("is_favorite", request.user != null && store.favoritesOf(request.user.id).contains(ad));
            // the ad's first photo, which the feed's tile shows
            listing.put("picture", firstPicture(ad, true));
            listings.add(listing);
        }
        return Map.of("listings", listings);
    }

    /** The top category's children as one bucket under its name (404 for no top category). */
    private Object categoryBuckets(int categoryId) {
        StubStore.Category parent = store.categories.stream().filter(root -> root.categoryId == categoryId).findFirst().orElse(null);
        if (parent == null) {
            return NOT_FOUND;
        }
        List<Object> children = new ArrayList<>();
        for (StubStore.Category child : parent.children) {
            if (!child.hideOnBrowse) {
                children.add(Map.of("id", child.categoryId, "key", String.valueOf(child.categoryId), "parentId", parent.categoryId,
                        "parentKey", String.valueOf(parent.categoryId), "parentName", parent.name, "name", child.name, "shortName", child.name));
            }
        }
        return List.of(Map.of("id", parent.categoryId, "name", parent.name, "categories", children));
    }

    /**
     * The car page's content (404 for no top category): a needs-based section with a row per child,
     * counting the child's ads now and linking to its results; for a signed-in user, a favourites section before it with
     * the user's saved ads of the category or its children (photo, title, price, whether still listed; linking to the ad).
     */
    private Object l1Content(int categoryId, StubStore.User user) {
        StubStore.Category parent = store.categories.stream().filter(root -> root.categoryId == categoryId).findFirst().orElse(null);
        if (parent == null) {
            return NOT_FOUND;
        }
        List<Object> items = new ArrayList<>();
        for (StubStore.Category child : parent.children) {
            StubStore.Query query = new StubStore.Query();
            query.categoryId = child.categoryId;
            int found = store.search(query).size();
            items.add(Map.of("key", String.valueOf(child.categoryId), "displayTitle", child.name,
                    "displaySubtitle", found + (found == 1 ? " ad" : " ads"),
                    "actionLink", "tweedehands://link/zoeken?categoryId=" + child.categoryId, "analyticsLabel", child.name));
        }
        List<Object> content = new ArrayList<>();
        List<Object> favorites = new ArrayList<>();
        for (StubStore.Ad ad : user == null ? List.<StubStore.Ad>of() : store.favoritesOf(user.id)) {
            if (ad.categoryId == parent.categoryId || parent.children.stream().anyMatch(child -> child.categoryId == ad.categoryId)) {
                Map<String, Object> favorite = new java.util.LinkedHashMap<>();
                favorite.put("key", ad.urn);
                favorite.put("displayTitle", ad.title);
                favorite.put("displaySubtitle", ad.price == null ? "" : ad.price.getPriceTypeLabel());
                favorite.put("logoUrl", firstPictureUrl(ad));
                favorite.put("actionLink", "tweedehands://link/ad/" + ad.urn);
                favorite.put("published", ad.listed());
                favorite.put("analyticsLabel", "user_favorites");
                favorites.add(favorite);
            }
        }
        if (!favorites.isEmpty()) {
            content.add(Map.of("type", "user_favorites", "displayTitle", "Your favourites", "items", favorites));
        }
        content.add(Map.of("type", "needs_based_search", "displayTitle", parent.name, "items", items));
        return Map.of("content", content);
    }

    /**
     * The top category's children that hold ads, most ads first, at most max of them, each as the
     * app's RecommendedItem linking to its results (404 for no top category).
     */
    private Object categoryRecommendations(int categoryId, int max) {
        StubStore.Category parent = store.categories.stream().filter(root -> root.categoryId == categoryId).findFirst().orElse(null);
        if (parent == null) {
            return NOT_FOUND;
        }
        Map<StubStore.Category, Integer> found = new java.util.HashMap<>();
        for (StubStore.Category child : parent.children) {
            StubStore.Query query = new StubStore.Query();
            query.categoryId = child.categoryId;
            found.put(child, store.search(query).size());
        }
        List<Object> items = new ArrayList<>();
        parent.children.stream().filter(child -> found.get(child) > 0).sorted((a, b) -> found.get(b) - found.get(a)).limit(max)
                .forEach(child -> items.add(Map.of("display_title", child.name, "category_id", child.categoryId,
                        "action_link", "tweedehands://link/zoeken?categoryId=" + child.categoryId, "analytics_label", child.name)));
        return items;
    }

    /**
     * One page of the store's search for the request's searchRequest, each ad as a default
     * listing (the app's CapiAd: adCore with address and first photo, the place, and the distance when a point was given).
     */
    private Object fetchLrpItems(Request request) throws IOException {
        JsonNode search = camelCase.readTree(request.body).path("searchRequest");
        StubStore.Query query = camelCase.convertValue(search, StubStore.Query.class);
        List<StubStore.Ad> found = store.search(query);
        int size = search.path("size").asInt(30);
        int from = Math.min(found.size(), Math.max(0, search.path("page").asInt(1) - 1) * size);
        List<Map<String, Object>> items = new ArrayList<>();
        for (StubStore.Ad ad : found.subList(from, Math.min(found.size(), from + size))) {
            items.add(Map.of("itemType", "defaultListing", "defaultListing", lrpListing(ad, query)));
        }
        // a seller's ads open with the seller's header
        StubStore.User seller = query.sellerId == null ? null : store.user(query.sellerId);
        if (seller != null && from == 0) {
            items.add(0, Map.of("itemType", "sellerHeaderInformation",
                    "sellerHeaderInformation", Map.of("sellerInformation", sellerHeader(seller, request.user))));
        }
        // the fields the store's search sorts by, which the results' sort screen offers
        return Map.of("items", items, "searchHistograms", Map.of("numFound", found.size(),
                "sortableFields", List.of("DATE", "PRICE", "LOCATION"), "attributes", store.searchAttributes(found)));
    }

    /**
     * A seller's ads page's header: the seller's name, place (where the seller's newest listed ad is), since when
     * active, whether the viewer follows the seller, and the summary of the seller's reviews.
     */
    private Map<String, Object> sellerHeader(StubStore.User seller, StubStore.User viewer) {
        Map<String, Object> sellerInformation = new java.util.LinkedHashMap<>(Map.of("id", seller.id, "name", seller.name,
                "savingSellerEnabled", true, "savedForUser", viewer != null && store.favoriteSellersOf(viewer.id).contains(seller),
                "reviewSummary", Map.of("averageScore", store.averageScore(seller.id), "numberOfReviews", store.reviewsOf(seller.id).size())));
        store.adsOf(seller.id).stream().filter(StubStore.Ad::listed).findFirst()
                .ifPresent(ad -> sellerInformation.put("address", Map.of("city", ad.city)));
        if (seller.activationDate != null) {
            sellerInformation.put("activeSince", Map.of("timestamp", seller.activationDate, "label", seller.activationDate.substring(0, 4)));
        }
        return sellerInformation;
    }

    private Object lrpSearch(Request request) {
        Map<String, Object> params = new java.util.LinkedHashMap<>();
        for (String name : List.of("q", "categoryId", "minPrice", "maxPrice", "latitude", "longitude", "distanceInMeter", "postcode", "sortBy", "sortOrder", "sellerId",
                "searchOnTitleAndDescription", "startDateFrom", "languages")) {
            if (request.query(name) != null) {
                params.put(name, request.query(name));
            }
        }
        // the languages come comma-joined, the attributes as attr[id]=value, one a value
        params.put("attributesById", attributeChoices(request));
        StubStore.Query query = camelCase.convertValue(params, StubStore.Query.class);
        List<StubStore.Ad> found = store.search(query);
        int size = request.query("size", 30);
        int from = Math.min(found.size(), Math.max(0, request.query("page", 1) - 1) * size);
        List<Map<String, Object>> listings = new ArrayList<>();
        for (StubStore.Ad ad : found.subList(from, Math.min(found.size(), from + size))) {
            listings.add(lrpListing(ad, query));
        }
        return Map.of("listings", listings, "searchHistograms", Map.of("numFound", found.size(),
                "attributes", store.searchAttributes(found)));
    }

    /** The query's attr[id]=value parameters as the chosen values (attributeKeyId, attributeValueId). */
    private static List<Map<String, String>> attributeChoices(Request request) {
        List<Map<String, String>> chosen = new ArrayList<>();
        String raw = request.exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            Matcher attribute = Pattern.compile("attr\\[(.+)]").matcher(URLDecoder.decode(parts[0], StandardCharsets.UTF_8));
            if (attribute.matches() && parts.length == 2) {
                chosen.add(Map.of("attributeKeyId", attribute.group(1), "attributeValueId", URLDecoder.decode(parts[1], StandardCharsets.UTF_8)));
            }
        }
        return chosen;
    }

    private Map<String, Object> lrpListing(StubStore.Ad ad, StubStore.Query query) {
        Map<String, Object> adCore = new java.util.LinkedHashMap<>();
        adCore.put("urn", ad.urn);
        adCore.put("title", ad.title);
        adCore.put("categoryId", ad.categoryId);
        adCore.put("price", ad.price);
        adCore.put("adAddress", Map.of("city", ad.city, "latitude", ad.latitude, "longitude", ad.longitude));
        // the ad's first photo, which the result's tile shows
        if (firstPicture(ad, false) != null) {
            adCore.put("pictures", List.of(firstPicture(ad, false)));
        }
        Map<String, Object> listing = new java.util.LinkedHashMap<>();
        listing.put("adCore", adCore);
        // the ad's place, which the result shows beside its distance
        listing.put("locationDescription", ad.city);
        listing.put("metaData", Map.of("sortDateTime", ad.postedAt));
        for (StubStore.User seller : store.users) {
            if (seller.id.equals(ad.sellerId)) {
                listing.put("sellerInformation", Map.of("id", seller.id, "name", seller.name));
            }
        }
        if (query.latitude != null && query.longitude != null) {
            listing.put("distanceInMeter", (int) StubStore.distanceInMeter(ad, query.latitude, query.longitude));
        }
        return listing;
    }

    /**
     * The recommended-items link hands on its query unchanged; the stand-in reads it as a search
     * (q, categoryId, minPrice, maxPrice, postcode, ...) and answers the ads found as the app's RelevantItemsWrapper.
     */
    private Object recommendedItems(Request request) {
        Map<String, String> params = new java.util.HashMap<>();
        String raw = request.exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (StubStore.Ad ad : store.search(camelCase.convertValue(params, StubStore.Query.class))) {
            Map<String, Object> adCore = new java.util.LinkedHashMap<>();
            adCore.put("id", ad.urn);
            adCore.put("title", ad.title);
            adCore.put("price", ad.price);
            adCore.put("adAddress", Map.of("city", ad.city, "latitude", ad.latitude, "longitude", ad.longitude));
            adCore.put("picture", firstPicture(ad, false));
            items.add(Map.of("adCore", adCore, "locationDescription", ad.city));
        }
        return Map.of("items", items, "resultType", "SIMILAR_ITEMS");
    }

    /**
     * The store's search for the map's query, limited to the visible region (left_bottom_* to
     * right_top_*); ads closer than distance_between_clusters degrees join one cluster at their mean position.
     * A cluster whose ads stand at one spot is an endpoint (no zoom parts them), with the ad's snippet when it holds one ad.
     */
    private Object mapClusters(Request request) {
        Map<String, String> params = new java.util.HashMap<>();
        String raw = request.exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
        }
        double south = Double.parseDouble(params.getOrDefault("left_bottom_latitude", "-90"));
        double west = Double.parseDouble(params.getOrDefault("left_bottom_longitude", "-180"));
        double north = Double.parseDouble(params.getOrDefault("right_top_latitude", "90"));
        double east = Double.parseDouble(params.getOrDefault("right_top_longitude", "180"));
        double distance = Double.parseDouble(params.getOrDefault("distance_between_clusters", "0"));
        List<List<StubStore.Ad>> groups = new ArrayList<>();
        for (StubStore.Ad ad : store.search(camelCase.convertValue(params, StubStore.Query.class))) {
            if (ad.latitude < south || ad.latitude > north || ad.longitude < west || ad.longitude > east) {
                continue;
            }
            List<StubStore.Ad> near = null;
            for (List<StubStore.Ad> group : groups) {
                if (Math.abs(group.get(0).latitude - ad.latitude) <= distance
                        && Math.abs(group.get(0).longitude - ad.longitude) <= distance) {
                    near = group;
                    break;
                }
            }
            if (near == null) {
                groups.add(near = new ArrayList<>());
            }
            near.add(ad);
        }
        List<Map<String, Object>> clusters = new ArrayList<>();
        for (List<StubStore.Ad> group : groups) {
            Map<String, Object> cluster = new java.util.LinkedHashMap<>();
            cluster.put("count", group.size());
            cluster.put("latitude", group.stream().mapToDouble(ad -> ad.latitude).average().orElse(0));
            cluster.put("longitude", group.stream().mapToDouble(ad -> ad.longitude).average().orElse(0));
            cluster.put("is_endpoint", group.stream().allMatch(ad -> ad.latitude == group.get(0).latitude && ad.longitude == group.get(0).longitude));
            cluster.put("ad_urns", group.stream().map(ad -> ad.urn).collect(java.util.stream.Collectors.toList()));
            if (group.size() == 1) {
                cluster.put("snippet", snippetOf(group.get(0)));
            }
            clusters.add(cluster);
        }
        return Map.of("clusters", clusters);
    }

    /** The snippets of the stored ads among the request's ad_urns, in their order. */
    private Object mapSnippets(Request request) {
        List<Object> snippets = new ArrayList<>();
        for (String urn : String.valueOf(request.query("ad_urns")).split(",")) {
            StubStore.Ad ad = store.ad(urn);
            if (ad != null) {
                snippets.add(snippetOf(ad));
            }
        }
        return Map.of("snippets", snippets);
    }

    /** An ad's snippet on the map: urn, title, price and its first photo. */
    private Map<String, Object> snippetOf(StubStore.Ad ad) {
        Map<String, Object> snippet = new java.util.LinkedHashMap<>();
        snippet.put("urn", ad.urn);
        snippet.put("title", ad.title);
        snippet.put("price", ad.price);
        if (firstPictureUrl(ad) != null) {
            snippet.put("picture", Map.of("medium", firstPictureUrl(ad)));
        }
        return snippet;
    }

    /** The address on this machine of the ad's first stored photo, or null for no ad or an ad without one. */
    private String firstPictureUrl(StubStore.Ad ad) {
        if (ad == null || ad.pictures == null || ad.pictures.isEmpty() || !store.pictures.containsKey(ad.pictures.get(0))) {
            return null;
        }
        return "http://" + localIpAddress() + "/bff/syi/v7/images/" + ad.pictures.get(0);
    }

    /**
     * The compare page of the stored ads among the ids, in their order (404 when none is stored): a
     * header per ad with its first photo, its seller's call button where the seller has a phone, and one table of the
     * ads' details and their stored attributes (a row per attribute that any of them holds, a dash for an ad without it).
     */
    private Object compareAds(String[] ids) {
        List<StubStore.Ad> compared = new ArrayList<>();
        List<Object> header = new ArrayList<>();
        List<Object> actions = new ArrayList<>();
        Map<String, List<Object>> rows = new java.util.LinkedHashMap<>();
        for (String id : ids) {
            StubStore.Ad ad = store.ads.stream().filter(stored -> stored.urn.equals(id)).findFirst().orElse(null);
            if (ad == null) {
                continue;
            }
            StubStore.User seller = store.users.stream().filter(user -> user.id.equals(ad.sellerId)).findFirst().orElse(null);
            compared.add(ad);
            Map<String, Object> adHeader = new java.util.LinkedHashMap<>();
            adHeader.put("image", firstPictureUrl(ad));
            adHeader.put("adName", ad.title);
            adHeader.put("price", ad.price == null ? "" : ad.price.getPriceTypeLabel());
            header.add(adHeader);
            Map<String, Object> action = new java.util.LinkedHashMap<>();
            action.put("adUrn", ad.urn);
            if (seller != null && seller.phone != null) {
                action.put("type", "CALL");
                action.put("phoneNumber", seller.phone);
            }
            String city = ad.city == null ? "" : ad.city;
            actions.add(Map.of("name", seller == null ? "" : seller.name, "location", city, "action", action));
            String category = "";
            for (StubStore.Category root : store.categories) {
                for (StubStore.Category child : root.children) {
                    category = child.categoryId == ad.categoryId ? root.name + " > " + child.name : category;
                }
                category = root.categoryId == ad.categoryId ? root.name : category;
            }
            rows.computeIfAbsent("Price", title -> new ArrayList<>()).add(Map.of("value", ad.price == null ? "" : ad.price.getPriceTypeLabel()));
            rows.computeIfAbsent("Category", title -> new ArrayList<>()).add(Map.of("value", category));
            rows.computeIfAbsent("Location", title -> new ArrayList<>()).add(Map.of("value", city));
            rows.computeIfAbsent("Posted", title -> new ArrayList<>()).add(Map.of("value", ad.postedAt.substring(0, 10)));
        }
        if (header.isEmpty()) {
            return new Status(404, Collections.emptyMap());
        }
        Map<Object, String> attributeNames = new java.util.LinkedHashMap<>();
        for (StubStore.Ad ad : compared) {
            for (Map<String, Object> attribute : ad.attributes == null ? List.<Map<String, Object>>of() : ad.attributes) {
                attributeNames.putIfAbsent(attribute.get("key"), String.valueOf(attribute.get("name")));
            }
        }
        attributeNames.forEach((key, name) -> {
            List<Object> values = new ArrayList<>();
            for (StubStore.Ad ad : compared) {
                List<String> held = new ArrayList<>();
                for (Map<String, Object> attribute : ad.attributes == null ? List.<Map<String, Object>>of() : ad.attributes) {
                    for (Object value : key.equals(attribute.get("key")) ? (List<?>) attribute.get("values") : List.of()) {
                        held.add(String.valueOf(((Map<?, ?>) value).get("name")));
                    }
                }
                values.add(Map.of("value", String.join(", ", held)));
            }
            rows.put(name, values);
        });
        List<Object> attributes = new ArrayList<>();
        rows.forEach((title, values) -> attributes.add(Map.of("title", title, "values", values)));
        return Map.of("header", header, "actionButtons", actions,
                "items", List.of(Map.of("category", Map.of("title", "Details", "attributes", attributes))));
    }

    private Object declareNdfcStatus(Request request) throws IOException {
        String status = camelCase.readTree(request.body).path("ndfcDeclarationStatus").asText(null);
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        if (status == null) {
            return new Status(400, Collections.emptyMap());
        }
        return Collections.singletonMap("ndfcDeclarationStatus", store.declareNdfcStatus(request.user, status));
    }

    /** Each field of the DSA public information that must be given, and the form it must have. */
    private static final Map<String, String> DSA_PUBLIC_FIELDS = Map.of("email", "[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}",
            "companyRegistrationNumber", "\\d{8}|\\d{10}", "address", ".*\\S.*", "city", ".*\\S.*",
            "phoneNumber", "\\d{6,15}", "postalCode", "[1-9]\\d{3} ?[A-Za-z]{2}|[1-9]\\d{3}");

    /** Stores the signed-in user's DSA public information; 400 naming the invalidFields when a field fails its rule. */
    private Object storeDsaPublicInformation(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        Map<String, String> information = camelCase.readValue(request.body,
                camelCase.getTypeFactory().constructMapType(java.util.LinkedHashMap.class, String.class, String.class));
        List<String> invalidFields = new ArrayList<>();
        DSA_PUBLIC_FIELDS.forEach((field, form) -> {
            if (information.get(field) == null || !information.get(field).matches(form)) {
                invalidFields.add(field);
            }
        });
        if (!invalidFields.isEmpty()) {
            return new Status(400, Collections.emptyMap(), Map.of("code", "INVALID_FIELDS",
                    "message", "Some fields are not valid.", "invalidFields", invalidFields));
        }
        store.storeDsaPublicInformation(request.user, information);
        return Map.of("invalidFields", invalidFields);
    }

    /** An audience hit of script "id" counts one page view per "url" parameter it batches. */
    private Object audienceHit(Request request) {
        List<String> pages = new ArrayList<>();
        String query = request.exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && parts[0].equals("url")) {
                pages.add(URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        String script = request.query("id");
        if (script == null) {
            return new Status(400, Collections.emptyMap());
        }
        store.countAudiencePageViews(script, pages);
        return NO_CONTENT;
    }

    /**
     * The experiments datafile (format version 4) of one project, computed from the store: each
     * stored feature has a rollout of one rule that gives everyone a variation with the feature on or off.
     */
    private Object houstonDatafile(Request request) {
        String project = request.path.group(1) + "/" + request.path.group(2);
        Map<String, Boolean> features = store.houstonFeaturesOf(project);
        if (features == null) {
            return new Status(404, Collections.emptyMap());
        }
        List<Map<String, Object>> flags = new ArrayList<>();
        List<Map<String, Object>> rollouts = new ArrayList<>();
        int n = 0;
        for (Map.Entry<String, Boolean> feature : features.entrySet()) {
            n++;
            String rolloutId = "rollout-" + n;
            String variationId = "variation-" + n;
            flags.add(Map.of("id", "feature-" + n, "key", feature.getKey(), "rolloutId", rolloutId,
                    "experimentIds", List.of(), "variables", List.of()));
            Map<String, Object> rule = new java.util.LinkedHashMap<>();
            rule.put("id", "rule-" + n);
            rule.put("key", "everyone-" + n);
            rule.put("status", "Running");
            rule.put("layerId", rolloutId);
            rule.put("audienceIds", List.of());
            rule.put("variations", List.of(Map.of("id", variationId, "key", feature.getValue() ? "on" : "off",
                    "featureEnabled", feature.getValue(), "variables", List.of())));
            rule.put("trafficAllocation", List.of(Map.of("entityId", variationId, "endOfRange", 10000)));
            rule.put("forcedVariations", Map.of());
            rollouts.add(Map.of("id", rolloutId, "experiments", List.of(rule)));
        }
        Map<String, Object> datafile = new java.util.LinkedHashMap<>();
        datafile.put("version", "4");
        datafile.put("projectId", project);
        datafile.put("accountId", "stub");
        datafile.put("revision", Integer.toString(features.hashCode()));
        datafile.put("anonymizeIP", true);
        datafile.put("botFiltering", false);
        datafile.put("sendFlagDecisions", false);
        for (String none : new String[] {"experiments", "groups", "attributes", "events", "audiences", "typedAudiences"}) {
            datafile.put(none, List.of());
        }
        datafile.put("featureFlags", flags);
        datafile.put("rollouts", rollouts);
        return datafile;
    }

    /** A batch of tracing events, one JSON event a line, gzipped when its encoding says so. */
    private Object tracingBatch(Request request) throws IOException {
        byte[] body = request.body;
        if ("gzip".equals(request.header("Content-Encoding"))) {
            body = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(body)).readAllBytes();
        }
        int events = 0;
        for (String line : new String(body, StandardCharsets.UTF_8).split("\n")) {
            events += line.isBlank() ? 0 : 1;
        }
        store.countTracingEvents(request.path.group(1), events);
        return new Status(202, Collections.emptyMap());
    }

    private Object subscribePush(Request request) throws IOException {
        JsonNode change = camelCase.readTree(request.body);
        List<String> events = new ArrayList<>();
        change.path("events").forEach(event -> events.add(event.asText()));
        store.subscribePush(change.path("deviceToken").asText(), request.user == null ? null : request.user.id, events);
        return NO_CONTENT;
    }

    /** A page of the user's alerts as the notification centre reads them, as they stood before; they become read. */
    private Object readNotifications(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        int limit = request.query("limit", 10);
        int unread = store.unreadNotificationCount(request.user.id);
        List<StubStore.Notification> page = store.readNotifications(request.user.id, request.query("lastSeenNotificationId"), limit);
        List<Map<String, Object>> alerts = new ArrayList<>();
        for (StubStore.Notification notification : page) {
            Map<String, Object> body = new java.util.LinkedHashMap<>();
            body.put("title", notification.title);
            body.put("message", notification.message);
            if (notification.picture != null && store.pictures.containsKey(notification.picture)) {
                body.put("image", "http://" + localIpAddress() + "/bff/syi/v7/images/" + notification.picture);
            }
            Map<String, Object> alert = new java.util.LinkedHashMap<>();
            alert.put("id", notification.id);
            alert.put("body", body);
            alert.put("notificationType", notification.notificationType);
            alert.put("read", notification.read);
            alert.put("creationDate", notification.creationDate);
            alert.put("actions", notification.actions);
            alerts.add(alert);
        }
        store.markNotificationsRead(page);
        Map<String, Object> reply = new java.util.LinkedHashMap<>();
        reply.put("unreadNotificationsCount", unread);
        reply.put("notificationList", alerts);
        reply.put("limit", limit);
        return reply;
    }

    private Object subscribeEmail(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        List<String> events = new ArrayList<>();
        camelCase.readTree(request.body).path("events").forEach(event -> events.add(event.asText()));
        store.subscribeEmail(request.user.id, events);
        return NO_CONTENT;
    }

    /**
     * The settings screen's one-click opt-out and show-on-map switch: stores the user's oneClickSettings.optedIn and
     * showMapOnVipEnabled, whichever is sent; 400 for neither.
     */
    private Object updateUserSettings(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        JsonNode update = camelCase.readTree(request.body);
        JsonNode optedIn = update.path("oneClickSettings").path("optedIn");
        JsonNode showMap = update.path("showMapOnVipEnabled");
        if (!optedIn.isBoolean() && !showMap.isBoolean()) {
            return new Status(400, Collections.emptyMap());
        }
        if (optedIn.isBoolean()) {
            store.setOneClickOptedIn(request.user.id, optedIn.asBoolean());
        }
        if (showMap.isBoolean()) {
            request.user.showMapOnVipEnabled = showMap.asBoolean();
        }
        return NO_CONTENT;
    }

    /** A user's received reviews with their summary, as the reviews screen reads them. */
    private Object userReviews(String userId) {
        if (store.user(userId) == null) {
            return new Status(404, Collections.emptyMap());
        }
        List<Map<String, Object>> reviews = new ArrayList<>();
        for (StubStore.Review review : store.reviewsOf(userId)) {
            StubStore.User reviewer = store.user(review.reviewerId);
            List<Map<String, Object>> details = new ArrayList<>();
            for (StubStore.ReviewAnswer answer : review.details) {
                List<StubStore.ReviewCharacteristic> picked = new ArrayList<>();
                for (StubStore.ReviewQuestion question : store.reviewQuestions) {
                    for (StubStore.ReviewCharacteristic characteristic : question.characteristics) {
                        if (question.category.equals(answer.category) && answer.characteristicIds.contains(characteristic.id)) {
                            picked.add(characteristic);
                        }
                    }
                }
                details.add(Map.of("score", answer.score, "category", answer.category, "characteristics", picked));
            }
            Map<String, Object> advertisement = reviewAd(review.adUrn);
            // the review's subject line names the ad that it is about
            reviews.add(Map.of("score", review.score(), "creationDate", review.creationDate,
                    "reviewer", Map.of("id", reviewer.id, "nickname", reviewer.name),
                    "advertisement", advertisement, "reviewSubject", advertisement.get("title"), "details", details));
        }
        return Map.of("summary", Map.of("averageScore", store.averageScore(userId), "numberOfReviews", reviews.size()),
                "reviews", reviews);
    }

    /** The reviewed ad: its title (also once deleted) and the link of its first photo while it has one. */
    private Map<String, Object> reviewAd(String urn) {
        StubStore.Ad ad = store.ad(urn);
        Map<String, Object> advertisement = new java.util.LinkedHashMap<>(Map.of("id", urn,
                "title", ad == null ? store.deletedAdTitles.getOrDefault(urn, "") : ad.title));
        if (ad != null && firstPictureUrl(ad) != null) {
            advertisement.put("imageUrl", firstPictureUrl(ad));
        }
        return advertisement;
    }

    /** The review form of a conversation for one of its two parties, who has not reviewed it yet. */
    private Object reviewRequest(Request request) {
        StubStore.ReviewConversation conversation = store.reviewConversation(request.path.group(1));
        Status refused = refuseReview(request, conversation);
        if (refused != null) {
            return refused;
        }
        boolean buyer = request.user.id.equals(conversation.buyerId);
        StubStore.User reviewee = store.user(buyer ? conversation.sellerId : conversation.buyerId);
        return Map.of("advertisement", reviewAd(conversation.adUrn),
                "reviewee", Map.of("id", reviewee.id, "nickname", reviewee.name),
                "direction", buyer ? "B2S" : "S2B", "questions", store.reviewQuestions);
    }

    private Object createReview(Request request) throws IOException {
        StubStore.ReviewConversation conversation = store.reviewConversation(request.path.group(1));
        Status refused = refuseReview(request, conversation);
        if (refused != null) {
            return refused;
        }
        List<StubStore.ReviewAnswer> answers = new ArrayList<>();
        for (JsonNode detail : camelCase.readTree(request.body).path("details")) {
            answers.add(camelCase.treeToValue(detail, StubStore.ReviewAnswer.class));
        }
        StubStore.Review review = store.addReview(request.user, conversation, answers, (String) now().get("dateTime"));
        return review == null ? new Status(400, Collections.emptyMap()) : Map.of("id", store.reviews.indexOf(review) + 1);
    }

    /** 401 for a guest, 404 for an unknown conversation, 403 for an outsider, 409 when already reviewed. */
    private Status refuseReview(Request request, StubStore.ReviewConversation conversation) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        if (conversation == null) {
            return new Status(404, Collections.emptyMap());
        }
        if (!request.user.id.equals(conversation.buyerId) && !request.user.id.equals(conversation.sellerId)) {
            return new Status(403, Collections.emptyMap());
        }
        return store.hasReviewed(request.user.id, conversation.id) ? new Status(409, Collections.emptyMap()) : null;
    }

    /**
     * A seller's trust indicators as the ad page and the seller's page read them: the states of the seller's payment
     * account, its identity and UBO checks under the names that the pages read (no UBO check stored: none is needed).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> sellerKycState(StubStore.PaymentAccount account) {
        Map<String, Object> kycState = new java.util.LinkedHashMap<>(camelCase.convertValue(account, Map.class));
        kycState.remove("contactVerification");
        kycState.remove("uboVerification");
        if (account.contactVerification != null) {
            kycState.put("contactVerificationState", account.contactVerification.get("state"));
        }
        kycState.put("uboVerificationState", account.uboVerification == null ? "NOT_NEEDED_VERIFICATION" : account.uboVerification.get("state"));
        return kycState;
    }

    /**
     * A seller's public profile: name, activity, the ads placed with their photos, the profile's pictures, the reviews'
     * summary, the trust indicators (the states of the seller's payment account) and whether the viewer may follow the
     * seller and follows it.
     */
    @SuppressWarnings("unchecked")
    private Object sellerProfile(String userId, StubStore.User viewer) {
        StubStore.User seller = store.user(userId);
        if (seller == null) {
            return new Status(404, Collections.emptyMap());
        }
        Map<String, Object> profile = new java.util.LinkedHashMap<>(store.sellerProfileOf(userId));
        profile.put("hasTermsAndConditions", profile.remove("termsAndConditions") != null);
        profile.put("id", seller.id);
        profile.putIfAbsent("title", seller.name);
        putProfilePictures(profile);
        profile.put("savingSellerEnabled", viewer == null || !viewer.id.equals(seller.id));
        profile.put("savedForUser", viewer != null && store.favoriteSellersOf(viewer.id).contains(seller));
        profile.put("verified", seller.verified);
        if (seller.activationDate != null) {
            profile.put("activeSince", Map.of("timestamp", seller.activationDate, "label", seller.activationDate.substring(0, 4)));
        }
        if (store.paymentAccounts.get(seller.id) != null) {
            profile.put("kycState", sellerKycState(store.paymentAccounts.get(seller.id)));
        }
        List<StubStore.Ad> listings = store.adsOf(userId);
        List<Map<String, Object>> listed = new ArrayList<>();
        for (StubStore.Ad ad : listings) {
            Map<String, Object> each = camelCase.convertValue(ad, Map.class);
            each.put("pictures", ad.pictures == null ? List.of() : ad.pictures.stream().map(this::pictureSizes).filter(java.util.Objects::nonNull).toList());
            listed.add(each);
        }
        profile.put("listings", listed);
        profile.put("adsNumber", listings.size());
        profile.put("userReviewSummary", Map.of("averageScore", store.averageScore(userId),
                "numberOfReviews", store.reviewsOf(userId).size()));
        profile.compute("reviewSummary", (key, saved) -> platformReviewSummary(userId));
        return profile;
    }

    /** The outside platform's reviews of a seller, summed up as sellerReviews does, with the newest as the last review; null without any. */
    private Map<String, Object> platformReviewSummary(String sellerId) {
        List<StubStore.PlatformReview> received = store.platformReviewsOf(sellerId);
        return received.isEmpty() ? null : Map.of("numberOfReviews", received.size(), "averageOverallScore", meanScore(received),
                "provider", REVIEW_PLATFORM, "lastReview", Map.of("author", received.get(0).author, "text", received.get(0).text));
    }

    /** CAPI (snake_case keys): the outside platform's reviews of a seller, with the seller's name and the mean score. */
    private Object sellerReviews(String sellerId) {
        StubStore.User seller = store.user(sellerId);
        if (seller == null) {
            return new Status(404, Collections.emptyMap());
        }
        List<StubStore.PlatformReview> received = store.platformReviewsOf(sellerId);
        List<Map<String, Object>> reviews = new ArrayList<>();
        for (StubStore.PlatformReview review : received) {
            reviews.add(Map.of("author", review.author, "star_rating", review.score, "place_date", review.date,
                    "text", review.text, "reason", review.reason, "location", review.place));
        }
        return Map.of("id", seller.id, "title", seller.name, "active_since", Map.of("timestamp", seller.activationDate, "label", seller.activationDate.substring(0, 4)),
                "review_summary", Map.of("number_of_reviews", received.size(), "average_overall_score", meanScore(received),
                        "provider", REVIEW_PLATFORM),
                "reviews", reviews);
    }

    /** The outside platform that the sellers' scored reviews come from. */
    public static final String REVIEW_PLATFORM = "klantenvertellen.nl";

    /** New API: the outside platform's reviews of a seller with their sub-scores and the means. */
    private Object scoredReviews(String sellerId) {
        List<StubStore.PlatformReview> received = store.platformReviewsOf(sellerId);
        List<Map<String, Object>> reviews = new ArrayList<>();
        Map<String, List<Float>> subScores = new java.util.LinkedHashMap<>();
        for (StubStore.PlatformReview review : received) {
            List<Map<String, Object>> scores = new ArrayList<>();
            review.subScores.forEach((description, value) -> {
                scores.add(Map.of("description", description, "value", value));
                subScores.computeIfAbsent(description, key -> new ArrayList<>()).add(value);
            });
            reviews.add(Map.of("overallScore", review.score, "name", review.author, "content", review.text,
                    "place", review.place, "reason", review.reason, "date", review.date, "subScores", scores,
                    "reviewsPlatform", REVIEW_PLATFORM));
        }
        List<Map<String, Object>> averages = new ArrayList<>();
        subScores.forEach((description, values) -> averages.add(Map.of("description", description,
                "value", (float) values.stream().mapToDouble(Float::doubleValue).average().orElse(0))));
        return Map.of("_embedded", Map.of("mp:user-review", reviews), "numberOfReviews", received.size(),
                "averageScore", meanScore(received), "averageSubScores", averages);
    }

    private static float meanScore(List<StubStore.PlatformReview> reviews) {
        return (float) reviews.stream().mapToDouble(review -> review.score).average().orElse(0);
    }

    /** The business profile form of the signed-in seller: what may be edited and the saved values. */
    private Object sellerProfileForm(Request request) {
        Status refused = refuseProfileEdit(request);
        if (refused != null) {
            return refused;
        }
        Map<String, Object> features = new java.util.LinkedHashMap<>();
        for (String feature : new String[] {"titleAllowed", "missionAllowed", "descriptionAllowed", "logoAllowed",
                "backgroundPicAllowed", "profilePicAllowed", "dominantCategoriesAllowed", "uspsAllowed", "websiteUrlAllowed"}) {
            features.put(feature, true);
        }
        Map<String, Object> profile = store.sellerProfileOf(request.user.id);
        profile.putIfAbsent("title", request.user.name);
        putProfilePictures(profile);
        return Map.of("activeSellerFeatures", features, "sellerProfile", profile);
    }

    /** Puts the business profile's stored logo, profile and background pictures (its *ImageMediaId) in their picture sizes. */
    private void putProfilePictures(Map<String, Object> profile) {
        for (String picture : new String[] {"logoImage", "profileImage", "backgroundImage"}) {
            Map<String, Object> sizes = pictureSizes(profile.get(picture + "MediaId"));
            if (sizes != null) {
                profile.put(picture, sizes);
            }
        }
    }

    /** Stores the edited fields of the signed-in seller's business profile. */
    private Object saveSellerProfile(Request request) throws IOException {
        Status refused = refuseProfileEdit(request);
        if (refused != null) {
            return refused;
        }
        JsonNode body = camelCase.readTree(request.body);
        Map<String, Object> profile = store.sellerProfileOf(request.user.id);
        for (String field : new String[] {"title", "description", "mission", "uniqueSellingPoints", "dominantCategories"}) {
            if (body.hasNonNull(field)) {
                profile.put(field, camelCase.treeToValue(body.get(field), Object.class));
            }
        }
        // a picture that the form removed comes without its media id
        for (String field : new String[] {"profileImageMediaId", "logoImageMediaId", "backgroundImageMediaId"}) {
            if (body.hasNonNull(field)) {
                profile.put(field, body.get(field).asText());
            } else {
                profile.remove(field);
            }
        }
        if (body.hasNonNull("websiteUrl")) {
            profile.put("website", body.get("websiteUrl").asText());
        }
        store.saveSellerProfile(request.user.id, profile);
        return profile;
    }

    /** 401 for a guest, 403 for another user's or a private seller's profile (a business seller holds a profile or a paid bundle). */
    private Status refuseProfileEdit(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        boolean business = store.sellerProfiles.containsKey(request.user.id)
                || store.bundles.stream().anyMatch(bundle -> store.bundleActive(request.user.id, bundle.bundleType));
        return request.user.id.equals(request.path.group(1)) && business ? null : new Status(403, Collections.emptyMap());
    }

    /** A page of the user's conversations (those about one ad when itemId is given), newest first. */
    private Object conversations(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        String itemId = request.query("itemId");
        List<Map<String, Object>> page = new ArrayList<>();
        int total = 0;
        int unread = 0;
        int offset = request.query("offset", 0);
        int limit = request.query("limit", 100);
        for (StubStore.Conversation conversation : store.conversationsOf(request.user.id)) {
            if (itemId == null || itemId.equals(conversation.itemId)) {
                if (total >= offset && page.size() < limit) {
                    page.add(conversationJson(conversation, request.user.id));
                }
                total++;
                unread += store.unreadCount(conversation, request.user.id);
            }
        }
        Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("offset", offset);
        body.put("limit", limit);
        body.put("totalCount", total);
        body.put("unreadMessagesCount", unread);
        body.put("_embedded", Map.of("mc:conversations", page));
        return body;
    }

    private Object deleteConversations(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        List<String> ids = new ArrayList<>();
        camelCase.readTree(request.body).path("conversationIds").forEach(id -> ids.add(id.asText()));
        store.deleteConversations(request.user.id, ids);
        return conversations(request);
    }

    /** A page of the conversation's messages, newest first, from offset on. */
    private Object messages(Request request) {
        StubStore.Conversation conversation = request.user == null ? null
                : store.conversationOf(request.user.id, request.path.group(1));
        if (conversation == null) {
            return request.user == null ? UNAUTHORIZED : new Status(404, Collections.emptyMap());
        }
        int count = conversation.messages.size();
        int offset = request.query("offset", 0);
        int limit = request.query("limit", 150);
        int end = Math.max(0, count - offset);
        Map<String, Object> embedded = new java.util.LinkedHashMap<>();
        List<StubStore.ChatMessage> page = new ArrayList<>(conversation.messages.subList(Math.max(0, end - limit), end));
        Collections.reverse(page);
        embedded.put("mc:message", page.stream().map(this::messageJson).toList());
        embedded.put("otherParticipant", participant(conversation, request.user.id));
        embedded.put("actions", store.suggestionsFor(conversation));
        StubStore.Ad ad = store.ad(conversation.itemId);
        if ("mp:advertisement".equals(request.query("expand")) && ad != null) {
            embedded.put("mp:advertisement", Map.of("itemId", ad.urn, "title", ad.title, "categoryId", ad.categoryId,
                    "priceModel", priceModel(ad.price)));
        }
        Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("id", conversation.id);
        body.put("buyerId", conversation.buyerId);
        body.put("sellerId", conversation.sellerId);
        body.put("offset", offset);
        body.put("limit", limit);
        body.put("totalCount", count);
        body.put("_embedded", embedded);
        return body;
    }

    /** The ad's price as the conversation's header reads it (PriceModel: modelType, askingPrice in cents). */
    private static Map<String, Object> priceModel(StubStore.Price price) {
        Map<String, Object> model = new java.util.LinkedHashMap<>();
        String type = price == null ? "" : String.valueOf(price.priceType);
        model.put("modelType", Map.of("NOTK", "to be discussed", "ON_REQUEST", "by request", "EXCHANGE", "trade",
                "SEE_DESCRIPTION", "see description", "RESERVED", "reserved").getOrDefault(type, type.endsWith("BID") ? "bidding" : "fixed"));
        model.put("askingPrice", price == null ? null : price.priceAmount);
        return model;
    }

    private Object sendText(Request request) throws IOException {
        StubStore.Conversation conversation = request.user == null ? null
                : store.conversationOf(request.user.id, request.path.group(1));
        String text = camelCase.readTree(request.body).path("text").asText("");
        if (conversation == null) {
            return request.user == null ? UNAUTHORIZED : new Status(404, Collections.emptyMap());
        }
        if (text.isBlank() || conversation.closedBy != null) {
            return new Status(conversation.closedBy != null ? 403 : 400, Collections.emptyMap());
        }
        store.addMessage(conversation, request.user.id, text, now().get("dateTime"));
        return NO_CONTENT;
    }

    /** An image message: the multipart body's one file part is stored, and the message names its media id. */
    private Object sendImage(Request request) {
        StubStore.Conversation conversation = request.user == null ? null
                : store.conversationOf(request.user.id, request.path.group(1));
        if (conversation == null) {
            return request.user == null ? UNAUTHORIZED : new Status(404, Collections.emptyMap());
        }
        String type = String.valueOf(request.header("Content-Type"));
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        int start = body.indexOf("\r\n\r\n");
        int end = type.contains("boundary=") ? body.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), start + 1) : -1;
        if (start < 0 || end <= start + 4 || conversation.closedBy != null) {
            return new Status(conversation.closedBy != null ? 403 : 400, Collections.emptyMap());
        }
        StubStore.ChatMessage message = store.addImageMessage(conversation, request.user.id,
                java.util.Arrays.copyOfRange(request.body, start + 4, end), now().get("dateTime"));
        return Map.of("id", message.id, "mediaId", ((Map<?, ?>) message.attachment.get("image")).get("mediaId"));
    }

    private Object markAsRead(Request request) {
        StubStore.Conversation conversation = request.user == null ? null
                : store.conversationOf(request.user.id, request.path.group(1));
        if (conversation == null) {
            return request.user == null ? UNAUTHORIZED : new Status(404, Collections.emptyMap());
        }
        store.markAsRead(conversation, request.user.id);
        return conversationJson(conversation, request.user.id);
    }

    private Object closeConversation(Request request) throws IOException {
        StubStore.Conversation conversation = request.user == null ? null
                : store.conversationOf(request.user.id, camelCase.readTree(request.body).path("conversationId").asText());
        if (conversation == null) {
            return request.user == null ? UNAUTHORIZED : new Status(404, Collections.emptyMap());
        }
        store.closeConversation(conversation, request.user.id);
        return NO_CONTENT;
    }

    private Object flagConversation(Request request) throws IOException {
        JsonNode body = camelCase.readTree(request.body);
        StubStore.Conversation conversation = request.user == null ? null
                : store.conversationOf(request.user.id, body.path("conversationId").asText());
        if (conversation == null) {
            return request.user == null ? UNAUTHORIZED : new Status(404, Collections.emptyMap());
        }
        if (!store.isValidFlag(body.path("reason").asText(""), body.path("subReason").asText(null), body.path("description").asText(null))) {
            return new Status(400, Collections.emptyMap());
        }
        store.flag(conversation, request.user.id, body.path("reason").asText(),
                body.path("subReason").asText(null), body.path("description").asText(null));
        return NO_CONTENT;
    }

    /** A conversation as the user sees it: the ad's title, the other participant, unread count, latest message. */
    private Map<String, Object> conversationJson(StubStore.Conversation conversation, String userId) {
        Map<String, Object> json = new java.util.LinkedHashMap<>();
        StubStore.Ad ad = store.ad(conversation.itemId);
        json.put("id", conversation.id);
        json.put("title", ad == null ? null : ad.title);
        // the ad's first photo, which the conversation list and the conversation's toolbar show
        json.put("imageUrl", firstPictureUrl(ad));
        json.put("itemId", conversation.itemId);
        json.put("sellerId", conversation.sellerId);
        json.put("otherParticipant", participant(conversation, userId));
        json.put("unreadMessagesCount", store.unreadCount(conversation, userId));
        Map<String, Object> embedded = new java.util.LinkedHashMap<>();
        if (!conversation.messages.isEmpty()) {
            embedded.put("mc:latest-message", conversation.messages.get(conversation.messages.size() - 1));
        }
        if (store.latestPaymentRequest(conversation) != null) { // chatpay
            settleWithProvider(store.latestPaymentRequest(conversation));
            embedded.put("mc:latest-payment-request", store.latestPaymentRequest(conversation));
        }
        json.put("_embedded", embedded);
        return json;
    }

    /** The other participant; reviewable while the user has not reviewed them in this conversation. */
    private Map<String, Object> participant(StubStore.Conversation conversation, String userId) {
        String otherId = userId.equals(conversation.buyerId) ? conversation.sellerId : conversation.buyerId;
        StubStore.User other = store.user(otherId);
        return Map.of("id", otherId, "name", other == null ? "" : other.name, "isReviewable", !store.hasReviewed(userId, conversation.id));
    }

    /** A message as the app reads it; an image message's links to its picture, served from chatImages. */
    private Object messageJson(StubStore.ChatMessage message) {
        if (message.attachment == null || !(message.attachment.get("image") instanceof Map<?, ?> image)) {
            return message;
        }
        Map<String, Object> json = camelCase.convertValue(message, Map.class);
        String href = "http://" + localIpAddress() + "/bff/messaging/v1/images/" + image.get("mediaId");
        json.put("attachment", Map.of("type", "image", "image", Map.of("mediaId", image.get("mediaId"),
                "xsmall", Map.of("href", href), "xxlarge", Map.of("href", href))));
        return json;
    }

    /**
     * One stored ad as the app's CapiAd reads it (adCore and the seller), 404 for an unknown urn;
     * snake-cased keys for the CAPI route.
     */
    private Object vipItem(String urn, boolean snake) {
        return vipItem(urn, snake, null);
    }

    /** The ad as the viewer sees it: whether the viewer follows its seller. */
    private Object vipItem(String urn, boolean snake, StubStore.User viewer) {
        StubStore.Ad ad = store.ad(urn);
        if (ad == null) {
            return new Status(404, Collections.emptyMap());
        }
        Map<String, Object> adCore = new java.util.LinkedHashMap<>();
        adCore.put("urn", ad.urn);
        adCore.put("title", ad.title);
        adCore.put("description", ad.description);
        adCore.put("categoryId", ad.categoryId);
        adCore.put("price", camelCase.convertValue(ad.price, Map.class));
        adCore.put("adAddress", Map.of("city", ad.city, "latitude", ad.latitude, "longitude", ad.longitude));
        Map<String, Object> item = new java.util.LinkedHashMap<>();
        item.put("adCore", adCore);
        // the ad's web address, which the page shares
        adCore.put("link", "https://www.shop-one.example/v/" + ad.urn);
        // the ad's analytics dimensions, which the contact screens set
        item.put("analytics", Map.of("customVariables", List.of(Map.of("index", 1, "name", "categoryId", "value", String.valueOf(ad.categoryId)))));
        for (StubStore.User seller : store.users) {
            if (seller.id.equals(ad.sellerId)) {
                // the seller takes questions about the ad
                Map<String, Object> sellerInformation = new java.util.LinkedHashMap<>(Map.of("id", seller.id, "name", seller.name,
                        "allow_asq", true, "savingSellerEnabled", true,
                        "savedForUser", viewer != null && store.favoriteSellersOf(viewer.id).contains(seller)));
                // whether the seller has a profile page, which the seller block opens
                sellerInformation.put("hasProfile", store.sellerProfiles.containsKey(seller.id));
                // the summary of the seller's reviews, which the page's review block shows
                sellerInformation.put("reviewSummary", Map.of("averageScore", store.averageScore(seller.id),
                        "numberOfReviews", store.reviewsOf(seller.id).size()));
                // the seller's number, to call
                if (seller.phone != null) {
                    sellerInformation.put("phone", seller.phone);
                }
                // the number (none with calls off) and the name that the ad form gave the ad
                if (ad.contactDetails != null) {
                    sellerInformation.remove("phone");
                    if (ad.contactDetails.get("phoneNumber") != null) {
                        sellerInformation.put("phone", ad.contactDetails.get("phoneNumber"));
                    }
                    if (ad.contactDetails.get("sellerName") != null) {
                        sellerInformation.put("name", ad.contactDetails.get("sellerName"));
                    }
                }
                // a seller may hide the number from guests, who log in to see it (the page's login wall)
                if (viewer == null && seller.phoneHiddenFromGuests) {
                    sellerInformation.remove("phone");
                }
                sellerInformation.put("phoneNumberHidden", viewer == null && seller.phoneHiddenFromGuests);
                // the seller's verified mark, under the name that the page's seller model reads
                sellerInformation.put("is_verified", seller.verified);
                // what the page's seller block shows: since when the seller is active, the seller's type
                // (from the seller's declaration) and trust indicators (the states of the seller's payment account, its
                // identity and UBO checks under the names that the page reads; no UBO check stored: none is needed)
                if (seller.activationDate != null) {
                    sellerInformation.put("activeSince", Map.of("timestamp", seller.activationDate, "label", seller.activationDate.substring(0, 4)));
                }
                sellerInformation.put("type", "BusinessSeller".equals(seller.ndfcDeclarationStatus) ? "TRADER"
                        : "PrivateSeller".equals(seller.ndfcDeclarationStatus) ? "CONSUMER" : "UNKNOWN");
                if (store.paymentAccounts.get(seller.id) != null) {
                    sellerInformation.put("kycState", sellerKycState(store.paymentAccounts.get(seller.id)));
                }
                // the seller's logo and background and website, from the seller's business profile
                Map<String, Object> profile = store.sellerProfileOf(seller.id);
                String sellerImages = "http://" + localIpAddress() + "/bff/syi/v7/images/";
                if (store.pictures.containsKey(profile.get("logoImageMediaId"))) {
                    sellerInformation.put("profilePicture", Map.of("extraExtraLarge", sellerImages + profile.get("logoImageMediaId")));
                }
                if (store.pictures.containsKey(profile.get("backgroundImageMediaId"))) {
                    sellerInformation.put("imageBackground", Map.of("extraExtraLarge", sellerImages + profile.get("backgroundImageMediaId")));
                }
                if (profile.get("website") != null) {
                    adCore.put("url", profile.get("website"));
                }
                // how fast and how often the seller answers, which the page shows to others
                if (seller.responseData != null) {
                    sellerInformation.put("responseData", seller.responseData);
                }
                // the website that the ad form gave the ad
                if (ad.contactDetails != null && ad.contactDetails.get("url") != null) {
                    adCore.put("url", ad.contactDetails.get("url"));
                }
                item.put("sellerInformation", sellerInformation);
                // the ad's summary of the seller's platform reviews, which the seller block and the scored review block show
                item.compute("reviewSummary", (key, none) -> platformReviewSummary(seller.id));
            }
        }
        // the seller may extend the own ad in its last days
        if (viewer != null && viewer.id.equals(ad.sellerId)) {
            item.put("metaData", Map.of("extensionAllowed", StubStore.extensionAllowed(ad)));
            item.put("paidExtensionInFreeCategory", Map.of("notifyUserNextExtensionIsPaid", StubStore.extensionPaid(ad),
                    "extensionPriceInCents", StubStore.EXTENSION_PRICE, "extensionDuration", StubStore.RUNTIME_DAYS,
                    "numberOfPastFreeRenewals", Math.min(ad.extensions, StubStore.FREE_EXTENSIONS)));
        }
        // the ad's status, which the page reads (an expired ad's page shows its similar items)
        if (ad.status != null) {
            Map<String, Object> metaData = new java.util.LinkedHashMap<>((Map<String, Object>) item.getOrDefault("metaData", Map.of()));
            metaData.put("adStatus", ad.status);
            item.put("metaData", metaData);
        }
        // the ad's views so far, when it was placed and how many users saved it, which the page counts
        Map<String, Object> counts = new java.util.LinkedHashMap<>((Map<String, Object>) item.getOrDefault("metaData", Map.of()));
        counts.put("viewAdCount", store.adViews.getOrDefault(ad.urn, 0));
        counts.put("startDateTime", ad.postedAt);
        counts.put("adFavoritedCount", store.favoritedCount(ad.urn));
        item.put("metaData", counts);
        // the ad's micro tip and selling points
        if (ad.microTip != null) {
            adCore.put("microTip", ad.microTip);
        }
        if (ad.uniqueSellingPoints != null) {
            adCore.put("uniqueSellingPoints", ad.uniqueSellingPoints);
        }
        // the ad's highlights; for the owner, the features that paid orders made active
        if (ad.highlights != null) {
            adCore.put("highlights", ad.highlights);
        }
        if (viewer != null && viewer.id.equals(ad.sellerId)) {
            Map<String, Object> active = new java.util.LinkedHashMap<>();
            for (StubStore.Order order : store.orders) {
                for (StubStore.OrderItem ordered : "PAID".equals(order.orderStatus) ? order.items : List.<StubStore.OrderItem>of()) {
                    for (StubStore.Product product : ad.urn.equals(ordered.adUrn) ? ordered.products : List.<StubStore.Product>of()) {
                        if (FEATURE_FIELDS.containsKey(product.productType)) {
                            active.put(FEATURE_FIELDS.get(product.productType)[0], true);
                        }
                    }
                }
            }
            Map<String, Object> features = featuresForSale();
            features.put("activeFeatures", active);
            item.put("features", features);
        }
        // whether the viewer saved the ad among the favourites, which the page's heart shows; the heart
        // shows to viewers other than the seller
        Map<String, Object> flags = new java.util.LinkedHashMap<>();
        flags.put("savedAdForUser", viewer != null && store.favoritesOf(viewer.id).contains(ad));
        flags.put("savingEnabled", viewer == null || !viewer.id.equals(ad.sellerId));
        flags.put("adFavoritedCountEnabled", true);
        item.put("flags", flags);
        // an ad that takes bids; the ad's stored bids as the bids screen lists them, which also tell
        // whether the viewer has a bid on it
        if (ad.takesBids()) {
            flags.put("allowBids", true);
        }
        // buying now as the edit form set it
        flags.put("buyItNowEnabled", ad.buyItNowEnabled);
        item.put("bids", bidsOn(ad.urn));
        // the ad's photos in their sizes, each served from the stored pictures
        if (ad.pictures != null) {
            String images = "http://" + localIpAddress() + "/bff/syi/v7/images/";
            adCore.put("pictures", ad.pictures.stream().filter(store.pictures::containsKey).map(mediaId -> Map.of("mediaId", mediaId,
                    "extraSmall", images + mediaId, "medium", images + mediaId, "large", images + mediaId, "extraExtraLarge", images + mediaId)).toList());
        }
        // the shipping label, from the cheapest stored shipping service; its info opens the sheet
        store.shippingServicesByCost().stream().findFirst().ifPresent(cheapest -> item.put("shippingLabel", Map.of(
                "labelText", "Shipping from " + euros(((Number) cheapest.get("cost")).longValue()), "shouldShowMoreInfo", true)));
        // the ad's attributes
        if (ad.attributes != null) {
            adCore.put("attributes", ad.attributes);
        }
        if (ad.carAttributes != null) {
            adCore.put("carAttributes", ad.carAttributes);
        }
        // the delivery option that the seller chose
        if (ad.shipping != null) {
            adCore.put("shipping", ad.shipping);
        }
        // the reasons the ad can be reported for, by number
        item.put("flaggingReasons", java.util.stream.IntStream.rangeClosed(1, store.tipReasons.size()).boxed().toList());
        return snake ? snakeKeys(item) : item;
    }

    @SuppressWarnings("unchecked")
    private static Object snakeKeys(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> result = new java.util.LinkedHashMap<>();
        ((Map<String, Object>) value).forEach((key, inner) ->
                result.put(key.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT), snakeKeys(inner)));
        return result;
    }

    /** Product type → the flag and the fee field that name it in an ad's features. */
    private static final Map<String, String[]> FEATURE_FIELDS = Map.of(
            "DAG_TOPPER", new String[] {"dagTopper", "dagtopperFeeInCents"},
            "DAG_TOPPER_3DAYS", new String[] {"dagTopper3Days", "dagTopper3DaysFeeInCents"},
            "DAG_TOPPER_7DAYS", new String[] {"dagTopper7Days", "dagTopper7DaysFeeInCents"},
            "UP_CALL", new String[] {"upCall", "upcallFeeInCents"},
            "URGENCY_FEATURE", new String[] {"urgency", "urgencyFeeInCents"},
            "ETALAGE", new String[] {"etalage", "etalageFeeInCents"},
            "EXTRA_IMAGES_SNIPPET", new String[] {"extraImagesSnippet", "extraImagesSnippetFeeInCents"});

    /** The priced features that an own ad offers for sale, with their fees, as an ad's features name them. */
    private Map<String, Object> featuresForSale() {
        Map<String, Object> forSale = new java.util.LinkedHashMap<>();
        Map<String, Object> fees = new java.util.LinkedHashMap<>();
        store.featurePrices.forEach((type, price) -> {
            String[] fields = FEATURE_FIELDS.get(type);
            if (fields != null) {
                forSale.put(fields[0], true);
                fees.put(fields[1], price);
            }
        });
        return new java.util.LinkedHashMap<>(Map.of("featuresForSale", forSale, "featureFees", fees));
    }

    /**
     * The user's placed ads of the status asked (an ad's stored status in lower case, "active" when unset; all of them
     * when no status is asked) as the BFF's my-ads page lists them, with a tab for each status the user's ads have
     * (active always) and its count when asked, each ad offering the priced features for sale.
     */
    private Object myAds(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        String status = request.query("status");
        List<StubStore.Ad> own = new ArrayList<>();
        Map<String, Integer> counts = new java.util.LinkedHashMap<>(Map.of("active", 0));
        for (StubStore.Ad ad : store.adsOf(request.user.id)) {
            String adStatus = ad.status == null ? "active" : ad.status.toLowerCase(java.util.Locale.ROOT);
            counts.merge(adStatus, 1, Integer::sum);
            if (status == null || status.equals(adStatus)) {
                own.add(ad);
            }
        }
        int offset = Math.min(request.query("offset", 0), own.size());
        List<Map<String, Object>> page = new ArrayList<>();
        for (StubStore.Ad ad : own.subList(offset, Math.min(own.size(), offset + request.query("limit", 20)))) {
            Map<String, Object> listed = new java.util.LinkedHashMap<>();
            listed.put("urn", ad.urn);
            listed.put("title", ad.title);
            listed.put("categoryId", ad.categoryId);
            listed.put("priceType", ad.price.priceType);
            listed.put("priceAmount", ad.price.priceAmount);
            listed.put("deletable", true);
            listed.put("editable", true);
            listed.put("closeDateTime", StubStore.closesAt(ad).toEpochMilli());
            listed.put("extensionAllowed", StubStore.extensionAllowed(ad));
            // an ad that may be extended is running out
            listed.put("expirationStatus", StubStore.extensionAllowed(ad) ? "IN_EXPIRATION" : "NOT_IN_EXPIRATION");
            listed.put("features", featuresForSale());
            // the views the ad's page has registered
            listed.put("viewAdCount", store.adViews.getOrDefault(ad.urn, 0));
            // the ad's stored photos (the first also as the older page's picture) and its highest bid
            List<Map<String, Object>> pictures = ad.pictures == null ? List.of()
                    : ad.pictures.stream().map(this::pictureSizes).filter(java.util.Objects::nonNull).toList();
            listed.put("pictures", pictures);
            pictures.stream().findFirst().ifPresent(first -> listed.put("picture", first));
            store.bidsOn(ad.urn).stream().findFirst().ifPresent(highest -> listed.put("highestBid", highest.getValue()));
            page.add(listed);
        }
        Map<String, Object> reply = new java.util.LinkedHashMap<>();
        reply.put("myAds", page);
        reply.put("myAdsTotalCount", own.size());
        // the bundles are offered to the users the store marks, while they hold none
        reply.put("canShowSmbBundleMarketingDialog", store.offersBundles(request.user.id));
        if (Boolean.parseBoolean(request.query("counts"))) {
            List<Map<String, Object>> tabs = new ArrayList<>();
            counts.forEach((tab, count) -> tabs.add(Map.of("title", Character.toUpperCase(tab.charAt(0)) + tab.substring(1),
                    "status", tab, "count", count)));
            reply.put("tabs", tabs);
        }
        return reply;
    }

    /** The user's paid payment requests in the user's conversations, as seller and as buyer, with the user's KYC state. */
    private Object myPaymentOverview(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        Map<String, Object> overview = new java.util.LinkedHashMap<>(Map.of("hasSellerPayments", false, "hasBuyerPayments", false));
        long paid = 0;
        long received = 0;
        for (StubStore.PaymentRequest payment : store.paymentRequests) {
            StubStore.Conversation conversation = store.conversationOf(request.user.id, payment.conversationId);
            if (conversation != null && payment.held + payment.releasedToSeller > 0) {
                boolean seller = request.user.id.equals(conversation.sellerId);
                overview.put(seller ? "hasSellerPayments" : "hasBuyerPayments", true);
                received += seller ? payment.releasedToSeller : 0;
                paid += seller ? 0 : ((Number) payment.costs.get("item")).longValue();
            }
        }
        overview.put("totalPaid", paid);
        overview.put("totalReceived", received);
        overview.put("_embedded", Map.of("mc:my-kyc-state", kycState(request)));
        return overview;
    }

    /**
     * The user's paid orders as direct payments (year, month, day, one row per product) and as
     * monthly invoices, closed once their month is over.
     */
    private Object sellerPaymentsOverview(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        Map<Integer, Map<Integer, Map<Integer, List<Map<String, Object>>>>> days = new java.util.TreeMap<>(Collections.reverseOrder());
        for (StubStore.Order order : store.paidOrdersOf(request.user.id)) {
            java.time.LocalDate date = java.time.Instant.ofEpochMilli(order.paidAt).atZone(zone).toLocalDate();
            List<Map<String, Object>> payments = days.computeIfAbsent(date.getYear(), y -> new java.util.TreeMap<>(Collections.reverseOrder()))
                    .computeIfAbsent(date.getMonthValue(), m -> new java.util.TreeMap<>(Collections.reverseOrder()))
                    .computeIfAbsent(date.getDayOfMonth(), d -> new ArrayList<>());
            for (StubStore.OrderItem item : order.items) {
                for (StubStore.Product product : item.products) {
                    Map<String, Object> payment = new java.util.LinkedHashMap<>();
                    payment.put("title", product.productType);
                    payment.put("subtitle", item.adTitle);
                    payment.put("value", (long) product.priceInCents);
                    payments.add(payment);
                }
            }
        }
        java.time.YearMonth thisMonth = java.time.YearMonth.now(zone);
        List<Map<String, Object>> directYears = new ArrayList<>();
        List<Map<String, Object>> invoiceYears = new ArrayList<>();
        days.forEach((year, months) -> {
            List<Map<String, Object>> directMonths = new ArrayList<>();
            List<Map<String, Object>> invoices = new ArrayList<>();
            months.forEach((month, monthDays) -> {
                List<Map<String, Object>> dayData = new ArrayList<>();
                long monthTotal = 0;
                for (Map.Entry<Integer, List<Map<String, Object>>> day : monthDays.entrySet()) {
                    long dayTotal = day.getValue().stream().mapToLong(p -> (Long) p.get("value")).sum();
                    monthTotal += dayTotal;
                    dayData.add(Map.of("date", millis(java.time.LocalDate.of(year, month, day.getKey()), zone),
                            "payments", day.getValue(), "totalValue", dayTotal));
                }
                long monthStart = millis(java.time.LocalDate.of(year, month, 1), zone);
                directMonths.add(Map.of("date", monthStart, "totalValue", monthTotal, "days", dayData));
                invoices.add(Map.of("id", String.format("%d-%02d", year, month), "date", monthStart, "totalValue", monthTotal,
                        "status", java.time.YearMonth.of(year, month).isBefore(thisMonth) ? "Closed" : "Open",
                        "number", String.format("INV%d%02d-%s", year, month, request.user.id)));
            });
            long yearStart = millis(java.time.LocalDate.of(year, 1, 1), zone);
            directYears.add(Map.of("date", yearStart, "months", directMonths));
            invoiceYears.add(Map.of("date", yearStart, "months", invoices));
        });
        Map<String, Object> direct = new java.util.LinkedHashMap<>();
        direct.put("years", directYears);
        direct.put("emptyMessage", "No payments yet.");
        direct.put("userHasOptedInForDigitalInvoice", store.odiPreferencesOf(request.user.id).get("optInForDigitalInvoice"));
        return Map.of("directPayments", direct, "proInvoices", Map.of("years", invoiceYears));
    }

    /**
     * The seller's due ad is extended, offering the priced features for sale; past its free extensions, an open
     * order for the extension is made instead.
     */
    private Object extendMyAd(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        String urn = request.path.group(1);
        StubStore.Ad ad = store.ad(urn);
        if (ad != null && StubStore.extensionPaid(ad)) {
            StubStore.Order order = store.createExtensionOrder(request.user.id, urn);
            return order == null ? new Status(400, Collections.emptyMap(), Map.of("message", "not extendable"))
                    : Map.of("order", order, "paymentMethods", store.paymentMethods, "oneClickBlocked", false);
        }
        return store.extendAd(request.user.id, urn) == null ? new Status(400, Collections.emptyMap(), Map.of("message", "not extendable"))
                : Map.of("ad", vipItem(urn, false), "featuresToOffer", featuresForSale());
    }

    /** The invoice of a month (its id, yyyy-MM) as a text file: the user's paid orders of that month and their total. */
    private Object downloadInvoice(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        StringBuilder invoice = new StringBuilder();
        long total = 0;
        for (StubStore.Order order : store.paidOrdersOf(request.user.id)) {
            java.time.LocalDate date = java.time.Instant.ofEpochMilli(order.paidAt).atZone(zone).toLocalDate();
            if (String.format("%d-%02d", date.getYear(), date.getMonthValue()).equals(request.path.group(1))) {
                for (StubStore.OrderItem item : order.items) {
                    for (StubStore.Product product : item.products) {
                        invoice.append(String.format("%s\t%s\t%s\t%d.%02d%n", date, product.productType,
                                item.adTitle == null ? "" : item.adTitle, product.priceInCents / 100, product.priceInCents % 100));
                        total += product.priceInCents;
                    }
                }
            }
        }
        if (total == 0) {
            return NOT_FOUND;
        }
        String number = "INV" + request.path.group(1).replace("-", "") + "-" + request.user.id;
        request.exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
        request.exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + number + ".txt\"");
        return (number + "\n" + invoice + String.format("Total\t%d.%02d%n", total / 100, total % 100)).getBytes(StandardCharsets.UTF_8);
    }

    private static long millis(java.time.LocalDate date, java.time.ZoneId zone) {
        return date.atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /** The bundles on offer, each marked active when the user holds it. */
    @SuppressWarnings("unchecked")
    private Object availableBundles(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        List<Map<String, Object>> bundles = new ArrayList<>();
        for (StubStore.Bundle bundle : store.bundles) {
            Map<String, Object> offered = camelCase.convertValue(bundle, Map.class);
            offered.put("activeForUser", store.bundleActive(request.user.id, bundle.bundleType));
            bundles.add(offered);
        }
        return Map.of("bundles", bundles);
    }

    /** Deletes those of the listed ads that the user placed. */
    private Object deleteMyAds(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        List<String> ids = new ArrayList<>();
        camelCase.readTree(request.body).path("itemIds").forEach(id -> ids.add(id.asText()));
        int deleted = store.deleteAds(request.user.id, ids);
        return Map.of("message", deleted + " deleted");
    }

    /** The sellers the user follows, with how many ads each has placed (one page: all of them). */
    private Object favoriteSellers(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        List<Map<String, Object>> sellers = new ArrayList<>();
        for (StubStore.User seller : store.favoriteSellersOf(request.user.id)) {
            Map<String, Object> listed = new java.util.LinkedHashMap<>(Map.of("id", seller.id, "name", seller.name,
                    "numberOfListings", store.adsOf(seller.id).size(), "hasSellerProfile", store.sellerProfiles.containsKey(seller.id),
                    "verifiedSeller", seller.verified));
            // the logo of the seller's business profile, which the row shows beside the name
            Map<String, Object> logo = pictureSizes(store.sellerProfileOf(seller.id).get("logoImageMediaId"));
            if (logo != null) {
                listed.put("profileImage", logo);
            }
            // the first photo of each of the seller's listed ads, and the place of the newest
            List<StubStore.Ad> listedAds = store.adsOf(seller.id).stream().filter(StubStore.Ad::listed).toList();
            listed.put("listingImages", listedAds.stream().map(this::firstPictureUrl).filter(java.util.Objects::nonNull)
                    .map(photo -> Map.of("medium", photo)).toList());
            listedAds.stream().map(ad -> ad.city).filter(city -> city != null && !city.isEmpty()).findFirst()
                    .ifPresent(city -> listed.put("location", city));
            sellers.add(listed);
        }
        int offset = Math.min(request.query("offset", 0), sellers.size());
        return Map.of("favoriteSellers", sellers.subList(offset, sellers.size()), "moreItemsAvailable", false);
    }

    private Object removeFavoriteSellers(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        List<String> ids = new ArrayList<>();
        camelCase.readTree(request.body).path("sellerIds").forEach(id -> ids.add(id.asText()));
        store.removeFavoriteSellers(request.user.id, ids);
        return NO_CONTENT;
    }

    /** Adds the body's ads to the user's favourite ads, or removes them. */
    private Object changeFavoriteAds(Request request, boolean add) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        List<String> urns = new ArrayList<>();
        camelCase.readTree(request.body).path("adUrns").forEach(urn -> urns.add(urn.asText()));
        if (add && urns.stream().anyMatch(urn -> store.ad(urn) == null)) {
            return NOT_FOUND;
        }
        store.changeFavorites(request.user.id, urns, add);
        return NO_CONTENT;
    }

    /** The signed-in user follows the seller in the body. */
    private Object followSeller(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        com.fasterxml.jackson.databind.JsonNode body = camelCase.readTree(request.body);
        String sellerId = body.path("seller_id").asText(body.path("sellerId").asText());
        if (store.user(sellerId) == null) {
            return NOT_FOUND;
        }
        store.addFavoriteSeller(request.user.id, sellerId);
        return Map.of("message", "saved");
    }

    /** The user's favourite ads and the ads the user bid on, as CAPI lists them. */
    @SuppressWarnings("unchecked")
    private Object favorites(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        List<Map<String, Object>> saved = new ArrayList<>();
        for (StubStore.Ad ad : store.favoritesOf(request.user.id)) {
            Map<String, Object> listed = favoriteListed(ad);
            listed.put("price_type", ad.price.priceType);
            listed.put("price_amount", ad.price.priceAmount);
            saved.add(listed);
        }
        List<Map<String, Object>> bids = new ArrayList<>();
        for (Map.Entry<String, Long> bid : store.bids.getOrDefault(request.user.id, Map.of()).entrySet()) {
            StubStore.Ad ad = store.ad(bid.getKey());
            if (ad != null) {
                Map<String, Object> listed = favoriteListed(ad);
                listed.put("price_type", ad.price.priceType);
                listed.put("my_bid", bid.getValue());
                // whether no other bid on the ad is higher than the user's
                listed.put("is_highest_bid", store.bidsOn(ad.urn).get(0).getValue() <= bid.getValue());
                bids.add(listed);
            }
        }
        return Map.of("my_saved_ads", saved, "my_bids", bids, "my_favorites_total_count", saved.size());
    }

    /** A favourite's or bid's ad as CAPI lists it, with its first photo, its place and the date it was placed. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> favoriteListed(StubStore.Ad ad) {
        Map<String, Object> listed = snakeCase.convertValue(ad, Map.class);
        String photo = firstPictureUrl(ad);
        if (photo != null) {
            listed.put("picture", Map.of("medium", photo, "large", photo, "extra_extra_large", photo));
        }
        listed.put("ad_address", Map.of("city", ad.city == null ? "" : ad.city));
        listed.put("place_date", ad.postedAt);
        return listed;
    }

    /** BFF (camelCase keys): the stored picture's links in the app's picture sizes (MpPicture), served from this machine; null when not stored. */
    private Map<String, Object> pictureSizes(Object mediaId) {
        if (mediaId == null || !store.pictures.containsKey(mediaId)) {
            return null;
        }
        String url = "http://" + localIpAddress() + "/bff/syi/v7/images/" + mediaId;
        return Map.of("mediaId", mediaId, "extraSmall", url, "medium", url, "large", url, "extraExtraLarge", url);
    }
    /** The signed-in user's addresses and how many one may keep. */
    private Object myAddresses(Request request) {
        return request.user == null ? UNAUTHORIZED : Map.of("addresses", store.addressesOf(request.user.id), "limit", ADDRESS_LIMIT);
    }

    /** Adds the posted address, or replaces the user's address of the same id; 400 without street, number, postcode or city. */
    @SuppressWarnings("unchecked")
    private Object saveAddress(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        Map<String, Object> address = camelCase.readValue(request.body, Map.class);
        for (String field : new String[] {"street", "streetNumber", "postcode", "city"}) {
            if (!(address.get(field) instanceof String value) || value.isBlank()) {
                return error(400, "INVALID_ADDRESS", "The address needs a " + field + ".");
            }
        }
        List<Map<String, Object>> own = store.addressesOf(request.user.id);
        if (own.stream().noneMatch(each -> each.get("id").equals(address.get("id"))) && own.size() >= ADDRESS_LIMIT) {
            return error(400, "ADDRESS_LIMIT", "No more than " + ADDRESS_LIMIT + " addresses.");
        }
        return Map.of("id", store.saveAddress(request.user.id, address));
    }

    /** Deletes the comma-joined addressIds and answers the addresses that remain. */
    private Object deleteAddresses(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        String ids = request.query("addressIds");
        store.deleteAddresses(request.user.id, ids == null || ids.isBlank() ? List.of()
                : java.util.Arrays.stream(ids.split(",")).map(String::trim).map(Integer::valueOf).toList());
        return myAddresses(request);
    }

    private static final int ADDRESS_LIMIT = 5;

    /** The features (ad urn → types) bought for the user's own ads: an open order and the payment methods. */
    private Object buyFeatures(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        JsonNode buy = camelCase.readTree(request.body);
        Map<String, List<String>> features = new java.util.LinkedHashMap<>();
        for (JsonNode item : buy.path("features")) {
            List<String> types = new ArrayList<>();
            // the app asks for urgency by its feature type, URGENCY; the order's product is URGENCY_FEATURE
            item.path("featureTypes").forEach(type -> types.add(type.path("type").asText().replaceAll("^URGENCY$", "URGENCY_FEATURE")));
            features.put(item.path("urn").asText(), types);
        }
        StubStore.Order order = store.createFeatureOrder(request.user.id, buy.path("origin").asText(null), features);
        if (order == null) {
            return error(400, "INVALID_ORDER", "These features can't be bought for these ads.");
        }
        return Map.of("order", order, "paymentMethods", store.paymentMethods,
                "paymentMethodsAdyen", Map.of("paymentMethods", Map.of("paymentMethods", store.paymentMethodsAdyen)),
                "oneClickAvailable", false, "oneClickBlocked", false);
    }

    /** A payment of the user's open order with an offered method starts at the provider's checkout page. */
    private Object initiatePayment(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        StubStore.Order order = store.orderOf(request.user.id, request.path.group(1));
        String method = camelCase.readTree(request.body).path("paymentMethod").asText("");
        if (order == null) {
            return NOT_FOUND;
        }
        if (!store.paymentMethods.contains(method) || "PAID".equals(order.orderStatus)) {
            return error(400, "INVALID_PAYMENT", "This order can't be paid this way.");
        }
        return Map.of("order", order, "paymentMethod", method,
                "redirectUrl", paymentProvider.checkoutUrl("http://" + localIpAddress(), order.id));
    }

    /** Back from the checkout page: the order named by the return link is paid when the provider says so. */
    private Object finalizePayment(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        String url = camelCase.readTree(request.body).path("url").asText("");
        java.util.regex.Matcher id = Pattern.compile("[?&]orderId=([^&]+)").matcher(url);
        StubStore.Order order = id.find() ? store.orderOf(request.user.id, id.group(1)) : null;
        if (order == null) {
            return NOT_FOUND;
        }
        store.settle(order, paymentProvider.isPaid(order.id));
        return Map.of("order", order, "ocpEligible", false);
    }

    /** A survey answer needs a score of 1 to 5; it is kept under its survey's id. */
    private Object answerSurvey(Request request) throws IOException {
        JsonNode answer = camelCase.readTree(request.body);
        int rate = answer.path("rate").asInt(0);
        if (rate < 1 || rate > 5) {
            return error(400, "INVALID_RATE", "The score must be between 1 and 5.");
        }
        store.answerSurvey(request.path.group(1), rate, answer.path("comment").asText(""), answer.path("platformType").asText(null));
        return NO_CONTENT;
    }

    /** The user's KYC state; a user without a payment account has started no step. */
    private Object kycState(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        StubStore.PaymentAccount account = store.paymentAccounts.get(request.user.id);
        if (account != null && account.verificationOrderId != null) {
            store.settleBankVerification(account, paymentProvider.isPaid(account.verificationOrderId));
        }
        return account == null ? Map.of() : account;
    }

    /**
     * The bank verification payment with an offered method (and bank), for a new payment account (POST
     * my-payment-account) or the account's new bank account (my-bank-account): the provider's checkout page of the payment,
     * which returns to the app's link.
     */
    private Object verifyBankAccount(Request request, boolean newAccount) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        JsonNode body = camelCase.readTree(request.body);
        boolean offered = false;
        for (JsonNode method : camelCase.valueToTree(store.paymentOptions).path("paymentMethods")) {
            boolean issuer = !body.hasNonNull("issuer") && method.path("issuers").isEmpty();
            for (JsonNode each : method.path("issuers")) {
                issuer |= each.path("id").asText().equals(body.path("issuer").asText());
            }
            offered |= issuer && method.path("brandCode").asText().equals(body.path("paymentMethod").asText());
        }
        if (!offered) {
            return error(400, "INVALID_PAYMENT", "This bank account can't be verified this way.");
        }
        StubStore.PaymentAccount account = store.startBankVerification(request.user.id, newAccount,
                body.path("isBusiness").asBoolean(), body.path("cocNumber").asText(""));
        if (account == null) {
            return new Status(409, Collections.emptyMap());
        }
        String page = paymentProvider.checkoutUrl("http://" + localIpAddress(), account.verificationOrderId,
                body.path("returnUrl").asText(""));
        return newAccount ? Map.of("state", account.merchantState, "bankAccountVerificationUrl", page)
                : Map.of("status", account.bankAccountState, "verificationUrl", page);
    }

    /** The user's new payment account (its merchant created, no bank account yet) and its state; 409 once it exists. */
    private Object createPaymentAccount(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        StubStore.PaymentAccount account = store.createPaymentAccount(request.user.id);
        return account == null ? new Status(409, Collections.emptyMap()) : Map.of("state", account.merchantState);
    }

    /**
     * The seller sends a payment request for the price in the posted attachment: stored, shown in the conversation; a
     * request to be shipped keeps the seller's chosen address and shipping service.
     */
    private Object sendPaymentRequest(Request request) throws IOException {
        StubStore.Conversation conversation = request.user == null ? null
                : store.conversationOf(request.user.id, request.path.group(1));
        if (conversation == null) {
            return request.user == null ? UNAUTHORIZED : NOT_FOUND;
        }
        JsonNode body = camelCase.readTree(request.body);
        if (body.path("attachment").hasNonNull("paymentProposal")) {
            return storeProposal(request, conversation, body.path("attachment"), conversation.itemId);
        }
        long itemCost = body.path("attachment").path("paymentRequest").path("costs").path("item").asLong(0);
        long max = ((Number) store.paymentProperties.getOrDefault("maxPaymentAmount", Long.MAX_VALUE)).longValue();
        if (!request.user.id.equals(conversation.sellerId) || conversation.closedBy != null) {
            return new Status(403, Collections.emptyMap());
        }
        if (itemCost <= 0 || itemCost > max) {
            return new Status(400, Collections.emptyMap());
        }
        JsonNode posted = body.path("attachment").path("paymentRequest");
        StubStore.PaymentRequest stored = store.addPaymentRequest(conversation, body.path("text").asText(""), itemCost,
                posted.hasNonNull("escrow"), posted.hasNonNull("shipping"), now().get("dateTime"));
        if (stored.shipping != null) {
            JsonNode shipping = posted.path("shipping");
            store.addressesOf(request.user.id).stream().filter(address -> ((Number) address.get("id")).intValue()
                    == shipping.path("senderAddress").path("id").asInt()).findFirst().ifPresent(address -> stored.shipping.put("senderAddress", address));
            store.shippingServices.stream().filter(service -> service.get("id").equals(shipping.path("service").path("id").asText()))
                    .findFirst().ifPresent(service -> stored.shipping.put("service", service));
        }
        return Map.of("id", last(conversation).id, "paymentRequestId", stored.paymentRequestId);
    }

    /** The buyer proposes a payment for the price in the posted proposal: stored as the buyer's message in the conversation. */
    private Object proposePayment(Request request) throws IOException {
        JsonNode body = camelCase.readTree(request.body);
        StubStore.Conversation conversation = request.user == null ? null
                : store.conversationOf(request.user.id, body.path("conversationId").asText());
        if (conversation == null) {
            return request.user == null ? UNAUTHORIZED : NOT_FOUND;
        }
        return storeProposal(request, conversation, body.path("attachment"), body.path("itemId").asText());
    }

    /** The buyer's proposal (in a payment message or posted on its own) for the conversation's ad. */
    private Object storeProposal(Request request, StubStore.Conversation conversation, JsonNode attachment, String itemId) {
        JsonNode proposal = attachment.path("paymentProposal");
        long itemCost = proposal.path("costs").path("item").asLong(0);
        if (!request.user.id.equals(conversation.buyerId) || conversation.closedBy != null) {
            return new Status(403, Collections.emptyMap());
        }
        if (itemCost <= 0 || !conversation.itemId.equals(itemId)) {
            return new Status(400, Collections.emptyMap());
        }
        Map<String, Object> stored = camelCase.convertValue(proposal, Map.class);
        StubStore.ChatMessage message = store.addPaymentProposal(conversation, attachment.path("fallbackMessage").asText(""),
                stored, now().get("dateTime"));
        return Map.of("id", message.id, "paymentProposalId", stored.get("paymentProposalId"), "conversationId", conversation.id);
    }

    /** A started payment of the request is paid once the provider says so. */
    private void settleWithProvider(StubStore.PaymentRequest stored) {
        synchronized (store) {
            if (stored != null && stored.issuer != null && stored.held == 0 && stored.releasedToSeller == 0
                    && paymentProvider.isPaid(stored.paymentRequestId)) {
                store.pay(stored);
            }
        }
    }

    /** The payment request, for the seller or the buyer of its conversation only. */
    private StubStore.PaymentRequest paymentRequestOf(Request request) {
        StubStore.PaymentRequest stored = store.paymentRequest(request.path.group(1));
        settleWithProvider(stored);
        return stored == null || request.user == null || (store.conversationOf(request.user.id, stored.conversationId) == null
                && !request.user.id.equals(stored.buyerId)) ? null : stored;
    }

    private Object paymentRequest(Request request) {
        StubStore.PaymentRequest stored = paymentRequestOf(request);
        return stored != null ? stored : request.user == null ? UNAUTHORIZED : NOT_FOUND;
    }

    /** The seller marks a paid request as shipped; the buyer releases the held money to the seller. */
    private Object updatePaymentRequest(Request request) throws IOException {
        StubStore.PaymentRequest stored = paymentRequestOf(request);
        if (stored == null) {
            return request.user == null ? UNAUTHORIZED : NOT_FOUND;
        }
        StubStore.Conversation conversation = store.conversationOf(request.user.id, stored.conversationId);
        boolean seller = request.user.id.equals(conversation.sellerId);
        String action = camelCase.readTree(request.body).path("action").asText("");
        synchronized (store) {
            if ("markAsShipped".equals(action) && seller && stored.held > 0 && stored.shipping != null) {
                stored.shipping.put("isShipped", true);
                return NO_CONTENT;
            }
            if ("releaseMoney".equals(action) && !seller && stored.held > 0) {
                stored.releasedToSeller += stored.held;
                stored.held = 0;
                stored.status = "PAID";
                return NO_CONTENT;
            }
        }
        return new Status(409, Collections.emptyMap());
    }

    /** The seller withdraws a request that is not paid yet. */
    private Object cancelPaymentRequest(Request request) {
        StubStore.PaymentRequest stored = paymentRequestOf(request);
        if (stored == null) {
            return request.user == null ? UNAUTHORIZED : NOT_FOUND;
        }
        synchronized (store) {
            if (!request.user.id.equals(store.conversationOf(request.user.id, stored.conversationId).sellerId) || stored.held > 0) {
                return new Status(409, Collections.emptyMap());
            }
            stored.status = "CANCELLED";
        }
        return NO_CONTENT;
    }

    /**
     * The buyer pays an open request with an offered bank: the payment starts at the provider's checkout page,
     * which returns to the app's link. The request stays unpaid until the provider says it was paid.
     */
    private Object payPaymentRequest(Request request) throws IOException {
        StubStore.PaymentRequest stored = paymentRequestOf(request);
        if (stored == null) {
            return request.user == null ? UNAUTHORIZED : NOT_FOUND;
        }
        JsonNode body = camelCase.readTree(request.body);
        String issuer = body.path("issuer").asText("");
        boolean offered = false;
        for (JsonNode method : camelCase.valueToTree(store.paymentOptions).path("paymentMethods")) {
            for (JsonNode each : method.path("issuers")) {
                offered |= method.path("brandCode").asText().equals(body.path("brandCode").asText()) && each.path("id").asText().equals(issuer);
            }
        }
        synchronized (store) {
            boolean open = "INITIATED".equals(stored.status) || "PAYMENT_FAILED".equals(stored.status);
            if (request.user.id.equals(store.conversationOf(request.user.id, stored.conversationId).sellerId) || !open) {
                return new Status(409, Collections.emptyMap());
            }
            if (!offered || (stored.shipping != null && !body.hasNonNull("addressId") && !body.hasNonNull("pickupLocationCode"))) {
                return error(400, "INVALID_PAYMENT", "This request can't be paid this way.");
            }
            stored.issuer = issuer;
            // the buyer's chosen address is where the parcel goes
            if (stored.shipping != null) {
                store.addressesOf(request.user.id).stream().filter(address -> ((Number) address.get("id")).intValue()
                        == body.path("addressId").asInt()).findFirst().ifPresent(address -> stored.shipping.put("receiverAddress", address));
            }
        }
        return Map.of("paymentLink", paymentProvider.checkoutUrl("http://" + localIpAddress(), stored.paymentRequestId,
                body.path("returnUrl").asText("")));
    }

    /**
     * The buyer opens a dispute about a protected request whose money is held (POST, with contact details and a
     * comment); the seller then adds the shipping details (PUT). Each side states once; the held money stays held.
     */
    private Object dispute(Request request) throws IOException {
        StubStore.PaymentRequest stored = paymentRequestOf(request);
        if (stored == null) {
            return request.user == null ? UNAUTHORIZED : NOT_FOUND;
        }
        boolean buyer = "POST".equals(request.exchange.getRequestMethod());
        JsonNode statement = camelCase.readTree(request.body).path(buyer ? "buyer" : "seller");
        synchronized (store) {
            String party = request.user.id.equals(store.conversationOf(request.user.id, stored.conversationId).sellerId) ? "seller" : "buyer";
            Object dispute = stored.escrow == null ? null : stored.escrow.get("dispute");
            if (!party.equals(buyer ? "buyer" : "seller") || stored.held == 0 || (buyer ? dispute != null : dispute == null)
                    || stored.disputeStatements.containsKey(party)) {
                return new Status(409, Collections.emptyMap());
            }
            if (statement.path("comment").asText("").isBlank() || (buyer && statement.path("emailAddress").asText("").isBlank())) {
                return error(400, "INVALID_DISPUTE", "The statement lacks a comment or contact details.");
            }
            stored.disputeStatements.put(party, camelCase.convertValue(statement, Map.class));
            stored.escrow.put("dispute", Map.of("status", buyer ? "CREATED" : "PENDING",
                    "creationDate", buyer ? now().get("dateTime") : ((Map<?, ?>) dispute).get("creationDate")));
        }
        return NO_CONTENT;
    }

    private static StubStore.ChatMessage last(StubStore.Conversation conversation) {
        return conversation.messages.get(conversation.messages.size() - 1);
    }

    /**
     * The ad form's new ad: its first translation gives title and description, and every locale's is kept for the edit
     * form; priceInCents and priceType the price; without a title or a category 400. Answers the stored ad as the ad page shows it.
     */
    @SuppressWarnings("unchecked")
    private Object placeAd(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        Map<String, Object> body = camelCase.readValue(request.body, Map.class);
        List<Map<String, Object>> translations = (List<Map<String, Object>>) body.getOrDefault("translations", List.of());
        Map<String, Object> text = translations.isEmpty() ? Map.of() : translations.get(0);
        if (!(text.get("title") instanceof String title) || title.isBlank() || !(body.get("categoryId") instanceof Integer categoryId)) {
            return error(400, "INVALID_AD", "The ad needs a title and a category.");
        }
        // the bundle chosen in the form must be one it offers
        StubStore.SyiBundle bundle = body.get("selectedBundle") == null ? null : store.syiBundle(String.valueOf(body.get("selectedBundle")));
        if (body.get("selectedBundle") != null && bundle == null) {
            return error(400, "INVALID_BUNDLE", "This bundle is not offered.");
        }
        StubStore.Price price = new StubStore.Price();
        price.priceType = body.get("priceType") == null ? "FIXED" : String.valueOf(body.get("priceType"));
        price.priceAmount = body.get("priceInCents") instanceof Number cents ? cents.longValue() : null;
        // bidding as the form set it, with its minimum bid
        boolean bidding = Boolean.TRUE.equals(body.get("biddingEnabled"));
        price.initialMinimumBid = bidding && body.get("initialMinimumBid") instanceof Number bid && bid.longValue() > 0 ? bid.longValue() : null;
        StubStore.Ad ad = store.placeAd(request.user.id, title, (String) text.get("description"), categoryId, price,
                (String) body.get("postcode"));
        ad.biddingEnabled = bidding;
        // the contact details and the delivery option that the form gave the ad
        ad.contactDetails = contactDetails(body);
        store.deliver(ad.urn, (String) body.get("deliveryMethod"));
        ad.translations = translations;
        // the media ids of the ad's uploaded pictures
        ad.pictures = (List<String>) body.get("pictureIds");
        ad.licensePlate = (String) body.get("licensePlate");
        // the micro tip, where the form offers one
        ad.microTip = (String) body.get("microTip");
        // the attributes that the form asked, which the ad page shows
        ad.attributes = store.adAttributes(categoryId, (List<Map<String, Object>>) body.getOrDefault("attributes", List.of()));
        // a paid bundle answers its open order, which the form sends the seller to pay
        StubStore.Order order = bundle == null ? null : store.placeWithBundle(ad, bundle);
        // the placed ad's next step offers the bundles to the users the store marks (holding none), else asks a seller
        // whose map display is off to show it, else the features for sale (or sharing the ad when none are)
        Map<String, Object> bestNextAction = Map.of("canShowSmbBundleMarketingDialog",
                store.offersBundles(request.user.id),
                "dialogType", !Boolean.TRUE.equals(request.user.showMapOnVipEnabled) ? "ASK_USER_SHOW_MAP_ON_VIP_PERMISSION"
                        : store.featurePrices.isEmpty() ? "SHARE_ON_SOCIAL_MEDIA" : "BUY_FEATURES");
        if (order != null) {
            return Map.of("order", order, "paymentMethods", store.paymentMethods, "oneClickAvailable", false,
                    "oneClickBlocked", false, "bestNextAction", bestNextAction);
        }
        return Map.of("ad", vipItem(ad.urn, false), "bestNextAction", bestNextAction);
    }

    /**
     * The ad form for a category that takes ads (404 for another): the category, its attributes, the site's
     * languages, the bundles, the features for sale, the carriers and the user's phone.
     */
    private Object syiForm(Request request) {
        int categoryId = Integer.parseInt(request.path.group(1));
        List<StubStore.Category> all = new ArrayList<>(store.categories);
        for (int i = 0; i < all.size(); i++) {
            StubStore.Category category = all.get(i);
            if (category.categoryId == categoryId) {
                if (!category.placeAdAllowed) {
                    return NOT_FOUND;
                }
                Map<String, Object> form = new java.util.LinkedHashMap<>(Map.of("categoryId", categoryId, "syiAttributes", store.syiAttributes.getOrDefault(categoryId, List.of()), "locales", store.siteLanguages,
                        "bundles", store.syiBundles, // the free and the paid bundles
                        "hasBarcodeSupport", store.barcodeProducts.stream().anyMatch(product -> product.categoryId == categoryId)));
                // the category's delivery attribute (id, name, supportedValues), which the edit form's delivery options list
                if (store.syiShipping.containsKey(categoryId)) {
                    form.put("shipping", store.syiShipping.get(categoryId));
                }
                // a paid category offers the features for sale with their fees; the carriers of the
                // stored shipping services; the user's phone, which the form's calls switch starts with
                form.put("isPaid", category.paid);
                // the micro tip field, for a user who holds a bundle with the MICROTIP feature
                form.put("isMicroTipEnabled", request.user != null && store.bundles.stream().anyMatch(bundle -> bundle.features.stream()
                        .anyMatch(feature -> "MICROTIP".equals(feature.get("featureType"))) && store.bundleActive(request.user.id, bundle.bundleType)));
                form.put("features", featuresForSale());
                form.put("shippingConfig", Map.of("carriers", store.shippingServices.stream().map(service -> service.get("carrierId"))
                        .distinct().map(carrier -> Map.of("id", carrier, "name", carrier)).toList()));
                if (request.user != null && request.user.phone != null) {
                    form.put("sellerPreferences", Map.of("telephoneNumber", request.user.phone));
                }
                return form;
            }
            all.addAll(category.children);
        }
        return NOT_FOUND;
    }

    /**
     * The categories whose stored ads' titles share a word with the keywords, those with most such ads first,
     * and the categories of the signed-in seller's own ads, newest first (CategorySuggestionsResponse).
     */
    private Object categorySuggestions(Request request) {
        List<String> words = List.of(String.valueOf(request.query("keywords")).toLowerCase(java.util.Locale.ROOT).split("\\W+"));
        Map<Integer, Long> shared = new java.util.LinkedHashMap<>();
        List<Integer> recent = new ArrayList<>();
        for (StubStore.Ad ad : store.ads) {
            if (java.util.Arrays.stream(ad.title.toLowerCase(java.util.Locale.ROOT).split("\\W+")).anyMatch(word -> !word.isEmpty() && words.contains(word))) {
                shared.merge(ad.categoryId, 1L, Long::sum);
            }
            if (request.user != null && request.user.id.equals(ad.sellerId)) {
                recent.remove((Integer) ad.categoryId);
                recent.add(0, ad.categoryId);
            }
        }
        List<Integer> categories = new ArrayList<>(shared.keySet());
        categories.sort(java.util.Comparator.comparingLong(id -> -shared.get(id)));
        return Map.of("categories", categories, "recentCategories", recent);
    }

    /**
     * The category's priced ads whose titles share a word with the title, with their prices, as one segment
     * (SimilarAdsResponse) whose range runs from the lowest to the highest price; no segment when none does.
     */
    private Object priceSuggestion(Request request) {
        List<String> words = List.of(String.valueOf(request.query("title")).toLowerCase(java.util.Locale.ROOT).split("\\W+"));
        int categoryId = request.query("category_id", 0);
        List<Map<String, Object>> ads = new ArrayList<>();
        List<Long> prices = new ArrayList<>();
        for (StubStore.Ad ad : store.ads) {
            if (ad.categoryId == categoryId && ad.listed() && ad.price != null && ad.price.priceAmount != null
                    && java.util.Arrays.stream(ad.title.toLowerCase(java.util.Locale.ROOT).split("\\W+")).anyMatch(word -> !word.isEmpty() && words.contains(word))) {
                ads.add(Map.of("urn", ad.urn, "title", ad.title, "price", ad.price.priceAmount));
                prices.add(ad.price.priceAmount);
            }
        }
        Collections.sort(prices);
        return Map.of("segments", ads.isEmpty() ? List.of() : List.of(Map.of("title", adCategory(categoryId).name,
                "priceRange", Map.of("min", prices.get(0), "max", prices.get(prices.size() - 1)),
                "price", prices.get(prices.size() / 2), "sampleSize", ads.size(), "ads", ads)));
    }

    /**
     * The values of the category's attributes (their supported values by label) found as words in the text
     * (AttributeSuggestionsResponse: attributeKey and the value's key), or, for autocomplete, the labels of the attribute's
     * values that start with the typed letters (AutoCompletionsResponse).
     */
    @SuppressWarnings("unchecked")
    private Object attributeSuggestions(Request request, boolean autocomplete) throws IOException {
        JsonNode body = camelCase.readTree(request.body);
        String text = body.path(autocomplete ? "partialInput" : "text").asText("").toLowerCase(java.util.Locale.ROOT);
        String words = " " + String.join(" ", text.split("\\W+")) + " ";
        List<Map<String, Object>> found = new ArrayList<>();
        List<String> completions = new ArrayList<>();
        for (Map<String, Object> attribute : store.syiAttributes.getOrDefault(body.path("categoryId").asInt(), List.of())) {
            for (Map<String, Object> value : (List<Map<String, Object>>) attribute.getOrDefault("supportedValues", List.of())) {
                String label = String.valueOf(value.get("label"));
                if (!autocomplete && words.contains(" " + label.toLowerCase(java.util.Locale.ROOT) + " ")) {
                    found.add(Map.of("attributeKey", attribute.get("key"), "value", value.get("key")));
                } else if (autocomplete && attribute.get("key").equals(body.path("attributeKey").asText())
                        && label.toLowerCase(java.util.Locale.ROOT).startsWith(text)) {
                    completions.add(label);
                }
            }
        }
        return autocomplete ? Map.of("suggestions", completions) : Map.of("values", found);
    }

    /** The signed-in user's question about an ad lands in their conversation with its seller. */
    private Object askSeller(Request request) throws IOException {
        JsonNode body = camelCase.readTree(request.body);
        StubStore.Ad ad = store.ad(body.path("adUrn").asText(""));
        String text = body.path("body").asText("");
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        if (ad == null || text.isBlank() || request.user.id.equals(ad.sellerId)) {
            return new Status(ad == null ? 404 : 400, Collections.emptyMap());
        }
        store.askSeller(request.user.id, ad, text, now().get("dateTime"));
        return NO_CONTENT;
    }

    /** The ad's bids, highest first, as the bids screen lists them. */
    private List<Map<String, Object>> bidsOn(String urn) {
        List<Map<String, Object>> bids = new ArrayList<>();
        for (Map.Entry<String, Long> bid : store.bidsOn(urn)) {
            if (store.user(bid.getKey()) != null) {
                Map<String, Object> listed = new java.util.LinkedHashMap<>(Map.of("id", bid.getKey() + "-" + urn,
                        "value", bid.getValue(), "user", Map.of("id", bid.getKey(), "nickname", store.user(bid.getKey()).name)));
                Long placed = store.bidTimes.getOrDefault(bid.getKey(), Map.of()).get(urn);
                if (placed != null) {
                    listed.put("date", placed);
                }
                bids.add(listed);
            }
        }
        return bids;
    }

    /** The highest bid is the least that a new bid must offer; without bids the ad's minimum bid (null for none). */
    private Map<String, Object> bidsAnswer(String urn, boolean withBids) {
        Map<String, Object> answer = new java.util.HashMap<>();
        List<Map<String, Object>> bids = bidsOn(urn);
        answer.put("currentMinimumBid", bids.isEmpty() ? store.ad(urn).price.initialMinimumBid : bids.get(0).get("value"));
        if (withBids) {
            answer.put("bids", bids);
        }
        return answer;
    }

    /**
     * A signed-in buyer's bid in cents on an ad that takes bids; its personal message goes to the
     * seller like a question. 404 for an unknown ad, 400 for the seller's own ad, an ad without bids or a bid
     * below the highest or the ad's minimum bid.
     */
    private Object placeBid(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        JsonNode body = camelCase.readTree(request.body);
        StubStore.Ad ad = store.ad(request.path.group(1));
        long cents = body.path("value").asLong(0);
        if (ad == null) {
            return NOT_FOUND;
        }
        if (!ad.takesBids() || request.user.id.equals(ad.sellerId)) {
            return error(400, "BIDDING_NOT_ALLOWED", "You cannot bid on this ad.");
        }
        if (ad.price.initialMinimumBid != null && cents < ad.price.initialMinimumBid) {
            return error(400, "BID_TOO_LOW", "Your bid is lower than the minimum bid.");
        }
        if (cents <= 0 || !store.placeBid(request.user.id, ad.urn, cents)) {
            return error(400, "BID_TOO_LOW", "Your bid is lower than the highest bid.");
        }
        String message = body.path("personalMessage").asText("");
        if (!message.isBlank()) {
            store.askSeller(request.user.id, ad, message, now().get("dateTime"));
        }
        return bidsAnswer(ad.urn, true);
    }

    /** The bidder, or the ad's seller, takes a bid away; the ad's minimum bid after it. */
    private Object retractBid(Request request) {
        String bidderId = request.path.group(1);
        StubStore.Ad ad = store.ad(request.path.group(2));
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        if (ad == null || !(request.user.id.equals(bidderId) || request.user.id.equals(ad.sellerId))
                || !store.retractBid(bidderId, ad.urn)) {
            return NOT_FOUND;
        }
        return bidsAnswer(ad.urn, false);
    }

    /** The multipart body's image_file part is stored; the reply is the picture as MpPicture reads it, its sizes served here. */
    private Object uploadPicture(Request request) {
        return uploadPicture(request, "image_file");
    }

    /** The multipart body's photo part is stored as the user's profile picture, answered as the ad form's pictures are. */
    private Object uploadProfilePhoto(Request request) {
        Object picture = uploadPicture(request, "photo");
        if (picture instanceof Map) {
            request.user.profilePicture = (String) ((Map<?, ?>) picture).get("extraExtraLarge");
        }
        return picture;
    }

    private Object uploadPicture(Request request, String partName) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        String contentType = String.valueOf(request.header("Content-Type"));
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        int part = body.indexOf("name=\"" + partName + "\"");
        int start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : body.indexOf("\r\n" + boundary, start);
        if (end < 0 || end == start + 4) {
            return error(400, "INVALID_IMAGE", "The upload has no " + partName + ".");
        }
        String mediaId = store.storePicture(java.util.Arrays.copyOfRange(request.body, start + 4, end));
        String url = "http://" + request.header("Host") + "/bff/syi/v7/images/" + mediaId;
        return Map.of("mediaId", mediaId, "extraSmall", url, "medium", url, "large", url, "extraExtraLarge", url);
    }

    /** The seeded car of the plate with its value less what the mileage takes off (never below 0); 404 for an unknown plate. */
    private Object licensePlateData(Request request) {
        StubStore.Car car = store.car(request.query("license_plate"));
        if (car == null) {
            return error(404, "LICENSE_PLATE_NOT_FOUND", "No car is known by this licence plate.");
        }
        String mileage = request.query("mileage");
        long kilometres = mileage == null || mileage.replaceAll("[^0-9]", "").isEmpty() ? 0
                : Long.parseLong(mileage.replaceAll("[^0-9]", ""));
        long advisedPrice = Math.max(0, car.valueInCents - kilometres * car.centsPerKm);
        return Map.of("licensePlate", car.licensePlate,
                "title", car.brand + " " + car.model + " (" + car.yearOfConstruction + ")",
                "carPriceAdvice", Map.of("data", Map.of("brand", car.brand, "model", car.model,
                        "yearOfConstruction", car.yearOfConstruction, "advisedPrice", advisedPrice)));
    }

    /** The seller's own ad for the edit form, with the postcode and the texts of each locale that the seller gave. */
    @SuppressWarnings("unchecked")
    private Object adForEditing(StubStore.Ad ad) {
        Map<String, Object> item = (Map<String, Object>) vipItem(ad.urn, false);
        Map<String, Object> adCore = (Map<String, Object>) item.get("adCore");
        Map<String, Object> address = new java.util.LinkedHashMap<>((Map<String, Object>) adCore.get("adAddress"));
        address.put("zipCode", ad.zipCode);
        adCore.put("adAddress", address);
        // The form reads the title and description of the app's locale and of the second one: the ad's own in its first
        // locale (the app's for a seeded ad), then the other locales' as the seller sent them.
        Map<String, Object> text = new java.util.HashMap<>();
        text.put("locale", ad.translations == null || ad.translations.isEmpty() ? "nl_NL" : ad.translations.get(0).get("locale"));
        text.put("title", ad.title);
        text.put("description", ad.description);
        List<Map<String, Object>> texts = new ArrayList<>(List.of(text));
        if (ad.translations != null && ad.translations.size() > 1) {
            texts.addAll(ad.translations.subList(1, ad.translations.size()));
        }
        adCore.put("translations", texts);
        return item;
    }

    /** The product that a barcode (ean) names, with its attributes, its category and the category's parent; 404 for an unknown one. */
    private Object barcodeEnrichment(Request request) {
        StubStore.BarcodeProduct product = store.barcodeProduct(request.query("ean"));
        if (product == null) {
            return NOT_FOUND;
        }
        for (StubStore.Category parent : store.categories) {
            for (StubStore.Category category : parent.children) {
                if (category.categoryId == product.categoryId) {
                    return Map.of("title", product.title, "description", product.description, "attributes", product.attributes,
                            "category", Map.of("categoryId", category.categoryId, "parentCategoryId", parent.categoryId));
                }
            }
        }
        return Map.of("title", product.title, "description", product.description, "attributes", product.attributes,
                "category", Map.of("categoryId", product.categoryId));
    }

    /**
     * A plain stand-in for Instant Match's image recognition (a trained model, which can't be had here): the
     * multipart body's picture is stored, and the categories that take ads are suggested, the one with the most stored
     * ads first (ImResponse: picture, suggestedCategory, suggestedCategories). 400 without a picture.
     */
    private Object recognize(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        String contentType = String.valueOf(request.header("Content-Type"));
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        int part = body.indexOf("name=\"picture\"");
        int start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : body.indexOf("\r\n" + boundary, start);
        if (end < 0 || end == start + 4) {
            return error(400, "INVALID_IMAGE", "The request has no picture.");
        }
        String mediaId = store.storePicture(java.util.Arrays.copyOfRange(request.body, start + 4, end));
        String url = "http://" + request.header("Host") + "/bff/syi/v7/images/" + mediaId;
        List<Integer> suggested = new ArrayList<>();
        List<StubStore.Category> all = new ArrayList<>(store.categories);
        for (int i = 0; i < all.size(); i++) {
            all.addAll(all.get(i).children);
            if (all.get(i).placeAdAllowed && all.get(i).children.isEmpty()) {
                suggested.add(all.get(i).categoryId);
            }
        }
        suggested.sort(java.util.Comparator.comparingLong(id -> -store.ads.stream().filter(ad -> ad.categoryId == id).count()));
        if (suggested.isEmpty()) {
            return error(404, "NO_CATEGORY", "No category takes ads.");
        }
        return Map.of("picture", Map.of("id", mediaId, "extraSmall", url, "medium", url, "large", url, "extraExtraLarge", url),
                "suggestedCategory", imCategory(suggested.get(0), Map.of()), "suggestedCategories", suggested, "tags", List.of(),
                "suggestedPriceRange", imPriceRange(suggested.get(0), List.of(), Map.of()));
    }

    /**
     * Instant Match's process (ImRequest: categoryId, pictureId, tags, selectedAttributes) of a recognized
     * picture: the chosen category with the attributes of its stored ads, and the price range of its stored priced ads
     * whose title holds every tag and that have the chosen attribute values, with those ads. 404 for a picture that
     * isn't stored or a category that takes no ads.
     */
    private Object processPicture(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        JsonNode body = camelCase.readTree(request.body);
        String pictureId = body.path("pictureId").asText("");
        int categoryId = body.path("categoryId").asInt();
        StubStore.Category category = adCategory(categoryId);
        if (!store.pictures.containsKey(pictureId) || category == null || !category.placeAdAllowed) {
            return NOT_FOUND;
        }
        List<String> tags = new ArrayList<>();
        body.path("tags").forEach(tag -> tags.add(tag.asText()));
        Map<String, String> selected = new java.util.LinkedHashMap<>();
        body.path("selectedAttributes").forEach(chosen -> selected.put(chosen.path("nameKey").asText(), chosen.path("valueKey").asText()));
        String url = "http://" + request.header("Host") + "/bff/syi/v7/images/" + pictureId;
        return Map.of("picture", Map.of("id", pictureId, "extraSmall", url, "medium", url, "large", url, "extraExtraLarge", url),
                "suggestedCategory", imCategory(categoryId, selected), "tags", tags,
                "suggestedPriceRange", imPriceRange(categoryId, tags, selected));
    }

    /**
     * Instant Match's process of a car (ImCarRequest: licensePlate, mileage): the car known by that plate, in
     * the category named for its brand, described by its brand, model and year, with its value less what the mileage
     * takes off as its price (ImResponse: suggestedCategory, carDetails). 404 for an unknown plate or a brand that no
     * category takes.
     */
    private Object processCar(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        JsonNode body = camelCase.readTree(request.body);
        StubStore.Car car = store.car(body.path("licensePlate").asText(""));
        List<StubStore.Category> all = new ArrayList<>(store.categories);
        StubStore.Category category = null;
        for (int i = 0; i < all.size() && car != null && category == null; i++) {
            all.addAll(all.get(i).children);
            category = all.get(i).placeAdAllowed && all.get(i).name.equalsIgnoreCase(car.brand) ? all.get(i) : null;
        }
        if (category == null) {
            return error(404, "LICENSE_PLATE_NOT_FOUND", "No car that takes ads is known by this licence plate.");
        }
        String brand = car.brand.toLowerCase(java.util.Locale.ROOT);
        String model = car.model.toLowerCase(java.util.Locale.ROOT);
        return Map.of("suggestedCategory", imCategory(category.categoryId, Map.of()), "carDetails", Map.of(
                "title", car.brand + " " + car.model + " (" + car.yearOfConstruction + ")",
                "price", Math.max(0, car.valueInCents - body.path("mileage").asLong(0) * car.centsPerKm),
                "attributes", List.of(Map.of("key", "brand", "valueKey", brand), Map.of("key", "model", "valueKey", model)),
                "supportedAttributes", List.of(
                        Map.of("key", "brand", "heading", "Brand", "values", List.of(Map.of("key", brand, "value", car.brand))),
                        Map.of("key", "model", "heading", "Model", "values", List.of(Map.of("key", model, "value", car.model)))),
                "numericAttributes", List.of(Map.of("key", "constructionYear", "value", car.yearOfConstruction)),
                "supportedNumericAttributes", List.of(Map.of("key", "constructionYear", "value", "Year of construction"))));
    }

    /** The category of that id at any depth; null for an unknown one. */
    private StubStore.Category adCategory(int categoryId) {
        List<StubStore.Category> all = new ArrayList<>(store.categories);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).categoryId == categoryId) {
                return all.get(i);
            }
            all.addAll(all.get(i).children);
        }
        return null;
    }

    /** Instant Match's category (SuggestedCategory): the attributes of its stored ads, each with the values seen and the chosen one. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> imCategory(int categoryId, Map<String, String> selected) {
        Map<String, Map<String, Object>> attributes = new java.util.LinkedHashMap<>();
        for (StubStore.Ad ad : store.ads) {
            for (Map<String, Object> attribute : ad.categoryId == categoryId && ad.attributes != null ? ad.attributes : List.<Map<String, Object>>of()) {
                Map<String, Object> supported = attributes.computeIfAbsent((String) attribute.get("key"), key -> new java.util.LinkedHashMap<>(Map.of(
                        "heading", attribute.get("name"), "key", key, "values", new ArrayList<Map<String, Object>>(),
                        "selectedKeys", selected.containsKey(key) ? List.of(selected.get(key)) : List.of())));
                for (Map<String, Object> value : (List<Map<String, Object>>) attribute.get("values")) {
                    Map<String, Object> offered = Map.of("key", value.get("id"), "value", value.get("name"));
                    if (!((List<Map<String, Object>>) supported.get("values")).contains(offered)) {
                        ((List<Map<String, Object>>) supported.get("values")).add(offered);
                    }
                }
            }
        }
        List<Map<String, String>> chosen = new ArrayList<>();
        selected.forEach((key, value) -> chosen.add(Map.of("nameKey", key, "valueKey", value)));
        return Map.of("id", categoryId, "supportedAttributes", new ArrayList<>(attributes.values()), "selectedAttributes", chosen, "excluded", false);
    }

    /** Instant Match's SuggestedPriceRange: the lowest and highest price of the matching priced ads and those ads, else a no-price text. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> imPriceRange(int categoryId, List<String> tags, Map<String, String> selected) {
        List<Map<String, Object>> ads = new ArrayList<>();
        long min = Long.MAX_VALUE;
        long max = 0;
        for (StubStore.Ad ad : store.ads) {
            if (ad.categoryId != categoryId || ad.price == null || ad.price.priceAmount == null
                    || !tags.stream().allMatch(tag -> ad.title.toLowerCase(java.util.Locale.ROOT).contains(tag.toLowerCase(java.util.Locale.ROOT)))) {
                continue;
            }
            Map<String, String> values = new java.util.HashMap<>();
            for (Map<String, Object> attribute : ad.attributes == null ? List.<Map<String, Object>>of() : ad.attributes) {
                for (Map<String, Object> value : (List<Map<String, Object>>) attribute.get("values")) {
                    values.put(attribute.get("key") + "=" + value.get("id"), (String) value.get("name"));
                }
            }
            if (selected.entrySet().stream().allMatch(chosen -> values.containsKey(chosen.getKey() + "=" + chosen.getValue()))) {
                min = Math.min(min, ad.price.priceAmount);
                max = Math.max(max, ad.price.priceAmount);
                Map<String, Object> similar = new java.util.LinkedHashMap<>(Map.of("urn", ad.urn, "title", ad.title, "price", ad.price.priceAmount));
                values.entrySet().stream().filter(value -> value.getKey().startsWith("condition=")).findFirst()
                        .ifPresent(condition -> similar.put("condition", condition.getValue()));
                ads.add(similar);
            }
        }
        return ads.isEmpty() ? Map.of("ads", ads, "noPriceContent", Map.of("heading", "No price suggestion",
                "body", "No ad with a price in " + adCategory(categoryId).name + " matches."))
                : Map.of("ads", ads, "priceRange", Map.of("min", min, "max", max));
    }

    /**
     * The seller's changes to a placed ad (SyiApi.UpdateAdBody): a new title, description, category, price or postcode,
     * bidding and its minimum bid, the attributes sent (each in place of the ad's of that key), the photos, the contact
     * details, buying now and the micro tip.
     */
    @SuppressWarnings("unchecked")
    private Object updateAd(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        Map<String, Object> body = camelCase.readValue(request.body, Map.class);
        List<Map<String, Object>> translations = (List<Map<String, Object>>) body.get("translationsUpdate");
        Map<String, Object> text = translations == null || translations.isEmpty() ? Map.of() : translations.get(0);
        Map<String, Object> priceUpdate = (Map<String, Object>) body.get("priceUpdate");
        StubStore.Price price = null;
        if (priceUpdate != null) {
            price = new StubStore.Price();
            price.priceType = priceUpdate.get("priceType") == null ? "FIXED" : String.valueOf(priceUpdate.get("priceType"));
            // No amount keeps the stored one (a reserve names only the price type).
            price.priceAmount = priceUpdate.get("priceInCents") instanceof Number cents ? cents.longValue()
                    : store.ad(request.path.group(1)) == null || store.ad(request.path.group(1)).price == null ? null
                    : store.ad(request.path.group(1)).price.priceAmount;
        }
        Map<String, Object> contact = (Map<String, Object>) body.get("contactDetailsUpdate");
        Map<String, Object> location = contact == null ? null : (Map<String, Object>) contact.get("location");
        if (!store.updateAd(request.user.id, request.path.group(1), (String) text.get("title"),
                (String) text.get("description"), (Integer) body.get("categoryId"), price,
                location == null ? null : (String) location.get("postcode"))) {
            return NOT_FOUND;
        }
        // Each locale's texts, when sent, replace the ad's.
        StubStore.Ad ad = store.ad(request.path.group(1));
        if (translations != null && !translations.isEmpty()) {
            ad.translations = translations;
        }
        if (priceUpdate != null && priceUpdate.get("biddingEnabled") instanceof Boolean bidding) {
            ad.biddingEnabled = bidding;
            ad.price.initialMinimumBid = bidding && priceUpdate.get("initialMinimumBid") instanceof Number bid && bid.longValue() > 0
                    ? bid.longValue() : null;
        }
        Map<String, Object> attributes = (Map<String, Object>) body.get("attributesUpdate");
        List<Map<String, Object>> changed = attributes == null ? null
                : store.adAttributes(ad.categoryId, (List<Map<String, Object>>) attributes.getOrDefault("attributes", List.of()));
        if (changed != null) {
            List<Map<String, Object>> kept = new ArrayList<>(ad.attributes == null ? List.of() : ad.attributes);
            kept.removeIf(attribute -> changed.stream().anyMatch(change -> change.get("key").equals(attribute.get("key"))));
            kept.addAll(changed);
            ad.attributes = kept;
        }
        Map<String, Object> pictures = (Map<String, Object>) body.get("pictureUpdate");
        if (pictures != null && pictures.get("pictureIds") instanceof List<?> pictureIds) {
            ad.pictures = (List<String>) pictureIds;
        }
        if (contact != null) {
            ad.contactDetails = contactDetails(contact);
        }
        ad.buyItNowEnabled = Boolean.TRUE.equals(body.get("buyItNowEnabled"));
        if (body.get("microTip") != null) {
            ad.microTip = (String) body.get("microTip");
        }
        return store.deliver(request.path.group(1), (String) body.get("deliveryMethod")) ? NO_CONTENT : NOT_FOUND;
    }

    /** The ad's contact details as the form sends them: the phone number (none with calls off), the name and the website. */
    private static Map<String, Object> contactDetails(Map<String, Object> sent) {
        Map<String, Object> details = new java.util.HashMap<>();
        details.put("phoneNumber", sent.get("phoneNumber"));
        details.put("sellerName", sent.get("sellerName"));
        details.put("url", sent.get("url"));
        return details;
    }

    /** The group's header, whether the user is a member, and one page of its ads as feed listings. */
    @SuppressWarnings("unchecked")
    private Object group(Request request) {
        StubStore.Group group = store.group(request.path.group(1));
        if (group == null) {
            return NOT_FOUND;
        }
        int offset = request.query("offset", 0);
        List<Map<String, Object>> listings = new ArrayList<>();
        for (String adId : group.adIds.subList(Math.min(offset, group.adIds.size()), Math.min(offset + request.query("limit", 20), group.adIds.size()))) {
            // each with its first photo and whether the user saved it, as the feeds list them
            Map<String, Object> listing = camelCase.convertValue(store.ad(adId), Map.class);
            listing.put("picture", firstPicture(store.ad(adId), false));
            listing.put("is_favorite", request.user != null && store.favoritesOf(request.user.id).contains(store.ad(adId)));
            listings.add(listing);
        }
        Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("title", group.title);
        body.put("subtitle", group.subtitle);
        body.put("avatar", group.avatar);
        body.put("totalItems", group.adIds.size());
        body.put("totalMembers", group.memberIds.size());
        body.put("isMember", request.user != null && group.memberIds.contains(request.user.id));
        body.put("listings", listings);
        return body;
    }

    /** The ad a buyer buys now (its title, price and seller); refused for its seller and an ad with no price. */
    private Object buyNowCheckoutData(Request request) {
        StubStore.Ad ad = store.ad(request.path.group(1));
        if (request.user == null || ad == null) {
            return request.user == null ? UNAUTHORIZED : NOT_FOUND;
        }
        if (ad.price.priceAmount == null || request.user.id.equals(ad.sellerId)) {
            return new Status(409, Collections.emptyMap());
        }
        return Map.of("buyNowCheckoutData", Map.of("advertisement", Map.of("title", ad.title,
                "imageURL", firstPictureUrl(ad) == null ? "" : firstPictureUrl(ad),
                "price", ad.price.priceAmount, "sellerId", Integer.parseInt(ad.sellerId))));
    }

    /** What buying an item costs: its price, the chosen shipping service, buyer protection and the service cost. */
    private Object costOverview(Request request) {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        long item = Long.parseLong(request.query("itemCost"));
        long shipping = store.shippingServices.stream().filter(service -> service.get("id").equals(request.query("shippingId")))
                .mapToLong(service -> ((Number) service.get("cost")).longValue()).sum();
        Map<String, Object> costs = store.serviceCost(item);
        long protection = ((Number) costs.get("escrowCost")).longValue();
        long service = ((Number) costs.get("serviceCost")).longValue();
        return Map.of("itemCost", item, "shippingCost", shipping, "buyerProtectionCost", protection, "serviceCost", service,
                "totalCost", item + shipping + protection + service);
    }

    /**
     * A buyer buys an ad now with an offered bank, the buyer's own address and a known shipping service, at
     * the ad's price and the service cost of that price; the purchase is stored as an unpaid, protected request to be
     * shipped, and the provider's checkout link is given. It stays unpaid until the provider says it was paid.
     */
    private Object buyNow(Request request) throws IOException {
        JsonNode body = camelCase.readTree(request.body);
        StubStore.Ad ad = store.ad(body.path("itemId").asText());
        if (request.user == null || ad == null) {
            return request.user == null ? UNAUTHORIZED : NOT_FOUND;
        }
        boolean offered = false;
        for (JsonNode method : camelCase.valueToTree(store.paymentOptions).path("paymentMethods")) {
            for (JsonNode each : method.path("issuers")) {
                offered |= method.path("brandCode").asText().equals(body.path("brandCode").asText()) && each.path("id").asText().equals(body.path("issuer").asText());
            }
        }
        Map<String, Object> service = store.shippingServices.stream()
                .filter(each -> each.get("id").equals(body.path("shippingServiceId").asText())).findFirst().orElse(null);
        boolean ownAddress = store.addressesOf(request.user.id).stream()
                .anyMatch(address -> ((Number) address.get("id")).intValue() == body.path("receiverAddressId").asInt());
        if (ad.price.priceAmount == null || request.user.id.equals(ad.sellerId)) {
            return new Status(409, Collections.emptyMap());
        }
        if (!offered || service == null || !ownAddress || ad.price.priceAmount != body.path("itemCost").asLong()
                || !ad.sellerId.equals(body.path("sellerId").asText())
                || body.path("serviceCost").asLong() != ((Number) store.serviceCost(ad.price.priceAmount).get("serviceCost")).longValue()) {
            return error(400, "INVALID_PAYMENT", "This purchase can't be paid this way.");
        }
        StubStore.PaymentRequest stored = store.addBuyNow(ad, request.user.id, body.path("issuer").asText(), service);
        String returnUrl = body.path("returnUrl").asText("");
        return Map.of("paymentLink", paymentProvider.checkoutUrl("http://" + localIpAddress(), stored.paymentRequestId,
                returnUrl + (returnUrl.contains("?") ? "&" : "?") + "paymentRequestId=" + stored.paymentRequestId + "&itemId=" + ad.urn));
    }

    /** Guest e-mail (lower case) + ad → the code "sent" by e-mail; verified guests' one-time tokens → e-mail + ad. */
    private final Map<String, String> tipCodes = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, String> tipTokens = new java.util.concurrent.ConcurrentHashMap<>();

    private static Status bffError(int status, String code, String message) {
        return new Status(status, Collections.emptyMap(), Map.of("code", code, "message", message));
    }

    /** Stores a report of an ad: by the signed-in user, or by a guest whose token the e-mail check handed out. */
    private Object tipAd(Request request) throws IOException {
        StubStore.AdTip tip = camelCase.readValue(request.body, StubStore.AdTip.class);
        Map<String, Object> reason = store.tipReason(String.valueOf(tip.reasonKey));
        if (store.ad(tip.adId) == null) {
            return NOT_FOUND;
        }
        if (request.user != null) {
            tip.reporterId = request.user.id;
        } else if (!(String.valueOf(tip.userEmail).toLowerCase(java.util.Locale.ROOT) + " " + tip.adId).equals(tipTokens.remove(String.valueOf(tip.token)))) {
            return UNAUTHORIZED;
        }
        if (reason == null || reason.containsKey("subReasons")
                || Boolean.TRUE.equals(reason.get("userMessageRequired")) && (tip.userMessage == null || tip.userMessage.isBlank())) {
            return bffError(400, "INVALID_REQUEST", "Choose a reason and describe it where asked");
        }
        if (store.isAdTipped(tip.adId, tip.reporterId, tip.userEmail)) {
            return bffError(409, "AD_ALREADY_FLAGGED", "You have already reported this ad");
        }
        tip.token = null;
        store.tipAd(tip);
        return NO_CONTENT;
    }

    /** Sends a guest the code that proves the e-mail address (the stand-in's e-mail is its log). */
    private Object sendTipVerificationEmail(Request request) throws IOException {
        JsonNode body = camelCase.readTree(request.body);
        String email = body.path("userEmail").asText("").trim().toLowerCase(java.util.Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return bffError(400, "INVALID_EMAIL", "Enter a valid e-mail address");
        }
        if (body.path("userName").asText("").isBlank()) {
            return bffError(400, "INVALID_NAME", "Enter your name");
        }
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        tipCodes.put(email + " " + body.path("adId").asText(), code);
        System.out.println("stub e-mail to " + email + ": verification code " + code);
        return NO_CONTENT;
    }

    /** Checks the guest's code; a right one is exchanged for a one-time token for the report. */
    private Object verifyTipEmailCode(Request request) throws IOException {
        JsonNode body = camelCase.readTree(request.body);
        String key = body.path("userEmail").asText("").trim().toLowerCase(java.util.Locale.ROOT) + " " + body.path("adId").asText();
        if (!body.path("verificationCode").asText("").equals(tipCodes.get(key))) {
            return bffError(400, "INVALID_CODE", "The code is not right");
        }
        tipCodes.remove(key);
        String token = java.util.UUID.randomUUID().toString();
        tipTokens.put(token, key);
        return Map.of("token", token);
    }

    /**
     * The theme's page (404 for an unknown theme): its header with the theme's stored picture, and per
     * group its stored picture and the stored search (category with its parent, keyword) with the number of the store's ads that it finds now.
     */
    private Object themePage(String id) {
        StubStore.Theme theme = store.themes.stream().filter(stored -> stored.id.equals(id)).findFirst().orElse(null);
        if (theme == null) {
            return NOT_FOUND;
        }
        List<Object> groups = new ArrayList<>();
        for (int i = 0; i < theme.groups.size(); i++) {
            StubStore.Query query = theme.groups.get(i);
            String title = i < theme.groupTitles.size() ? theme.groupTitles.get(i) : query.q;
            int found = store.search(query).size();
            Map<String, Object> searchRequest = new java.util.LinkedHashMap<>();
            // a keyword-only group searches all categories: the root category (0)
            int categoryId = query.categoryId == null ? 0 : query.categoryId;
            searchRequest.put("parentCategoryId", store.categories.stream().filter(root -> root.children.stream()
                    .anyMatch(child -> child.categoryId == categoryId)).mapToInt(root -> root.categoryId).findFirst().orElse(categoryId));
            searchRequest.put("categoryId", categoryId);
            searchRequest.put("query", query.q);
            Map<String, Object> groupHeader = new java.util.LinkedHashMap<>(Map.of("title", title, "description", found + (found == 1 ? " ad" : " ads")));
            String picture = i < theme.groupPictures.size() ? theme.groupPictures.get(i) : null;
            if (picture != null && store.pictures.containsKey(picture)) {
                groupHeader.put("picture", Map.of("large", "http://" + localIpAddress() + "/bff/syi/v7/images/" + picture));
            }
            groups.add(Map.of("header", groupHeader,
                    "action", Map.of("actionType", "SEARCH", "label", title, "events",
                            List.of(Map.of("eventType", "onClick", "category", "ThemePage", "action", "GroupClicked", "label", title))),
                    "searchRequest", searchRequest));
        }
        Map<String, Object> header = new java.util.LinkedHashMap<>();
        header.put("body", Map.of("title", theme.title, "description", theme.description));
        if (theme.picture != null && store.pictures.containsKey(theme.picture)) {
            header.put("picture", Map.of("extraExtraLarge", "http://" + localIpAddress() + "/bff/syi/v7/images/" + theme.picture));
        }
        return Map.of("header", header, "groups", groups);
    }

    /** The stored sponsored-content page (404 when unknown): its header, text sections and click-out. */
    private Object sponsoredPage(String id) {
        StubStore.SponsoredPage page = store.sponsoredPages.stream().filter(stored -> stored.id.equals(id)).findFirst().orElse(null);
        if (page == null) {
            return NOT_FOUND;
        }
        List<Object> elements = new ArrayList<>();
        for (Map<String, String> section : page.sections) {
            elements.add(Map.of("type", "text", "body", Map.of("title", section.getOrDefault("title", ""),
                    "description", section.getOrDefault("text", ""))));
        }
        Map<String, Object> header = Map.of("body", Map.of("title", page.title, "description", ""),
                "sponsoredLabel", page.sponsoredLabel == null ? "" : page.sponsoredLabel);
        return Map.of("id", page.id, "title", page.title, "pageType", "SPONSORED_CONTENT",
                "advertiser", Map.of("id", page.id, "name", page.advertiser),
                "sponsoredContents", List.of(Map.of("header", header, "elements", elements)),
                "action", Map.of("actionType", "CLICK_OUT", "label", page.actionLabel, "link", page.actionLink,
                        "linkType", page.actionLinkType));
    }

    /** Records a native-ad event (ad unit and event name). */
    private Object nativeAdEvent(Request request) throws IOException {
        JsonNode event = camelCase.readTree(request.body);
        String adUnit = event.path("adUnitId").asText(event.path("ad_unit_id").asText(""));
        String name = event.path("eventName").asText(event.path("event_name").asText(""));
        synchronized (store) {
            store.nativeAdEvents.add(adUnit + " " + name);
        }
        return NO_CONTENT;
    }

    /**
     * The ad page's shipping sheet: the stored shipping services grouped by how the parcel arrives
     * (at home, or at a pick-up point), cheapest first, each with its carrier and price.
     */
    private Object vipShippingServices() {
        List<Map<String, Object>> types = new ArrayList<>();
        for (boolean pickUp : new boolean[] {false, true}) {
            List<Map<String, Object>> options = store.shippingServicesByCost().stream()
                    .filter(service -> pickUp == "PICK_UP".equals(service.get("deliveryMethod")))
                    .map(service -> Map.<String, Object>of("title", service.get("label"), "subTitle", service.get("description"),
                            "price", euros(((Number) service.get("cost")).longValue()), "carrierId", service.get("carrierId")))
                    .toList();
            if (!options.isEmpty()) {
                types.add(Map.of("title", pickUp ? "Send to a pick-up point" : "Delivered at home", "options", options));
            }
        }
        return Map.of("shippingTypes", types);
    }

    /** An amount in cents as the app shows prices. */
    private static String euros(long cents) {
        return String.format(java.util.Locale.GERMANY, "€ %,.2f", cents / 100.0);
    }

    /** The ad's first stored photo as the app's MpPicture reads it, each size served here (snake_case keys for CAPI), else null. */
    private Map<String, Object> firstPicture(StubStore.Ad ad, boolean snake) {
        String url = firstPictureUrl(ad);
        return url == null ? null : Map.of(snake ? "media_id" : "mediaId", ad.pictures.get(0), snake ? "extra_small" : "extraSmall", url,
                "medium", url, "large", url, snake ? "extra_extra_large" : "extraExtraLarge", url);
    }

    /**
     * The ads shown under an ad (CAPI, snake_case keys): the seller's other ads when there are any, else
     * the other ads of the ad's category; each as the app's RelevantItem (its price's label, its first photo).
     */
    private Object relevantItems(String urn, String sellerId, String categoryId) {
        if (store.ad(urn) == null) {
            return NOT_FOUND;
        }
        List<StubStore.Ad> found = sellerId == null ? List.of() : store.adsOf(sellerId).stream().filter(StubStore.Ad::listed).toList();
        String resultType = "SELLER_OTHER_ITEMS";
        if (found.stream().allMatch(ad -> ad.urn.equals(urn))) {
            StubStore.Query query = new StubStore.Query();
            query.categoryId = categoryId == null ? store.ad(urn).categoryId : Integer.parseInt(categoryId);
            found = store.search(query);
            resultType = "SIMILAR_ITEMS";
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (StubStore.Ad ad : found) {
            if (ad.urn.equals(urn)) {
                continue;
            }
            Map<String, Object> adCore = new java.util.LinkedHashMap<>();
            adCore.put("id", ad.urn);
            adCore.put("title", ad.title);
            adCore.put("price", Map.of("price_type", ad.price.priceType, "price_type_label", ad.price.getPriceTypeLabel()));
            adCore.put("ad_address", Map.of("city", ad.city));
            if (ad.pictures != null && !ad.pictures.isEmpty() && store.pictures.containsKey(ad.pictures.get(0))) {
                adCore.put("picture", Map.of("medium", "http://" + localIpAddress() + "/bff/syi/v7/images/" + ad.pictures.get(0)));
            }
            items.add(Map.of("ad_core", adCore, "location_description", ad.city, "page_location", "VIP_RELEVANT_ITEMS"));
        }
        return Map.of("items", items, "result_type", resultType, "correlation_id", urn);
    }

    /**
     * An expired ad's similar items (BFF, camelCase keys): the listed ads of its category, each as the
     * app's RelevantItem.
     */
    private Object similarItems(String urn) {
        StubStore.Ad expired = store.ad(urn);
        if (expired == null) {
            return NOT_FOUND;
        }
        StubStore.Query query = new StubStore.Query();
        query.categoryId = expired.categoryId;
        List<Map<String, Object>> items = new ArrayList<>();
        for (StubStore.Ad ad : store.search(query)) {
            if (!ad.urn.equals(urn)) {
                Map<String, Object> adCore = new java.util.LinkedHashMap<>(Map.of("id", ad.urn, "title", ad.title, "adAddress", Map.of("city", ad.city),
                        "price", Map.of("priceType", ad.price.priceType, "priceTypeLabel", ad.price.getPriceTypeLabel())));
                // its first photo, as the ad page's relevant items send it
                adCore.put("picture", firstPicture(ad, false));
                items.add(Map.of("adCore", adCore, "locationDescription", ad.city, "pageLocation", "EVIP"));
            }
        }
        return Map.of("items", items, "resultType", "SIMILAR_ITEMS", "correlationId", urn);
    }

    /**
     * A study's settings (initial.json), a JSON array whose first element is the study object, built
     * from the stored study: no IP, device, OS or screen restriction and no data-center move ("dc"); its study
     * server ("srv") and its recordings' end point are this back end's /zalviria. 404 for an unknown study.
     */
    private Object studySettings(String uid) {
        StubStore.Study study = store.study(uid);
        if (study == null) {
            return NOT_FOUND;
        }
        Map<String, Object> settings = new java.util.LinkedHashMap<>();
        settings.put("suid", study.uid);
        settings.put("e", study.enabled ? 1 : 0);
        settings.put("st", study.type);
        settings.put("start_code", study.startCode);
        settings.put("delay", study.delay);
        settings.put("exp_time", study.cookieDays);
        settings.put("csh", study.cacheHours);
        settings.put("cps", 0);
        settings.put("cpc", 0);
        settings.put("ti_each", 0);
        settings.put("ti_one", 0);
        settings.put("rest_ip", "");
        settings.put("allow_ip", "");
        settings.put("hwi", 0);
        settings.put("ld", System.currentTimeMillis() / 1000);
        settings.put("cs", "");
        settings.put("tstudy", "");
        settings.put("srv", studyServer());
        settings.put("videoManagerEndPoint", studyServer() + "/video");
        settings.put("e_os", List.of("android"));
        settings.put("v_dev", study.devices);
        settings.put("v_android", study.androidVersions);
        settings.put("min_h", 0);
        settings.put("min_w", 0);
        settings.put("intercept", Map.of("s", study.interceptShown ? 1 : 0, "e", 0, "c", List.of()));
        return List.of(settings);
    }

    /**
     * A study's resources (resources.json): its stored texts and language, plain colours and arrow, the
     * study's pages on its study server, its checklist checks, no screen recording and no click-stream tracking.
     */
    private Object studyResources(String uid) {
        StubStore.Study study = store.study(uid);
        if (study == null) {
            return NOT_FOUND;
        }
        Map<String, Object> resources = new java.util.LinkedHashMap<>(study.texts);
        resources.put("lang", study.language);
        resources.put("color_skin", "0,80,166");
        resources.put("color_desc", "33,33,33");
        resources.put("bgcolor_give_up", "190,30,45");
        resources.put("color_give_up", "255,255,255");
        resources.put("bgcolor_success", "18,135,61");
        resources.put("color_success", "255,255,255");
        // the tooltip's arrow: a plain white square (the SDK's built-in arrow decodes to no picture)
        resources.put("img_arrow", "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mP4jwMwDC0JALoev0GJ6La7AAAAAElFTkSuQmCC");
        resources.put("iq", 0);
        resources.put("fq", 0);
        String pages = studyServer() + "/study/" + study.uid;
        resources.put("url_q", pages + "/questionnaire");
        resources.put("url_ui", pages + "/ui");
        resources.put("url_i", pages + "/intercept");
        resources.put("url_r", pages + "/result");
        resources.put("url_pp", pages + "/privacy");
        resources.put("url_te", pages + "/terms");
        resources.put("url_papi", studyServer() + "/papi/" + study.uid);
        resources.put("v", Map.of());
        resources.put("check", study.checks);
        resources.put("t_rec", 0);
        resources.put("trackingMode", 0);
        if (study.sdkless != null) {
            // tasks outside the survey's screen, recorded by the SDK's second recorder
            resources.put("scr_rec_sdkless_android", true);
            resources.put("scr_rec_v2_android", true);
            resources.put("sdkless", study.sdkless);
        }
        return resources;
    }

    /**
     * A call of a study's flow (the SDK's FlowOperation, posted to its participant API, its parameters a
     * form): the study keeps the event with its parameters; start-study answers the study's questionnaire page (its
     * text and questions), or, for a study without questions, its first task's description; start-task answers the
     * task on its way; finish-task (its reason and taskTime) answers the next task's description, or the study's final
     * page after its last task.
     */
    private Object studyFlow(String uid, String event, byte[] body) {
        StubStore.Study study = store.study(uid);
        if (study == null || !List.of("start-study", "start-task", "finish-task").contains(event)
                || !event.equals("start-study") && study.taskOn >= study.tasks.size()) {
            return NOT_FOUND;
        }
        Map<String, String> parameters = new java.util.LinkedHashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                parameters.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        study.events.add(new StubStore.FlowEvent(event, parameters));
        if (event.equals("start-study")) {
            study.taskOn = 0;
        }
        if (event.equals("start-task")) {
            return Map.of("data", Map.of("currentState", "OnTask", "context", Map.of("task", Map.of("rawInfo", study.tasks.get(study.taskOn)))));
        }
        if (event.equals("finish-task") && ++study.taskOn == study.tasks.size()) {
            return Map.of("data", Map.of("currentState", "FinalPage", "context", Map.of("html", Map.of("standard", study.finalPage))));
        }
        if (event.equals("finish-task") || study.questions.isEmpty() && !study.tasks.isEmpty()) {
            return Map.of("data", Map.of("currentState", "TaskDescription", "context", Map.of(
                    "html", Map.of("standard", study.texts.getOrDefault("html", "")),
                    "task", Map.of("rawInfo", study.tasks.get(study.taskOn)))));
        }
        return Map.of("data", Map.of("currentState", "Questionnaire", "context", Map.of(
                "html", Map.of("standard", study.texts.getOrDefault("html", "")),
                "questionnaire", Map.of("type", "Standard", "rawInfo", Map.of("qs", study.questions)))));
    }

    /** The study server that the studies name: this back end's /zalviria. */
    private String studyServer() {
        return "http://" + localIpAddress() + "/zalviria";
    }

    private static Map<String, String> now() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return Map.of("dateTime", iso.format(new Date()));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            System.out.println("stub: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                    String token = authorization != null && authorization.startsWith("Bearer ")
                            ? authorization.substring("Bearer ".length()) : null;
                    Request request = new Request(exchange, matcher, store.userForToken(token),
                            exchange.getRequestBody().readAllBytes());
                    reply(exchange, route.handler.handle(request), route.snakeCase ? snakeCase : camelCase);
                    return;
                }
            }
            reply(exchange, new Status(404, Collections.emptyMap()), camelCase);
        } catch (RuntimeException e) {
            byte[] message = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, message.length);
            exchange.getResponseBody().write(message);
        }
    }

    private static void reply(HttpExchange exchange, Object result, ObjectMapper mapper) throws IOException {
        if (result instanceof Status) {
            Status status = (Status) result;
            status.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
            if (status.body != null) {
                byte[] json = mapper.writeValueAsBytes(status.body);
                exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(status.code, json.length);
                exchange.getResponseBody().write(json);
                return;
            }
            exchange.sendResponseHeaders(status.code, -1);
            return;
        }
        if (result instanceof byte[] image) {
            if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
                exchange.getResponseHeaders().add("Content-Type", "image/jpeg");
            }
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            return;
        }
        byte[] json = mapper.writeValueAsBytes(result);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
