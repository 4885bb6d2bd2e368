/*
 * Finds and keeps the child views of one alert row, so each one is looked up at most once while
 * the row lives. Each getter searches the base view on its first call and after that returns the
 * stored reference. A lookup that finds nothing leaves the field null and runs again on the next
 * call.
 */
package com.evtetec.android.feature.alerts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AlertsViewCache {

    /**
     * Root of the row; every lookup searches below it.
     */
    private final View baseView;
    private TextView title;
    private TextView description;
    private ImageView image;
    private ImageView overflow;
    private TextView timestamp;
    private View unreadIndicator;
    private View container;
    private TextView clickToAction;
    private View clickToActionBottomSpace;
    private ImageView icon;

    public AlertsViewCache (View baseView){
        this.baseView = baseView;
    }

    public TextView getClickToAction (){
        if (clickToAction == null){
            clickToAction = baseView.findViewById(R.id.clickToAction);
        }
        return clickToAction;
    }

    public View getClickToActionBottomSpace (){
        if (clickToActionBottomSpace == null){
            clickToActionBottomSpace = baseView.findViewById(R.id.clickToActionBottomSpace);
        }
        return clickToActionBottomSpace;
    }

    public View getContainer() {
        if (container == null) {
            // Despite the field name, this looks up the view with id content.
            container = baseView.findViewById(R.id.content);
        }
        return container;
    }

    public TextView getDescription (){
        if (description == null){
            description = baseView.findViewById(R.id.description);
        }
        return description;
    }

    public ImageView getIcon() {
        if (icon == null) {
            // The icon is found under the typeIcon id.
            icon = baseView.findViewById(R.id.typeIcon);
        }

        return icon;
    }

    public ImageView getImage (){
        if (image == null){
            // The preview image is found under the preview_image id.
            image = baseView.findViewById(R.id.preview_image);
        }

        return image;
    }

    public ImageView getOverflowmenu(){
        if (overflow == null){
            // The overflow button is found under the overflowMenu id, and the adapter shows or
            // hides it per alert.
            overflow = baseView.findViewById(R.id.overflowMenu);
        }

        return overflow;
    }

    public TextView getTimestamp (){
        if (timestamp == null){
            timestamp = baseView.findViewById(R.id.timestamp);
        }
        return timestamp;
    }

    public TextView getTitle (){
        if (title == null){
            title = baseView.findViewById(R.id.title);
        }
        return title;
    }

    public View getUnreadIndicator(){
        if (unreadIndicator == null){
            // The adapter toggles this view between GONE and VISIBLE from the alert's read flag.
            unreadIndicator = baseView.findViewById(R.id.unreadIndicator);
        }
        return unreadIndicator;
    }
}
