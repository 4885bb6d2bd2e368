/*
 * Defines the fixed set of navigation drawer entries, each holding a title string resource id, an
 * optional subtitle resource id, a drawable id, an optional parent entry, a beta flag and an
 * optional badge count provider. The shorter constructors delegate to the six-argument one,
 * filling in a null parent, false for beta and no badge provider. Callers turn resource ids into
 * text through getSubtitle and toString. Badge queries go through hasBadgeNumber before
 * getBadgeNumber, because only the chats, notifications and payment cart entries carry a provider.
 */
package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.view.View;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.base.utils.badging.BadgeType;

import unnamed.AppResources;
import com.evtetec.android.core.base.utils.badging.BadgeCountProvider;
import unnamed.CoreResources;
import unnamed.IconResources;
import androidx.annotation.NonNull;

public enum NavigationDrawerItem {

  NAVIGATION_HOME(
      CoreResources.ResString.navigationHome,
      0,
      IconResources.Drawables.home
  ),
  NAVIGATION_BROWSE(
      CoreResources.ResString.navigationBrowse,
      0,
      IconResources.Drawables.menu_browse
  ),
  NAVIGATION_KIUW(
      CoreResources.ResString.navigationKiuw,
      0,
      IconResources.Drawables.location
  ),
  NAVIGATION_PLACE_AD(
      CoreResources.ResString.navigationPlaceAd,
      0,
      IconResources.Drawables.camera
  ),
  /**
   * The badge provider is taken from the matching BadgeType when this constant is created, so the
   * drawer reads counts from that provider rather than storing a number itself.
   */
  NAVIGATION_CHATS(
      CoreResources.ResString.navigationChats,
      0,
      IconResources.Drawables.messages,
      null,
      false, BadgeType.MESSAGES.getBadgeProvider()
  ),
  NAVIGATION_NOTIFICATIONS(
      CoreResources.ResString.navigationNotifications,
      0,
      IconResources.Drawables.notification,
      null,
      false, BadgeType.ALERTS.getBadgeProvider()
  ),
  NAVIGATION_PAYMENT_CART(
      CoreResources.ResString.navigationPaymentCart,
      0,
      IconResources.Drawables.shoppingcart,
      null,
      false, BadgeType.PAYMENTS.getBadgeProvider()
  ),
  NAVIGATION_MY_MP(
      CoreResources.ResString.navigationPersonalPage,
      0,
      IconResources.Drawables.profile
  ),
  /**
   * This sub-entry has no drawable (0) and points at NAVIGATION_MY_MP as its parent. That
   * reference works only because NAVIGATION_MY_MP is declared earlier and is already constructed
   * when this constant is built.
   */
  NAVIGATION_MY_MP_BIDS(
      CoreResources.ResString.navigationMyMpBids,
      0,
      0,
      NAVIGATION_MY_MP
  ),
  NAVIGATION_MY_MP_FAVORITES(
      CoreResources.ResString.navigationMyMpFavorites,
      0,
      0,
      NAVIGATION_MY_MP
  ),
  NAVIGATION_MY_MP_CONCEPTS(
      CoreResources.ResString.navigationMyMpConcepts,
      0,
      0,
      NAVIGATION_MY_MP
  ),
  NAVIGATION_MY_MP_MY_ADS(
      CoreResources.ResString.navigationMyMpMyAds,
      0,
      0,
      NAVIGATION_MY_MP
  ),
  NAVIGATION_MY_MP_MY_PAYMENTS(
      CoreResources.ResString.navigationMyMpPayment,
      0,
      0,
      NAVIGATION_MY_MP
  ),
  NAVIGATION_MY_MP_FAVORITE_SELLERS(
      CoreResources.ResString.myMpFavoriteSellersTitle,
      0,
      0,
      NAVIGATION_MY_MP
  ),
  NAVIGATION_MY_MP_SEARCH_HISTORY(
      CoreResources.ResString.navigationMyMpSearchHistory,
      0,
      0,
      NAVIGATION_MY_MP
  ),
  NAVIGATION_MY_MP_RECENTLY_VIEWED(
      CoreResources.ResString.navigationMyMpRecentlyViewed,
      0,
      0,
      NAVIGATION_MY_MP
  ),
  NAVIGATION_REVIEWS(
      CoreResources.ResString.myExperiences,
      0,
      AppResources.DrawableIds.review_entry_navy
  ),
  NAVIGATION_CARS(
      CoreResources.ResString.navigationCars,
      0,
      AppResources.DrawableIds.cars_menu
  ),
  NAVIGATION_CONTACT_CS(
      CoreResources.ResString.navigationContact,
      0,
      IconResources.Drawables.newdoc
  ),
  NAVIGATION_SETTINGS(
      CoreResources.ResString.navigationSettings,
      0,
      IconResources.Drawables.settings
  ),
  NAVIGATION_CONSENT_EDITOR(
      AppResources.StringIds.editGdprConsentSettings,
      0,
      IconResources.Drawables.eye_closed
  ),
  /**
   * The debug entry is the only one given a nonzero subtitle resource, so getSubtitle returns real
   * text for it through the generic path.
   */
  NAVIGATION_DEBUG(
      CoreResources.ResString.navigationDebugTitle,
      CoreResources.ResString.navigationDebugSubtitle,
      0
  );


