/*
 * Nested holders for a notification payload, namely the ad, the bid and the message, each of which
 * can point to a NotificationUser. All fields are public, and any of them may be null when absent
 * from the data.
 */
package nl.brisabex.android.datamodel;

public class MpNotificationBody {

    public NotificationAd ad;
    public NotificationBid bid;
    public NotificationMessage message;

    public static class NotificationAd {
        public String id;
        public String title;
        public String thumbnail;
        public NotificationUser user;
   }

    public static class NotificationUser {
        public String id;
        public String name;
        public String phone;
        public String email;
    }

    public static class NotificationBid {
        public String id;
        public Double bid;
        public NotificationUser user;
    }

    public static class NotificationMessage {
        public NotificationUser sender;
        public String text;
    }
}
