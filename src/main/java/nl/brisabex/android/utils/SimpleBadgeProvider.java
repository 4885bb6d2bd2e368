package nl.brisabex.android.utils;

import nl.brisabex.android.adapter.BadgeCountProvider;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;

/**
 * Super simple: presentation only mode.
 * Use this for stored counts of things -- the app will update the presented count but it does not
 * have responsibility for retrieving those numbers.
 * The app will know how to update them.
 */
class SimpleBadgeProvider implements BadgeCountProvider {
  /**
   * -1 means not loaded yet, so storage is read at most once until a count is set.
   */
  private int cachedCount = -1;

  private String storageKey;

  SimpleBadgeProvider(String storageKey) {
    this.storageKey = storageKey;
  }

  @Override
  public int getBadgeCount() {
    // Logged out users always see 0, and the cache is left untouched.
    if (MpDataModel.getInstance().isUserLoggedIn()) {
      if (cachedCount < 0) {
        cachedCount = MpSettings.getCountForKey(storageKey);
      }
      return cachedCount;
    } else {
      return 0;
    }
  }

  @Override
  public boolean setCount(int count) {
    // Returns true only when the count changed, and then also stores it. A negative count is
    // stored but makes the next read go back to storage.
    if (cachedCount != count) {
      cachedCount = count;
      MpSettings.setCountForKey(storageKey, count);
      return true;
    } else {
      return false;
    }
  }
}
