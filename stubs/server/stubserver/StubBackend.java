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

    private final ObjectMapper camelCase = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final ObjectMapper snakeCase = new ObjectMapper()
            .setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final List<Route> routes = new ArrayList<>();
    private final StubStore store;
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
        // BFF
        routes.add(new Route("GET", "/bff/notification-center/v1/unreadCount", false, request -> request.user == null
                ? UNAUTHORIZED : Map.of("unreadNotificationsCount", store.unreadNotificationCount(request.user.id))));
        routes.add(new Route("GET", "/bff/my-account/v3/myads/payment-cart/number-of-items", false, request -> request.user == null
                ? UNAUTHORIZED : Map.of("numberOfItems", store.paymentCartItemCount(request.user.id), "userId", request.user.id)));
        routes.add(new Route("GET", "/bff/my-account/profile/v2/user-info/user", false, request -> request.user == null
                ? UNAUTHORIZED : Map.of("user", request.user)));
        routes.add(new Route("POST", "/bff/my-account/profile/v2/ndfc", false, this::declareNdfcStatus));
        routes.add(new Route("GET", "/bff/messaging/v1/datetime", false, request -> now()));
        routes.add(new Route("GET", "/bff/messaging/v1/subscriptions/email", false, request -> request.user == null
                ? UNAUTHORIZED : Map.of("events", store.emailSubscriptionsOf(request.user.id))));
        routes.add(new Route("POST", "/bff/messaging/v1/subscriptions/push", false, this::subscribePush));
        // Account part: identity and profile edits
        routes.add(new Route("POST", "/bff/identity/v3/login", false, this::login));
        routes.add(new Route("POST", "/bff/identity/v3/refreshtoken", false, this::refreshToken));
        routes.add(new Route("POST", "/bff/identity/v3/password-reset/initiate", false, this::initiatePasswordReset));
        routes.add(new Route("POST", "/bff/my-account/profile/v2/user-info/user", false, this::updateProfile));
        routes.add(new Route("POST", "/bff/identity/v2/activate", false, this::activate));
        // Account part: two-factor verification (login challenge and phone set-up)
        routes.add(new Route("POST", "/bff/identity/v3/two-factor-auth/verification/requests/([^/]+)/verify-code", false, this::verifyLoginCode));
        routes.add(new Route("POST", "/bff/identity/v3/two-factor-auth/verification/requests/([^/]+)/resend-code/?", false, this::resendLoginCode));
        routes.add(new Route("GET", "/bff/identity/v3/two-factor-auth/country-dial-codes", false, request -> store.twoFactorDialCodes));
        routes.add(new Route("POST", "/bff/identity/v3/two-factor-auth/setup/phone-numbers", false, this::sendSetupCode));
        routes.add(new Route("POST", "/bff/identity/v3/two-factor-auth/setup/phone-numbers/verify-code", false, this::verifySetupCode));
        // New API
        routes.add(new Route("GET", "/messagebox/v1/datetime", false, request -> now()));
        // part sdks: the audience measurement's hit collector on the metrics end point
        routes.add(new Route("GET", "/metrics/redot\\.gif", false, this::audienceHit));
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
        if (user.twoFactorRequired) {
            String phone = user.phone;
            return Map.of("verification", Map.of("requestId", store.startLoginChallenge(user), "method", "SMS",
                    "message", "We sent a code to your phone number ending in " + phone.substring(Math.max(0, phone.length() - 2)) + "."));
        }
        return Map.of("auth", store.issueTokens(user), "user", user);
    }

    /** Account part: the activation link's user id and code activate the new account and sign it in. */
    private Object activate(Request request) throws IOException {
        JsonNode activation = camelCase.readTree(request.body);
        StubStore.User user = store.activate(activation.path("userId").asText(), activation.path("activationCode").asText(null),
                now().get("dateTime"));
        return user == null ? error(400, "INVALID_ACTIVATION_CODE", "This activation link is not valid.")
                : Map.of("auth", store.issueTokens(user), "user", user);
    }

    private static final Status WRONG_CODE = error(400, "VERIFICATION_FAILED", "The code is incorrect. Please try again.");

    /** Account part: the code of a login challenge; the right one finishes the login with tokens and the user. */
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

    /** Sends a code to the signed-in user's new phone number: the dial code of its region and the number without its leading 0. */
    private Object sendSetupCode(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        JsonNode phone = camelCase.readTree(request.body);
        String number = phone.path("phoneNumber").asText("").replaceFirst("^0", "");
        String region = phone.path("regionCode").asText("");
        for (JsonNode option : store.twoFactorDialCodes.path("countryDialCodeOptions")) {
            if (option.path("countryCode").asText().equals(region) && number.matches("[0-9]{6,12}")) {
                store.startPhoneSetup(request.user, option.path("dialCode").asText() + number);
                return NO_CONTENT;
            }
        }
        return error(400, "INVALID_PHONE_NUMBER", "This phone number is not valid.");
    }

    private Object verifySetupCode(Request request) throws IOException {
        if (request.user == null) {
            return UNAUTHORIZED;
        }
        String code = camelCase.readTree(request.body).path("verificationCode").asText(null);
        return store.verifyPhoneSetup(request.user, code) ? Collections.emptyMap() : WRONG_CODE;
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

    /** A page of the feed's ads as listings, each carrying the page_location the app sent. */
    @SuppressWarnings("unchecked")
    private Object discoveryFeed(Request request) {
        List<Map<String, Object>> listings = new ArrayList<>();
        for (StubStore.Ad ad : store.feedAds(request.path.group(1), request.query("offset", 0), request.query("size", 40))) {
            Map<String, Object> listing = snakeCase.convertValue(ad, Map.class);
            listing.put("page_location", request.query("page_location"));
            listings.add(listing);
        }
        return Map.of("listings", listings);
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

    /** part sdks: an audience hit of script "id" counts one page view per "url" parameter it batches. */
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

    private Object subscribePush(Request request) throws IOException {
        JsonNode change = camelCase.readTree(request.body);
        List<String> events = new ArrayList<>();
        change.path("events").forEach(event -> events.add(event.asText()));
        store.subscribePush(change.path("deviceToken").asText(), request.user == null ? null : request.user.id, events);
        return NO_CONTENT;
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
        byte[] json = mapper.writeValueAsBytes(result);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
