package stubserver;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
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
    }

    public static final class Notification {
        public String id;
        public String userId;
        public String title;
        public boolean read;
    }

    public static final class CartItem {
        public String userId;
        public String itemId;
    }

    public static final class Category {
        public int categoryId;
        public String name;
        public boolean placeAdAllowed;
        public boolean hideOnBrowse;
        public List<Category> children = new ArrayList<>();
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

    public List<User> users = new ArrayList<>();
    /** Access token → user id; a login hands out a token and stores it here. */
    public Map<String, String> tokens = new LinkedHashMap<>();
    public List<Notification> notifications = new ArrayList<>();
    public List<CartItem> paymentCart = new ArrayList<>();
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

    // part sdks: audience measurement
    /** Script identifier → the pages whose views the audience hits counted, in order. */
    public Map<String, List<String>> audiencePageViews = new LinkedHashMap<>();

    /** Counts the page views of one audience hit (a hit may batch several). */
    public synchronized void countAudiencePageViews(String scriptIdentifier, List<String> pages) {
        audiencePageViews.computeIfAbsent(scriptIdentifier, id -> new ArrayList<>()).addAll(pages);
    }

    public synchronized List<String> audiencePageViewsOf(String scriptIdentifier) {
        return new ArrayList<>(audiencePageViews.getOrDefault(scriptIdentifier, new ArrayList<>()));
    }

    // part sdks: feature flags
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

    /** Stores the user's seller declaration and returns it as stored. */
    public synchronized String declareNdfcStatus(User user, String status) {
        user.ndfcDeclarationStatus = status;
        return user.ndfcDeclarationStatus;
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

    public synchronized int paymentCartItemCount(String userId) {
        int count = 0;
        for (CartItem item : paymentCart) {
            if (item.userId.equals(userId)) {
                count++;
            }
        }
        return count;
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
                    if (feed.categoryIds.isEmpty() || feed.categoryIds.contains(ad.categoryId)
                            || feed.categoryIds.contains(parentCategoryId(ad.categoryId))) {
                        result.add(ad);
                    }
                }
            }
        }
        result.sort((a, b) -> b.postedAt.compareTo(a.postedAt));
        return new ArrayList<>(result.subList(Math.min(offset, result.size()), Math.min(offset + size, result.size())));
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
}
