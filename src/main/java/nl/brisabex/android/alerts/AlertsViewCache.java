/*
 * Looks up each child view of one alert row the first time it is asked for and keeps it, so
 * repeated binds of a recycled row skip findViewById. Every getter follows the same pattern
 * against the row given to the constructor.
 */
package nl.brisabex.android.alerts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import nl.brisabex.android.R;

/**
 * One instance per view holder; it keeps references to the row's children for as long as the
 * holder lives.
 */
public class AlertsViewCache {
  /**
   * Every lookup searches only beneath this view.
   */
  private final View baseView;

  private ImageView image;
  private ImageView icon;
  private TextView title;
  private TextView description;
  private TextView timestamp;
  private ImageView overflow;
  private View unreadIndicator;
  private TextView clickToAction;
  private View clickToActionBottomSpace;
  private View container;

  public AlertsViewCache(View baseView) {
    this.baseView = baseView;
  }

  public TextView getClickToAction() {
    if(clickToAction == null)
      clickToAction = (TextView) baseView.findViewById(R.id.clickToAction);
    return clickToAction;
  }

  public View getClickToActionBottomSpace() {
    if(clickToActionBottomSpace == null)
      clickToActionBottomSpace = baseView.findViewById(R.id.clickToActionBottomSpace);
    return clickToActionBottomSpace;
  }

  public View getContainer() {
    if(container == null)
      container = baseView.findViewById(R.id.content);
    return container;
  }

  public TextView getDescription() {
    if(description == null)
      description = (TextView) baseView.findViewById(R.id.description);
    return description;
  }

  public ImageView getIcon() {
    if (icon == null)
      icon = (ImageView) baseView.findViewById(R.id.typeIcon);
    return icon;
  }

  public ImageView getImage() {
    if(image == null)
      image = (ImageView) baseView.findViewById(R.id.preview_image);
    return image;
  }

  public ImageView getOverflowmenu() {
    if(overflow == null)
      overflow = (ImageView) baseView.findViewById(R.id.overflowMenu);
    return overflow;
  }

  public TextView getTimestamp() {
    if(timestamp == null)
      timestamp = (TextView) baseView.findViewById(R.id.timestamp);
    return timestamp;
  }

  public TextView getTitle() {
    if(title == null)
      title = (TextView) baseView.findViewById(R.id.title);
    return title;
  }

  public View getUnreadIndicator() {
    if(unreadIndicator == null)
      unreadIndicator = baseView.findViewById(R.id.unreadIndicator);
    return unreadIndicator;
  }
}
