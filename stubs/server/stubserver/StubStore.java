package stubserver;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in back end (not the real service): the in-memory store behind StubBackend, seeded from
 * stub-data.json. Field names are the app's model names; StubBackend writes them in camelCase for
 * the BFF and New API and in snake_case for CAPI.
 */
public final class StubStore {

    public static final class User {
        public String id;
        public String name;
        public String email;
        public String encryptedId;
        public String phone;
        public String zipCode;
        public String profilePicture;
        public Boolean showMapOnVipEnabled;
        public String activationDate;
        /** The seller declaration (PrivateSeller/BusinessSeller); none stored reads as NoSelection. */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public String ndfcDeclarationStatus;
        /** The DSA flags the app reads; publicInfoProvided once the public information is stored. */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public Map<String, Boolean> dsaFlagInfo;
        /** The DSA public information the user last sent; none at first. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public Map<String, String> dsaPublicInformation;
        /** The password a login must give; read from the seed, never written out. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public String password;
        /** A login must be completed with a code sent to {@link #phone}, or without one, by setting one up. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public boolean twoFactorRequired;
        /** The code of the activation link a new account was mailed; null once activated. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public String activationCode;
        /** The seller's number is shown to signed-in users only. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public boolean phoneHiddenFromGuests;
        /** The newsletter opt-in the user chose on signing up. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public boolean newsletterOptIn;
        /** How fast and how often the seller answers (label, speed, rate), which the ad page shows others. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public Map<String, String> responseData;
        /** The seller is verified, which favourite sellers, the ad page and the seller's profile show. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public boolean verified;
    }

    public static final class Notification {
        public String id;
        public String userId;
        public String title;
        public boolean read;
        // the alert's text, kind and time for the notification centre
        public String message;
        public String notificationType;
        public String creationDate;
        /** The alert's actions: a touch performs its clickThrough, its menuItems make the row's menu. */
        public List<Action> actions = new ArrayList<>();
        /** The media id of the alert's picture among the stored pictures (for an alert about an ad, its first photo). */
        public String picture;
    }

    /**
     * An alert's action, in the app's alerts Action fields: actionType (clickThrough, menuItem, primaryButton,
     * parallel), label, and the link it opens by linkType (ulink, internalBrowse, externalBrowse, or apiCall with
     * linkMethod and linkBody).
     */
    public static final class Action {
        public String actionType;
        public String label;
        public String link;
        public String linkType;
        public String linkMethod;
        public String linkBody;
    }

    /** A user's one-click payment state as the settings screen reads it. */
    public static final class OneClickState {
        public Boolean optedIn;
        public Boolean blocked;
        public String details;
    }

    public static final class Category {
        public int categoryId;
        public String name;
        public boolean placeAdAllowed;
        public boolean hideOnBrowse;
        public List<Category> children = new ArrayList<>();
        /** Placing an ad here costs money, so the ad form offers the features for sale with the ad. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public boolean paid;
    }

    public static final class LabsConfig {
        public Map<String, String> abSwitches = new LinkedHashMap<>();
        public Map<String, Boolean> featureSwitches = new LinkedHashMap<>();
        public Map<String, List<String>> experimentGroups = new LinkedHashMap<>();
    }

    public static final class PushSubscription {
        public String userId;
        public List<String> events = new ArrayList<>();
    }

    public static final class Price {
        public String priceType;
        /** In cents; null where the price type has no amount. */
        public Long priceAmount;
        /** The least that a bid must offer, in cents, as the ad form set it; null for none. */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public Long initialMinimumBid;

        /** The label the app shows: the amount in euros, else an invitation to bid. */
        public String getPriceTypeLabel() {
            return priceAmount == null ? "Bieden" : String.format(java.util.Locale.GERMANY, "€ %,.2f", priceAmount / 100.0);
        }
    }

    public static final class Ad {
        public String urn;
        public String title;
        public int categoryId;
        public Price price;
        public String postedAt;
        // where the ad is, for distance searches and the results' address
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public String city;
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public double latitude;
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public double longitude;
        /** The postcode that the seller gave the ad. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public String zipCode;
        /** The car's licence plate that the ad form sends. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public String licensePlate;
        /** The user who placed the ad. */
        public String sellerId;
        /** The ad page's text. */
        public String description;
        /** Each locale's title and description (locale, title, description) as the seller sent them, the first the ad's own. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public List<Map<String, Object>> translations;
        /** When the ad closes, once extended (else RUNTIME_DAYS after it was posted). */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public String closesAt;
        /** How often the ad was extended; past FREE_EXTENSIONS an extension is paid. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public int extensions;
        /** Media ids of the ad's photos among the stored pictures. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public List<String> pictures;
        /** The ad's attributes (key, name and the values' names), as the ad page lists them. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public List<Map<String, Object>> attributes;
        /** A car ad's attribute groups (key, label, the attributes' key, label, value and unit). */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public List<Map<String, Object>> carAttributes;
        /** The delivery option the seller chose (the ad page's shipping: id, key, name, values: id and name). */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public Map<String, Object> shipping;
        /** The ad's status (ACTIVE when unset); an EXPIRED ad stays reachable by its urn only. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public String status;
        /** The ad's highlights (label, tooltip, type), which its page lists. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public List<Map<String, Object>> highlights;
        /** The ad's micro tip, the short line that the ad form takes where it offers one. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public String microTip;
        /** The ad's selling points (label, value), which its page lists. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public List<Map<String, String>> uniqueSellingPoints;

        /** Whether the ad takes bids, as the ad form set it; unset (a seeded ad), a price type ending in BID does. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public Boolean biddingEnabled;
        /**
         * The contact details that the ad form sent (phoneNumber, only with calls on; sellerName; url), which
         * the ad page shows instead of the seller's own; unset (a seeded ad), the seller's.
         */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public Map<String, Object> contactDetails;
        /** Whether the seller offers the ad for buying now, as the edit form sent it. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public boolean buyItNowEnabled;

        /** Whether the ad takes bids. */
        public boolean takesBids() {
            return biddingEnabled != null ? biddingEnabled : price != null && String.valueOf(price.priceType).endsWith("BID");
        }

        /** Whether the ad is listed (feeds, searches, the seller's other ads). */
        public boolean listed() {
            return status == null || "ACTIVE".equals(status);
        }
    }

    /** What an LRP search asks for; null fields don't filter. */
    public static final class Query {
        public String q;
        public Integer categoryId;
        /** In cents. */
        public Integer minPrice;
        public Integer maxPrice;
        public Double latitude;
        public Double longitude;
        public Integer distanceInMeter;
        /** A postcode, searched around its area's centre when no point is given. */
        public String postcode;
        /** PRICE, DATE, LOCATION or anything else (newest first); sortOrder ASCENDING or DESCENDING. */
        public String sortBy;
        public String sortOrder;
        /** The seller whose ads alone are searched. */
        public String sellerId;
        /** The chosen attribute values (attributeKeyId, attributeValueId: ids that the histograms gave). */
        public List<Map<String, String>> attributesById;
        /** Whether the words are looked for in the description as well as in the title. */
        public Boolean searchOnTitleAndDescription;
        /** The earliest posting time, in milliseconds. */
        public Long startDateFrom;
        /** The language codes of which the ads hold one (a query's one value joins them with commas). */
        @com.fasterxml.jackson.annotation.JsonFormat(with = com.fasterxml.jackson.annotation.JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        public List<String> languages;
    }

    /** A discovery feed: the newest ads of its L1 categories (of all when none are named). */
    public static final class Feed {
        public String feedId;
        public String displayTitle;
        public String analyticsLabel;
        public boolean loginRequired;
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public List<Integer> categoryIds = new ArrayList<>();
    }


    // Trade conversations that may be reviewed, the review questions and the stored reviews.
    /** A conversation between a seller and a buyer about an ad; each of them may review the other once. */
    public static final class ReviewConversation {
        public String id;
        public String adUrn;
        public String sellerId;
        public String buyerId;
    }

    public static final class ReviewCharacteristic {
        public int id;
        public String text;
        @JsonProperty("isPositive")
        public boolean positive = true;
    }

    /** A question of the review form: a score from 1 to 5 or a choice of characteristics. */
    public static final class ReviewQuestion {
        public String category;
        public String type;
        public String text;
        @JsonProperty("isRequired")
        public boolean required = true;
        public List<ReviewCharacteristic> characteristics = new ArrayList<>();
    }

    /** One answer of a review: a category's score and the characteristics picked in it. */
    public static final class ReviewAnswer {
        public String category;
        public int score;
        public List<Integer> characteristicIds = new ArrayList<>();
    }

    /** A review of a business seller gathered by an outside review platform, scored from 0 to 10. */
    public static final class PlatformReview {
        public String sellerId;
        public String author;
        public float score;
        public String text;
        public String place;
        public String reason;
        public String date;
        /** Sub-score description → score from 0 to 10. */
        public Map<String, Float> subScores = new LinkedHashMap<>();
    }

    public static final class Review {
        public String conversationId;
        public String reviewerId;
        public String revieweeId;
        public String adUrn;
        public String creationDate;
        public List<ReviewAnswer> details = new ArrayList<>();

        /** The review's score: that of its score question. */
        public int score() {
            for (ReviewAnswer answer : details) {
                if (answer.score > 0) {
                    return answer.score;
                }
            }
            return 0;
        }
    }

    // conversations between a buyer and a seller about an ad, and their messages
    public static final class ChatMessage {
        public String id;
        public String senderId;
        public String text;
        public String receivedDate;
        /** Read by the recipient (the participant who did not send it). */
        public boolean isRead;
        /** chatpay: a payment request message's attachment (type and the live stored request). */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public Map<String, Object> attachment;
    }

    public static final class Conversation {
        public String id;
        public String itemId;
        public String buyerId;
        public String sellerId;
        public List<ChatMessage> messages = new ArrayList<>();
        /** The participant who closed (blocked) the conversation; no message is taken after that. */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public String closedBy;
    }

    /** A participant's report of the other one in a conversation. */
    public static final class Flag {
        public String conversationId;
        public String reporterId;
        public String reportedUserId;
        public String reason;
        public String subReason;
        public String description;
        /** When it was reported (epoch milliseconds). */
        public long reportedAt;
    }

    public List<User> users = new ArrayList<>();
    /** Access token → user id; a login hands out a token and stores it here. */
    public Map<String, String> tokens = new LinkedHashMap<>();
    public List<Notification> notifications = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Ad> ads = new ArrayList<>();
    public List<Feed> feeds = new ArrayList<>();
    /** CAPI config.json as the app reads it (snake_case keys). */
    public JsonNode config;
    public LabsConfig labs = new LabsConfig();
    /** User id → e-mail notification events the user is subscribed to. */
    public Map<String, List<String>> emailSubscriptions = new LinkedHashMap<>();
    /** Device token → push subscription. */
    public Map<String, PushSubscription> pushSubscriptions = new LinkedHashMap<>();
    /** Refresh token → user id, and the e-mail addresses a password reset was asked for. */
    public Map<String, String> refreshTokens = new LinkedHashMap<>();
    public List<String> passwordResetRequests = new ArrayList<>();
    private int issuedTokens;

    // audience measurement
    /** Script identifier → the pages whose views the audience hits counted, in order. */
    public Map<String, List<String>> audiencePageViews = new LinkedHashMap<>();

    /** Counts the page views of one audience hit (a hit may batch several). */
    /** The answers to each satisfaction survey, by survey id. */
    public Map<String, List<SurveyAnswer>> surveyAnswers = new LinkedHashMap<>();

