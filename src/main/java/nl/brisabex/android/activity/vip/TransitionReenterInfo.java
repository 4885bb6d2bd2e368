package nl.brisabex.android.activity.vip;

import android.view.View;

/**
 * Represents the info necessary to figure out how to handle reenter of a transition.
 */
public class TransitionReenterInfo {
  /**
   * Holder for a view and pager index; the view is null and the index 0 until set.
   */
  private View view;
  private int pagerIndex;

  public int getPagerIndex() {
    return pagerIndex;
  }

  public View getView() {
    return view;
  }

  public void setPagerIndex(int pagerIndex) {
    this.pagerIndex = pagerIndex;
  }

  public void setView(View view) {
    this.view = view;
  }
}
