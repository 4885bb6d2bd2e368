/*
 * Holds one bid on an ad: an id, an amount in cents, a timestamp and the bidding user. Identity
 * rests only on id, which equals and hashCode both use, so two bids with the same id match
 * whatever their amount or date. getPrice and getTime turn the raw fields into display text,
 * getTime through string resources of the application context.
 */
package nl.brisabex.android.datamodel;

import android.content.Context;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.datamodel.MpUser;
import com.evtetec.android.core.utils.PriceUtils;

import java.io.Serializable;
import java.util.Date;

import nl.brisabex.android.MpApplication;

public class CapiMpBid implements Serializable {
    public String id;
    public int value;
    public Date date;
    public CapiMpUser user;

    public CapiMpBid() {
    }

    public CapiMpBid(String id, int value, Date date, CapiMpUser user) {
        this.id = id;
        this.value = value;
        this.date = date;
        this.user = user;
    }

    /**
     * Two bids with null ids are equal, and a null id never equals a non-null one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CapiMpBid other = (CapiMpBid) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    public String getBidId() {
        return id;
    }

    public Date getBiddate() {
        return date;
    }

    public String getPrice() {
        return PriceUtils.centsToEuroString(value);
    }

    /**
     * Needs date to be set. The seconds since the bid pick the first bucket that fits: 150 s gives
     * the minutes format with 2, 3 days (259200 s) gives the days format with 3, 10 days (864000
     * s) gives the one-week text, and 21 days gives the weeks format with 3. A date in the future
     * yields a negative difference and lands in the first bucket.
     */
    public String getTime() {
        long nowInEpoch = System.currentTimeMillis() / 1000;
        long bidDateInEpoch = date.getTime() / 1000;

        long diffInSec = nowInEpoch - bidDateInEpoch;
        Context context = MpApplication.getAppContext();

        if (diffInSec < 60L) {
            return context.getString(R.string.durationLessThanMinuteAgo);
        }
        if (diffInSec < 2 * 60L) {
            return context.getString(R.string.durationOneMinuteAgo);
        }
        if (diffInSec < 60 * 60L) {
            int inMinutes = (int) Math.floor(diffInSec / 60L);
            return context.getString(R.string.durationMinutesAgoFormat, inMinutes);
        }
        if (diffInSec < 24 * 60 * 60L) {
            int inHours = (int) Math.floor(diffInSec / (60 * 60L));
            return context.getString(R.string.durationHoursAgoFormat, inHours);
        }
        if (diffInSec < 2 * 24 * 60 * 60L) {
            return context.getString(R.string.durationOneDayAgo);
        }
        if (diffInSec < 7 * 24 * 60 * 60L) {
            int inDays = (int) Math.floor(diffInSec / (24 * 60 * 60L));
            return context.getString(R.string.durationDaysAgoFormat, inDays);
        }
        if (diffInSec < 2 * 7 * 24 * 60 * 60L) {
            return context.getString(R.string.durationOneWeekAgo);
        }
        int inWeeks = (int) Math.floor(diffInSec / (7 * 24 * 60 * 60L));
        return context.getString(R.string.durationWeeksAgoFormat, inWeeks);
    }

    public MpUser getUser() {
        return user;
    }

    public int getValue() {
        return value;
    }

    /**
     * Uses only id, matching equals; a null id hashes to 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    public void setBidId(String id) {
        this.id = id;
    }

    public void setBiddate(Date date) {
        this.date = date;
    }

    public void setUser(CapiMpUser user) {
        this.user = user;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