    public static final class SurveyAnswer {
        public int rate;
        public String comment;
        public String platformType;
    }

    public synchronized void answerSurvey(String surveyId, int rate, String comment, String platformType) {
        SurveyAnswer answer = new SurveyAnswer();
        answer.rate = rate;
        answer.comment = comment;
        answer.platformType = platformType;
        surveyAnswers.computeIfAbsent(surveyId, id -> new ArrayList<>()).add(answer);
    }

    public synchronized List<SurveyAnswer> surveyAnswersOf(String surveyId) {
        return new ArrayList<>(surveyAnswers.getOrDefault(surveyId, Collections.emptyList()));
    }

    public synchronized void countAudiencePageViews(String scriptIdentifier, List<String> pages) {
        audiencePageViews.computeIfAbsent(scriptIdentifier, id -> new ArrayList<>()).addAll(pages);
    }

    public synchronized List<String> audiencePageViewsOf(String scriptIdentifier) {
        return new ArrayList<>(audiencePageViews.getOrDefault(scriptIdentifier, new ArrayList<>()));
    }
    /** User id → one-click payment state. */
    public Map<String, OneClickState> oneClick = new LinkedHashMap<>();

    public List<ReviewConversation> reviewConversations = new ArrayList<>();
    public List<ReviewQuestion> reviewQuestions = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<PlatformReview> platformReviews = new ArrayList<>();
    /** User id → the business profile fields the seller saved (description, website, ...). */
    public Map<String, Map<String, Object>> sellerProfiles = new LinkedHashMap<>();

    public List<Conversation> conversations = new ArrayList<>();
    public List<Flag> flags = new ArrayList<>();
    /** The reasons a user can be reported for (the app's Reason: name, label, subReasons, isDescriptionRequired). */
    public List<Map<String, Object>> flagReasons = new ArrayList<>();
    /** The suggested replies (the app's MessageAction fields: label, linkType, linkData, visibility). */
    public List<Map<String, Object>> messageActions = new ArrayList<>();

    /** The suggested replies of an open conversation whose text none of its messages holds yet. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> suggestionsFor(Conversation conversation) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> action : conversation.closedBy != null ? new ArrayList<Map<String, Object>>() : messageActions) {
            Object text = ((Map<String, Object>) action.getOrDefault("linkData", Map.of())).get("text");
            if (conversation.messages.stream().noneMatch(message -> message.text != null && message.text.equals(text))) {
                result.add(action);
            }
        }
        return result;
    }

    // feature flags
    /** Experiments project ("tenant/application") → feature key → whether the feature is on for everyone. */
    public Map<String, Map<String, Boolean>> houstonFeatures = new LinkedHashMap<>();

    public synchronized Map<String, Boolean> houstonFeaturesOf(String project) {
        Map<String, Boolean> features = houstonFeatures.get(project);
        return features == null ? null : new LinkedHashMap<>(features);
    }

    /** Tracing's intake: track ("rum", "spans") → how many events it took. */
    public Map<String, Integer> tracingEvents = new LinkedHashMap<>();

    public synchronized void countTracingEvents(String track, int events) {
        tracingEvents.merge(track, events, Integer::sum);
    }

    // features bought for ads become orders, paid through the payment provider
    /** Feature product type → its price in cents; the payment methods the provider offers. */
    public Map<String, Integer> featurePrices = new LinkedHashMap<>();
    public List<String> paymentMethods = new ArrayList<>();
    /** The same payment methods as the payments model reads them: the provider's type and name of each. */
    public List<Map<String, Object>> paymentMethodsAdyen = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();

    public static final class Product {
        public String productType;
        public int priceInCents;
    }

    public static final class OrderItem {
        public String adUrn;
        public String adTitle;
        public List<Product> products = new ArrayList<>();
    }

    public static final class Order {
        public String id;
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public String userId;
        public String source;
        /** OPEN until the provider says the order is paid, then PAID. */
        public String orderStatus = "OPEN";
        public int totalPriceInCents;
        public List<OrderItem> items = new ArrayList<>();
        /** When the provider said the order is paid (epoch millis), for the seller payments overview. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public Long paidAt;
    }

    /**
     * An open order for the given features (ad urn → product types) of the user's own ads; null when an
     * ad is not the user's, a type has no price, or nothing is chosen.
     */
    public synchronized Order createFeatureOrder(String userId, String source, Map<String, List<String>> features) {
        Order order = new Order();
        order.id = "o" + (orders.size() + 1);
        order.userId = userId;
        order.source = source;
        for (Map.Entry<String, List<String>> entry : features.entrySet()) {
            Ad ad = ad(entry.getKey());
            if (ad == null || !userId.equals(ad.sellerId)) {
                return null;
            }
            OrderItem item = new OrderItem();
            item.adUrn = ad.urn;
            item.adTitle = ad.title;
            for (String type : entry.getValue()) {
                Integer price = featurePrices.get(type);
                if (price == null) {
                    return null;
                }
                Product product = new Product();
                product.productType = type;
                product.priceInCents = price;
                item.products.add(product);
                order.totalPriceInCents += price;
            }
            order.items.add(item);
        }
        if (order.items.isEmpty()) {
            return null;
        }
        orders.add(order);
        return order;
    }

    // small-business bundles, bought as orders that the payment provider settles
    public static final class Bundle {
        public String bundleType;
        public int duration;
        public int effectivePrice;
        public int originalPrice;
        public List<Map<String, String>> features = new ArrayList<>();
    }

    public List<Bundle> bundles = new ArrayList<>();
    /** User id → whether a placed ad's answer offers the user the bundles. */
    public Map<String, Boolean> smbBundleMarketing = new LinkedHashMap<>();

