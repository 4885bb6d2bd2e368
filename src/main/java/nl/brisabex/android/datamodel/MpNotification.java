package nl.brisabex.android.datamodel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * Sorted newest first by date. Every compared notification needs a non-null date.
 */
public class MpNotification implements Comparable<MpNotification>
{
    public static enum MpNotificationType {
        NEW_BID, 
        ASQ, 
        TRUMPED_BID, 
        BID_DELETED_BY_BIDDER, 
        BID_DELETED_BY_SELLER, 
        ABQ
    }

    public int id;
    
    /**
     * @return the date
     */
    public Date getDate()
    {
        return date;
    }

    /**
     * @param date the date to set
     */
    public void setDate(Date date)
    {
        this.date = date;
    }

    /**
     * Private fields are bound through these JSON names. date and body bind under their own names.
     */
    @JsonProperty("user_id")
    private int userId;
    
    @JsonProperty("urn")
    private String adId;
    
    @JsonProperty("notification_type")
    private MpNotificationType notificationType; 

    private MpNotificationBody body;
    private Date date; 
    
    /**
     * @return the userId
     */
    public int getUserId()
    {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    /**
     * @return the adId
     */
    public String getAdId()
    {
        return adId;
    }

    /**
     * @param adId the adId to set
     */
    public void setAdId(String adId)
    {
        this.adId = adId;
    }

    /**
     * @return the body
     */
    public MpNotificationBody getBody()
    {
        return body;
    }

    /**
     * The title and thumbnail getters and setters go through body.ad, so body and its ad must be
     * set first.
     */
    public String getTitle()
    {
        return body.ad.title;
    }

    public String getThumbUrl()
    {
        return body.ad.thumbnail;
    }
    /**
     * @param body the body to set
     */
    public void setBody(MpNotificationBody body)
    {
        this.body = body;
    }

    /**
     * @return the notificationType
     */
    public MpNotificationType getType()
    {
        return notificationType;
    }

    /**
     * @param notificationType the notificationType to set
     */
    public void setType(MpNotificationType notificationType)
    {
        this.notificationType = notificationType;
    }

    // newest first
    @Override
    public int compareTo(MpNotification another)
    {
        // Negating reverses Date's ascending order. A later date compares as smaller and so sorts
        // earlier.
        return -(this.date.compareTo(another.date));
    }

    public void setTitle(String title) {
        this.body.ad.title = title;
    }

    public void setThumbURL(String thumbURL) {
        this.body.ad.thumbnail = thumbURL;
    }
}
