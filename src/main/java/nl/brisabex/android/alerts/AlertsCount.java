package nl.brisabex.android.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Object mapping of the unread alerts count returned by CAPI.
 */
public class AlertsCount implements Serializable {

  /**
   * Boxed Integer, so an absent field stays null instead of reading as 0.
   */
  @JsonProperty("unreadNotificationsCount")
  public Integer unreadAlertsCount;
}