    /** Whether the user holds the bundle: a paid bundle order of that type. */
    public synchronized boolean bundleActive(String userId, String bundleType) {
        for (Order order : orders) {
            if (userId.equals(order.userId) && "SMB_BUNDLES".equals(order.source) && "PAID".equals(order.orderStatus)
                    && bundleType.equals(order.items.get(0).products.get(0).productType)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the bundles are offered to the user: the users the store marks, while they hold none. */
    public synchronized boolean offersBundles(String userId) {
        return smbBundleMarketing.getOrDefault(userId, false) && bundles.stream().noneMatch(bundle -> bundleActive(userId, bundle.bundleType));
    }

    /** An open order for the bundle at its effective price; null for an unknown bundle or one the user holds. */
    public synchronized Order createBundleOrder(String userId, String bundleType) {
        for (Bundle bundle : bundles) {
            if (bundle.bundleType.equals(bundleType) && !bundleActive(userId, bundleType)) {
                Order order = new Order();
                order.id = "o" + (orders.size() + 1);
                order.userId = userId;
                order.source = "SMB_BUNDLES";
                Product product = new Product();
                product.productType = bundleType;
                product.priceInCents = bundle.effectivePrice;
                OrderItem item = new OrderItem();
                item.products.add(product);
                order.items.add(item);
                order.totalPriceInCents = bundle.effectivePrice;
                orders.add(order);
                return order;
            }
        }
        return null;
    }

    /** Category id → the ad form's attributes (key, label, attributeType, unit, supportedValues: key and label). */
    public Map<Integer, List<Map<String, Object>>> syiAttributes = new LinkedHashMap<>();

    /** The site's languages, which the ad form offers its title and description in (a second one turns translation on). */
    public List<String> siteLanguages = new ArrayList<>();

    /** Category id → the ad form's delivery attribute (id, name, supportedValues: id, key (the id, by which the ad form picks one), name, shippingInfoRequired). */
    public Map<Integer, Map<String, Object>> syiShipping = new LinkedHashMap<>();

    /**
     * The delivery option sent for an ad (a supported value's id or name; none keeps the stored one) kept as the
     * ad's shipping; false for an option that its category's delivery attribute lacks.
     */
    @SuppressWarnings("unchecked")
    public synchronized boolean deliver(String urn, String option) {
        Ad ad = ad(urn);
        if (option == null) {
            return true;
        }
        Map<String, Object> delivery = syiShipping.getOrDefault(ad.categoryId, Map.of());
        for (Map<String, Object> value : (List<Map<String, Object>>) delivery.getOrDefault("supportedValues", List.of())) {
            if (option.equals(value.get("id")) || option.equals(value.get("name"))) {
                ad.shipping = Map.of("id", delivery.get("id"), "key", "delivery", "name", delivery.get("name"),
                        "values", List.of(Map.of("id", value.get("id"), "name", value.get("name"))));
                return true;
            }
        }
        return false;
    }

    /**
     * The attributes that the ad form sent (key, value, attributeType: one entry per value) as the ad keeps
     * them for its page (key, name, values: id and name), named by the category's form: a value by its label, a number
     * with its unit; null for none.
     */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> adAttributes(int categoryId, List<Map<String, Object>> sent) {
        Map<String, Map<String, Object>> kept = new LinkedHashMap<>();
        for (Map<String, Object> value : sent) {
            String key = String.valueOf(value.get("key"));
            String id = String.valueOf(value.get("value"));
            Map<String, Object> form = syiAttributes.getOrDefault(categoryId, List.of()).stream()
                    .filter(attribute -> key.equals(attribute.get("key"))).findFirst().orElse(Map.of());
            String name = ((List<Map<String, Object>>) form.getOrDefault("supportedValues", List.of())).stream()
                    .filter(supported -> id.equals(supported.get("key"))).map(supported -> (String) supported.get("label"))
                    .findFirst().orElse(form.get("unit") == null ? id : id + " " + form.get("unit"));
            ((List<Map<String, Object>>) kept.computeIfAbsent(key, none -> new LinkedHashMap<>(Map.of("key", key,
                    "name", form.getOrDefault("label", key), "values", new ArrayList<Map<String, Object>>())))
                    .get("values")).add(Map.of("id", id, "name", name));
        }
        return kept.isEmpty() ? null : new ArrayList<>(kept.values());
    }

    // the ad form's bundles; a paid one is bought with the new ad as an order
    /** A bundle that the ad form offers: its key, label, price in cents (0 when free), highlight and usps (type, message). */
    public static final class SyiBundle {
        public String key;
        public String label;
        public long price;
        public String highlight;
        public List<Map<String, String>> usps = new ArrayList<>();
    }

    public List<SyiBundle> syiBundles = new ArrayList<>();
    /** Ad urn → the key of the bundle that the ad was placed with. */
    public Map<String, String> adBundles = new LinkedHashMap<>();

    /** The offered bundle of that key, or null. */
    public synchronized SyiBundle syiBundle(String key) {
        return syiBundles.stream().filter(bundle -> bundle.key.equals(key)).findFirst().orElse(null);
    }

    /** The new ad keeps its bundle; a paid bundle gives an open order for it on the ad (else null). */
    public synchronized Order placeWithBundle(Ad ad, SyiBundle bundle) {
        adBundles.put(ad.urn, bundle.key);
        if (bundle.price <= 0) {
            return null;
        }
        Product product = new Product();
        product.productType = bundle.key;
        product.priceInCents = (int) bundle.price;
        OrderItem item = new OrderItem();
        item.adUrn = ad.urn;
        item.adTitle = ad.title;
        item.products.add(product);
        Order order = new Order();
        order.id = "o" + (orders.size() + 1);
        order.userId = ad.sellerId;
        order.source = "SYI";
        order.items.add(item);
        order.totalPriceInCents = product.priceInCents;
        orders.add(order);
        return order;
    }

    /** The user's order with that id, or null. */
    public synchronized Order orderOf(String userId, String id) {
        for (Order order : orders) {
            if (order.id.equals(id) && order.userId.equals(userId)) {
                return order;
            }
        }
        return null;
    }

    /** The user's payment cart: the latest of the user's open orders for ads that still holds items, or null. */
    public synchronized Order cartOf(String userId) {
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (userId.equals(order.userId) && "OPEN".equals(order.orderStatus) && !order.items.isEmpty()
                    && order.items.get(0).adUrn != null) {
                return order;
            }
        }
        return null;
    }

    /** The order's status follows the provider's answer. */
    public synchronized void settle(Order order, boolean paid) {
        order.orderStatus = paid ? "PAID" : "OPEN";
        if (paid && order.paidAt == null) {
            order.paidAt = System.currentTimeMillis();
            // a paid extension extends its ad
            for (OrderItem item : order.items) {
                if (item.adUrn != null && item.products.stream().anyMatch(product -> "EXTENSION".equals(product.productType))) {
                    extendAd(order.userId, item.adUrn);
                }
            }
        }
    }

    static StubStore load(ObjectMapper camelCase, byte[] json) throws java.io.IOException {
        return camelCase.readValue(json, StubStore.class);
    }

    public synchronized User userForToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        for (User user : users) {
            if (user.id.equals(userId)) {
                return user;
            }
        }
        return null;
    }

    // Log in, token refresh, password reset, profile edit.

    /** The user with this e-mail address (case aside) and password, or null. */
    public synchronized User userWithCredentials(String email, String password) {
        User user = userWithEmail(email);
        return user != null && user.password != null && user.password.equals(password) ? user : null;
    }

    /** The user with this e-mail address (case aside), or null. */
    public synchronized User userWithEmail(String email) {
        return users.stream().filter(user -> user.email != null && user.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** Stores a new user with this name and e-mail address, active since now; null when a user has the address. */
    public synchronized User createUser(String name, String email, String now) {
        if (userWithEmail(email) != null) {
            return null;
        }
        User user = new User();
        user.id = String.valueOf(users.stream().mapToInt(known -> Integer.parseInt(known.id)).max().orElse(1000) + 1);
        user.encryptedId = "e" + user.id;
        user.name = name;
        user.email = email;
        user.showMapOnVipEnabled = false;
        user.activationDate = now;
        users.add(user);
        return user;
    }

    /** Hands the user a new access and refresh token pair: {accessToken, refreshToken}. */
    public synchronized Map<String, String> issueTokens(User user) {
        issuedTokens++;
        String accessToken = "access-" + user.id + "-" + issuedTokens;
        String refreshToken = "refresh-" + user.id + "-" + issuedTokens;
        tokens.put(accessToken, user.id);
        refreshTokens.put(refreshToken, user.id);
        Map<String, String> auth = new LinkedHashMap<>();
        auth.put("accessToken", accessToken);
        auth.put("refreshToken", refreshToken);
        return auth;
    }

    /** Trades a refresh token, once, for a new pair; null for an unknown one. */
    public synchronized Map<String, String> refresh(String refreshToken) {
        String userId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        for (User user : users) {
            if (user.id.equals(userId)) {
                return issueTokens(user);
            }
        }
        return null;
    }

    /** Records a reset request for a known address; false for an unknown one. */
    public synchronized boolean requestPasswordReset(String email) {
        User user = userWithEmail(email);
        return user != null && passwordResetRequests.add(user.email);
    }

    // Two-factor verification. A code "sent" to a phone is kept here in place of the SMS.

    /** The dial codes the 2FA phone screen offers: {defaultCountryCode, countryDialCodeOptions}. */
    public JsonNode twoFactorDialCodes;
    /** Phone number → the last code sent to it. */
    public Map<String, String> sentCodes = new LinkedHashMap<>();
    /** Login verification request id → user id, until its code is verified. */
    public Map<String, String> loginChallenges = new LinkedHashMap<>();
    /** User id → the phone number being set up for 2FA, until its code is verified. */
    public Map<String, String> phoneSetups = new LinkedHashMap<>();
    /** Key of a log-in's mandatory 2FA set-up → user id, until the user's phone is verified. */
    public Map<String, String> setupKeys = new LinkedHashMap<>();
    private final java.security.SecureRandom codes = new java.security.SecureRandom();
    private int issuedChallenges;

    /** Sends a new seven-digit code to the phone and returns it. */
    public synchronized String sendCode(String phone) {
        String code = String.format("%07d", codes.nextInt(10_000_000));
        sentCodes.put(phone, code);
        return code;
    }

    public synchronized String sentCode(String phone) {
        return sentCodes.get(phone);
    }

    /** Opens a login challenge for the user and sends its code to the user's phone; returns the request id. */
    public synchronized String startLoginChallenge(User user) {
        String requestId = "2fa-" + user.id + "-" + (++issuedChallenges);
        loginChallenges.put(requestId, user.id);
        sendCode(user.phone);
        return requestId;
    }

    /** The user of an open login challenge, or null for an unknown or finished one. */
    public synchronized User challengedUser(String requestId) {
        String userId = requestId == null ? null : loginChallenges.get(requestId);
        for (User user : users) {
            if (user.id.equals(userId)) {
                return user;
            }
        }
        return null;
    }

    /** True when the code is the one last sent for the challenge; the challenge then closes. */
    public synchronized boolean verifyLoginChallenge(String requestId, String code) {
        User user = challengedUser(requestId);
        if (user == null || code == null || !code.equals(sentCodes.get(user.phone))) {
            return false;
        }
        loginChallenges.remove(requestId);
        sentCodes.remove(user.phone);
        return true;
    }

    /** Gives the user a key for the mandatory phone set-up that its log-in asks for; returns the key. */
    public synchronized String issueSetupKey(User user) {
        String key = java.util.UUID.randomUUID().toString();
        setupKeys.put(key, user.id);
        return key;
    }

    /** The user a set-up key was given to, or null for an unknown or used one. */
    public synchronized User setupKeyUser(String key) {
        String userId = key == null ? null : setupKeys.get(key);
        return users.stream().filter(user -> user.id.equals(userId)).findFirst().orElse(null);
    }

    /** Starts setting up the phone number for the user's 2FA and sends it a code. */
    public synchronized void startPhoneSetup(User user, String phone) {
        phoneSetups.put(user.id, phone);
        sendCode(phone);
    }

    /** Sends a new code to the phone being set up for the user; false when none is. */
    public synchronized boolean resendPhoneSetupCode(User user) {
        String phone = phoneSetups.get(user.id);
        if (phone != null) {
            sendCode(phone);
        }
        return phone != null;
    }

    /**
     * True when the code is the one sent to the phone being set up; the phone is then the user's, 2FA is on and the
     * user's payment account, if any, holds the two-factor verification as done.
     */
    public synchronized boolean verifyPhoneSetup(User user, String code) {
        String phone = phoneSetups.get(user.id);
        if (phone == null || code == null || !code.equals(sentCodes.get(phone))) {
            return false;
        }
        phoneSetups.remove(user.id);
        setupKeys.values().removeIf(user.id::equals);
        sentCodes.remove(phone);
        user.phone = phone;
        user.twoFactorRequired = true;
        if (paymentAccounts.containsKey(user.id)) {
            paymentAccounts.get(user.id).twoFactorVerificationState = "VERIFIED";
        }
        return true;
    }

    /** Activates the account whose activation link carries this code; null if none does. */
    public synchronized User activate(String userId, String activationCode, String now) {
        for (User user : users) {
            if (user.id.equals(userId) && user.activationCode != null && user.activationCode.equals(activationCode)) {
                user.activationCode = null;
                user.activationDate = now;
                return user;
            }
        }
        return null;
    }

    /** Stores the profile fields that are given (null keeps a field). */
    public synchronized void updateProfile(User user, String name, String phone, String zipCode, String ndfcDeclarationStatus) {
        user.name = name != null ? name : user.name;
        user.phone = phone != null ? phone : user.phone;
        user.zipCode = zipCode != null ? zipCode : user.zipCode;
        user.ndfcDeclarationStatus = ndfcDeclarationStatus != null ? ndfcDeclarationStatus : user.ndfcDeclarationStatus;
    }

    /** Stores the user's seller declaration and returns it as stored. */
    public synchronized String declareNdfcStatus(User user, String status) {
        user.ndfcDeclarationStatus = status;
        return user.ndfcDeclarationStatus;
    }

    /** Stores the user's DSA public information and flags it as provided. */
    public synchronized void storeDsaPublicInformation(User user, Map<String, String> information) {
        user.dsaPublicInformation = information;
        user.dsaFlagInfo = Map.of("publicInfoProvided", true);
    }

    public synchronized int unreadNotificationCount(String userId) {
        int count = 0;
        for (Notification notification : notifications) {
            if (notification.userId.equals(userId) && !notification.read) {
                count++;
            }
        }
        return count;
    }

    // the notification centre, e-mail preferences and one-click opt-out

    /**
     * The user's alerts, newest first, after the one with id lastSeenId (from the start when null), at
     * most limit of them, as they stand (markNotificationsRead marks them read).
     */
    public synchronized List<Notification> readNotifications(String userId, String lastSeenId, int limit) {
        List<Notification> own = new ArrayList<>();
        for (Notification notification : notifications) {
            if (notification.userId.equals(userId)) {
                own.add(notification);
            }
        }
        own.sort((a, b) -> String.valueOf(b.creationDate).compareTo(String.valueOf(a.creationDate)));
        int from = 0;
        for (int i = 0; lastSeenId != null && i < own.size(); i++) {
            if (own.get(i).id.equals(lastSeenId)) {
                from = i + 1;
            }
        }
        return new ArrayList<>(own.subList(Math.min(from, own.size()), Math.min(from + limit, own.size())));
    }

    public synchronized void markNotificationsRead(List<Notification> page) {
        for (Notification notification : page) {
            notification.read = true;
        }
    }

    /** Deletes the user's alert; false when the user has no alert with that id. */
    public synchronized boolean deleteNotification(String userId, String id) {
        return notifications.removeIf(notification -> notification.userId.equals(userId) && notification.id.equals(id));
    }

    /** Replaces the user's e-mail subscriptions with the given events. */
    public synchronized void subscribeEmail(String userId, List<String> events) {
        emailSubscriptions.put(userId, new ArrayList<>(events));
    }

    public synchronized OneClickState oneClickOf(String userId) {
        return oneClick.computeIfAbsent(userId, id -> {
            OneClickState state = new OneClickState();
            state.optedIn = false;
            state.blocked = false;
            return state;
        });
    }

    /** Stores the user's one-click choice; opting out clears the stored payment details. */
    public synchronized void setOneClickOptedIn(String userId, boolean optedIn) {
        OneClickState state = oneClickOf(userId);
        state.optedIn = optedIn;
        if (!optedIn) {
            state.details = null;
        }
    }

    public synchronized int paymentCartItemCount(String userId) {
        Order cart = cartOf(userId);
        return cart == null ? 0 : cart.items.size();
    }

    public synchronized List<String> emailSubscriptionsOf(String userId) {
        return new ArrayList<>(emailSubscriptions.getOrDefault(userId, new ArrayList<>()));
    }

    /**
     * Subscribes the device to the given events; an empty list unsubscribes it.
     */
    public synchronized void subscribePush(String deviceToken, String userId, List<String> events) {
        if (events == null || events.isEmpty()) {
            pushSubscriptions.remove(deviceToken);
        } else {
            PushSubscription subscription = new PushSubscription();
            subscription.userId = userId;
            subscription.events = new ArrayList<>(events);
            pushSubscriptions.put(deviceToken, subscription);
        }
    }

    /** The feeds a user (null when logged out) may see that hold ads, at most maxFeeds of them. */
    public synchronized List<Feed> availableFeeds(User user, int maxFeeds) {
        List<Feed> result = new ArrayList<>();
        for (Feed feed : feeds) {
            if (result.size() < maxFeeds && (user != null || !feed.loginRequired) && !feedAds(feed.feedId, 0, 1).isEmpty()) {
                result.add(feed);
            }
        }
        return result;
    }

    /** The feed's ads, newest first, from offset on, at most size of them; empty for an unknown feed. */
    public synchronized List<Ad> feedAds(String feedId, int offset, int size) {
        List<Ad> result = new ArrayList<>();
        for (Feed feed : feeds) {
            if (feed.feedId.equals(feedId)) {
                for (Ad ad : ads) {
                    if (ad.listed() && (feed.categoryIds.isEmpty() || feed.categoryIds.contains(ad.categoryId)
                            || feed.categoryIds.contains(parentCategoryId(ad.categoryId)))) {
                        result.add(ad);
                    }
                }
            }
        }
        result.sort((a, b) -> b.postedAt.compareTo(a.postedAt));
        return new ArrayList<>(result.subList(Math.min(offset, result.size()), Math.min(offset + size, result.size())));
    }

    /** The feed's ads in the category or its children, newest first, from offset on, at most size. */
    public synchronized List<Ad> categoryFeedAds(String feedId, int categoryId, int offset, int size) {
        List<Ad> result = new ArrayList<>();
        for (Ad ad : feedAds(feedId, 0, Integer.MAX_VALUE)) {
            if (ad.categoryId == categoryId || parentCategoryId(ad.categoryId) == categoryId) {
                result.add(ad);
            }
        }
        return new ArrayList<>(result.subList(Math.min(offset, result.size()), Math.min(offset + size, result.size())));
    }

    /** The feeds a user may see that hold ads of the category, at most maxFeeds of them. */
    public synchronized List<Feed> availableCategoryFeeds(User user, int categoryId, int maxFeeds) {
        List<Feed> result = new ArrayList<>();
        for (Feed feed : availableFeeds(user, Integer.MAX_VALUE)) {
            if (result.size() < maxFeeds && !categoryFeedAds(feed.feedId, categoryId, 0, 1).isEmpty()) {
                result.add(feed);
            }
        }
        return result;
    }

    /**
     * The ads (of the seller, when one is named) that hold every word of the query in their title, lie in the category or one of
     * its children, cost between the bounds (an ad without an amount fails any bound) and lie within the
     * distance of the given point; sorted as asked, newest first by default.
     */
    public synchronized List<Ad> search(Query query) {
        double[] area = query.postcode == null || query.postcode.length() < 4 ? null : postcodeAreas.get(query.postcode.substring(0, 4));
        if (query.latitude == null && area != null) {
            query.latitude = area[0];
            query.longitude = area[1];
        }
        List<Ad> result = new ArrayList<>();
        for (Ad ad : ads) {
            String words = Boolean.TRUE.equals(query.searchOnTitleAndDescription) && ad.description != null
                    ? ad.title + " " + ad.description : ad.title;
            if (ad.listed() && matchesWords(words, query.q) && (query.sellerId == null || query.sellerId.equals(ad.sellerId))
                    && holdsChosenValues(ad, query.attributesById)
                    && (query.startDateFrom == null || java.time.Instant.parse(ad.postedAt).toEpochMilli() >= query.startDateFrom)
                    && (query.languages == null || query.languages.isEmpty()
                        || languagesOf(ad).stream().anyMatch(List.of(String.join(",", query.languages).split(","))::contains))
                    && (query.categoryId == null || query.categoryId == ad.categoryId
                        || query.categoryId == parentCategoryId(ad.categoryId))
                    && (query.minPrice == null || amount(ad) != null && amount(ad) >= query.minPrice)
                    && (query.maxPrice == null || amount(ad) != null && amount(ad) <= query.maxPrice)
                    && (query.distanceInMeter == null || query.latitude == null || query.longitude == null
                        || distanceInMeter(ad, query.latitude, query.longitude) <= query.distanceInMeter)) {
                result.add(ad);
            }
        }
        java.util.Comparator<Ad> order;
        if ("PRICE".equals(query.sortBy)) {
            order = java.util.Comparator.comparing(StubStore::amount,
                    java.util.Comparator.nullsLast(java.util.Comparator.naturalOrder()));
        } else if ("LOCATION".equals(query.sortBy) && query.latitude != null && query.longitude != null) {
            order = java.util.Comparator.comparingDouble(ad -> distanceInMeter(ad, query.latitude, query.longitude));
        } else {
            order = java.util.Comparator.comparing(ad -> ad.postedAt);
        }
        boolean descending = "DESCENDING".equals(query.sortOrder)
                || query.sortOrder == null && !"PRICE".equals(query.sortBy) && !"LOCATION".equals(query.sortBy);
        result.sort(descending ? order.reversed() : order);
        return result;
    }

    /** The names that the search's attribute and value ids stand for, the id being the place in this list plus one. */
    private final List<String> searchIdNames = new ArrayList<>();
    /** A value's name under the id of its attribute key and value id. */
    private final Map<String, String> searchValueNames = new LinkedHashMap<>();

    /** The search's id of an attribute key, or of a key's value id ("key=value"), given once for good. */
    public synchronized String searchId(String name) {
        if (!searchIdNames.contains(name)) {
            searchIdNames.add(name);
        }
        return String.valueOf(searchIdNames.indexOf(name) + 1);
    }

    /** The name that a search id stands for, or null. */
    public synchronized String searchIdName(String id) {
        int index = id == null || !id.matches("\\d+") ? -1 : Integer.parseInt(id) - 1;
        return index >= 0 && index < searchIdNames.size() ? searchIdNames.get(index) : null;
    }

    /** The value's name under its search id, as the histograms named it. */
    public synchronized String searchValueName(String id) {
        return searchValueNames.get(id);
    }

    /**
     * The ad's attribute values as the search filters by them: attribute key → [attribute name,
     * value id, value name, ...], its price type first (key priceType).
     */
    @SuppressWarnings("unchecked")
    private static Map<String, List<String>> searchValuesOf(Ad ad) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (ad.price != null && ad.price.priceType != null) {
            String words = ad.price.priceType.replace('_', ' ').toLowerCase(java.util.Locale.ROOT);
            values.put("priceType", new ArrayList<>(List.of("Price type", ad.price.priceType,
                    Character.toUpperCase(words.charAt(0)) + words.substring(1))));
        }
        for (Map<String, Object> attribute : ad.attributes == null ? List.<Map<String, Object>>of() : ad.attributes) {
            List<String> held = values.computeIfAbsent(String.valueOf(attribute.get("key")),
                    key -> new ArrayList<>(List.of(String.valueOf(attribute.getOrDefault("name", key)))));
            for (Map<String, Object> value : (List<Map<String, Object>>) attribute.getOrDefault("values", List.of())) {
                held.add(String.valueOf(value.get("id")));
                held.add(String.valueOf(value.getOrDefault("name", value.get("id"))));
            }
        }
        return values;
    }

    /** Whether the ad holds, of each attribute chosen, one of its chosen values. */
    private boolean holdsChosenValues(Ad ad, List<Map<String, String>> chosen) {
        Map<String, List<String>> wanted = new LinkedHashMap<>();
        for (Map<String, String> choice : chosen == null ? List.<Map<String, String>>of() : chosen) {
            wanted.computeIfAbsent(String.valueOf(choice.get("attributeKeyId")), key -> new ArrayList<>())
                    .add(searchIdName(choice.get("attributeValueId")));
        }
        Map<String, List<String>> held = searchValuesOf(ad);
        for (Map.Entry<String, List<String>> attribute : wanted.entrySet()) {
            String key = searchIdName(attribute.getKey());
            if (key == null) {
                // a key id that the store never gave (the app's own price-type ids) names nothing that it could check
                continue;
            }
            List<String> values = held.getOrDefault(key, List.of());
            boolean found = false;
            for (int i = 1; i < values.size(); i += 2) {
                found |= attribute.getValue().contains(key + "=" + values.get(i));
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** The languages that the ad is written in: its texts' locales, the site's own (nl) for a seeded ad. */
    private static List<String> languagesOf(Ad ad) {
        List<String> languages = new ArrayList<>();
        for (Map<String, Object> text : ad.translations == null || ad.translations.isEmpty()
                ? List.<Map<String, Object>>of(Map.of("locale", "nl_NL")) : ad.translations) {
            languages.add(String.valueOf(text.get("locale")).split("_")[0]);
        }
        return languages;
    }

    /**
     * The search histograms' attributes of the ads found: each attribute that they hold (id, key,
     * name, type) with each value (id, name) and how many of them hold it, the price type first.
     */
    public synchronized List<Map<String, Object>> searchAttributes(List<Ad> found) {
        Map<String, Map<String, Object>> attributes = new LinkedHashMap<>();
        for (Ad ad : found) {
            for (Map.Entry<String, List<String>> held : searchValuesOf(ad).entrySet()) {
                Map<String, Object> attribute = attributes.computeIfAbsent(held.getKey(), key -> new LinkedHashMap<>(Map.of(
                        "id", searchId(key), "key", key, "name", held.getValue().get(0), "type", "MultipleSelect",
                        "values", new ArrayList<Map<String, Object>>())));
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> values = (List<Map<String, Object>>) attribute.get("values");
                for (int i = 1; i < held.getValue().size(); i += 2) {
                    String id = searchId(held.getKey() + "=" + held.getValue().get(i));
                    searchValueNames.put(id, held.getValue().get(i + 1));
                    Map<String, Object> value = values.stream().filter(known -> id.equals(known.get("id"))).findFirst().orElse(null);
                    if (value == null) {
                        values.add(value = new LinkedHashMap<>(Map.of("id", id, "name", held.getValue().get(i + 1), "count", 0)));
                    }
                    value.put("count", (int) value.get("count") + 1);
                }
            }
        }
        return new ArrayList<>(attributes.values());
    }

    /**
     * The titles of the ads (in the category or its children, any when 0) that hold a word
     * starting with the prefix, lower-cased, each once, at most five.
     */
    public synchronized List<String> keywordSuggestions(String prefix, int categoryId) {
        List<String> result = new ArrayList<>();
        String lowerPrefix = prefix == null ? "" : prefix.toLowerCase(java.util.Locale.ROOT).trim();
        for (Ad ad : ads) {
            String title = ad.title.toLowerCase(java.util.Locale.ROOT);
            boolean inCategory = categoryId == 0 || categoryId == ad.categoryId || categoryId == parentCategoryId(ad.categoryId);
            if (!lowerPrefix.isEmpty() && inCategory && result.size() < 5 && !result.contains(title)
                    && java.util.Arrays.stream(title.split("[^\\p{L}\\p{N}]+")).anyMatch(word -> word.startsWith(lowerPrefix))) {
                result.add(title);
            }
        }
        return result;
    }

    private static boolean matchesWords(String title, String q) {
        String lowerTitle = title.toLowerCase(java.util.Locale.ROOT);
        for (String word : q == null ? new String[0] : q.toLowerCase(java.util.Locale.ROOT).trim().split("\\s+")) {
            if (!word.isEmpty() && !lowerTitle.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static Long amount(Ad ad) {
        return ad.price == null ? null : ad.price.priceAmount;
    }

    /** Great-circle distance between the ad and the point, in metres. */
    public static double distanceInMeter(Ad ad, double latitude, double longitude) {
        double dLat = Math.toRadians(ad.latitude - latitude);
        double dLon = Math.toRadians(ad.longitude - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(ad.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    private int parentCategoryId(int categoryId) {
        for (Category parent : categories) {
            for (Category child : parent.children) {
                if (child.categoryId == categoryId) {
                    return parent.categoryId;
                }
            }
        }
        return 0;
    }

    public synchronized User user(String id) {
        for (User user : users) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    public synchronized Ad ad(String urn) {
        for (Ad ad : ads) {
            if (ad.urn.equals(urn)) {
                return ad;
            }
        }
        return null;
    }

    /** The review conversation with this id, else one for the chat conversation with this id (its ad and parties). */
    public synchronized ReviewConversation reviewConversation(String id) {
        for (ReviewConversation conversation : reviewConversations) {
            if (conversation.id.equals(id)) {
                return conversation;
            }
        }
        for (Conversation chat : conversations) {
            if (chat.id.equals(id)) {
                ReviewConversation conversation = new ReviewConversation();
                conversation.id = chat.id;
                conversation.adUrn = chat.itemId;
                conversation.sellerId = chat.sellerId;
                conversation.buyerId = chat.buyerId;
                return conversation;
            }
        }
        return null;
    }

    public synchronized Map<String, Object> sellerProfileOf(String userId) {
        return new LinkedHashMap<>(sellerProfiles.getOrDefault(userId, new LinkedHashMap<>()));
    }

    public synchronized void saveSellerProfile(String userId, Map<String, Object> profile) {
        sellerProfiles.put(userId, new LinkedHashMap<>(profile));
    }

    /** The ads the user placed, newest first. */
    public synchronized List<Ad> adsOf(String sellerId) {
        List<Ad> result = new ArrayList<>();
        for (Ad ad : ads) {
            if (sellerId.equals(ad.sellerId)) {
                result.add(ad);
            }
        }
        result.sort((a, b) -> b.postedAt.compareTo(a.postedAt));
        return result;
    }

    /** The outside platform's reviews of the seller, newest first. */
    public synchronized List<PlatformReview> platformReviewsOf(String sellerId) {
        List<PlatformReview> result = new ArrayList<>();
        for (PlatformReview review : platformReviews) {
            if (review.sellerId.equals(sellerId)) {
                result.add(review);
            }
        }
        result.sort((a, b) -> b.date.compareTo(a.date));
        return result;
    }

    /** The reviews a user received, newest first. */
    public synchronized List<Review> reviewsOf(String revieweeId) {
        List<Review> result = new ArrayList<>();
        for (Review review : reviews) {
            if (review.revieweeId.equals(revieweeId)) {
                result.add(review);
            }
        }
        result.sort((a, b) -> b.creationDate.compareTo(a.creationDate));
        return result;
    }

    /** The mean score of the user's reviews; 0 without reviews. */
    public synchronized float averageScore(String revieweeId) {
        List<Review> received = reviewsOf(revieweeId);
        float sum = 0;
        for (Review review : received) {
            sum += review.score();
        }
        return received.isEmpty() ? 0 : sum / received.size();
    }

    public synchronized boolean hasReviewed(String reviewerId, String conversationId) {
        for (Review review : reviews) {
            if (review.reviewerId.equals(reviewerId) && review.conversationId.equals(conversationId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the reviewer's review of the other party of the conversation and returns it; null when the
     * answers lack a score from 1 to 5 for a required score question.
     */
    public synchronized Review addReview(User reviewer, ReviewConversation conversation, List<ReviewAnswer> answers,
                                         String creationDate) {
        for (ReviewQuestion question : reviewQuestions) {
            boolean answered = false;
            for (ReviewAnswer answer : answers) {
                answered |= question.category.equals(answer.category) && (!"score".equals(question.type)
                        || answer.score >= 1 && answer.score <= 5);
            }
            if (question.required && "score".equals(question.type) && !answered) {
                return null;
            }
        }
        Review review = new Review();
        review.conversationId = conversation.id;
        review.reviewerId = reviewer.id;
        review.revieweeId = reviewer.id.equals(conversation.sellerId) ? conversation.buyerId : conversation.sellerId;
        review.adUrn = conversation.adUrn;
        review.creationDate = creationDate;
        for (ReviewAnswer answer : answers) {
            if (answer.characteristicIds == null) {
                answer.characteristicIds = new ArrayList<>();
            }
        }
        review.details = new ArrayList<>(answers);
        reviews.add(review);
        return review;
    }

    /** The user's conversations, the one with the newest message first. */
    public synchronized List<Conversation> conversationsOf(String userId) {
        List<Conversation> result = new ArrayList<>();
        for (Conversation conversation : conversations) {
            if (userId.equals(conversation.buyerId) || userId.equals(conversation.sellerId)) {
                result.add(conversation);
            }
        }
        result.sort((a, b) -> latestDate(b).compareTo(latestDate(a)));
        return result;
    }

    /** The conversation with this id if the user takes part in it, else null. */
    public synchronized Conversation conversationOf(String userId, String conversationId) {
        for (Conversation conversation : conversationsOf(userId)) {
            if (conversation.id.equals(conversationId)) {
                return conversation;
            }
        }
        return null;
    }

    /** Messages sent to the user that the user has not read. */
    public synchronized int unreadCount(Conversation conversation, String userId) {
        int count = 0;
        for (ChatMessage message : conversation.messages) {
            if (!message.isRead && !userId.equals(message.senderId)) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAsRead(Conversation conversation, String userId) {
        for (ChatMessage message : conversation.messages) {
            if (!userId.equals(message.senderId)) {
                message.isRead = true;
            }
        }
    }

    /** Appends the user's text to the conversation and returns the stored message. */
    public synchronized ChatMessage addMessage(Conversation conversation, String senderId, String text, String date) {
        ChatMessage message = new ChatMessage();
        message.id = conversation.id + "-" + (conversation.messages.size() + 1);
        message.senderId = senderId;
        message.text = text;
        message.receivedDate = date;
        conversation.messages.add(message);
        return message;
    }

    /** Media id → the bytes of an image sent in a conversation. */
    public Map<String, byte[]> chatImages = new LinkedHashMap<>();

    /** Stores the image and appends a message whose image attachment names it. */
    public synchronized ChatMessage addImageMessage(Conversation conversation, String senderId, byte[] image, String date) {
        ChatMessage message = addMessage(conversation, senderId, null, date);
        String mediaId = "media-" + conversation.id + "-" + conversation.messages.size();
        chatImages.put(mediaId, image);
        message.attachment = new LinkedHashMap<>(Map.of("type", "image", "image", Map.of("mediaId", mediaId)));
        return message;
    }

    /** The user closes the conversation: the other participant can send no more messages in it. */
    public synchronized void closeConversation(Conversation conversation, String userId) {
        conversation.closedBy = userId;
    }

    /** Stores the user's report of the conversation's other participant. */
    public synchronized Flag flag(Conversation conversation, String userId, String reason, String subReason, String description) {
        Flag flag = new Flag();
        flag.conversationId = conversation.id;
        flag.reporterId = userId;
        flag.reportedUserId = userId.equals(conversation.buyerId) ? conversation.sellerId : conversation.buyerId;
        flag.reason = reason;
        flag.subReason = subReason;
        flag.description = description;
        flag.reportedAt = System.currentTimeMillis();
        flags.add(flag);
        return flag;
    }

    /**
     * Whether a report names a known reason, one of its sub-reasons where it has some, and the description
     * that the reason requires (5 to 400 characters; never more than 400).
     */
    @SuppressWarnings("unchecked")
    public synchronized boolean isValidFlag(String reason, String subReason, String description) {
        Map<String, Object> found = flagReasons.stream().filter(r -> r.get("name").equals(reason)).findFirst().orElse(null);
        if (found == null) {
            return false;
        }
        List<Map<String, Object>> subReasons = (List<Map<String, Object>>) found.getOrDefault("subReasons", List.of());
        int length = description == null ? 0 : description.length();
        return (subReasons.isEmpty() ? subReason == null : subReasons.stream().anyMatch(s -> s.get("name").equals(subReason)))
                && length <= 400 && (!Boolean.TRUE.equals(found.get("isDescriptionRequired")) || length >= 5);
    }

    /** When the user was last reported, or null when never. */
    public synchronized Long lastReportedTime(String userId) {
        return flags.stream().filter(flag -> userId.equals(flag.reportedUserId)).map(flag -> flag.reportedAt)
                .max(Long::compare).orElse(null);
    }

    /** Removes the user's conversations with these ids. */
    public synchronized void deleteConversations(String userId, List<String> ids) {
        conversations.removeIf(conversation -> ids.contains(conversation.id)
                && (userId.equals(conversation.buyerId) || userId.equals(conversation.sellerId)));
    }

    // the user's delivery addresses
    /** User id → the user's delivery addresses (the app's UserAddress fields), last used first. */
    public Map<String, List<Map<String, Object>>> addresses = new LinkedHashMap<>();
    private int nextAddressId = 5001;

    public synchronized List<Map<String, Object>> addressesOf(String userId) {
        return new ArrayList<>(addresses.getOrDefault(userId, new ArrayList<>()));
    }

    /** Stores a new address (id 0 or unknown) or replaces the user's address of that id; returns its id. */
    public synchronized int saveAddress(String userId, Map<String, Object> address) {
        List<Map<String, Object>> own = addresses.computeIfAbsent(userId, key -> new ArrayList<>());
        Object id = address.get("id");
        for (Map<String, Object> each : addresses.values().stream().flatMap(List::stream).toList()) {
            nextAddressId = Math.max(nextAddressId, ((Number) each.get("id")).intValue() + 1);
        }
        boolean known = id instanceof Number && own.removeIf(each -> each.get("id").equals(id));
        Map<String, Object> stored = new LinkedHashMap<>(address);
        stored.put("id", known ? ((Number) id).intValue() : nextAddressId++);
        own.add(0, stored);
        return (Integer) stored.get("id");
    }

    /** A local group of users and the ads shared in it. */
    public static final class Group {
        public String id;
        public String title;
        public String subtitle;
        public String avatar;
        public List<String> memberIds = new ArrayList<>();
        public List<String> adIds = new ArrayList<>();
    }

    public List<Group> groups = new ArrayList<>();

    public synchronized Group group(String id) {
        return groups.stream().filter(group -> group.id.equals(id)).findFirst().orElse(null);
    }

    /** The user joins the group (once); false for an unknown group. */
    public synchronized boolean joinGroup(String id, String userId) {
        Group group = group(id);
        if (group != null && !group.memberIds.contains(userId)) {
            group.memberIds.add(userId);
        }
        return group != null;
    }

    /** The carriers' services a parcel can be sent with (the app's ShippingService fields: cost in cents). */
    public List<Map<String, Object>> shippingServices = new ArrayList<>();

    /** The shipping services, cheapest first. */
    public synchronized List<Map<String, Object>> shippingServicesByCost() {
        List<Map<String, Object>> services = new ArrayList<>(shippingServices);
        services.sort(java.util.Comparator.comparingInt(service -> ((Number) service.get("cost")).intValue()));
        return services;
    }

    /** The carriers' pick-up points (service points), each at its address and position. */
    public List<ServicePoint> servicePoints = new ArrayList<>();

    public static final class ServicePoint {
        public String code;
        public String carrierId;
        public String company;
        public String address;
        public double latitude;
        public double longitude;
    }

    /**
     * The carrier's pick-up points within 10 km of the postcode area's centre, nearest first, with their
     * distance ("0,8 km"); none for a postcode whose area is unknown.
     */
    public synchronized List<Map<String, String>> pickUpPoints(String carrierId, String postcode) {
        double[] centre = postcodeAreas.get(postcode == null ? "" : postcode.replace(" ", ""));
        List<Map<String, String>> found = new ArrayList<>();
        if (centre == null) {
            return found;
        }
        List<ServicePoint> near = new ArrayList<>();
        for (ServicePoint each : servicePoints) {
            if (each.carrierId.equals(carrierId) && metres(each, centre) <= 10_000) {
                near.add(each);
            }
        }
        near.sort(java.util.Comparator.comparingDouble(each -> metres(each, centre)));
        for (ServicePoint each : near) {
            found.add(Map.of("code", each.code, "company", each.company, "displayAddress", each.address,
                    "displayDistance", String.format(java.util.Locale.GERMANY, "%.1f km", metres(each, centre) / 1000)));
        }
        return found;
    }

    private static double metres(ServicePoint point, double[] centre) {
        double dLat = Math.toRadians(point.latitude - centre[0]);
        double dLon = Math.toRadians(point.longitude - centre[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(centre[0]))
                * Math.cos(Math.toRadians(point.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    /** A postcode area (its four digits) → the latitude and longitude of its centre. */
    public Map<String, double[]> postcodeAreas = new LinkedHashMap<>();

    /** Country code → postcode → the streets there, each with its city and its house numbers. */
    public Map<String, Map<String, List<Street>>> streets = new LinkedHashMap<>();

    public static final class Street {
        public String street;
        public String city;
        public int firstNumber;
        public int lastNumber;
    }

    /** The streets of the postcode whose numbers hold the given house number: street and city each. */
    public synchronized List<Map<String, String>> addressSuggestions(String countryCode, String postcode, String number) {
        List<Map<String, String>> found = new ArrayList<>();
        int house;
        try {
            house = Integer.parseInt(number == null ? "" : number.trim());
        } catch (NumberFormatException notANumber) {
            return found;
        }
        String code = postcode == null ? "" : postcode.replace(" ", "").toUpperCase();
        for (Street each : streets.getOrDefault(countryCode, Map.of()).getOrDefault(code, List.of())) {
            if (house >= each.firstNumber && house <= each.lastNumber) {
                found.add(Map.of("street", each.street, "city", each.city));
            }
        }
        return found;
    }

    public synchronized void deleteAddresses(String userId, List<Integer> ids) {
        addresses.getOrDefault(userId, new ArrayList<>()).removeIf(each -> ids.contains(((Number) each.get("id")).intValue()));
    }

    /** Moves the address to the top of the user's list; false when the user has no such address. */
    public synchronized boolean useAddress(String userId, int id) {
        List<Map<String, Object>> own = addresses.getOrDefault(userId, new ArrayList<>());
        for (Map<String, Object> each : own) {
            if (((Number) each.get("id")).intValue() == id) {
                own.remove(each);
                own.add(0, each);
                return true;
            }
        }
        return false;
    }

    // payment accounts (KYC), payment properties and payment requests in conversations.
    // The payment provider is not rebuilt: a request stays unpaid until a test's own call pays it.
    /** A user's payment account: the state of each KYC step as the app reads it. */
    public static final class PaymentAccount {
        public String twoFactorVerificationState;
        public String bankAccountState;
        public String contactVerificationState;
        public String merchantState;
        /** The user's own identity check: its state and the verification provider's page (absent: nothing to check). */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public Map<String, String> contactVerification;
        /** A business account's check of its ultimate beneficial owners (UBO), held as contactVerification is. */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public Map<String, String> uboVerification;
        /** The bank verification payment at the provider while it is open (its order id), else null. */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public String verificationOrderId;
        /** The bank verification's choice of a business account, with its chamber of commerce number. */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public boolean business;
        @com.fasterxml.jackson.annotation.JsonIgnore
        public String cocNumber;
    }

    /** A payment request a seller sent in a conversation, as the app reads it. */
    public static final class PaymentRequest {
        public String paymentRequestId;
        public String status;
        /** item: the price in cents; service: the service costs of that price. */
        public Map<String, Object> costs = new LinkedHashMap<>();
        public String adTitle;
        /** Buyer protection (escrow): its cost; the paid money is then held until the buyer releases it. */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public Map<String, Object> escrow;
        /** Shipping: isShipped once the seller marks it shipped. */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public Map<String, Object> shipping;
        @com.fasterxml.jackson.annotation.JsonIgnore
        public String conversationId;
        /** Cents the buyer paid and that are held until released to the seller; 0 while unpaid. */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public long held;
        @com.fasterxml.jackson.annotation.JsonIgnore
        public long releasedToSeller;
        /** When the buyer paid; with buyer protection the money is held (reserved) from then on. */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public String reservedDate;
        /** The buyer's and the seller's statements in a dispute about the request (escrow.dispute holds its state). */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public Map<String, Object> disputeStatements = new LinkedHashMap<>();
        /** The issuer (bank) the buyer chose for the payment started at the provider; null until then. */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public String issuer;
        /** The buyer of a buy-now purchase (which has no conversation). */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public String buyerId;
        /** The ad of a buy-now purchase. */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public String adId;
    }

    /** User id → payment account; a user without one has done no KYC step. */
    public Map<String, PaymentAccount> paymentAccounts = new LinkedHashMap<>();
    /** The payment properties: maxPaymentAmount, minServiceCost, escrowPercentage (buyer protection, %). */
    public Map<String, Object> paymentProperties = new LinkedHashMap<>();
    /** The users who have seen the buyer-protection (escrow) explanation. */
    public java.util.Set<String> escrowOnboardingViewedBy = new java.util.LinkedHashSet<>();

    /** The payment properties as the user reads them: obpEscrowOnboardingViewed, whether the user has seen the explanation. */
    public synchronized Map<String, Object> paymentPropertiesFor(String userId) {
        Map<String, Object> properties = new LinkedHashMap<>(paymentProperties);
        properties.put("obpEscrowOnboardingViewed", escrowOnboardingViewedBy.contains(userId));
        return properties;
    }
    public List<PaymentRequest> paymentRequests = new ArrayList<>();
    /** The payment methods a buyer pays a request with: name, brandCode and the issuers (banks) to choose from. */
    public Map<String, Object> paymentOptions = new LinkedHashMap<>();

    /** The service costs of an item price: the minimum service cost paid by the buyer, and the buyer protection's share. */
    public synchronized Map<String, Object> serviceCost(long itemCost) {
        long service = ((Number) paymentProperties.getOrDefault("minServiceCost", 0)).longValue();
        double percentage = ((Number) paymentProperties.getOrDefault("escrowPercentage", 0)).doubleValue();
        Map<String, Object> cost = new LinkedHashMap<>();
        cost.put("buyer", service);
        cost.put("seller", 0L);
        cost.put("serviceCost", service);
        cost.put("escrowCost", Math.round(itemCost * percentage / 100));
        return cost;
    }

    /** Stores the seller's payment request for the item's price and adds its message to the conversation. */
    public synchronized PaymentRequest addPaymentRequest(Conversation conversation, String text, long itemCost,
            boolean buyerProtection, boolean shipping, String date) {
        PaymentRequest request = new PaymentRequest();
        request.paymentRequestId = "pr" + (paymentRequests.size() + 1);
        request.status = "INITIATED";
        request.conversationId = conversation.id;
        request.costs.put("item", itemCost);
        request.costs.put("service", serviceCost(itemCost));
        if (buyerProtection) {
            request.escrow = new LinkedHashMap<>();
            request.escrow.put("cost", serviceCost(itemCost).get("escrowCost"));
            request.escrow.put("costPercentage", paymentProperties.getOrDefault("escrowPercentage", 0));
        }
        if (shipping) {
            request.shipping = new LinkedHashMap<>();
            request.shipping.put("isShipped", false);
        }
        Ad ad = ad(conversation.itemId);
        request.adTitle = ad == null ? null : ad.title;
        paymentRequests.add(request);
        ChatMessage message = addMessage(conversation, conversation.sellerId, text, date);
        message.attachment = new LinkedHashMap<>();
        message.attachment.put("type", "paymentRequest");
        message.attachment.put("paymentRequest", request);
        return request;
    }

    private int bankVerifications;

    /** The user's payment account is created (its merchant; no bank account yet); null when it exists already. */
    public synchronized PaymentAccount createPaymentAccount(String userId) {
        PaymentAccount account = paymentAccounts.get(userId);
        if (account != null && !"NOT_CREATED".equals(account.merchantState)) {
            return null;
        }
        if (account == null) {
            account = new PaymentAccount();
            paymentAccounts.put(userId, account);
        }
        account.merchantState = "CREATED";
        account.bankAccountState = "NOT_CREATED";
        return account;
    }

    /**
     * The user's bank account is (re)verified by a small payment from it at the provider: a new payment account
     * (newAccount) is created first, while an update needs the account; it keeps the chosen account kind (business, with
     * its chamber of commerce number). Null when that does not hold.
     */
    public synchronized PaymentAccount startBankVerification(String userId, boolean newAccount, boolean business, String cocNumber) {
        PaymentAccount account = paymentAccounts.get(userId);
        if (newAccount == (account != null && !"NOT_CREATED".equals(account.merchantState))) {
            return null;
        }
        if (account == null) {
            account = new PaymentAccount();
            paymentAccounts.put(userId, account);
        }
        account.merchantState = "CREATED";
        account.bankAccountState = "CREATED";
        account.verificationOrderId = "bv-" + userId + "-" + (++bankVerifications);
        account.business = business;
        account.cocNumber = cocNumber;
        return account;
    }

    /** Once the provider has the verification payment paid, the account's bank account is approved. */
    public synchronized void settleBankVerification(PaymentAccount account, boolean paid) {
        if (account.verificationOrderId != null && paid) {
            account.bankAccountState = "APPROVED";
            account.verificationOrderId = null;
        }
    }

    /** A buyer's buy-now purchase of an ad, an unpaid, protected request to be shipped with the chosen service. */
    public synchronized PaymentRequest addBuyNow(Ad ad, String buyerId, String issuer, Map<String, Object> service) {
        PaymentRequest request = new PaymentRequest();
        request.paymentRequestId = "pr" + (paymentRequests.size() + 1);
        request.status = "INITIATED";
        request.costs.put("item", ad.price.priceAmount);
        request.costs.put("service", serviceCost(ad.price.priceAmount));
        request.escrow = new LinkedHashMap<>();
        request.escrow.put("cost", serviceCost(ad.price.priceAmount).get("escrowCost"));
        request.escrow.put("costPercentage", paymentProperties.getOrDefault("escrowPercentage", 0));
        request.shipping = new LinkedHashMap<>();
        request.shipping.put("isShipped", false);
        request.shipping.put("service", service);
        request.adTitle = ad.title;
        request.adId = ad.urn;
        request.buyerId = buyerId;
        request.issuer = issuer;
        paymentRequests.add(request);
        return request;
    }

    /** Adds the buyer's payment proposal (the posted proposal, given an id) to the conversation as the buyer's message. */
    public synchronized ChatMessage addPaymentProposal(Conversation conversation, String text, Map<String, Object> proposal, String date) {
        proposal.put("paymentProposalId", conversation.id + "-pp" + (conversation.messages.size() + 1));
        ChatMessage message = addMessage(conversation, conversation.buyerId, text, date);
        message.attachment = new LinkedHashMap<>();
        message.attachment.put("type", "paymentProposal");
        message.attachment.put("paymentProposal", proposal);
        return message;
    }

    public synchronized PaymentRequest paymentRequest(String id) {
        return paymentRequests.stream().filter(request -> request.paymentRequestId.equals(id)).findFirst().orElse(null);
    }

    /** The conversation's newest payment request, or null. */
    public synchronized PaymentRequest latestPaymentRequest(Conversation conversation) {
        PaymentRequest latest = null;
        for (PaymentRequest request : paymentRequests) {
            latest = conversation.id.equals(request.conversationId) ? request : latest;
        }
        return latest;
    }

    /** The payment provider's answer that the buyer paid: with buyer protection the price is held (RESERVED) until released. */
    public synchronized void pay(PaymentRequest request) {
        long price = ((Number) request.costs.get("item")).longValue();
        request.held = request.escrow == null ? 0 : price;
        request.releasedToSeller = request.escrow == null ? price : 0;
        request.status = request.escrow == null ? "PAID" : "RESERVED";
        request.reservedDate = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC));
        if (request.shipping != null) {
            addShippingLabel(request);
        }
    }

    /**
     * A paid request to be shipped sends the seller its shipping label, a system message with the
     * parcel's barcode, addressed to the buyer's chosen (else last used) address, for the chosen (else cheapest) service.
     */
    private void addShippingLabel(PaymentRequest request) {
        Conversation conversation = conversations.stream().filter(c -> c.id.equals(request.conversationId)).findFirst().orElse(null);
        List<Map<String, Object>> buyerAddresses = conversation == null ? List.of() : addressesOf(conversation.buyerId);
        Object receiver = request.shipping.getOrDefault("receiverAddress", buyerAddresses.isEmpty() ? null : buyerAddresses.get(0));
        Object service = request.shipping.getOrDefault("service", shippingServicesByCost().isEmpty() ? null : shippingServicesByCost().get(0));
        if (receiver == null || service == null) {
            return;
        }
        Map<String, Object> barcode = new LinkedHashMap<>();
        barcode.put("value", ("3S" + request.paymentRequestId + conversation.id).toUpperCase(java.util.Locale.ROOT));
        barcode.put("receiverAddress", receiver);
        barcode.put("service", Map.of("label", ((Map<?, ?>) service).get("label")));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("text", "Show this barcode at the service point to send the parcel.");
        body.put("barcodeC128", barcode);
        Map<String, Object> systemMessage = new LinkedHashMap<>();
        systemMessage.put("theme", ((Map<?, ?>) service).get("carrierId"));
        systemMessage.put("header", Map.of("title", "Shipping label"));
        systemMessage.put("body", body);
        ChatMessage message = addMessage(conversation, "-1", "Your shipping label is ready.", latestDate(conversation)); // -1: the marketplace
        message.attachment = new LinkedHashMap<>();
        message.attachment.put("type", "systemMessage");
        message.attachment.put("systemMessage", systemMessage);
    }

    private static String latestDate(Conversation conversation) {
        return conversation.messages.isEmpty() ? "" : conversation.messages.get(conversation.messages.size() - 1).receivedDate;
    }

    // seller payments: the user's paid orders, and the digital-invoice (ODI) preferences
    /** User id → the ODI form as the user last stored it. */
    public Map<String, Map<String, Object>> odiPreferences = new LinkedHashMap<>();

    /** The user's paid orders, oldest payment first. */
    public synchronized List<Order> paidOrdersOf(String userId) {
        List<Order> paid = new ArrayList<>();
        for (Order order : orders) {
            if (userId.equals(order.userId) && "PAID".equals(order.orderStatus) && order.paidAt != null) {
                paid.add(order);
            }
        }
        paid.sort((a, b) -> Long.compare(a.paidAt, b.paidAt));
        return paid;
    }

    /** The user's ODI form; an empty form that is not opted in when the user stored none. */
    public synchronized Map<String, Object> odiPreferencesOf(String userId) {
        return odiPreferences.getOrDefault(userId, Map.of("optInForDigitalInvoice", false));
    }

    /** Stores the form; false (nothing stored) when an opted-in form lacks a name or address field. */
    public synchronized boolean storeOdiPreferences(String userId, Map<String, Object> form) {
        if (Boolean.TRUE.equals(form.get("optInForDigitalInvoice"))) {
            for (String field : List.of("companyName", "street", "houseNumber", "postcode", "city")) {
                if (form.get(field) == null || String.valueOf(form.get(field)).isBlank()) {
                    return false;
                }
            }
        }
        odiPreferences.put(userId, new LinkedHashMap<>(form));
        return true;
    }

    // the user's own ads, favourite ads and saved searches

    /** A saved search as CAPI lists it: its id, its user and what it searches for. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static final class SavedSearch {
        public String id;
        public String userId;
        public SearchRequest searchRequest;
        public long creationDate;
    }

    /** What a saved search looks for: its keyword and category, the seller, the posting date and its filters. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static final class SearchRequest {
        public String query;
        public Integer categoryId;
        public Integer sellerId;
        public String sellerName;
        /** The earliest posting time, in milliseconds. */
        public Long placedSince;
        public SearchFilters filters;
    }

    /** A saved search's filters: the place and distance (metres), the description flag, the price (from, to in cents) and attributes. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static final class SearchFilters {
        public String postCode;
        public Integer distance;
        public Boolean searchOnDescription;
        public Map<String, Integer> price;
        /** Attribute key → its chosen values. */
        public Map<String, SearchAttributeChoice> extra;
    }

    /** A saved search's attribute: its search id (configId) and its chosen values (id: the value's search id, key: its name). */
    public static final class SearchAttributeChoice {
        public Integer configId;
        public List<Map<String, Object>> values = new ArrayList<>();
    }

    /** User id → the urns of the ads the user saved as favourites. */
    public Map<String, List<String>> favorites = new LinkedHashMap<>();
    public List<SavedSearch> savedSearches = new ArrayList<>();
    /** User id → ad urn → the user's bid on it, in cents. */
    public Map<String, Map<String, Long>> bids = new LinkedHashMap<>();

    /** User id → the ids of the sellers the user follows. */
    public Map<String, List<String>> favoriteSellers = new LinkedHashMap<>();

    public synchronized List<User> favoriteSellersOf(String userId) {
        List<User> sellers = new ArrayList<>();
        for (String id : favoriteSellers.getOrDefault(userId, new ArrayList<>())) {
            if (user(id) != null) {
                sellers.add(user(id));
            }
        }
        return sellers;
    }

    /** The user follows the seller once. */
    public synchronized void addFavoriteSeller(String userId, String sellerId) {
        List<String> sellers = favoriteSellers.computeIfAbsent(userId, id -> new ArrayList<>());
        if (!sellers.contains(sellerId)) {
            sellers.add(sellerId);
        }
    }

    public synchronized void removeFavoriteSellers(String userId, List<String> sellerIds) {
        favoriteSellers.getOrDefault(userId, new ArrayList<>()).removeAll(sellerIds);
    }
    private int savedSearchIds;

    /** The stored ads among the user's favourites, in the order they were saved. */
    public synchronized List<Ad> favoritesOf(String userId) {
        List<Ad> saved = new ArrayList<>();
        for (String urn : favorites.getOrDefault(userId, new ArrayList<>())) {
            Ad ad = ad(urn);
            if (ad != null) {
                saved.add(ad);
            }
        }
        return saved;
    }

    /** How many users hold the ad among their favourites. */
    public synchronized int favoritedCount(String urn) {
        return (int) favorites.values().stream().filter(saved -> saved.contains(urn)).count();
    }

    /** Adds the ads to the user's favourites once each, or removes them. */
    public synchronized void changeFavorites(String userId, List<String> urns, boolean add) {
        List<String> saved = favorites.computeIfAbsent(userId, id -> new ArrayList<>());
        saved.removeAll(urns);
        if (add) {
            saved.addAll(urns);
        } else {
            // My MP deletes the user's bids through the favourites delete as well
            urns.forEach(urn -> retractBid(userId, urn));
        }
    }

    public synchronized List<SavedSearch> savedSearchesOf(String userId) {
        List<SavedSearch> own = new ArrayList<>();
        for (SavedSearch search : savedSearches) {
            if (userId.equals(search.userId)) {
                own.add(search);
            }
        }
        return own;
    }

    /** Stores the user's search under a new id. */
    public synchronized SavedSearch saveSearch(String userId, SearchRequest query) {
        SavedSearch search = new SavedSearch();
        search.id = "s" + userId + "-" + (++savedSearchIds);
        search.userId = userId;
        search.searchRequest = query;
        search.creationDate = System.currentTimeMillis();
        savedSearches.add(search);
        return search;
    }

    /** A deleted (sold) ad's urn → its title, which the review forms of its conversations still show. */
    public Map<String, String> deletedAdTitles = new LinkedHashMap<>();

    /** Deletes those of the ads that the user placed, keeping their titles; returns how many. */
    public synchronized int deleteAds(String sellerId, List<String> urns) {
        int before = ads.size();
        for (Ad ad : ads) {
            if (urns.contains(ad.urn) && sellerId.equals(ad.sellerId)) {
                deletedAdTitles.put(ad.urn, ad.title);
            }
        }
        ads.removeIf(ad -> urns.contains(ad.urn) && sellerId.equals(ad.sellerId));
        return before - ads.size();
    }

    /** An ad runs RUNTIME_DAYS from its posting or last extension; its seller may extend it in the last EXTENSION_DAYS. */
    public static final int RUNTIME_DAYS = 28;
    public static final int EXTENSION_DAYS = 7;

    public static java.time.Instant closesAt(Ad ad) {
        return ad.closesAt != null ? java.time.Instant.parse(ad.closesAt)
                : java.time.Instant.parse(ad.postedAt).plus(java.time.Duration.ofDays(RUNTIME_DAYS));
    }

    public static boolean extensionAllowed(Ad ad) {
        return java.time.Instant.now().isAfter(closesAt(ad).minus(java.time.Duration.ofDays(EXTENSION_DAYS)));
    }

    /** Extends the seller's ad by RUNTIME_DAYS from now when it is due; returns it, or null when it isn't the seller's or due. */
    public synchronized Ad extendAd(String sellerId, String urn) {
        Ad ad = ad(urn);
        if (ad == null || !sellerId.equals(ad.sellerId) || !extensionAllowed(ad)) {
            return null;
        }
        ad.closesAt = java.time.Instant.now().plus(java.time.Duration.ofDays(RUNTIME_DAYS))
                .truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
        ad.extensions++;
        return ad;
    }

    /** An ad's first FREE_EXTENSIONS extensions are free; each further one costs EXTENSION_PRICE cents, paid through an order. */
    public static final int FREE_EXTENSIONS = 3;
    public static final int EXTENSION_PRICE = 195;

    public static boolean extensionPaid(Ad ad) {
        return ad.extensions >= FREE_EXTENSIONS;
    }

    /** An open order for the paid extension of the seller's due ad; null when it isn't the seller's or due. */
    public synchronized Order createExtensionOrder(String sellerId, String urn) {
        Ad ad = ad(urn);
        if (ad == null || !sellerId.equals(ad.sellerId) || !extensionAllowed(ad)) {
            return null;
        }
        Product product = new Product();
        product.productType = "EXTENSION";
        product.priceInCents = EXTENSION_PRICE;
        OrderItem item = new OrderItem();
        item.adUrn = ad.urn;
        item.adTitle = ad.title;
        item.products.add(product);
        Order order = new Order();
        order.id = "o" + (orders.size() + 1);
        order.userId = sellerId;
        order.source = "RYI";
        order.items.add(item);
        order.totalPriceInCents = EXTENSION_PRICE;
        orders.add(order);
        return order;
    }

    /** Removes the user's saved search with this id; false when the user has none such. */
    public synchronized boolean deleteSavedSearch(String userId, String id) {
        return savedSearches.removeIf(search -> search.id.equals(id) && userId.equals(search.userId));
    }

    // an ad placed from the app's ad form
    private int placedAds;

    /**
     * Stores a new ad of the seller, posted now at the postcode (at its area's centre, where the store knows the area),
     * where search and the ad page find it; returns it.
     */
    public synchronized Ad placeAd(String sellerId, String title, String description, int categoryId, Price price,
            String postcode) {
        Ad ad = new Ad();
        ad.urn = "m" + (3001 + placedAds++);
        ad.title = title;
        ad.description = description;
        ad.categoryId = categoryId;
        ad.price = price;
        ad.postedAt = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
        ad.sellerId = sellerId;
        ad.city = postcode == null ? "" : postcode;
        ad.zipCode = postcode;
        double[] area = postcode == null || postcode.replace(" ", "").length() < 4 ? null
                : postcodeAreas.get(postcode.replace(" ", "").substring(0, 4));
        if (area != null) {
            ad.latitude = area[0];
            ad.longitude = area[1];
        }
        ads.add(ad);
        return ad;
    }

    // a buyer's question about an ad
    /** Adds the buyer's text to their conversation about the ad, started with the ad's seller when there is none. */
    public synchronized Conversation askSeller(String buyerId, Ad ad, String text, String date) {
        Conversation found = null;
        for (Conversation conversation : conversations) {
            if (ad.urn.equals(conversation.itemId) && buyerId.equals(conversation.buyerId)) {
                found = conversation;
            }
        }
        if (found == null) {
            found = new Conversation();
            found.id = "c" + (conversations.size() + 1);
            found.itemId = ad.urn;
            found.buyerId = buyerId;
            found.sellerId = ad.sellerId;
            conversations.add(found);
        }
        addMessage(found, buyerId, text, date);
        return found;
    }

    // bids on an ad
    /** User id → ad urn → when the user placed the bid on it, in milliseconds. */
    public Map<String, Map<String, Long>> bidTimes = new LinkedHashMap<>();

    /** The users' bids on the ad, highest first: bidder id → cents. */
    public synchronized List<Map.Entry<String, Long>> bidsOn(String urn) {
        List<Map.Entry<String, Long>> found = new ArrayList<>();
        bids.forEach((bidderId, ofUser) -> {
            if (ofUser.containsKey(urn)) {
                found.add(Map.entry(bidderId, ofUser.get(urn)));
            }
        });
        found.sort((one, other) -> Long.compare(other.getValue(), one.getValue()));
        return found;
    }

    /** The bidder's bid on the ad replaces an earlier one; false when it is below the ad's highest bid. */
    public synchronized boolean placeBid(String bidderId, String urn, long cents) {
        List<Map.Entry<String, Long>> current = bidsOn(urn);
        if (!current.isEmpty() && cents < current.get(0).getValue()) {
            return false;
        }
        bids.computeIfAbsent(bidderId, id -> new LinkedHashMap<>()).put(urn, cents);
        bidTimes.computeIfAbsent(bidderId, id -> new LinkedHashMap<>()).put(urn, System.currentTimeMillis());
        return true;
    }

    public synchronized boolean retractBid(String bidderId, String urn) {
        bidTimes.getOrDefault(bidderId, new LinkedHashMap<>()).remove(urn);
        return bids.getOrDefault(bidderId, new LinkedHashMap<>()).remove(urn) != null;
    }

    /** A car known by its licence plate, for the trade-in's value. */
    public static final class Car {
        public String licensePlate;
        public String brand;
        public String model;
        public int yearOfConstruction;
        /** The car's value at 0 km, in cents, and what each kilometre driven takes off it. */
        public long valueInCents;
        public long centsPerKm;
    }

    public List<Car> cars = new ArrayList<>();

    /** The car with this plate, dashes and case aside, or null. */
    public synchronized Car car(String licensePlate) {
        String plate = String.valueOf(licensePlate).replaceAll("[^A-Za-z0-9]", "").toUpperCase(java.util.Locale.ROOT);
        for (Car car : cars) {
            if (car.licensePlate.replaceAll("[^A-Za-z0-9]", "").equals(plate)) {
                return car;
            }
        }
        return null;
    }

    /** A product known by its barcode (EAN), whose title, description and category prefill the ad form. */
    public static final class BarcodeProduct {
        public String ean;
        public String title;
        public String description;
        public int categoryId;
        /** The product's attributes, as the barcode answer carries them (attributeKey, attributeName, valueKey, valueName, attributeType). */
        public List<Map<String, String>> attributes = new ArrayList<>();
    }

    public List<BarcodeProduct> barcodeProducts = new ArrayList<>();

    /** The product with this barcode, or null. */
    public synchronized BarcodeProduct barcodeProduct(String ean) {
        for (BarcodeProduct product : barcodeProducts) {
            if (product.ean.equals(ean)) {
                return product;
            }
        }
        return null;
    }

    /** Pictures uploaded by the ad form, by media id. */
    public final Map<String, byte[]> pictures = new LinkedHashMap<>();

    public synchronized String storePicture(byte[] image) {
        String mediaId = "p" + (pictures.size() + 1);
        pictures.put(mediaId, image);
        return mediaId;
    }

    /** Edits the seller's own ad where a value is given (null keeps it); false when the urn names none of the seller's ads. */
    public synchronized boolean updateAd(String sellerId, String urn, String title, String description, Integer categoryId,
            Price price, String postcode) {
        Ad ad = ad(urn);
        if (ad == null || !sellerId.equals(ad.sellerId)) {
            return false;
        }
        ad.title = title != null && !title.isBlank() ? title : ad.title;
        ad.description = description != null ? description : ad.description;
        ad.categoryId = categoryId != null ? categoryId : ad.categoryId;
        ad.price = price != null ? price : ad.price;
        ad.zipCode = postcode != null ? postcode : ad.zipCode;
        return true;
    }

    // the reasons an ad can be reported for (the app's TipOption: key, name, userMessageRequired,
    // subReasons) and the reports made.
    public List<Map<String, Object>> tipReasons = new ArrayList<>();
    public List<AdTip> adTips = new ArrayList<>();

    /** One report of an ad (the app's AdTip), by a signed-in user or a guest known by e-mail. */
    public static final class AdTip {
        public String adId;
        public String reporterId;
        public String userName;
        public String userEmail;
        public String reasonKey;
        public String userMessage;
        /** A guest's one-time token from the e-mail check; not kept. */
        public String token;
    }

    /** The reason (or sub-reason) of that key, or null. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> tipReason(String key) {
        List<Map<String, Object>> pending = new ArrayList<>(tipReasons);
        while (!pending.isEmpty()) {
            Map<String, Object> reason = pending.remove(0);
            if (reason.get("key").equals(key)) {
                return reason;
            }
            pending.addAll((List<Map<String, Object>>) reason.getOrDefault("subReasons", List.of()));
        }
        return null;
    }

    /** Whether this user (or, for a guest, this e-mail) has already reported the ad. */
    public synchronized boolean isAdTipped(String adId, String reporterId, String email) {
        return adTips.stream().anyMatch(tip -> tip.adId.equals(adId)
                && (reporterId != null ? reporterId.equals(tip.reporterId) : email != null && email.equalsIgnoreCase(tip.userEmail)));
    }

    /** Stores the report. */
    public synchronized AdTip tipAd(AdTip tip) {
        adTips.add(tip);
        return tip;
    }

    /** A theme page; each group is a stored search (category, keyword, highest price in cents). */
    public static final class Theme {
        public String id;
        public String title;
        public String description;
        /** The media id of the theme's picture among the stored pictures. */
        public String picture;
        public List<Query> groups = new ArrayList<>();
        /** The group titles, in the order of groups. */
        public List<String> groupTitles = new ArrayList<>();
        /** The media ids of the groups' pictures among the stored pictures, in the order of groups. */
        public List<String> groupPictures = new ArrayList<>();
    }

    public List<Theme> themes = new ArrayList<>();

    /**
     * A sponsored-content page: its advertiser, sections (title, text) and click-out link with
     * the way it opens (the app's link types: externalBrowse, internalBrowse, ulink).
     */
    public static final class SponsoredPage {
        public String id;
        public String title;
        public String advertiser;
        public String sponsoredLabel;
        public List<Map<String, String>> sections = new ArrayList<>();
        public String actionLabel;
        public String actionLink;
        public String actionLinkType;
    }

    public List<SponsoredPage> sponsoredPages = new ArrayList<>();
    /** The native-ad events received, "adUnitId eventName" each. */
    public final List<String> nativeAdEvents = new ArrayList<>();

    // the views of each ad's page, as the page registers them
    public final Map<String, Integer> adViews = new LinkedHashMap<>();

    /** Counts one view of the ad's page; the ad's views so far. */
    public synchronized int registerView(String urn) {
        return adViews.merge(urn, 1, Integer::sum);
    }

    // the survey SDK's studies, each under the app's tag for it (the study's uid), as the study service
    // serves them to the SDK (initial.json's study object and resources.json's settings)
    /** One study: whether it runs and shows its intercept, its type, start code, timing and texts. */
    public static final class Study {
        public String uid;
        public boolean enabled;
        public boolean interceptShown;
        /** The study type that the SDK's recording controller reads: ST11 an in-app questionnaire, ST21, ST24. */
        public String type;
        public String startCode;
        /** Milliseconds from the loaded resources to the study's start. */
        public long delay;
        /** Days after a start that the study isn't offered again (0: it may run again at once). */
        public int cookieDays;
        /** Hours that a declined study isn't offered again (0: none). */
        public int cacheHours;
        public String language;
        /** The device kinds (phone, tablet) and Android API levels that may take the study. */
        public List<String> devices = new ArrayList<>();
        public List<String> androidVersions = new ArrayList<>();
        /** The texts of the study's screens, under the study service's keys (txt_c_m the quit message, ...). */
        public Map<String, String> texts = new LinkedHashMap<>();
        /** The checklist's checks by name (tutorial: the study's how-to page), each with its texts. */
        public Map<String, Object> checks = new LinkedHashMap<>();
        /** The questionnaire's questions, as the study's page reads them (attrs.type the answer's kind, text). */
        public List<Map<String, Object>> questions = new ArrayList<>();
        /** The study's tasks, as the SDK reads a task (idtask, ctask the title, txt_desc, video.action r: recorded). */
        public List<Map<String, Object>> tasks = new ArrayList<>();
        /** The coordinator config of tasks done outside the survey's screen (texts of its overlays), or null: none. */
        public Map<String, Object> sdkless;
        /** The index in tasks of the task on (start-study sets the first, finish-task moves to the next). */
        public int taskOn;
        /** The html of the study's final page, shown after its last task. */
        public String finalPage = "";
        /** The flow events that participants' apps posted (start-study, ...). */
        public final List<FlowEvent> events = Collections.synchronizedList(new ArrayList<>());
    }

    /** One flow event that a participant's app posted, with its parameters (finish-task: reason, taskTime). */
    public static final class FlowEvent {
        public final String name;
        public final Map<String, String> parameters;

        FlowEvent(String name, Map<String, String> parameters) {
            this.name = name;
            this.parameters = parameters;
        }
    }

    public List<Study> studies = new ArrayList<>();

    /** The study of that uid, or null. */
    public synchronized Study study(String uid) {
        return studies.stream().filter(study -> study.uid.equals(uid)).findFirst().orElse(null);
    }
}
