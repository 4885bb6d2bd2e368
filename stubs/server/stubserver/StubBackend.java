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

        Status(int code, Map<String, String> headers) {
            this.code = code;
            this.headers = headers;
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
        // part chat: the user's conversations and their messages
        routes.add(new Route("GET", "/bff/messaging/v1/conversations", false, this::conversations));
        routes.add(new Route("POST", "/bff/messaging/v1/conversations/delete", false, this::deleteConversations));
        routes.add(new Route("GET", "/bff/messaging/v1/conversations/([^/]+)/messages", false, this::messages));
        routes.add(new Route("POST", "/bff/messaging/v1/conversations/([^/]+)/text", false, this::sendText));
        routes.add(new Route("POST", "/bff/messaging/v1/conversations/([^/]+)/mark-as-read", false, this::markAsRead));
        routes.add(new Route("POST", "/bff/flagging/v1/close-conversation", false, this::closeConversation));
        routes.add(new Route("POST", "/bff/flagging/v1/flag-conversation", false, this::flagConversation));
        // New API
        routes.add(new Route("GET", "/messagebox/v1/datetime", false, request -> now()));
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

    private Object subscribePush(Request request) throws IOException {
        JsonNode change = camelCase.readTree(request.body);
        List<String> events = new ArrayList<>();
        change.path("events").forEach(event -> events.add(event.asText()));
        store.subscribePush(change.path("deviceToken").asText(), request.user == null ? null : request.user.id, events);
        return NO_CONTENT;
    }

    // part chat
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
        embedded.put("mc:message", page);
        embedded.put("otherParticipant", participant(conversation, request.user.id));
        StubStore.Ad ad = store.ad(conversation.itemId);
        if ("mp:advertisement".equals(request.query("expand")) && ad != null) {
            embedded.put("mp:advertisement", Map.of("itemId", ad.urn, "title", ad.title, "categoryId", ad.categoryId));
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
        if (body.path("reason").asText("").isEmpty()) {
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
        json.put("itemId", conversation.itemId);
        json.put("sellerId", conversation.sellerId);
        json.put("otherParticipant", participant(conversation, userId));
        json.put("unreadMessagesCount", store.unreadCount(conversation, userId));
        Map<String, Object> embedded = new java.util.LinkedHashMap<>();
        if (!conversation.messages.isEmpty()) {
            embedded.put("mc:latest-message", conversation.messages.get(conversation.messages.size() - 1));
        }
        json.put("_embedded", embedded);
        return json;
    }

    private Map<String, Object> participant(StubStore.Conversation conversation, String userId) {
        String otherId = userId.equals(conversation.buyerId) ? conversation.sellerId : conversation.buyerId;
        StubStore.User other = store.user(otherId);
        return Map.of("id", otherId, "name", other == null ? "" : other.name);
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
