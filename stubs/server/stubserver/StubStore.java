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
        /** Account part: the password a login must give; read from the seed, never written out. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public String password;
        /** Account part: a login must be completed with a code sent to {@link #phone}. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public boolean twoFactorRequired;
        /** Account part: the code of the activation link a new account was mailed; null once activated. */
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public String activationCode;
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
    /** Account part: refresh token → user id, and the e-mail addresses a password reset was asked for. */
    public Map<String, String> refreshTokens = new LinkedHashMap<>();
    public List<String> passwordResetRequests = new ArrayList<>();
    private int issuedTokens;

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

    // Account part: log in, token refresh, password reset, profile edit.

    /** The user with this e-mail address (case aside) and password, or null. */
    public synchronized User userWithCredentials(String email, String password) {
        for (User user : users) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) {
                return user.password != null && user.password.equals(password) ? user : null;
            }
        }
        return null;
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
        for (User user : users) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) {
                passwordResetRequests.add(user.email);
                return true;
            }
        }
        return false;
    }

    // Account part: two-factor verification. A code "sent" to a phone is kept here in place of the SMS.

    /** The dial codes the 2FA phone screen offers: {defaultCountryCode, countryDialCodeOptions}. */
    public JsonNode twoFactorDialCodes;
    /** Phone number → the last code sent to it. */
    public Map<String, String> sentCodes = new LinkedHashMap<>();
    /** Login verification request id → user id, until its code is verified. */
    public Map<String, String> loginChallenges = new LinkedHashMap<>();
    /** User id → the phone number being set up for 2FA, until its code is verified. */
    public Map<String, String> phoneSetups = new LinkedHashMap<>();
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

    /** Starts setting up the phone number for the user's 2FA and sends it a code. */
    public synchronized void startPhoneSetup(User user, String phone) {
        phoneSetups.put(user.id, phone);
        sendCode(phone);
    }

    /** True when the code is the one sent to the phone being set up; the phone is then the user's and 2FA is on. */
    public synchronized boolean verifyPhoneSetup(User user, String code) {
        String phone = phoneSetups.get(user.id);
        if (phone == null || code == null || !code.equals(sentCodes.get(phone))) {
            return false;
        }
        phoneSetups.remove(user.id);
        sentCodes.remove(phone);
        user.phone = phone;
        user.twoFactorRequired = true;
        return true;
    }

    /** Account part: activates the account whose activation link carries this code; null if none does. */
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
