/*
 * Connects an OnBoardingViewerActivity to its layout: the constructor looks up each required view
 * by ID, stores it in the matching activity field and makes moveNext call moveToNextScreen through
 * a debounced click listener. unbind reverses this, clearing the fields and the listener, and may
 * run only once per binding.
 */
package nl.brisabex.android.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.brisabex.android.R;
import com.evtetec.android.core.ui.view.ButteryProgressBar;
import com.evtetec.android.core.ui.view.CustomViewPager;
import com.evtetec.android.core.ui.view.PageControl;

public class OnBoardingViewerActivity_ViewBinding implements Unbinder {
  private OnBoardingViewerActivity target;

  private View view7f0b03f0;

  @UiThread
  public OnBoardingViewerActivity_ViewBinding(OnBoardingViewerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnBoardingViewerActivity_ViewBinding(final OnBoardingViewerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing ID or a view of the wrong type makes binding fail with an
    // exception naming the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.onBoardingViewPager, "field 'viewPager'", CustomViewPager.class);
    target.pageControl = Utils.findRequiredViewAsType(source, R.id.pageControl, "field 'pageControl'", PageControl.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.moveNext, "field 'moveNext' and method 'moveToNextScreen'");
    target.moveNext = Utils.castView(view, R.id.moveNext, "field 'moveNext'", TextView.class);
    // The clicked view is kept so unbind can detach its listener.
    view7f0b03f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moveToNextScreen();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ButteryProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingViewerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageControl = null;
    target.toolbar = null;
    target.moveNext = null;
    target.progressBar = null;

    view7f0b03f0.setOnClickListener(null);
    view7f0b03f0 = null;
  }
}
