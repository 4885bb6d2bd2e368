/*
 * Shows a how-to popup under an anchor view supplied by the fragment, at most once as recorded by
 * the shared MyAdsPromotionState. showOnce fetches that state through Koin and marks it shown
 * before it builds and shows the popup. A failed show therefore still counts as shown. A missing
 * anchor also counts: the popup is returned but is never displayed.
 */
package unnamed;

import timber.log.Timber;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.feature.mympvertical.myads4.MyAds4Fragment;

import org.koin.java.KoinJavaComponent;

public class MyAdsHowToPopup extends PopupWindow {

  private final MyAds4Fragment fragment;

  private MyAdsHowToPopup(MyAds4Fragment fragment) {
    super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    this.fragment = fragment;
  }

  /**
   * Any exception while inflating or showing is logged and then swallowed, so the caller gets a
   * popup that may not be on screen.
   */
  private void show() {
    try {
      View contentView = LayoutInflater.from(fragment.requireActivity()).inflate(
              ResourceIds.Layout.myads_4_popup,
              null);
      setContentView(contentView);
      final View closeButton = contentView.findViewById(ResourceIds.Id.close);
      closeButton.setOnClickListener(v -> dismiss());
      View anchor = fragment.getPopupAnchor();
      if (anchor != null) {
        showAsDropDown(anchor);
      }
    } catch (Exception e) {
      Timber.e(e);
      MpCrashAnalytics.logException(e, "Can't show my ads how-to popup");
    }
  }

  public static @Nullable
  MyAdsHowToPopup showOnce(MyAds4Fragment fragment) {
    MyAdsPromotionState myAdsPromotionState = KoinJavaComponent.get(MyAdsPromotionState.class);
    if (myAdsPromotionState.isPopupShown()) {
      return null;
    } else {
      // The flag is set before show() runs, so a failure inside show() never causes a retry.
      myAdsPromotionState.setPopupShown();
      MyAdsHowToPopup howToPopup = new MyAdsHowToPopup(fragment);
      howToPopup.show();
      return howToPopup;
    }
  }
}