  private int titleResource;
  private int subtitleResource;
  private int drawable;
  /**
   * Null for top-level entries; in the constants above it is only ever set to NAVIGATION_MY_MP,
   * which groups the personal page sub-entries.
   */
  public NavigationDrawerItem parentItem;
  private boolean isBeta;
  private BadgeCountProvider badgeCountProvider;

  /**
   * Used for plain top-level entries with no parent, no beta flag and no badge.
   */
  NavigationDrawerItem(int titleResource,
      int subtitleResource,
      int drawable
  ) {
    this(titleResource, subtitleResource, drawable, null, false, null);
  }

  @NonNull
  public String getSubtitle(@NonNull Context context) {
    // The settings subtitle ignores subtitleResource, which is 0 here, and picks the logged-in or
    // logged-out text. Login state is read from a new HzUserSettings built on the application
    // context, not on the passed context.
    if (this.equals(NAVIGATION_SETTINGS)) {
      HzUserSettings hzUserSettings = new HzUserSettings(BaseApplication.Companion.getAppContext());
      int resId = hzUserSettings.isUserLoggedIn() ? CoreResources.ResString.navigationSettingsSubtitleLoggedIn : CoreResources.ResString.navigationSettingsSubtitleLoggedOut;
      return context.getResources().getString(resId);
    }
    // A subtitle id of 0 means no subtitle, so an empty string is returned instead of calling
    // getString with an invalid id.
    return subtitleResource == 0 ? "" : context.getResources().getString(subtitleResource);
  }

  @NonNull
  public String getSubtitle(@NonNull View view) {
    return getSubtitle(view.getContext());
  }

  NavigationDrawerItem(int titleResource,
      int subtitleResource,
      int drawable, NavigationDrawerItem parentItem
  ) {
    this(titleResource, subtitleResource, drawable, parentItem, false, null);
  }

  NavigationDrawerItem(int titleResource,
      int subtitleResource,
      int drawable, NavigationDrawerItem parentItem,
      boolean isBeta, BadgeCountProvider badgeCountProvider
  ) {
    this.titleResource = titleResource;
    this.subtitleResource = subtitleResource;
    this.drawable = drawable;
    this.parentItem = parentItem;
    this.isBeta = isBeta;
    this.badgeCountProvider = badgeCountProvider;
  }

  /**
   * Requires a badge provider, but entries built without one hold null here. Call this only after
   * hasBadgeNumber has returned true.
   */
  public int getBadgeNumber() {
    return badgeCountProvider.getBadgeCount();
  }

  public int getDrawableId() {
    return drawable;
  }

  public int getTitle() {
    return titleResource;
  }

  public boolean hasBadgeNumber() {
    BadgeCountProvider badgeCountProvider = this.badgeCountProvider;
    // Returns false both when there is no provider and when the count is zero or negative, so a
    // zero count shows no badge.
    return badgeCountProvider != null && badgeCountProvider.getBadgeCount() > 0;
  }

  public boolean isBeta() { return isBeta; }

  @NonNull
  @Override
  public String toString() {
    // The title is resolved through the application context, so an entry can be turned into text
    // without a Context at hand. A title id of 0 yields an empty string.
    return getTitle() == 0 ? "" : BaseApplication.Companion.getAppContext().getString(titleResource);
  }
}
